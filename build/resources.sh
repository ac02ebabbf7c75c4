#!/usr/bin/env bash
# Unpacks the AAR libraries listed in $1 (classes into target/classes, resources beside them)
# and runs Debian's aapt to make R and target/resources.ap_ (see shared/BUILD.md).
set -euo pipefail
list=$1
out=target/aars
gen=target/generated-sources/r
mkdir -p "$out" "$gen" target/classes
res_args=()
packages=()
for aar in $(tr ':' ' ' < "$list"); do
  dir=$out/$(basename "$aar" .aar)
  if [ ! -d "$dir" ]; then
    unzip -q -o "$aar" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then unzip -q -o "$dir/classes.jar" -d target/classes -x 'META-INF/*'; fi
    # old aapt refuses <id name="x"/> in values.xml
    find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i 's/<id name=/<item type="id" name=/g' {} + 2>/dev/null || true
  fi
  if [ -d "$dir/res" ]; then
    res_args+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk -J "$gen" \
  -F target/resources.ap_ --extra-packages "$extra"
