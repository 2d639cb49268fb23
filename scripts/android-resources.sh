#!/usr/bin/env bash
# Build step (run by Maven in generate-sources): unpacks the AARs (target/aar-files), puts the classes of the unpacked AARs into
# target/classes, rewrites their res/ for Debian's aapt (v1), and runs aapt once to build the
# resource table (target/resources.ap_) and the R class of the app and of every library package.
set -euo pipefail
cd "$(dirname "$0")/.."
target=target
aars=$target/aars
classes=$target/classes
res_out=$target/aar-res
gen=$target/generated-sources/r
framework=/usr/share/android-framework-res/framework-res.apk

mkdir -p "$classes" "$gen" "$aars"
rm -rf "$res_out"
mkdir -p "$res_out"

for aar in "$target"/aar-files/*.aar; do
  name=$(basename "$aar" .aar)
  [ -d "$aars/$name" ] || unzip -qo "$aar" -d "$aars/$name"
done

res_args=()
packages=()
for dir in "$aars"/*/; do
  name=$(basename "$dir")
  # Classes: the AAR's classes.jar and its libs/*.jar
  for jar in "$dir"classes.jar "$dir"libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d "$classes"; fi
  done
  # The package of the library's R class
  if [ -f "$dir/AndroidManifest.xml" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  else
    pkg=""
  fi
  [ -n "$pkg" ] || continue
  packages+=("$pkg")
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    cp -r "$dir/res" "$res_out/$name"
    res_args+=(-S "$res_out/$name")
  fi
done

# Rewrites that aapt v1 needs
find "$res_out" -maxdepth 2 -type d \( -name '*-v31*' -o -name '*-v32*' -o -name '*-v33*' -o -name '*-v34*' \) -exec rm -rf {} +
find "$res_out" -name '*.xml' -exec perl -0pi -e '
  s/<id name="([^"]*)"\s*\/>/<item type="id" name="$1"\/>/g;
  s/(<attr\s+name="android:[^"]*")\s+format="[^"]*"/$1/g;
  s/<attr\s+format="[^"]*"\s+(name="android:[^"]*")/<attr $1/g;
  s/<dimen name="m3_fab_corner_size">30%<\/dimen>/<item name="m3_fab_corner_size" type="fraction">30%<\/item>/g;
  s/\@dimen\/m3_fab_corner_size/\@fraction\/m3_fab_corner_size/g;
' {} +
find "$res_out" -path '*/layout*/*.xml' -exec sed -i 's/"@id\//"@+id\//g' {} +

# app and app.resources: the R aliases that the code reads (app.R, app.resources.R)
extra=$(IFS=:; echo "app:app.resources:${packages[*]}")
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -I "$framework" -J "$gen" -F "$target/resources.ap_" \
  --extra-packages "$extra"
