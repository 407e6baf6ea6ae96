#!/usr/bin/env bash
# Android "AGP-lite" for Maven, run by exec-maven-plugin in generate-sources, after
# maven-dependency-plugin has copied every AAR to <target>/aars/<scope>/*.aar and the API-34
# framework table (org.robolectric:android-all:14-...) to <target>/android/framework-res.jar.
#  0. unzip each AAR into <target>/aars/<scope>/<artifactId-version>/
#  1. classes.jar (+ libs/*.jar) of every compile/runtime AAR -> <target>/classes, of every
#     test AAR -> <target>/test-classes  (Maven puts those folders first on the class path)
#  2. res/ of the app + every AAR -> filtered copy (tools/res-filter.py) -> aapt ->
#     R.java of the app, R.txt, resources.ap_ (compiled res + manifest); then an R.java for
#     every library package (tools/gen-lib-r.py, from each AAR's R.txt)
#  3. com/android/tools/test_config.properties for Robolectric's binary resources mode
# usage: android-prep.sh <target dir> <app package>
# env:   FRAMEWORK_RES (default <target>/android/framework-res.jar; Debian's
#        /usr/share/android-framework-res/framework-res.apk works too with AAPT_MAX_API=29),
#        AAPT_MAX_API (default 35: res folders qualified -vNN above it are dropped),
#        R_MODE=r-txt (default) | extra-packages (aapt writes the whole table into every package),
#        RES_SKIP_GROUPS (default "com.android.support. android.arch."): AARs whose file name
#        (groupId.artifactId-version.aar) starts with one of these keep their classes but not their
#        res/: the old support library (pulled by ARouter 1.5.2 & co, which AGP would jetify)
#        redefines androidx attributes with other formats; its R classes are still generated,
#        from the same-named androidx resources.
set -euo pipefail
T=$(realpath "$1"); PKG=$2
BASE=$(cd "$(dirname "$0")/.." && pwd)
AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${FRAMEWORK_RES:-$T/android/framework-res.jar}
MAX_API=${AAPT_MAX_API:-35}
R_MODE=${R_MODE:-r-txt}
RES_SKIP_GROUPS=${RES_SKIP_GROUPS:-com.android.support. android.arch.}
# the app's modules: one tree, one res/, an R class each (tools/gen-lib-r.py)
MODULE_PACKAGES=${MODULE_PACKAGES:-com.priretia.main:com.pp.otc:com.evmevex.user:com.priretia.mvvmhabit:com.galvavex.common:com.zalteren.recordermanager:me.goldze.mvvmhabit:com.github.jalvitra.klinechart:com.priretia.resource:com.module.baseapi}
APP_RES=$BASE/src/main/res
APP_ASSETS=$BASE/src/main/assets
MANIFEST=$BASE/src/main/AndroidManifest.xml
AARS=$T/aars
OUT=$T/android
R_DIR=$T/generated-sources/r
mkdir -p "$OUT" "$T/classes" "$T/test-classes" "$R_DIR"
command -v "$AAPT" >/dev/null || { echo "android-prep: '$AAPT' not found (apt-get install aapt)"; exit 1; }

# ---------- 0. unzip AARs ----------
for aar in "$AARS"/*/*.aar; do
  [ -f "$aar" ] || continue
  d=${aar%.aar}
  if [ ! -d "$d" ] || [ "$aar" -nt "$d" ]; then rm -rf "$d"; unzip -qo "$aar" -d "$d"; fi
done

# ---------- 1. classes ----------
extract_jar() {   # jar dest uniquename
  local jar=$1 dest=$2 name=$3 f
  unzip -qo "$jar" -d "$dest" -x 'META-INF/*.kotlin_module' 'META-INF/services/*' \
        'META-INF/MANIFEST.MF' 'META-INF/versions/*' 'module-info.class' >/dev/null 2>&1 || true
  # kotlinc finds top-level functions through META-INF/*.kotlin_module; the file names clash
  # between libraries, so each gets a unique name (kotlinc reads every *.kotlin_module)
  for f in $(unzip -Z1 "$jar" 2>/dev/null | grep -E '^META-INF/[^/]+\.kotlin_module$' || true); do
    mkdir -p "$dest/META-INF"
    unzip -p "$jar" "$f" > "$dest/META-INF/${name}__$(basename "$f")"
  done
  # ServiceLoader files: concatenate instead of overwriting
  for f in $(unzip -Z1 "$jar" 2>/dev/null | grep -E '^META-INF/services/[^/]+$' || true); do
    mkdir -p "$dest/META-INF/services"
    { unzip -p "$jar" "$f"; echo; } >> "$dest/$f"
  done
}
for scope_dir in "$AARS"/*/; do
  case $(basename "$scope_dir") in
    test) dest=$T/test-classes ;;
    compile|runtime) dest=$T/classes ;;
    *) continue ;;
  esac
  for aar in "$scope_dir"*.aar; do
    [ -f "$aar" ] || continue
    d=${aar%.aar}; name=$(basename "$d")
    [ -f "$d/.extracted" ] && continue
    for jar in "$d/classes.jar" "$d"/libs/*.jar; do
      if [ -f "$jar" ]; then extract_jar "$jar" "$dest" "$name"; fi
    done
    touch "$d/.extracted"
  done
done
for svc in "$T"/classes/META-INF/services/* "$T"/test-classes/META-INF/services/*; do
  if [ -f "$svc" ]; then grep -v '^[[:space:]]*$' "$svc" | sort -u > "$svc.tmp" || true; mv "$svc.tmp" "$svc"; fi
done

# ---------- 2. resources ----------
LIB_AARS=$(ls "$AARS"/compile/*.aar "$AARS"/runtime/*.aar 2>/dev/null | sort || true)
inputs=$( { echo "$LIB_AARS" "$FRAMEWORK_RES" "$MAX_API" "$R_MODE"; find "$APP_RES" "$APP_ASSETS" "$MANIFEST" "$T/staged-src" -type f -printf '%p %T@\n' 2>/dev/null || true; } | sort | md5sum | cut -d' ' -f1)
if [ -f "$OUT/inputs.md5" ] && [ "$(cat "$OUT/inputs.md5")" = "$inputs" ] && [ -f "$OUT/resources.ap_" ]; then
  echo "android-prep: resources up to date"
else
  rm -rf "$OUT/res" "$OUT/app-res" "$OUT/_ids" "$OUT/assets" "$R_DIR"
  mkdir -p "$OUT/res" "$OUT/assets" "$R_DIR"
  cp -r "$APP_RES" "$OUT/app-res"
  res_args=(-S "$OUT/app-res")            # first -S wins: app, then libraries
  pkgs=(); lib_dirs=()
  if [ -d "$APP_ASSETS" ]; then cp -r "$APP_ASSETS/." "$OUT/assets/"; fi
  for aar in $LIB_AARS; do
    d=${aar%.aar}; name=$(basename "$d"); lib_dirs+=("$d")
    lib_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    # a library needs an R class if its R.txt lists a symbol (its classes refer to them)
    if [ -n "$lib_pkg" ] && [ -s "$d/R.txt" ] && [ "$lib_pkg" != "$PKG" ]; then pkgs+=("$lib_pkg"); fi
    if [ -d "$d/assets" ]; then cp -rn "$d/assets/." "$OUT/assets/"; fi
    skip=
    for g in $RES_SKIP_GROUPS; do case $name in "$g"*) skip=1 ;; esac; done
    if [ -z "$skip" ] && [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
      cp -r "$d/res" "$OUT/res/$name"; res_args+=(-S "$OUT/res/$name")
    fi
  done
  python3 "$BASE/tools/res-filter.py" "$MAX_API" "$OUT/app-res" "$OUT"/res/*
  res_args+=(-S "$OUT/_ids")
  r_args=()
  if [ "$R_MODE" = extra-packages ]; then
    r_args=(--extra-packages "$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)")
  fi
  asset_args=()
  if [ -n "$(ls -A "$OUT/assets")" ]; then asset_args=(-A "$OUT/assets"); fi
  echo "android-prep: aapt over $(( ${#res_args[@]} / 2 )) res folders against $(basename "$FRAMEWORK_RES")"
  "$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
      -M "$MANIFEST" -I "$FRAMEWORK_RES" "${res_args[@]}" "${asset_args[@]}" "${r_args[@]}" \
      -J "$R_DIR" -F "$OUT/resources.ap_" --output-text-symbols "$OUT" > "$OUT/aapt.log" 2>&1 \
    || { grep -v 'has no default translation' "$OUT/aapt.log" | head -40; echo "android-prep: aapt failed (log: $OUT/aapt.log)"; exit 1; }
  if [ "$R_MODE" != extra-packages ]; then
    R_SKIP_SRC=${R_SKIP_SRC:-} MODULE_SRC=$T/staged-src MODULE_PACKAGES=$MODULE_PACKAGES \
      python3 "$BASE/tools/gen-lib-r.py" "$OUT/R.txt" "$R_DIR" "$PKG" "${lib_dirs[@]}"
  fi
  echo "$inputs" > "$OUT/inputs.md5"
fi

# ---------- 3. Robolectric: what AGP writes for unitTests.includeAndroidResources ----------
cfg=$T/generated-test-resources/robolectric/com/android/tools
mkdir -p "$cfg"
cat > "$cfg/test_config.properties" <<PROPS
android_merged_assets=$OUT/assets
android_merged_manifest=$MANIFEST
android_resource_apk=$OUT/resources.ap_
android_custom_package=$PKG
PROPS
