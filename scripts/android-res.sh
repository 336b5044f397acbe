#!/usr/bin/env bash
# Runs in Maven's generate-sources phase, after maven-dependency-plugin has copied every AAR to
# $BUILD_DIR/aar/ (main scopes) and $BUILD_DIR/aar-test/ (test only). It
#   1. unzips each AAR and extracts its classes.jar (+ libs/*.jar) into target/classes (main) or
#      target/test-classes (test only), which Maven already has on its class paths;
#   2. compiles the app's res/ and every AAR's res/ with Debian's aapt2 and links them against
#      framework-res.apk into the resource apk that Robolectric loads, with the app's R.java;
#      src/main/java/androidx/cardview/R.java keeps its ids: they are pinned with --stable-ids;
#   3. writes, for each AAR package, an R with the symbols of that AAR's R.txt, valued from the
#      app's R.txt (AARs ship no R classes; their code reads <package>.R fields).
set -euo pipefail
AAPT2=${AAPT2:-aapt2}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
BASEDIR=${BASEDIR:-$(pwd)}
BUILD_DIR=${BUILD_DIR:-$BASEDIR/target}
APP_PACKAGE=${APP_PACKAGE:?APP_PACKAGE must be set}
EXTRA_R_PACKAGES=${EXTRA_R_PACKAGES:-}
MANIFEST=$BASEDIR/src/main/AndroidManifest.xml
APP_RES=$BASEDIR/src/main/res
APP_ASSETS=$BASEDIR/src/main/assets
SRC=$BASEDIR/src/main/java
R_DIR=$BUILD_DIR/generated-sources/r
RES_APK=$BUILD_DIR/resources.apk
WORK=$BUILD_DIR/generated-res

command -v "$AAPT2" >/dev/null 2>&1 || { echo "android-res.sh: '$AAPT2' not found (apt-get install aapt android-framework-res)" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "android-res.sh: $FRAMEWORK_RES missing (apt-get install android-framework-res)" >&2; exit 1; }

unzip_into() { # zip dest
  if command -v unzip >/dev/null 2>&1; then unzip -qo "$1" -d "$2"
  else (cd "$2" && jar xf "$1"); fi
}

# 1. AAR classes onto the class paths
extract_jars() { # aar-folder dest
  [ -d "$1" ] || return 0
  mkdir -p "$2"
  local a d j
  for a in "$1"/*.aar; do
    [ -f "$a" ] || continue
    d=${a%.aar}
    rm -rf "$d" && mkdir -p "$d" && unzip_into "$a" "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip_into "$j" "$2"
    done
  done
  return 0
}
extract_jars "$BUILD_DIR/aar" "$BUILD_DIR/classes"
extract_jars "$BUILD_DIR/aar-test" "$BUILD_DIR/test-classes"

# 2. resources
rm -rf "$WORK" "$R_DIR" && mkdir -p "$WORK/flat" "$WORK/symbols" "$R_DIR"
declare -A rtxt=()    # AAR package -> its R.txt files
declare -A own_r=()   # packages whose R is in the source tree
inputs=()
for d in "$BUILD_DIR"/aar/*/; do
  n=$(basename "$d")
  if [ -d "${d}res" ] && [ -n "$(ls -A "${d}res")" ]; then
    "$AAPT2" compile --dir "${d}res" -o "$WORK/flat/$n.zip"
    inputs+=("$WORK/flat/$n.zip")
  fi
  [ -f "${d}AndroidManifest.xml" ] && [ -f "${d}R.txt" ] || continue
  p=$(tr '\n' ' ' < "${d}AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')
  [ -n "$p" ] && [ "$p" != "$APP_PACKAGE" ] && rtxt[$p]="${rtxt[$p]:-} ${d}R.txt"
done
if [ -d "$APP_RES" ]; then
  "$AAPT2" compile --dir "$APP_RES" -o "$WORK/flat/app.zip"
  inputs+=(-R "$WORK/flat/app.zip")
fi

# Ids that a source R class holds are pinned: "<app>:<type>/<name> = 0x..." lines. A style's dots
# are underscores in R; its resource name is taken from the AAR's values.
STABLE=$WORK/stable-ids.txt
: > "$STABLE"
for r in $(cd "$SRC" && find . -name R.java | sed 's#^\./##'); do
  p=$(dirname "$r" | tr / .)
  own_r[$p]=1
  styles=$(grep -rhoE '<style name="[^"]+"' "$BUILD_DIR"/aar/*/res 2>/dev/null | sed 's/<style name="//;s/"$//' | sort -u)
  awk -v app="$APP_PACKAGE" -v styles="$styles" '
    BEGIN { n = split(styles, s, "\n"); for (i = 1; i <= n; i++) { k = s[i]; gsub(/\./, "_", k); name[k] = s[i] } }
    /public static final class/ { t = $5 }
    /public static final int [A-Za-z0-9_]+ = [0-9]+;/ && t != "styleable" {
      f = $5; v = $7; sub(/;/, "", v)
      if (t == "style" && (f in name)) f = name[f]
      printf "%s:%s/%s = 0x%08x\n", app, t, f, v }' "$SRC/$r" >> "$STABLE"
done

extra=$(printf '%s\n' ${EXTRA_R_PACKAGES//:/ } | grep -v -x -F "$APP_PACKAGE" | sort -u | paste -sd: - || true)
asset_args=()
[ -d "$APP_ASSETS" ] && asset_args+=(-A "$APP_ASSETS")
"$AAPT2" link -o "$RES_APK" --manifest "$MANIFEST" -I "$FRAMEWORK_RES" --auto-add-overlay \
  --stable-ids "$STABLE" --custom-package "$APP_PACKAGE" ${extra:+--extra-packages "$extra"} \
  --java "$R_DIR" --output-text-symbols "$WORK/symbols/R.txt" "${asset_args[@]}" "${inputs[@]}"
APP_RTXT=$WORK/symbols/R.txt

# 3. an R with just its R.txt symbols for each AAR package whose R is not in the source tree
for p in "${!rtxt[@]}"; do
  [ -n "${own_r[$p]:-}" ] && continue
  out="$R_DIR/${p//.//}/R.java"; mkdir -p "$(dirname "$out")"
  # shellcheck disable=SC2086
  awk -v pkg="$p" '
    NR == FNR { k = $2 " " $3; v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); val[k] = v; typ[k] = $1; next }
    { k = $2 " " $3
      if ((k in val) && !(k in seen)) { seen[k] = 1
        body[$2] = body[$2] "    public static final " typ[k] " " $3 " = " val[k] ";\n" } }
    END { print "/* generated by android-res.sh from R.txt */"; print "package " pkg ";"
          print "public final class R {"; print "  private R() {}"
          for (c in body) { print "  public static final class " c " {"; print "    private " c "() {}"
                            printf "%s", body[c]; print "  }" }
          print "}" }' "$APP_RTXT" ${rtxt[$p]} > "$out"
done
echo "android-res.sh: $RES_APK; R.java for $APP_PACKAGE and ${#rtxt[@]} AAR packages${extra:+, full copies for $extra}"
