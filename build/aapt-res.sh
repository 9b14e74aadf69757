#!/bin/bash
# Run from the app module: aapt v1 over app + AAR res -> target/android/{AndroidManifest.xml,resources.ap_,R.txt},
# one R.java per package in target/generated-sources/r, and Robolectric's test_config.properties.
# Args: MAIN_PACKAGE EXTRA_PACKAGES(a:b) EXCLUDED_R_PACKAGES(a:b) FRAMEWORK_APK ANDROID_CLASSES SRC_ROOT
set -euo pipefail
MAIN=$1 EXTRA=$2 EXCLUDED=$3 FW=$4 ANDROID_CLASSES=$5 SRC=$6
HERE=$(cd "$(dirname "$0")" && pwd)
ROOT=$(cd .. && pwd)
T=$PWD/target/android
AARS=$ROOT/android-libs/target/aars
RDIR=$PWD/target/generated-sources/r
CFG=$PWD/target/generated-test-resources/robolectric/com/android/tools
mkdir -p "$T" "$CFG"

inputs=("$SRC/main/res" "$SRC/main/AndroidManifest.xml" "$SRC/main/assets" "$AARS" "$HERE/aapt-res.sh" "$HERE/AarTool.java")
if [ -f "$T/resources.ap_" ] && [ -f "$T/stamp" ] && [ "$(cat "$T/stamp")" = "$*" ] && [ -d "$RDIR" ] \
   && [ -z "$(find "${inputs[@]}" -newer "$T/resources.ap_" 2>/dev/null | head -1)" ]; then
  echo "aapt-res: up to date"; exit 0
fi

# Manifest: the app's own (a minimal one while there is none), with the package set and placeholders filled.
if [ -f "$SRC/main/AndroidManifest.xml" ]; then
  sed "s/\${applicationId}/$MAIN/g" "$SRC/main/AndroidManifest.xml" > "$T/AndroidManifest.xml"
else
  echo "aapt-res: no src/main/AndroidManifest.xml, using a minimal one" >&2
  printf '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="%s"><application/></manifest>\n' "$MAIN" > "$T/AndroidManifest.xml"
fi
tr '\n' ' ' < "$T/AndroidManifest.xml" | grep -q '<manifest[^>]*package=' || sed -i "0,/<manifest/s//<manifest package=\"$MAIN\"/" "$T/AndroidManifest.xml"
sdk=()
grep -q 'minSdkVersion' "$T/AndroidManifest.xml" || sdk+=(--min-sdk-version 21)
grep -q 'targetSdkVersion' "$T/AndroidManifest.xml" || sdk+=(--target-sdk-version 35)

rm -rf "$T/app-res"
if [ -d "$SRC/main/res" ]; then cp -r "$SRC/main/res" "$T/app-res"; else mkdir -p "$T/app-res"; fi
java "$HERE/AarTool.java" sanitize "$T/app-res" "$T/removed-android-attrs.txt" "$FW"

res=(-S "$T/app-res") assets=() records=("$T/removed-android-attrs.txt")
[ -d "$SRC/main/assets" ] && assets+=(-A "$SRC/main/assets")
pkgs=":$EXTRA:"
for d in "$AARS"/*/; do
  d=${d%/}
  [ -d "$d/res" ] && res+=(-S "$d/res")
  [ -d "$d/assets" ] && assets+=(-A "$d/assets")
  [ -f "$d/removed-android-attrs.txt" ] && records+=("$d/removed-android-attrs.txt")
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$p" ] && [[ $pkgs != *":$p:"* ]] && pkgs+="$p:"
done
keep=""
IFS=: read -ra all <<< "$pkgs"
for p in "${all[@]}"; do
  [ -z "$p" ] || [ "$p" = "$MAIN" ] || [[ ":$EXCLUDED:" == *":$p:"* ]] || keep+="$p:"
done
keep=${keep%:}

rm -rf "$T/resources.ap_" "$T/aapt-r"; mkdir -p "$T/aapt-r"
aapt package -f -m --no-crunch --auto-add-overlay -M "$T/AndroidManifest.xml" "${res[@]}" "${assets[@]}" \
  -I "$FW" "${sdk[@]}" \
  -J "$T/aapt-r" --output-text-symbols "$T" -F "$T/resources.ap_"

[ "$(cat "$T/rpkgs" 2>/dev/null)" = "$MAIN:$keep" ] || rm -rf "$RDIR"
java "$HERE/AarTool.java" rjava "$T/R.txt" "$ANDROID_CLASSES" "$RDIR" "$MAIN:$keep" "${records[@]}"
echo "$MAIN:$keep" > "$T/rpkgs"

cat > "$CFG/test_config.properties" <<EOF
android_merged_manifest=$T/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=$MAIN
EOF
echo "$*" > "$T/stamp"
touch "$T/resources.ap_"
