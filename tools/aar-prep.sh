#!/bin/sh
# Make AAR dependencies usable by javac/kotlinc/surefire and Robolectric, with Debian's aapt.
#
#   aar-prep.sh main <target-dir> <classes-dir>   (phase generate-sources)
#   aar-prep.sh test <target-dir> <classes-dir>   (phase generate-test-sources)
#
# Input: <target>/aars/<kind>.list, written by maven-dependency-plugin:build-classpath
#        (':'-separated paths of the .aar files in the local Maven repository).
# main: explode every AAR under <target>/aars/main/, copy the classes of its classes.jar
#       (+ libs/*.jar) into target/classes, rewrite AAPT2-only resource syntax, then run aapt
#       over the app's res + every AAR's res/ -> R.java for the app and for every library
#       package, and <target>/app-res.apk (Robolectric reads it via test_config.properties).
# test: the same class extraction for test-only AARs, into target/test-classes; no aapt.
#
# Environment (main): MANIFEST, APP_RES (required); APP_ASSETS; AAPT (aapt), FRAMEWORK_RES
# (Debian's framework-res.apk); ANDROID_ALL = path of the android-all jar: when set, a stub "android"
# package with the public framework resources newer than API 29 is built from it and given
# to aapt as a second -I (needed by androidx.core >= 1.7, material >= 1.5, ...);
# R_MODE = trim (default: each library package gets an R.java with only the symbols of its own
# R.txt, ids taken from the app's R.txt) or extra (aapt --extra-packages: every library R.java
# holds every symbol; same result, 10-30x more Java to compile); EXTRA_R_PACKAGES = further packages
# (':'-separated) that get a full R class although no AAR declares them.
set -eu
KIND=$1
TARGET=$2
CLASSES=$3
LIST="$TARGET/aars/$KIND.list"
EXPLODED="$TARGET/aars/$KIND"

unzip_to() { # $1 = zip/jar/aar, $2 = destination directory
  mkdir -p "$2"
  if command -v unzip >/dev/null 2>&1; then
    unzip -qo "$1" -d "$2"
  else
    (cd "$2" && jar xf "$1")
  fi
}

rm -rf "$EXPLODED"
mkdir -p "$EXPLODED" "$CLASSES"
i=0   # AAR order = Maven class path order; it is also the -S order below
[ -f "$LIST" ] && tr ':' '\n' < "$LIST" | while IFS= read -r aar || [ -n "$aar" ]; do
  [ -n "$aar" ] || continue
  i=$((i + 1))
  d="$EXPLODED/$(printf '%03d' "$i")-$(basename "$aar" .aar)"
  unzip_to "$aar" "$d"
  if [ -f "$d/classes.jar" ]; then unzip_to "$d/classes.jar" "$CLASSES"; fi
  for j in "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip_to "$j" "$CLASSES"; fi
  done
done
rm -f "$CLASSES/META-INF/MANIFEST.MF"

[ "$KIND" = main ] || exit 0

: "${AAPT:=aapt}"
: "${FRAMEWORK_RES:=/usr/share/android-framework-res/framework-res.apk}"
: "${RES_APK:=$TARGET/app-res.apk}"
: "${R_MODE:=trim}"
GEN="$TARGET/generated-sources/aapt"
SYM="$TARGET/aapt-symbols"
rm -rf "$GEN" "$SYM"
mkdir -p "$GEN" "$SYM"

pkg_of() { sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$1" | head -n 1; }

# ---- AAPT2-only syntax in AAR resources, rewritten for AAPT1 (in the exploded copies only) ----
#   values: <id name="x"/>                           -> <item type="id" name="x"/>
#   values: <attr format="float" name="android:x"/>  -> <attr name="android:x"/>  ("already defined")
#   values: <dimen name="x">30%</dimen>              -> <item type="dimen" format="fraction" ...>
#   other xml: forward reference "@id/x"             -> "@+id/x"  ("No resource found")
find "$EXPLODED" -path '*/res/values*' -name '*.xml' -exec sed -i \
  -e 's#<id name="\([^"]*\)"/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
  -e 's#<dimen name="\([^"]*\)">\([-0-9.]*%p\{0,1\}\)</dimen>#<item type="dimen" format="fraction" name="\1">\2</item>#g' {} +
find "$EXPLODED" -path '*/res/*' ! -path '*/res/values*' -name '*.xml' \
  -exec sed -i 's#"@id/#"@+id/#g' {} +
#   <macro name="m">v</macro> (material >= 1.7): inline every @macro/m, drop the definitions.
for v in "$EXPLODED"/*/res/values/values.xml; do
  [ -f "$v" ] && grep -q '<macro ' "$v" || continue
  r=${v%/values/values.xml}
  awk 'match($0, /<macro name="[^"]*">[^<]*<\/macro>/) {
         m = substr($0, RSTART, RLENGTH); sub(/^<macro name="/, "", m); sub(/<\/macro>$/, "", m)
         n = m; sub(/">.*/, "", n); val = m; sub(/^[^>]*>/, "", val)
         gsub(/[\\&|]/, "\\\\&", val)
         printf "s|@macro/%s\\([^A-Za-z0-9_]\\)|%s\\1|g\n", n, val }' "$v" > "$r/../macros.sed"
  sed -i '/<macro /d' "$v"
  find "$r" -name '*.xml' -exec sed -i -f "$r/../macros.sed" {} +
done

# ---- Optional stub "android" package: public framework resources of API 30+ ----
EXT_APK=""
if [ -n "${ANDROID_ALL:-}" ]; then
  EXT="$TARGET/android-ext"
  EXT_APK="$EXT/android-ext.apk"
  if [ ! -f "$EXT_APK" ] || [ "$ANDROID_ALL" -nt "$EXT_APK" ]; then
    rm -rf "$EXT"; mkdir -p "$EXT/classes" "$EXT/res/values"
    TYPES="attr id style string dimen color drawable integer bool array fraction plurals"
    pats=""; for t in $TYPES; do pats="$pats android/R\$$t.class"; done
    # shellcheck disable=SC2086
    if command -v unzip >/dev/null 2>&1; then unzip -qo "$ANDROID_ALL" $pats -d "$EXT/classes"
    else (cd "$EXT/classes" && jar xf "$ANDROID_ALL" $pats); fi
    "$AAPT" dump resources "$FRAMEWORK_RES" 2>/dev/null \
      | sed -n 's/^ *spec resource \(0x[0-9a-f]*\) .*flags=0x[4567cdef].*/\1/p' > "$EXT/have.txt"
    for t in $TYPES; do
      javap -constants "$EXT/classes/android/R\$$t.class" \
        | sed -n "s/.*public static final int \([A-Za-z0-9_]*\) = \(-\{0,1\}[0-9]*\);/$t \1 \2/p"
    done > "$EXT/all.txt"
    awk -v have="$EXT/have.txt" -v vals="$EXT/res/values/ext.xml" -v pub="$EXT/res/values/public.xml" '
      BEGIN { while ((getline l < have) > 0) seen[l] = 1
              print "<resources>" > vals; print "<resources>" > pub }
      { t = $1; n = $2; id = sprintf("0x%08x", $3)
        if (id in seen) next
        if (t == "style") gsub(/_/, ".", n)
        if (t == "attr") print "  <attr name=\"" n "\"/>" > vals
        else if (t == "id") print "  <item type=\"id\" name=\"" n "\"/>" > vals
        else if (t == "style") print "  <style name=\"" n "\" parent=\"\"/>" > vals
        else if (t == "string") print "  <string name=\"" n "\">x</string>" > vals
        else if (t == "dimen") print "  <dimen name=\"" n "\">0dp</dimen>" > vals
        else if (t == "color") print "  <color name=\"" n "\">#00000000</color>" > vals
        else if (t == "drawable") print "  <drawable name=\"" n "\">#00000000</drawable>" > vals
        else if (t == "integer") print "  <integer name=\"" n "\">0</integer>" > vals
        else if (t == "bool") print "  <bool name=\"" n "\">false</bool>" > vals
        else if (t == "array") print "  <array name=\"" n "\"/>" > vals
        else if (t == "fraction") print "  <fraction name=\"" n "\">0%</fraction>" > vals
        else if (t == "plurals") print "  <plurals name=\"" n "\"><item quantity=\"other\">x</item></plurals>" > vals
        print "  <public type=\"" t "\" name=\"" n "\" id=\"" id "\"/>" > pub }
      END { print "</resources>" > vals; print "</resources>" > pub }' "$EXT/all.txt"
    printf '%s\n' '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' \
      > "$EXT/AndroidManifest.xml"
    "$AAPT" package -f -x -M "$EXT/AndroidManifest.xml" -S "$EXT/res" -F "$EXT_APK"
  fi
fi

# ---- aapt: app res first (with several -S the first directory wins), then every AAR ----
set -- -S "$APP_RES"
PKGS=""
for d in "$EXPLODED"/*/; do
  [ -d "$d" ] || continue
  d=${d%/}
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    set -- "$@" -S "$d/res"
  fi
  if [ -f "$d/AndroidManifest.xml" ]; then
    p=$(pkg_of "$d/AndroidManifest.xml")
    PKGS="$PKGS $p"
    [ -s "$d/R.txt" ] && printf '%s %s\n' "$p" "$d/R.txt" >> "$SYM/libs.txt"
  fi
done
if [ -n "${APP_ASSETS:-}" ] && [ -d "$APP_ASSETS" ]; then
  set -- "$@" -A "$APP_ASSETS"   # aapt takes one -A: AAR assets/ are not merged
fi
APP_PKG=$(pkg_of "$MANIFEST")
EXTRA=$(printf '%s\n' $PKGS | sort -u | grep -vx "$APP_PKG" | paste -sd: -)
if [ "$R_MODE" = extra ]; then
  set -- "$@" --extra-packages "$EXTRA"
elif [ -n "${EXTRA_R_PACKAGES:-}" ]; then
  set -- "$@" --extra-packages "$EXTRA_R_PACKAGES"   # packages that are no AAR's but whose R the code names
fi

status=0
"$AAPT" package -f -m --auto-add-overlay \
  -M "$MANIFEST" \
  -I "$FRAMEWORK_RES" \
  ${EXT_APK:+-I "$EXT_APK"} \
  "$@" \
  -J "$GEN" \
  --output-text-symbols "$SYM" \
  -F "$RES_APK" 2> "$SYM/aapt.log" || status=$?
# aapt's resource-table warnings about the stub package are noise; show the rest.
grep -v -e '^ResourceType W' -e 'Package not found for resource #0101' "$SYM/aapt.log" >&2 || true
[ "$status" -eq 0 ] || exit "$status"

# ---- R_MODE=trim: R.java per library package from its own R.txt, ids from the app's R.txt ----
if [ "$R_MODE" = trim ] && [ -f "$SYM/libs.txt" ]; then
  for p in $(cut -d' ' -f1 "$SYM/libs.txt" | sort -u | grep -vx "$APP_PKG"); do
    out="$GEN/$(echo "$p" | tr . /)/R.java"
    mkdir -p "$(dirname "$out")"
    # shellcheck disable=SC2046
    sort -s -k2,2 $(awk -v p="$p" '$1 == p { print $2 }' "$SYM/libs.txt") \
    | awk -v pkg="$p" '
        FNR == NR { k = $2 " " $3; v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); val[k] = v; kind[k] = $1; next }
        { k = $2 " " $3; if (!(k in val) || (k in done)) next; done[k] = 1
          if ($2 != cur) { if (cur != "") print "  }"; cur = $2; print "  public static final class " cur " {" }
          print "    public static final " kind[k] " " $3 " = " val[k] ";" }
        BEGIN { printf "package %s;\n\npublic final class R {\n", pkg }
        END { if (cur != "") print "  }"; print "}" }' "$SYM/R.txt" - > "$out"
  done
fi
