#!/usr/bin/env bash
# Does for the AARs what Maven can't: unpacks each <aar dir>/<name>.aar to <aar dir>/<name>/ (and the
# test-only ones in <test aar dir>), unzips their classes into the output directory, which Maven puts
# on every class path, rewrites the three aapt2-only forms in their res/ that Debian's aapt (v1)
# refuses, and runs aapt to make R (for the app and each AAR's package) and the resource apk.
# Usage: android-libs.sh <aar dir> <test aar dir> <classes dir> <manifest> <res dir> <R source dir> <resources.ap_ out> <framework-res.apk>
set -euo pipefail
aars=$1 test_aars=$2 classes=$3 manifest=$4 res=$5 r_src=$6 apk_out=$7 framework=$8

for aar in "$aars"/*.aar "$test_aars"/*.aar; do
  dir=${aar%.aar}
  [ -d "$dir" ] && [ "$dir" -nt "$aar" ] && continue
  rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
  if [ -d "$dir/res" ]; then
    find "$dir/res" -name '*.xml' -print0 | xargs -0 -r sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g'
    find "$dir/res" -path '*/layout*' -name '*.xml' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
  fi
  touch "$dir"
done

stamp=$classes/.android-libs
if [ ! -f "$stamp" ] || [ -n "$(find "$aars" -mindepth 1 -maxdepth 1 -type d -newer "$stamp")" ]; then
  mkdir -p "$classes"
  for j in "$aars"/*/classes.jar "$aars"/*/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d "$classes" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA'
  done
  touch "$stamp"
fi

args=() packages=()
for lib in "$aars"/*/; do
  [ -d "$lib/res" ] && args+=(-S "$lib/res")
  pkg=$(grep -o 'package="[^"]*"' "$lib/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$pkg" ] && packages+=("$pkg")
done
mkdir -p "$r_src"
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -J "$r_src" -M "$manifest" -S "$res" "${args[@]}" \
  -I "$framework" -F "$apk_out" --extra-packages "$extra"
