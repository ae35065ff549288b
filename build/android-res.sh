#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, phase initialize, after dependency:copy-dependencies)
# as android-res.sh BASEDIR [BUILD_DIR].
#  1. explodes target/aar/{main,test}/*.aar into target/aar-exploded/{main,test}/<name>/
#  2. puts each AAR's classes.jar (+ libs/*.jar) on the class path by unzipping it
#     into target/classes (main AARs) or target/test-classes (test-only AARs)
#  3. compiles app res + every library res/ with Debian's aapt (v1) into
#     target/resources.ap_ and generates R.java for the app and each library package
#  4. writes target/test-classes/com/android/tools/test_config.properties for Robolectric
set -euo pipefail
BASE=$(cd "${1:-.}" && pwd)
T=${2:-$BASE/target}
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
APP_PKG=${APP_PKG:-com.alreren.novel}
MANIFEST="$BASE/src/main/AndroidManifest.xml"
APP_RES="$BASE/src/main/res"
ASSETS="$BASE/src/main/assets"
GEN="$T/generated-sources/r"

command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FW" ] || { echo "$FW missing: apt-get install android-framework-res" >&2; exit 1; }

explode() { # $1=scope(main|test) $2=classes dir
  local src="$T/aar/$1" out="$T/aar-exploded/$1" aar n d
  mkdir -p "$out" "$2"
  shopt -s nullglob
  for aar in "$src"/*.aar; do
    n=$(basename "$aar" .aar); d="$out/$n"
    if [ ! -f "$d/.done" ] || [ "$aar" -nt "$d/.done" ]; then
      rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$aar" -d "$d"; touch "$d/.done"
    fi
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$j" ] || continue
      unzip -qq -o "$j" -d "$2" -x 'META-INF/MANIFEST.MF' 'module-info.class' 'META-INF/versions/*' 2>/dev/null || [ $? -eq 11 ] || { echo "unzip $j failed" >&2; exit 1; }
    done
  done
  shopt -u nullglob
}
explode main "$T/classes"
explode test "$T/test-classes"

# library res dirs and packages (main scope only); order: as listed (app res first = highest priority)
RES_ARGS=(-S "$APP_RES")
PKGS=()
for d in "$T"/aar-exploded/main/*/; do
  d=${d%/}
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] || continue
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aapt v1 cannot read some aapt2-era constructs: rewrite a hard-linked copy of res/
    r="$T/aar-res/$(basename "$d")"
    rm -rf "$r"; mkdir -p "$T/aar-res"; cp -al "$d/res" "$r"
    find "$r" -path '*/values*/*.xml' -type f -print0 | xargs -0 -r perl -0777 -pi -e '
      s{<id\s+name=}{<item type="id" name=}g;                     # <id name=x/>  -> <item type="id" .../>
      s{(<attr\b[^>]*>)}{ my $t=$1; $t=~s/\s+format="[^"]*"// if $t=~/name="android:/; $t }ge;  # no format= on android: attrs
    '
    RES_ARGS+=(-S "$r")
  fi
  # an R class for every library whose R.txt lists symbols
  [ "$pkg" != "$APP_PKG" ] && [ -s "$d/R.txt" ] && PKGS+=("$pkg=$d/R.txt")
done
# aapt v1 cannot resolve forward references to @+id in overlays (and checks public.xml before
# layouts are read): declare every @+id of every res dir up front in a generated values file
IDS="$T/generated-res/ids"; rm -rf "$IDS"; mkdir -p "$IDS/values"
{ echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
  { for ((i=1; i<${#RES_ARGS[@]}; i+=2)); do grep -rhoE '@\+id/[A-Za-z0-9_.]+' --include='*.xml' "${RES_ARGS[$i]}" || true; done \
    | sed 's|@+id/||'
  for e in "${PKGS[@]}"; do awk '$1=="int" && $2=="id" {print $3}' "${e#*=}"; done; } | sort -u | sed 's|.*|  <item type="id" name="&"/>|'
  echo '</resources>'; } > "$IDS/values/ids.xml"
RES_ARGS+=(-S "$IDS")

rm -rf "$GEN"; mkdir -p "$GEN"
ASSET_ARGS=(); [ -d "$ASSETS" ] && ASSET_ARGS=(-A "$ASSETS")
set -x
aapt package -f -m --auto-add-overlay \
  -M "$MANIFEST" -I "$FW" "${RES_ARGS[@]}" "${ASSET_ARGS[@]}" \
  --custom-package "$APP_PKG" \
  -J "$GEN" -F "$T/resources.ap_" --output-text-symbols "$T"
{ set +x; } 2>/dev/null
# library R classes: only each library's own symbols (its R.txt), ids from the merged table
for e in "${PKGS[@]}"; do perl "$BASE/build/gen-r.pl" "$T/R.txt" "${e#*=}" "${e%%=*}" "$GEN"; done

mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOT
android_merged_manifest=$MANIFEST
android_merged_assets=$ASSETS
android_resource_apk=$T/resources.ap_
android_custom_package=$APP_PKG
EOT
echo "android-res: $(( ${#RES_ARGS[@]} / 2 )) res dirs, ${#PKGS[@]} library R classes"
