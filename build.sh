set -e
mvn -q test-compile dependency:copy-dependencies
awk '/class [a-z]+ /{t=$5} / int /{printf "com.ralnerex.science13227:%s/%s = 0x%x\n",t,$4,$6}' src/main/java/com/ralnerex/science13227/R.java > target/ids.txt
aapt2=/usr/lib/android-sdk/build-tools/debian/aapt2
$aapt2 compile --dir src/main/res -o target/res.zip
$aapt2 link -o target/app.apk -I target/dependency/android-all-*.jar --manifest src/main/AndroidManifest.xml --stable-ids target/ids.txt target/res.zip
cd target/test-classes
jar xf ../dependency/monitor-*.aar classes.jar
jar xf classes.jar
cd ../..
mvn -q test
