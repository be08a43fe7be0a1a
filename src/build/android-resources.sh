#!/usr/bin/env bash
# Does what the Android Gradle plugin would do before javac: puts the classes of the AARs that
# Maven copied to target/aars on the class path, links the app's and the AARs' resources with
# aapt into target/app.ap_, compiles the generated R classes and writes Robolectric's
# test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/../.."
root=$PWD
t=$root/target
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$t/classes" "$t/test-libs" "$t/test-classes/com/android/tools" "$t/gen" "$t/aars/x"

res_args=()
packages=()
unpack() { # aar, class output dir
    local dir=$t/aars/x/$(basename "$1" .aar)
    rm -rf "$dir" && mkdir -p "$dir"
    (cd "$dir" && jar xf "$1")
    for j in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$j" ] && (cd "$2" && jar xf "$j")
    done
    rm -rf "$2/META-INF"
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        res_args+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
}
for aar in "$t"/aars/main/*.aar; do unpack "$aar" "$t/classes"; done
for aar in "$t"/aars/test/*.aar; do [ -f "$aar" ] && unpack "$aar" "$t/test-libs"; done

# Dexter's classes are Java 7 files without the stack map frames that the JVM's verifier asks for
# (Android's dx never needed them); marked as Java 6 files, the JVM verifies them the older way.
find "$t/classes/com/karumi" -name '*.class' -exec sh -c \
    'for f; do printf "\000\062" | dd of="$f" bs=1 seek=6 count=2 conv=notrunc status=none; done' sh {} +

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
    -A src/main/assets -I "$framework" -J "$t/gen" -F "$t/app.ap_" --extra-packages "$extra"
# The app's classes inline R's ids, so they are compiled again with the new R.
rm -rf "$t/classes/com/tellefen" "$t/test-classes/com/tellefen"
javac -encoding UTF-8 --release 8 -d "$t/classes" $(find "$t/gen" -name '*.java')

cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$t/app.ap_
android_merged_assets=$root/src/main/assets
android_custom_package=com.tellefen
PROPS
