#!/usr/bin/env bash
# Unpacks each AAR that Maven copied to target/aars (classes into target/classes), then links the
# AARs' resources and the app's with aapt2 into R.java (target/generated-sources/r) and target/app.apk,
# the resource apk that Robolectric reads (src/test/resources/com/android/tools/test_config.properties).
set -euo pipefail
cd "$(dirname "$0")/.."
T=target; FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/flat $T/aar $T/generated-sources/r
pkgs=(); flats=()
for aar in $T/aars/*.aar; do
  n=$(basename "$aar" .aar); d=$T/aar/$n
  if [ ! -f "$d/.done" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -qo "$aar" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $T/classes -x 'META-INF/*'
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $T/classes -x 'META-INF/*'; done
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then aapt2 compile --dir "$d/res" -o $T/flat/$n.zip; fi
    touch "$d/.done"
  fi
  [ -f $T/flat/$n.zip ] && flats+=(-R $T/flat/$n.zip)
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && [ -f $T/flat/$n.zip ] && pkgs+=("$p")
done
rm -f $T/flat/app.zip
aapt2 compile --dir src/main/res -o $T/flat/app.zip
extra=$(IFS=:; echo "${pkgs[*]}")
aapt2 link -I $FW --manifest src/main/AndroidManifest.xml "${flats[@]}" -R $T/flat/app.zip \
  --auto-add-overlay --non-final-ids --java $T/generated-sources/r --extra-packages "$extra" \
  -A src/main/assets -o $T/app.apk
