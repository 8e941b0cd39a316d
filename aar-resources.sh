#!/usr/bin/env bash
# Run by the build (generate-sources): unpacks the AARs that Maven copied to <target>/aars, puts
# their classes in <target>/classes for javac and the tests, and runs Debian's aapt over the app's
# res and theirs. That makes R.java for the app and for each library package, and the resource
# package <target>/puzzles.ap_ that Robolectric loads.
set -euo pipefail
target=$1
cd "$(dirname "$0")"
rm -rf "$target/aar" "$target/generated-sources/r"
mkdir -p "$target/aar" "$target/generated-sources/r" "$target/classes" "$target/tmp"
res=(-S src/main/res)
packages=()
for aar in "$target"/aars/*.aar; do
    dir="$target/aar/$(basename "$aar" .aar)"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        if [ -f "$jar" ]; then
            unzip -qq -o "$jar" -d "$target/classes" -x 'META-INF/*' module-info.class
        fi
    done
    if [ -d "$dir/res" ]; then
        res+=(-S "$dir/res")
    fi
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done
aapt package -f -m --auto-add-overlay -J "$target/generated-sources/r" -M src/main/AndroidManifest.xml \
    "${res[@]}" -I /usr/share/android-framework-res/framework-res.apk -F "$target/puzzles.ap_" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")"
