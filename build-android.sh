#!/usr/bin/env bash
# Android build steps Maven cannot do by itself. Called by exec-maven-plugin in generate-sources:
#   bash build-android.sh <basedir> <build dir> [files of src/main/java left out of the build]
# Needs: aapt + framework-res.apk (apt-get install -y aapt android-framework-res), unzip.
# Input : <build dir>/aars/main/*.aar and <build dir>/aars/test/*.aar (maven-dependency-plugin copy-dependencies)
# Output: classes of every AAR in <build dir>/classes (main) or <build dir>/test-classes (test),
#         R.java of the app and of every library package in <build dir>/generated-sources/aapt,
#         <build dir>/resources.ap_ (binary resources + manifest), and
#         <build dir>/test-classes/com/android/tools/test_config.properties for Robolectric.
set -euo pipefail
BASE=$(cd "$1" && pwd); mkdir -p "$2"; T=$(cd "$2" && pwd)
APP_PKG=${APP_PKG:-$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$BASE/src/main/AndroidManifest.xml" | head -1)}
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
for tool in "$AAPT" unzip; do
  command -v "$tool" >/dev/null || { echo "build-android.sh: '$tool' missing: apt-get install -y aapt android-framework-res unzip" >&2; exit 1; }
done
[ -f "$FRAMEWORK" ] || { echo "build-android.sh: $FRAMEWORK missing: apt-get install -y android-framework-res" >&2; exit 1; }

# 0. the sources that compile: src/main/java less the leave-out list ----------------------------
# (a tree of links, so that edits under src/main/java show without running this again)
rm -rf "$T/main-src"; cp -Rs "$BASE/src/main/java" "$T/main-src"
for f in ${3:-}; do rm -rf "$T/main-src/$f"; done

X=$T/aar-exploded
rm -rf "$X"; mkdir -p "$X/main" "$X/test"
start=$(date +%s)

# 1. explode the AARs --------------------------------------------------------------------------
for scope in main test; do
  for aar in "$T"/aars/$scope/*.aar; do
    [ -e "$aar" ] || continue
    unzip -qo "$aar" -d "$X/$scope/$(basename "$aar" .aar)"
  done
done

# 2. classes.jar (and libs/*.jar) of each AAR -> output dir Maven already has on the class path ---
put_classes() { # scope dest
  local scope=$1 dest=$2 d n j e
  mkdir -p "$dest/META-INF/services"
  for d in "$X/$scope"/*/; do
    n=$(basename "$d")
    for j in "$d"classes.jar "$d"libs/*.jar; do
      [ -f "$j" ] || continue
      unzip -qo "$j" -d "$dest" -x 'META-INF/*' 2>/dev/null || [ $? -eq 11 ]  # 11 = no META-INF to exclude
      # META-INF: keep Kotlin module files under a unique name (two libraries may both ship
      # e.g. library_release.kotlin_module), concatenate service files, drop the rest.
      for e in $(unzip -Z1 "$j" | grep -E '^META-INF/(.*\.kotlin_module|services/.+)$' || true); do
        case "$e" in
          *.kotlin_module) unzip -p "$j" "$e" > "$dest/META-INF/${n}__$(basename "$e")";;
          *)               unzip -p "$j" "$e" >> "$dest/$e"; echo >> "$dest/$e";;
        esac
      done
    done
  done
}
put_classes main "$T/classes"
put_classes test "$T/test-classes"

# 3. resources ---------------------------------------------------------------------------------
# aapt 1 has no "navigation" resource type: compile res/navigation*/ as res/xml*/ (NavInflater only
# calls Resources.getXml, so the type name does not matter), rewrite @navigation/ references, and
# add an R.navigation class with the same ids after linking (see below).
APPRES=$T/app-res
rm -rf "$APPRES"; cp -R "$BASE/src/main/res" "$APPRES"
NAV_NAMES=()
for nd in "$APPRES"/navigation*/; do
  [ -d "$nd" ] || continue
  q=$(basename "$nd"); q=${q#navigation}
  mkdir -p "$APPRES/xml$q"
  for f in "$nd"*; do
    [ -e "$APPRES/xml$q/$(basename "$f")" ] && { echo "build-android.sh: res/navigation$q/$(basename "$f") clashes with res/xml$q/" >&2; exit 1; }
    mv "$f" "$APPRES/xml$q/"; NAV_NAMES+=("$(basename "${f%.*}")")
  done
  rmdir "$nd"
done
if [ ${#NAV_NAMES[@]} -gt 0 ]; then
  grep -rlZ '@navigation/' "$APPRES" | xargs -0 -r sed -i 's#@navigation/#@xml/#g'
fi
RES_ARGS=(-S "$APPRES")
# aapt2-only syntax that aapt 1 rejects, rewritten in the copies (app and AARs):
#  <id name="x"/>                         -> <item type="id" name="x"/>   ("Found tag id where item is expected")
#  <attr format="f" name="android:y"/>    -> <attr name="android:y"/>     ("Attribute android:y has already been defined")
aapt1_compat() {
  find "$@" -path '*/values*/*.xml' -type f -print0 | xargs -0 -r sed -i \
    -e 's#<id name="\([^"]*\)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e '/<attr [^>]*name="android:/ s/ format="[^"]*"//'
  #  "@id/x" referring to an id declared later (aapt 1 has no forward references) -> "@+id/x"
  find "$@" -name '*.xml' -type f -not -path '*/values*/*' -print0 | xargs -0 -r sed -i 's#"@id/#"@+id/#g'
}
aapt1_compat "$APPRES" "$X"/main/*/res
PKGS=()
for d in "$X"/main/*/; do
  if [ -d "$d/res" ] && [ -n "$(find "$d/res" -type f -print -quit)" ]; then RES_ARGS+=(-S "$d/res"); fi
  # an R class for every library that has resources (its R.txt is not empty)
  if [ -s "$d/R.txt" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && [ "$p" != "$APP_PKG" ] && PKGS+=("$p")
  fi
done
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)
GEN=$T/generated-sources/aapt
rm -rf "$GEN"; mkdir -p "$GEN"
ASSETS=(); [ -d "$BASE/src/main/assets" ] && ASSETS=(-A "$BASE/src/main/assets")
# attrs used in a <declare-styleable> but defined nowhere (aapt 2 accepts that; aapt 1 stops with
# "In <declare-styleable> S, unable to find attribute A", e.g. roundedimageview's riv_corner_radius):
# define each such attr, any format, in an extra res dir and link again.
FIXES=$T/aapt1-fixes/values; rm -rf "$T/aapt1-fixes"; mkdir -p "$FIXES"
printf '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n</resources>\n' > "$FIXES/undefined_attrs.xml"
RES_ARGS+=(-S "$T/aapt1-fixes")
for try in $(seq 1 30); do
  if "$AAPT" package -f -m --auto-add-overlay --no-crunch \
      -M "$BASE/src/main/AndroidManifest.xml" -I "$FRAMEWORK" \
      "${RES_ARGS[@]}" "${ASSETS[@]}" \
      -J "$GEN" ${R_FULL:+--extra-packages "$EXTRA"} \
      -F "$T/resources.ap_" > "$T/aapt.log" 2>&1; then
    cat "$T/aapt.log"; break
  fi
  a=$(sed -n 's/.*In <declare-styleable> [^,]*, unable to find attribute \([A-Za-z0-9_.:]*\).*/\1/p' "$T/aapt.log" | head -1)
  # android:X missing = a framework attr newer than framework-res.apk (API 29), e.g. android:lStar
  # (API 31) of androidx.core >= 1.7: not fixable here, pick older library versions.
  case "$a" in ""|*:*) cat "$T/aapt.log" >&2; exit 1;; esac
  [ "$try" = 30 ] && { cat "$T/aapt.log" >&2; exit 1; }
  echo "build-android.sh: aapt 1: defining undefined attr $a"
  sed -i "s#^</resources>#  <attr name=\"$a\" format=\"reference|string|color|dimension|boolean|integer|float|fraction\"/>\n</resources>#" "$FIXES/undefined_attrs.xml"
done

# R.navigation.<graph> = R.xml.<graph> in the app R.java
if [ ${#NAV_NAMES[@]} -gt 0 ]; then
  names=$(printf '%s\n' "${NAV_NAMES[@]}" | sort -u | paste -sd' ' -)
  for r in "$GEN/${APP_PKG//.//}/R.java"; do
    awk -v names="$names" '
      BEGIN { n = split(names, a, " "); for (i = 1; i <= n; i++) want[a[i]] = 1 }
      /public static final class xml \{/ { inxml = 1 }
      inxml && /^[[:space:]]*}/ { inxml = 0 }
      inxml && match($0, /int [A-Za-z0-9_]+=0x[0-9a-fA-F]+/) {
        split(substr($0, RSTART + 4, RLENGTH - 4), kv, "="); if (kv[1] in want) nav[kv[1]] = kv[2] }
      { lines[NR] = $0 }
      END {
        for (i = NR; i > 0 && lines[i] !~ /^}/; i--) ; last = i
        for (j = 1; j < last; j++) print lines[j]
        print "    public static final class navigation {"
        for (k in nav) print "        public static final int " k "=" nav[k] ";"
        print "    }"
        for (j = last; j <= NR; j++) print lines[j]
      }' "$r" > "$r.tmp" && mv "$r.tmp" "$r"
  done
fi

# Library R classes. aapt's --extra-packages (R_FULL=1) writes a full copy of the app's R.java
# (~2 MB each) for every library package; instead each library gets a small R whose inner classes
# extend the app's (the JVM resolves getstatic lib/R$id.x through the superclass), so the
# compilers read one R.java. Needs the app R's inner classes non-final.
APP_R=$GEN/${APP_PKG//.//}/R.java
if [ -z "${R_FULL:-}" ]; then
  sed -i 's/public static final class /public static class /' "$APP_R"
  INNER=$(sed -n 's/^    public static class \([a-z_]*\) {.*/\1/p' "$APP_R")
  for p in "${PKGS[@]}"; do
    f=$GEN/${p//.//}/R.java; mkdir -p "$(dirname "$f")"
    { echo "package $p;"; echo "public final class R {"; echo "    private R() {}"
      for c in $INNER; do echo "    public static final class $c extends $APP_PKG.R.$c {}"; done
      echo "}"; } > "$f"
  done
fi

# 4. tell Robolectric where the binary resources are ---------------------------------------------
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=$APP_PKG
PROPS
echo "build-android.sh: $(ls "$X"/main | wc -l) main AARs, $(ls "$X"/test 2>/dev/null | wc -l) test AARs, $(( ${#RES_ARGS[@]} / 2 )) res dirs, ${#PKGS[@]} R packages, $(( $(date +%s) - start ))s"
