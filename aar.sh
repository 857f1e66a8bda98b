#!/bin/sh
# Run by Maven (generate-sources): installs aapt when missing, unzips the AARs' classes into target/,
# has aapt make R.java and target/resources.ap_, and tells Robolectric where they are.
set -eu
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
if ! command -v aapt >/dev/null || ! command -v unzip >/dev/null || [ ! -f "$FRAMEWORK_RES" ]; then
  apt-get update -qq && apt-get install -y -qq aapt android-framework-res unzip >/dev/null
fi
T=target X=target/aar/x
rm -rf $X $T/generated-sources/r
mkdir -p $X $T/generated-sources/r $T/classes $T/test-classes/com/android/tools
res= pkgs= assets=
for aar in $T/aar/main/*.aar $T/aar/test/*.aar; do
  [ -f "$aar" ] || continue
  d=$X/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$d"
  out=$T/classes
  case $aar in
    */test/*) out=$T/test-classes ;;
    *) if [ -d "$d/res" ]; then
         res="$res -S $d/res"
         # aapt v1 lacks two aapt2 liberties: <id name=".."/>, and a format= on an android: attr in a styleable
         find "$d/res" -path '*/values*/*.xml' -exec sed -i -e 's/<id name=/<item type="id" name=/' \
           -e 's/<attr format="[^"]*" name="android:/<attr name="android:/' {} +
       fi
       if [ -d "$d/assets" ]; then assets="$assets -A $d/assets"; fi
       if [ -s "$d/R.txt" ]; then pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")"; fi ;;
  esac
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d "$out"; fi
  done
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $res $assets \
  -I "$FRAMEWORK_RES" -J $T/generated-sources/r --extra-packages "${pkgs#:}" -F $T/resources.ap_
find $T/generated-sources/r -name R.java -exec sed -i '/^ *\/\*/,/\*\//d' {} +   # 1.5 MB -> 0.2 MB each, mostly javadoc
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\n' \
  "$PWD/src/main/AndroidManifest.xml" "$PWD/$T/resources.ap_" > $T/test-classes/com/android/tools/test_config.properties
