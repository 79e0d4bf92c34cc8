#!/usr/bin/env bash
# Runs at generate-sources: unpacks the AAR dependencies that maven-dependency-plugin copied into
# BUILD/aar, puts their classes on the class path (BUILD/classes) and links the app's resources with
# theirs through Debian's aapt into R (for the app and each library package, compiled into BUILD/classes)
# and the resource file that Robolectric reads (named in com/android/tools/test_config.properties).
set -euo pipefail
base=$1
build=$2
framework=$3
classes="$build/classes"
mkdir -p "$classes/com/android/tools" "$build/generated-sources/r"
res_args=(-S "$base/src/main/res")
packages=(com.bumptech.glide)
for aar in "$build"/aar/*.aar; do
    dir=${aar%.aar}
    if [ ! -f "$dir/AndroidManifest.xml" ]; then
        unzip -q -o "$aar" -d "$dir"
        if [ -f "$dir/classes.jar" ]; then
            unzip -q -o "$dir/classes.jar" -x 'META-INF/*' -d "$classes"
        fi
    fi
    if [ -s "$dir/R.txt" ]; then
        [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" "${res_args[@]}" \
    -I "$framework" -J "$build/generated-sources/r" --extra-packages "$extra" \
    -F "$build/resources.ap_"
# R is compiled here, so that kotlinc reads the library packages' R as classes, not as sources
javac -nowarn -d "$classes" $(find "$build/generated-sources/r" -name R.java)
cat > "$classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$build/resources.ap_
android_custom_package=com.garnefen.statussaver
PROPS
