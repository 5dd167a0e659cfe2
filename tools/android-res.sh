#!/usr/bin/env bash
# Android resource + AAR step for a Maven-only build (called by maven-antrun-plugin at generate-sources).
#
#   android-res.sh <basedir> <build-dir> <app-package>
#
# Input : <build-dir>/aar-files/*.aar  (maven-dependency-plugin copy-dependencies, includeTypes=aar)
#         <basedir>/src/main/AndroidManifest.xml, <basedir>/src/main/res, optional <basedir>/src/main/assets
# Output: <build-dir>/classes/...                    every AAR's classes.jar (+ libs/*.jar) unpacked
#         <build-dir>/aar/<aar>/{res,AndroidManifest.xml,R.txt}   unpacked (res patched for aapt 1)
#         <build-dir>/generated-sources/r/...         R.java for the app package and every library package
#         <build-dir>/android/resources.ap_           resource APK (binary) for Robolectric
#         <build-dir>/generated-test-resources/robolectric/com/android/tools/test_config.properties
#
# Needs: aapt and android-framework-res (Debian: apt-get install -y aapt android-framework-res unzip)
set -euo pipefail

BASEDIR=$(cd "$1" && pwd)
BUILD=$2
mkdir -p "$BUILD"
BUILD=$(cd "$BUILD" && pwd)
PKG=$3

AAPT=${AAPT:-aapt}
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$BASEDIR/src/main/AndroidManifest.xml
APP_RES=$BASEDIR/src/main/res
APP_ASSETS=$BASEDIR/src/main/assets

AAR_FILES=$BUILD/aar-files
AAR_DIR=$BUILD/aar
CLASSES=$BUILD/classes
GEN=$BUILD/generated-sources/r
OUT=$BUILD/android
APK=$OUT/resources.ap_
TEST_CFG_DIR=$BUILD/generated-test-resources/robolectric/com/android/tools

command -v "$AAPT" >/dev/null || { echo "android-res.sh: '$AAPT' not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "android-res.sh: $FRAMEWORK missing: apt-get install -y android-framework-res" >&2; exit 1; }

# Skip the whole step when nothing changed: same AAR set, no app input newer than the last run.
STAMP=$OUT/.stamp
SIG=$(cd "$AAR_FILES" && ls -l *.aar | awk '{print $5, $NF}' | md5sum | cut -c1-32)
if [ -f "$STAMP" ] && [ "$(cat "$STAMP")" = "$SIG" ] && [ -f "$APK" ] && [ -f "$CLASSES/.aar-classes" ] \
   && [ -f "$TEST_CFG_DIR/test_config.properties" ] \
   && [ -z "$(find "$MANIFEST" "$APP_RES" "$0" "$(dirname "$0")/aar-res-fix.pl" $( [ -d "$APP_ASSETS" ] && echo "$APP_ASSETS") -newer "$STAMP" -print -quit)" ]; then
  echo "android-res.sh: up to date"; exit 0
fi

rm -rf "$AAR_DIR" "$GEN" "$OUT"
mkdir -p "$AAR_DIR" "$GEN" "$OUT" "$CLASSES" "$TEST_CFG_DIR"

# 1+2: unpack AARs; classes.jar content goes straight into target/classes
for aar in "$AAR_FILES"/*.aar; do
  name=$(basename "$aar" .aar)
  d=$AAR_DIR/$name
  mkdir -p "$d"
  unzip -qo "$aar" -d "$d" -x 'jni/*' 'lint.jar' 'proguard.txt' 'annotations.zip' 'public.txt' 2>/dev/null || true
  if [ -f "$d/classes.jar" ]; then
    unzip -qo "$d/classes.jar" -d "$CLASSES" -x 'META-INF/MANIFEST.MF' 2>&1 | grep -v 'excluded filename not matched' || true
  fi
  if [ -d "$d/libs" ]; then
    for j in "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -qo "$j" -d "$CLASSES" -x 'META-INF/MANIFEST.MF' 2>&1 | grep -v 'excluded filename not matched' || true
    done
  fi
done
touch "$CLASSES/.aar-classes"

# 3: make library resources acceptable to aapt 1 + API 29 framework-res
#  - <attr name="android:lStar"/> (API 31) in a declare-styleable: replace by a local float attr named
#    android_lStar, so R.styleable.<X>_android_lStar (referenced by androidx.core bytecode) still exists
#  - format="..." on re-declared android: attrs (constraintlayout 2.1.x) is an error in aapt 1: drop it
for d in "$AAR_DIR"/*/res; do
  [ -d "$d" ] || continue
  # resource dirs for API > 29 reference framework resources that the API 29 framework-res lacks
  find "$d" -mindepth 1 -maxdepth 1 -type d -regextype posix-extended -regex '.*-v(3[0-9]|[4-9][0-9])(-.*)?' -exec rm -rf {} +
  perl "$(dirname "$0")/aar-res-fix.pl" "$d"
done

# 4: aapt. Resource dirs: app first (wins), then material, appcompat, then the other libraries.
RES_ARGS=(-S "$APP_RES")
ordered=$( (ls -d "$AAR_DIR"/com.google.android.material.material-*/res 2>/dev/null || true;
            ls -d "$AAR_DIR"/androidx.appcompat.appcompat-[0-9]*/res 2>/dev/null || true;
            ls -d "$AAR_DIR"/*/res 2>/dev/null || true) | awk '!seen[$0]++')
EXTRA=(com.obtalor.gt.terms)  # the terms module's own R
for r in $ordered; do
  [ -n "$(ls -A "$r" 2>/dev/null)" ] || continue
  RES_ARGS+=(-S "$r")
done
# library packages that need an R class: every AAR with a non-empty R.txt
for d in "$AAR_DIR"/*; do
  [ -s "$d/R.txt" ] || continue
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | sed 's/package="\(.*\)"/\1/')
  [ -n "$p" ] && [ "$p" != "$PKG" ] && EXTRA+=("$p")
done
EXTRA_JOINED=$(printf '%s\n' "${EXTRA[@]}" | sort -u | paste -sd: -)
ASSET_ARGS=()
[ -d "$APP_ASSETS" ] && ASSET_ARGS=(-A "$APP_ASSETS")

"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" "${RES_ARGS[@]}" "${ASSET_ARGS[@]}" \
  -I "$FRAMEWORK" \
  --custom-package "$PKG" --extra-packages "$EXTRA_JOINED" \
  -J "$GEN" -F "$APK"

# 5: Robolectric build-system API (binary resources): read from the test class path
cat > "$TEST_CFG_DIR/test_config.properties" <<EOF
android_merged_manifest=$MANIFEST
android_merged_resources=$APP_RES
android_merged_assets=$APP_ASSETS
android_resource_apk=$APK
android_custom_package=$PKG
EOF
echo "$SIG" > "$STAMP"
echo "android-res.sh: R for $PKG + $(echo "$EXTRA_JOINED" | tr ':' '\n' | wc -l) library packages, $APK"
