#!/usr/bin/env bash
# Unpacks the served AARs (Maven puts none on a class path) and makes R and the resource package.
#   target/aar/*.aar       -> target/aar-x/<name>/{classes.jar,res,AndroidManifest.xml,libs}
#   every classes.jar      -> target/classes (on the compile and test class paths)
#   src/main/res + AAR res -> target/res.ap_ and target/generated-sources/r (Debian's aapt)
set -euo pipefail
target=$1
base=$(cd "$(dirname "$0")/.." && pwd)
x=$target/aar-x
mkdir -p "$x" "$target/classes" "$target/generated-sources/r"
stamp=$target/aar-x/.unpacked
if [ "$(ls "$target"/aar 2>/dev/null)" != "$(cat "$stamp" 2>/dev/null)" ]; then
  for aar in "$target"/aar/*.aar; do
    d=$x/$(basename "$aar" .aar)
    mkdir -p "$d"
    unzip -qo "$aar" 'classes.jar' 'res/*' 'AndroidManifest.xml' 'libs/*' -d "$d" 2>/dev/null || true
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && { unzip -qo "$j" -d "$target/classes" 2>/dev/null || true; }
    done
    # Debian's aapt refuses <id name="x"/>, a format on android: attributes and unitless dimens in
    # values files,
    # and ids that a layout uses before it declares them.
    if [ -d "$d/res" ]; then
      find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
        -e 's/<id name=/<item type="id" name=/g' -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' \
        -e 's#<dimen name="([^"]+)">([0-9.]+)</dimen>#<item type="dimen" format="float" name="\1">\2</item>#g' {} +
      find "$d/res" -path '*/layout*/*.xml' -exec sed -i -E 's/"@id\//"@+id\//g' {} +
    fi
  done
  ls "$target"/aar > "$stamp"
fi
args=() pkgs=()
for d in "$x"/*/; do
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && args+=(-S "$d/res")
  [ -f "$d/AndroidManifest.xml" ] && pkgs+=("$(sed -nE 's/.*package="([^"]+)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
extra=$(printf '%s\n' "${pkgs[@]}" | grep . | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -F "$target/res.ap_" -J "$target/generated-sources/r" --extra-packages "$extra"
