#!/usr/bin/env bash
# Runs in Maven's generate-sources phase, after the AARs are copied into target/aars: unpacks them,
# builds the bundled database from its SQL, puts the AARs' classes on the class path
# (target/classes; androidx.test's monitor on the test class path), makes R for every package
# with aapt, and writes the resources file and test_config.properties Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")"
T=target
mkdir -p $T/generated-res/raw $T/generated-sources/r $T/classes $T/test-classes/com/android/tools
rm -f $T/generated-res/raw/songpoems
python3 -c 'import sqlite3,sys; c=sqlite3.connect(sys.argv[2]); c.executescript(open(sys.argv[1],encoding="utf-8").read()); c.commit()' \
  src/main/db/songpoems.sql $T/generated-res/raw/songpoems
res=() pkgs=com.elnenia:com.elnenia.activity
for file in $T/aars/*.aar; do
  aar=${file%.aar}
  rm -rf "$aar" && mkdir "$aar" && (cd "$aar" && unzip -q "../$(basename "$file")")
  dest=$T/classes
  case "$aar" in *monitor*|*espresso*) dest=$T/test-classes ;; esac
  [ -f "$aar/classes.jar" ] && (cd "$dest" && unzip -qo "../../$aar/classes.jar")
  [ -d "$aar/res" ] && res+=(-S "$aar/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && pkgs="$pkgs:$pkg"
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -S $T/generated-res \
  "${res[@]}" -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
  -J $T/generated-sources/r -F $T/resources.ap_ --extra-packages "$pkgs"
top=$(pwd)
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$top/$T/resources.ap_
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_merged_assets=$top/src/main/assets
PROPS
