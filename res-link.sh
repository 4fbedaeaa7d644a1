#!/bin/bash
# unpack AARs, link resources with aapt2, put library classes on the class path
set -e
cd "$(dirname "$0")"
T=target
rm -rf $T/aar $T/flat; mkdir -p $T/aar $T/flat $T/classes $T/generated-sources/r
pk=()
for f in $T/aars/*.aar; do
  n=$(basename "$f" .aar); mkdir -p $T/aar/$n
  (cd $T/aar/$n && unzip -q -o "../../aars/$n.aar" 'classes.jar' 'res/*' 'AndroidManifest.xml' 2>/dev/null || true)
  [ -f $T/aar/$n/classes.jar ] && (cd $T/classes && unzip -q -o "../aar/$n/classes.jar" -x 'META-INF/*')
  if [ -d $T/aar/$n/res ]; then
    aapt2 compile --dir $T/aar/$n/res -o $T/flat/$n.zip
    pk+=("$(grep -o 'package="[^"]*"' $T/aar/$n/AndroidManifest.xml | cut -d'"' -f2)")
  fi
done
aapt2 compile --dir src/main/res -o $T/flat/app.zip
libs=(); for f in $T/flat/*.zip; do [ "$f" != $T/flat/app.zip ] && libs+=(-R "$f"); done
aapt2 link --auto-add-overlay -I /usr/share/android-framework-res/framework-res.apk --manifest src/main/AndroidManifest.xml \
  -o $T/resources.ap_ --java $T/generated-sources/r "${libs[@]}" $T/flat/app.zip --extra-packages "$(IFS=:; echo "${pk[*]}")"
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.hi5.motor
P
