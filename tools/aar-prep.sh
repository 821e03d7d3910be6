#!/usr/bin/env bash
# Run by maven-antrun-plugin in generate-sources.
# Usage: aar-prep.sh BASEDIR BUILDDIR AAPT FRAMEWORK_RES_APK
#  1. unpacks every AAR copied by maven-dependency-plugin (target/aar/{main,test}/*.aar) into target/aar-x/
#  2. puts their classes.jar (+ libs/*.jar) contents into target/classes (main) or target/test-classes (test-only)
#  3. makes the libraries' resources digestible for aapt v1 (Android 10 / API 29), see fix_res
#  4. runs aapt v1 over app + library res -> target/generated-sources/r/<app pkg>/R.java and target/resources.ap_
#     (the resource APK Robolectric loads, see src/test/resources-filtered/com/android/tools/test_config.properties)
#  5. writes a small R.java for each library package (from its R.txt) whose fields alias the app's R
# Needs: bash, unzip, sed, awk, find, Debian packages aapt + android-framework-res.
set -euo pipefail
BASE=$1 B=$2 AAPT=$3 FW=$4
X=$B/aar-x
rm -rf "$B/generated-sources/r"
mkdir -p "$B/classes" "$B/test-classes" "$B/generated-sources/r"
# the AARs are unpacked again only when the set of AARs changed (or after a clean)
stamp=$(ls -l "$B"/aar/main "$B"/aar/test | md5sum | cut -d' ' -f1)
unpack=1
[ -f "$X/.stamp" ] && [ "$(cat "$X/.stamp")" = "$stamp" ] && [ -d "$B/classes/androidx" ] && unpack=0
[ $unpack = 1 ] && rm -rf "$X" && mkdir -p "$X"

fix_res() { # $1 = a library's res/ dir
  local r=$1
  # (a) aapt v1 only knows API <= 29: drop API 30+ qualified dirs (values-v31, color-v31, ...); the
  #     unqualified fallbacks remain, which is what Robolectric then uses.
  find "$r" -mindepth 1 -maxdepth 1 -type d -regextype posix-extended -regex '.*-v(3[0-9]|[4-9][0-9])' -exec rm -rf {} +
  local f
  for f in "$r"/values*/*.xml; do
    [ -e "$f" ] || continue
    sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr name="android:lStar"[[:space:]]*/>#<attr name="android_lStar" format="float"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
      -e 's#<dimen name="([^"]*)">([-0-9.]+%)</dimen>#<item name="\1" type="dimen">\2</item>#g' \
      "$f"
    # (b) <id name=".."/>   -> <item type="id" .../> (aapt2-only shorthand)
    # (c) android:lStar (API 31) is unknown to API-29 framework-res: make it a local attr named android_lStar so that
    #     the R field ColorStateListItem_android_lStar that androidx.core's code reads still exists
    # (d) format="..." on an android: attr makes aapt v1 (re)define it: "Attribute android:translationX has already been defined"
    # (d') <dimen>30%</dimen>: "Fraction types not allowed"; the <item type="dimen"> form is accepted
  done
  fix_fwd_ids "$r"
}

fix_fwd_ids() { # (f) aapt v1 rejects forward references to ids declared later in the same file (aapt2 allows them)
  find "$1" -mindepth 2 -name '*.xml' -not -path '*/values*/*' -exec sed -i 's#"@id/#"@+id/#g' {} +
}

# The app's own res is staged to target/app-res so that it can be adapted too:
#  - forward @id/ references (see fix_fwd_ids)
#  - aapt v1 has no "navigation" resource type: res/navigation/*.xml become res/xml/*.xml (and @navigation/ -> @xml/);
#    an R.navigation class aliasing the R.xml ids is appended to the app's R.java below
APPRES=$B/app-res
rm -rf "$APPRES"; cp -r "$BASE/src/main/res" "$APPRES"
navs=()
if [ -d "$APPRES/navigation" ]; then
  mkdir -p "$APPRES/xml"
  for f in "$APPRES"/navigation/*.xml; do navs+=("$(basename "$f" .xml)"); mv "$f" "$APPRES/xml/"; done
  rmdir "$APPRES/navigation"
  grep -rl '@navigation/' "$APPRES" | xargs -r sed -i 's#@navigation/#@xml/#g'
fi
fix_fwd_ids "$APPRES"

if [ $unpack = 1 ]; then
for kind in main test; do
  dest=$B/classes; [ $kind = test ] && dest=$B/test-classes
  for aar in "$B"/aar/$kind/*.aar; do
    [ -e "$aar" ] || continue
    d=$X/$(basename "$aar" .aar)
    unzip -q -o "$aar" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -e "$j" ]; then unzip -q -o "$j" -d "$dest"; fi
    done
    [ $kind = test ] && continue
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
      fix_res "$d/res"
    fi
    # library code reads its own <package>.R fields (listed in its R.txt): collect them per package
    if [ -s "$d/R.txt" ]; then
      pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
      mkdir -p "$X/rtxt"; cat "$d/R.txt" >> "$X/rtxt/$pkg"
    fi
  done
done

# (e) <macro> (aapt2-only, material >= 1.9): expand @macro/NAME references and drop the definitions
macros=$X/macros.sed
cat "$X"/*/res/values/values.xml | grep -o '<macro name="[^"]*">[^<]*</macro>' \
  | sed -E 's#<macro name="([^"]*)">([^<]*)</macro>#s|@macro/\1([^A-Za-z0-9_])|\2\\1|g#' > "$macros" || true
if [ -s "$macros" ]; then
  grep -rl --include='*.xml' -e '@macro/' -e '<macro ' "$X"/*/res | while read -r f; do
    sed -i -E -f "$macros" -e '/<macro /d' "$f"
  done
fi
echo "$stamp" > "$X/.stamp"
fi
res_args=()
for aar in "$B"/aar/main/*.aar; do
  d=$X/$(basename "$aar" .aar)
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res_args+=(-S "$d/res"); fi
done
asset_args=()
[ -d "$BASE/src/main/assets" ] && asset_args=(-A "$BASE/src/main/assets")

"$AAPT" package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -I "$FW" \
  -S "$APPRES" "${res_args[@]}" "${asset_args[@]}" \
  -J "$B/generated-sources/r" \
  -F "$B/resources.ap_"
app_pkg=$(grep -o 'package="[^"]*"' "$BASE/src/main/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
# Library R classes: a small R.java per library package whose fields (from its R.txt) alias the app's R constants.
# (aapt --extra-packages would instead write a full copy of the app R for each package: ~2.6 MB x 33 files, slow javac.)
# Entries that the final resource set lacks (stale transitive entries in older libraries' R.txt) are skipped.
app_r=$B/generated-sources/r/${app_pkg//.//}/R.java
awk '/public static final class / { type = $5 }
     /public static final int/ { n = $0; sub(/.*public static final int(\[\])? */, "", n); sub(/[ =].*/, "", n); print type, n }' "$app_r" > "$X/app-r.txt"
for rt in "$X"/rtxt/*; do
  [ -e "$rt" ] || continue
  pkg=$(basename "$rt"); out=$B/generated-sources/r/${pkg//.//}/R.java
  mkdir -p "$(dirname "$out")"
  sort -u "$rt" | awk -v pkg="$pkg" -v app="$app_pkg" '
    NR == FNR { have[$1 " " $2] = 1; next }
    { t = $1; type = $2; name = $3 }
    !((type " " name) in have) { skipped++; next }
    { if (!(type in seen)) { seen[type] = 1; order[++n] = type }
      body[type] = body[type] sprintf("        public static final %s %s = %s.R.%s.%s;\n", t, name, app, type, name) }
    END { printf "package %s;\n\npublic final class R {\n", pkg
          for (i = 1; i <= n; i++) printf "    public static final class %s {\n%s    }\n", order[i], body[order[i]]
          print "}" }' "$X/app-r.txt" - > "$out"
done
if [ ${#navs[@]} -gt 0 ]; then
  rjava=$B/generated-sources/r/${app_pkg//.//}/R.java
  { echo "    public static final class navigation {"
    for n in "${navs[@]}"; do echo "        public static final int $n = xml.$n;"; done
    echo "    }"; echo "}"; } > "$X/nav.java"
  sed -i '$ d' "$rjava" && cat "$X/nav.java" >> "$rjava"
fi
echo "aar-prep: $(ls "$B"/aar/main | wc -l) main AARs, $(ls "$B"/aar/test | wc -l) test AARs, $(ls "$X/rtxt" 2>/dev/null | wc -l) library R packages"
