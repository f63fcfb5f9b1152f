#!/usr/bin/env bash
# Android step of the Maven build: unpacks the AAR dependencies, links the resources with aapt
# (R.java for the app and every library, resources.apk for Robolectric) and builds native-lib.
# Arguments: the AAR files (path-separated) and the JDK home.
set -euo pipefail
cd "$(dirname "$0")"
aars="$1"; jdk="$2"
out=target/android; classes=target/classes
rm -rf "$out" target/generated-sources/r
mkdir -p "$out/aar" "$classes" target/generated-sources/r target/native target/test-classes/com/android/tools

sources=(-S src/main/res); packages=()
IFS=':' read -ra files <<< "$aars"
for aar in "${files[@]}"; do
  [ -n "$aar" ] || continue
  dir="$out/aar/$(basename "$aar" .aar)"
  unzip -qo "$aar" -d "$dir"
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$classes"
  done
  if [ -d "$dir/res" ]; then
    # aapt v1 rejects two forms in these AARs: rewrite them in the unpacked copy only
    find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]+)"[^/]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr name="android:lStar"/>#<attr name="android_lStar" format="float"/>#g' {} +
    sources+=(-S "$dir/res")
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages+=("$pkg")
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${sources[@]}" \
  -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
  -J target/generated-sources/r -F "$out/resources.apk" --extra-packages "$extra"

cat > target/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$out/resources.apk
android_custom_package=com.oblatra.addin
EOF

gcc -shared -fPIC -I"$jdk/include" -I"$jdk/include/linux" -o target/native/libnative-lib.so stubs/native-lib.c
