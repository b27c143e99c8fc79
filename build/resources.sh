#!/usr/bin/env bash
# Compiles the app's resources and assets with Debian's aapt (v1) into target/app.apk, writes the R
# classes of the library packages, unpacks the AARs' classes onto the class paths and tells
# Robolectric where the manifest and the resource APK are. The app's own ids stay those of R.java:
# values/public.xml is generated from R.java for every resource that res defines.
set -euo pipefail
cd "$(dirname "$0")/.."
T=$PWD/target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/aar-x" "$T/res-app" "$T/res-libs" "$T/assets" "$T/generated-sources/r"
mkdir -p "$T/aar-x" "$T/res-libs" "$T/assets" "$T/generated-sources/r" "$T/classes" "$T/test-classes/com/android/tools"

# AARs: classes.jar (and libs/*.jar) of the main ones onto the main class path, the test-only ones
# onto the test class path.
unpack_classes() { # aar-dir target-dir
    for jar in "$1"/classes.jar "$1"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d "$2"
    done
    return 0
}
for aar in "$T"/aar/test/*.aar; do
    name=$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$T/aar-x/$name"
    if [ -f "$T/aar/main/$name.aar" ]; then
        unpack_classes "$T/aar-x/$name" "$T/classes"
    else
        unpack_classes "$T/aar-x/$name" "$T/test-classes"
        rm -rf "$T/aar-x/$name"
    fi
done

# Library resources, rewritten from aapt2 syntax to what aapt v1 reads.
libs=() packages=()
for dir in "$T"/aar-x/*; do
    [ -d "$dir/res" ] || continue
    name=$(basename "$dir")
    out="$T/res-libs/$name"
    mkdir -p "$out"
    for sub in "$dir"/res/*; do
        folder=$(basename "$sub")
        [[ $folder =~ -v([0-9]+) ]] && (( BASH_REMATCH[1] >= 30 )) && continue
        cp -r "$sub" "$out/"
    done
    find "$out" -path '*/values*' -name '*.xml' -exec perl -0pi -e '
        s/<id name=("[^"]*")\s*\/>/<item type="id" name=$1\/>/g;
        s{<attr\b([^>]*name="android:[^>]*)>}{my $a = $1; $a =~ s/\s*format="[^"]*"//; "<attr$a>"}ge;
    ' {} +
    find "$out" -path '*/layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
    libs+=(-S "$out")
    if [ -s "$dir/R.txt" ]; then
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
done

# The app's resources, with the ids of R.java pinned.
cp -r src/main/res "$T/res-app"
python3 build/public.py src/main/java/com/solnenor/learnspanish/R.java "$T/res-app"

# Assets: the bundled database is made from its SQL.
cp -r src/main/assets/. "$T/assets/"
sqlite3 "$T/assets/data_v3.db" < src/main/sql/data_v3.sql

aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml -I "$FRAMEWORK" \
    -S "$T/res-app" "${libs[@]}" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -A "$T/assets" -0 '' \
    -J "$T/generated-sources/r" -F "$T/app.apk"
# R.java stays as the first commit wrote it.
rm -f "$T/generated-sources/r/com/solnenor/learnspanish/R.java"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/app.apk
android_custom_package=com.solnenor.learnspanish
PROPS
