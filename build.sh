set -e
mvn -q dependency:copy-dependencies -DincludeTypes=aar -DoutputDirectory=target/aar
mkdir -p target/classes target/gen
S= P=
for a in target/aar/*.aar; do
 d=${a%.aar}; unzip -qo $a -d $d; unzip -qo $d/classes.jar -d target/classes
 [ -d $d/res ] && S="$S -S $d/res"
 P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
sed -i 's/<id name=\("[^"]*"\)/<item type="id" name=\1/' target/aar/*/res/values/values.xml
aapt p -fm --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $S --extra-packages ${P#:} \
 -I /usr/share/android-framework-res/framework-res.apk -J target/gen -F target/res.apk
javac -d target/classes $(find target/gen -name '*.java')
mvn -q compile
