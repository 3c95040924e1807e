#!/usr/bin/env bash
# Build step that Maven runs before compiling (pom.xml, generate-sources), with framework-res.apk as $1.
# Unpacks the aar libraries that copy-dependencies left in target/aar: their classes go where javac
# and surefire see them (test-only aars to test-classes), their res and packages to Debian's aapt,
# which writes R for the app and each library and the resource package that Robolectric loads.
set -euo pipefail
framework=$1
t=target
rm -rf "$t/aar-unpacked" "$t/generated-sources/r"
mkdir -p "$t/aar-unpacked" "$t/generated-sources/r" "$t/classes" "$t/test-classes/com/android/tools"
res=()
packages=()
for aar in "$t"/aar/all/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$t/aar-unpacked/$name
  unzip -qo "$aar" -d "$dir"
  out=$t/test-classes
  if [[ -f $t/aar/main/$name.aar ]]; then
    out=$t/classes
    [[ -d $dir/res ]] && res+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
  [[ -f $dir/classes.jar ]] && unzip -qo "$dir/classes.jar" -d "$out"
done
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -I "$framework" -J "$t/generated-sources/r" -F "$t/resources.ap_"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPERTIES
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/resources.ap_
android_custom_package=com.pellenex.watchbuzzlivetv
PROPERTIES
