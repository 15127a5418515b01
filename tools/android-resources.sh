#!/bin/bash
# Build step run by Maven in generate-sources: puts the AARs' classes on the class paths, makes R and
# the resource apk with Debian's aapt, and writes Robolectric's test_config.properties.
set -e
cd "$(dirname "$0")/.."
T=target
mkdir -p $T/classes $T/test-classes/com/android/tools $T/generated-sources/r $T/aar-res
RES=() PKGS=()
for aar in $T/aars/test/*.aar; do
  name=$(basename "$aar" .aar)
  out=$T/test-classes
  [ -f "$T/aars/main/$name.aar" ] && out=$T/classes
  rm -rf "$T/aar-res/$name" && mkdir -p "$T/aar-res/$name"
  unzip -qo "$aar" classes.jar 'res/*' AndroidManifest.xml -d "$T/aar-res/$name" 2>/dev/null || true
  [ -f "$T/aar-res/$name/classes.jar" ] && unzip -qo "$T/aar-res/$name/classes.jar" -d $out
  if [ -d "$T/aar-res/$name/res" ] && [ -n "$(ls "$T/aar-res/$name/res")" ]; then
    RES+=(-S "$T/aar-res/$name/res")
    PKGS+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$T/aar-res/$name/AndroidManifest.xml"))
  fi
done
EXTRA=$(IFS=:; echo "${PKGS[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${RES[@]}" -A src/main/assets \
  ${EXTRA:+--extra-packages $EXTRA} -J $T/generated-sources/r -F $T/resources.ap_
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.evritro.swk
PROPS
