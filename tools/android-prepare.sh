#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AARs onto the class paths, makes the R
# classes and the resource package with Debian's aapt, and writes the config Robolectric reads.
# Usage: android-prepare.sh <project dir> <build dir>
set -euo pipefail
BASE=$1; B=$2
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
APP_PACKAGE=com.ralsano.deliveryagent
AARS=$B/aar-deps; X=$B/aar

if [ "$(ls -R "$AARS")" != "$(cat "$X/.done" 2>/dev/null)" ]; then
    rm -rf "$X"; mkdir -p "$X" "$B/classes" "$B/test-classes"
    for scope in compile runtime test; do
        [ -d "$AARS/$scope" ] || continue
        for aar in "$AARS/$scope"/*.aar; do
            name=$(basename "$aar" .aar)
            if [[ $name == dagger-android-support-* ]]; then
                # compiled against android.support: rewrite it to androidx first
                java -cp "$(find "$B/jetifier" -name '*.jar' | tr '\n' ':')" "$BASE/tools/Jetify.java" "$aar" "$X/$name-jetified.aar"
                aar=$X/$name-jetified.aar
            fi
            mkdir -p "$X/$name"; unzip -q -o "$aar" -d "$X/$name"
            dest=$B/classes; [ $scope = test ] && dest=$B/test-classes
            for jar in "$X/$name/classes.jar" "$X/$name"/libs/*.jar; do
                [ -f "$jar" ] && unzip -q -o "$jar" -x 'META-INF/MANIFEST.MF' -d "$dest"
            done
            [ $scope = test ] && rm -rf "${X:?}/$name"
        done
    done
    # aapt v1 with this framework refuses some newer library resource forms
    grep -rl '<id name=' "$X"/*/res 2>/dev/null | xargs -r sed -i 's/<id name="\([^"]*\)"\s*\/>/<item type="id" name="\1"\/>/g'
    grep -rl 'android:lStar' "$X"/*/res 2>/dev/null | xargs -r sed -i \
        -e 's/<attr name="android:lStar"\s*\/>/<attr name="android_lStar" format="float"\/>/g' \
        -e 's/android:lStar="[^"]*"//g'
    ls -R "$AARS" > "$X/.done"
fi

# one aapt run over the app's and every library's resources
RES=(-S "$BASE/src/main/res"); PACKAGES=()
rm -rf "$B/assets"; mkdir -p "$B/assets" "$B/generated-sources/r"
[ -d "$BASE/src/main/assets" ] && cp -r "$BASE/src/main/assets/." "$B/assets/"
for dir in "$X"/*/; do
    [ -f "$dir/AndroidManifest.xml" ] || continue
    [ -d "$dir/res" ] && RES+=(-S "$dir/res")
    [ -d "$dir/assets" ] && cp -r "$dir/assets/." "$B/assets/"
    if [ -s "$dir/R.txt" ]; then
        PACKAGES+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
done
EXTRA=$(printf '%s\n' "${PACKAGES[@]}" | sort -u | grep -v "^$APP_PACKAGE\$" | paste -sd:)
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$BASE/src/main/AndroidManifest.xml" -I "$FRAMEWORK" \
    "${RES[@]}" -A "$B/assets" -J "$B/generated-sources/r" --custom-package "$APP_PACKAGE" --extra-packages "$EXTRA" \
    --min-sdk-version 21 --target-sdk-version 34 -F "$B/resources.ap_"

mkdir -p "$B/test-classes/com/android/tools"
cat > "$B/test-classes/com/android/tools/test_config.properties" <<CONF
android_resource_apk=$B/resources.ap_
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_merged_assets=$B/assets
android_custom_package=$APP_PACKAGE
CONF
