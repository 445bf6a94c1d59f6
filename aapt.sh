#!/usr/bin/env bash
# Build step run by Maven (exec-maven-plugin): unpacks the AARs that maven-dependency-plugin copied
# to target/aar, puts their classes into target/classes, and runs Debian's aapt over the app's
# manifest, resources and assets plus the AARs' resources. It writes R.java for the app and each
# AAR package to target/generated-sources/r and the resource apk target/dbgvokabeltrainer.ap_
# that Robolectric reads. Usage: bash aapt.sh /path/to/framework-res.apk
set -euo pipefail
cd "$(dirname "$0")"
framework=$1
rm -rf target/aar-unpacked target/generated-sources/r
mkdir -p target/aar-unpacked target/generated-sources/r target/classes

res=()
packages=()
for aar in target/aar/*.aar; do
  dir=target/aar-unpacked/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d target/classes
  done
  if [ -d "$dir/res" ]; then
    # aapt1 knows no <id name="..."/> shorthand
    find "$dir/res" -path '*/values*' -name '*.xml' -exec \
      sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
    res+=(-S "$dir/res")
    packages+=("$(sed -n -E 's/.*package="([^"]*)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done

# The app's own resources come first, so that they win over the AARs'.
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -A src/main/assets -S src/main/res "${res[@]}" \
  -I "$framework" --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -J target/generated-sources/r -F target/dbgvokabeltrainer.ap_
