#!/usr/bin/env bash
# Build step (run by Maven at generate-sources): unpacks the AARs on the class path into
# target/classes (test-only ones into target/test-classes), runs aapt over the app's, the
# stand-ins' and the AARs' resources, generates R (and R2 as its copy) and points
# Robolectric at the manifest and the resource package.
set -euo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
t="${1:-$root/target}"
mkdir -p "$t/aars" "$t/classes" "$t/test-classes/com/android/tools" "$t/generated-sources/r"
tr ':' '\n' < "$t/cp-compile.txt" | grep '\.aar$' | sort -u > "$t/aars-main.txt" || true
tr ':' '\n' < "$t/cp-test.txt" | grep '\.aar$' | sort -u | grep -vxFf "$t/aars-main.txt" > "$t/aars-test.txt" || true
resdirs=(); pkgs=()
unpack() { # aar, classes dir
  local aar=$1 out=$2 d
  d="$t/aars/$(basename "$(dirname "$(dirname "$(dirname "$aar")")")")-$(basename "$aar" .aar)"
  if [ ! -d "$d" ]; then
    mkdir -p "$d"; unzip -qo "$aar" -d "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$out" -x 'META-INF/*' 2>/dev/null || true; done
  fi
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && resdirs+=(-S "$d/res")
  if [ -f "$d/AndroidManifest.xml" ]; then
    pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  fi
}
while read -r a; do [ -n "$a" ] && unpack "$a" "$t/classes"; done < "$t/aars-main.txt"
while read -r a; do [ -n "$a" ] && unpack "$a" "$t/test-classes"; done < "$t/aars-test.txt"
# Foreign R packages the sources import (their R shares the app's ids).
while read -r p; do pkgs+=("$p"); done < <(grep -rhoE '^import [a-z0-9_.]+\.R2?;' "$root/src/main/java" "$root/stubs/lib/java" 2>/dev/null \
  | sed -E 's/^import (.*)\.R2?;/\1/' | sort -u | grep -vxE 'com\.belveren\.component|com\.soldeto\.verifyedittext|com\.daidaihuo\.app')
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | grep -v '^com\.belveren\.component$' | paste -sd:)
stubres=(); [ -d "$root/stubs/lib/res" ] && stubres=(-S "$root/stubs/lib/res")
rm -rf "$t/r-tmp"; mkdir -p "$t/r-tmp"
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$root/src/main/AndroidManifest.xml" \
  -S "$root/src/main/res" "${stubres[@]}" "${resdirs[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$t/r-tmp" -F "$t/resources.ap_" --extra-packages "$extra"
rm -rf "$t/generated-sources/r"; mv "$t/r-tmp" "$t/generated-sources/r"
r="$t/generated-sources/r/com/belveren/component"
sed 's/public final class R {/public final class R2 {/' "$r/R.java" > "$r/R2.java"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=com.belveren.component
PROPS
