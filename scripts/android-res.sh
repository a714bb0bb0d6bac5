#!/usr/bin/env bash
# Puts the Android libraries (AARs, copied to target/aar by maven-dependency-plugin) into the build:
# their classes go to target/classes, their resources go with the app's to Debian's aapt, which makes
# the R classes (the app's and each library's package) and the resources APK that Robolectric loads.
set -euo pipefail
target="$1"; framework="$2"
base="$(cd "$(dirname "$0")/.." && pwd)"
mkdir -p "$target/classes" "$target/generated-sources/r" "$target/aar-x"
res_args=(); packages=()
for aar in "$target"/aar/*.aar; do
    name="$(basename "$aar" .aar)"; dir="$target/aar-x/$name"
    if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
        rm -rf "$dir" "$target/classes/.aar/$name"; mkdir -p "$dir"; unzip -q -o "$aar" -d "$dir"
        # A library still built on the old support library is rewritten to the androidx names first.
        if ! grep -q 'package="androidx\.' "$dir/AndroidManifest.xml" && [ -f "$dir/classes.jar" ] \
                && { unzip -p "$dir/classes.jar" || true; } | grep -aq 'android/support/'; then
            java -cp "$target/jetifier/*" "$base/scripts/Jetify.java" "$aar" "$dir.aar"
            rm -rf "$dir"; mkdir -p "$dir"; unzip -q -o "$dir.aar" -d "$dir"
        fi
    fi
    # The library's classes go to target/classes once; a marker there says they are in.
    if [ ! -f "$target/classes/.aar/$name" ]; then
        [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -x 'META-INF/*' -d "$target/classes"
        for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -q -o "$jar" -x 'META-INF/*' -d "$target/classes"; done
        mkdir -p "$target/classes/.aar" && touch "$target/classes/.aar/$name"
    fi
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then res_args+=(-S "$dir/res"); fi
    pkg="$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)"
    [ -n "$pkg" ] && packages+=("$pkg")
done
packages+=(com.zl.carnumberinput)
extra="$(IFS=:; echo "${packages[*]}")"
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res_args[@]}" \
    -I "$framework" --extra-packages "$extra" \
    -J "$target/generated-sources/r" -F "$target/resources.ap_"
