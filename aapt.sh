# AAR classes into target/classes; R and the resource apk by aapt.
set -e
cd target
res= pkgs=
for aar in aar/*.aar; do
  lib=${aar%.aar}
  unzip -qo $aar -d $lib && unzip -qo $lib/classes.jar -d classes
  if [ -d $lib/res ]; then
    res="$res -S $lib/res"
    pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $lib/AndroidManifest.xml)"
  fi
done
mkdir -p r
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
  -S ../src/main/res $res --extra-packages ${pkgs#:} -J r -F resources.apk
javac -d classes $(find r -name R.java)
