#!/usr/bin/env bash
# Android resource + AAR step for a plain-Maven build (no Gradle, no Android SDK).
# Run by exec-maven-plugin in the initialize phase, after maven-dependency-plugin:copy
# has put every AAR into $ANDROID_DIR/aars.
#
#   android-res.sh <project-basedir> <android-dir (target/android)> <framework-res.apk> \
#                  <classes-dir (target/classes)> <test-classes-dir (target/test-classes)>
#
# Produces:
#   <classes-dir>/**                  classes.jar (+ libs/*.jar) of every AAR in $ANDROID_DIR/aars, unpacked
#   <test-classes-dir>/**             same for the test-only AARs in $ANDROID_DIR/test-aars
#   $ANDROID_DIR/r/**/R.java          app R (aapt) + one R per AAR package whose R.<type> extend the app's
#   $ANDROID_DIR/resources.ap_        compiled resources + binary manifest (Robolectric binary mode)
#   $ANDROID_DIR/R.txt                text symbols
#   $ANDROID_DIR/test-resources/com/android/tools/test_config.properties
# Needs: bash, unzip, zip, aapt (Debian package aapt), a framework-res.apk.
set -euo pipefail
exec </dev/null   # never wait on the stdin Maven hands down

BASE=$(cd "$1" && pwd)
OUT=$2
FW=$3
CLASSES=$4
TEST_CLASSES=$5
MANIFEST=$BASE/src/main/AndroidManifest.xml
APP_RES=$BASE/src/main/res
APP_ASSETS=$BASE/src/main/assets
FILTER=$BASE/tools/filter-res.sh   # optional hook: filter-res.sh <res-dir> (edits in place)

# a directory with resources.arsc + AndroidManifest.xml (from an android-all jar) -> zip it
if [ ! -f "$FW" ] && [ -f "${FW%.apk}/resources.arsc" ]; then
  (cd "${FW%.apk}" && zip -q -0 -X "$FW" AndroidManifest.xml resources.arsc)
fi
command -v aapt >/dev/null || { echo "android-res.sh: aapt not found (apt-get install aapt android-framework-res)" >&2; exit 1; }
[ -f "$FW" ] || { echo "android-res.sh: framework apk $FW not found" >&2; exit 1; }

mkdir -p "$OUT/exploded"

# --- 1. explode AARs (only when the .aar is newer than its exploded dir) -------------
# --- 2. unpack their classes.jar (+ libs/*.jar) into the class output dir ------------
#        (Maven resolves all dependencies before the first mojo runs, so a system-scoped
#         jar made here would not exist yet on a clean checkout: target/classes always is
#         on the compile and test class paths.)
shopt -s nullglob
explode() {  # explode <aar-dir> <exploded-root> <classes-dir>
  local aar n d j dup
  # an AAR whose version changed leaves its old copy (and classes) behind: refuse, ask for clean
  dup=$(for aar in "$1"/*.aar; do basename "$aar" | sed -E 's/-[0-9].*\.aar$//'; done | sort | uniq -d)
  if [ -n "$dup" ]; then
    echo "android-res.sh: several versions of $dup in $1 -- run 'mvn clean' after changing AAR versions" >&2; exit 1
  fi
  for aar in "$1"/*.aar; do
    n=$(basename "$aar" .aar)
    d=$2/$n
    if [ ! -f "$d/.stamp" ] || [ "$aar" -nt "$d/.stamp" ] || [ ! -f "$3/.aar-$n" ]; then
      rm -rf "$d"; mkdir -p "$d" "$3"
      unzip -q -o "$aar" -d "$d"
      if [ -d "$d/res" ] && [ -x "$FILTER" ]; then "$FILTER" "$d/res"; fi
      for j in "$d"/classes.jar "$d"/libs/*.jar; do
        if [ -f "$j" ]; then unzip -qq -o "$j" -d "$3"; fi
      done
      rm -rf "$3/META-INF/MANIFEST.MF" "$3/module-info.class" "$3/META-INF/versions"
      touch "$d/.stamp" "$3/.aar-$n"
    fi
  done
}
[ -n "$(ls "$OUT"/aars/*.aar 2>/dev/null)" ] || { echo "android-res.sh: no AARs in $OUT/aars" >&2; exit 1; }
explode "$OUT/aars" "$OUT/exploded" "$CLASSES"
explode "$OUT/test-aars" "$OUT/exploded-test" "$TEST_CLASSES"

# --- 3. stage the app's res: aapt 1 knows no res/navigation, so graphs go to xml/ ----
#        (@navigation/x -> @xml/x in the staged copies; R.navigation is added back below)
STAGED=$OUT/app-res
rm -rf "$STAGED" "$OUT/app-res.denied-styleable-attrs.txt"; cp -r "$APP_RES" "$STAGED"
NAV_NAMES=()
if [ -d "$STAGED/navigation" ]; then
  mkdir -p "$STAGED/xml"
  for f in "$STAGED"/navigation/*.xml; do
    b=$(basename "$f"); [ -e "$STAGED/xml/$b" ] && { echo "android-res.sh: res/xml/$b clashes with res/navigation/$b" >&2; exit 1; }
    mv "$f" "$STAGED/xml/$b"; NAV_NAMES+=("${b%.xml}")
  done
  rmdir "$STAGED/navigation"
  { grep -rl '@navigation/' "$STAGED" || true; } | xargs -r sed -i 's#@navigation/#@xml/#g'
fi
if [ -x "$FILTER" ]; then DENIED_RECORD=$OUT/app-res.denied-styleable-attrs.txt "$FILTER" "$STAGED"; fi

# --- 4. aapt: app res first (wins), then every AAR's res ----------------------------
RES_ARGS=(-S "$STAGED")
PKGS=()
for d in "$OUT"/exploded/*/; do
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES_ARGS+=(-S "${d}res"); fi
  if [ -f "$d/AndroidManifest.xml" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    # R classes are needed only for libraries that have resources or an R.txt with entries
    if [ -n "$p" ] && { [ -s "$d/R.txt" ] || [ -d "$d/res" ]; }; then PKGS+=("$p"); fi
  fi
done
# packages of the project's own modules that read R (e.g. ru.alneria.sdk)
for p in ${ANDROID_EXTRA_R_PACKAGES:-}; do PKGS+=("$p"); done
# assets merged as the manifest merger's build does: every AAR's assets, then the app's (wins)
rm -rf "$OUT/assets"; mkdir -p "$OUT/assets"
for d in "$OUT"/exploded/*/; do if [ -d "$d/assets" ]; then cp -r "$d/assets/." "$OUT/assets/"; fi; done
if [ -d "$APP_ASSETS" ]; then cp -r "$APP_ASSETS/." "$OUT/assets/"; fi
ASSET_ARGS=(); [ -n "$(ls -A "$OUT/assets")" ] && ASSET_ARGS=(-A "$OUT/assets")

rm -rf "$OUT/r"; mkdir -p "$OUT/r"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" -I "$FW" "${RES_ARGS[@]}" "${ASSET_ARGS[@]}" \
  -J "$OUT/r" --output-text-symbols "$OUT" \
  -F "$OUT/resources.ap_"

APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
APP_R=$OUT/r/${APP_PKG//.//}/R.java
# R.navigation.<graph> = R.xml.<graph>  (see step 3)
if [ ${#NAV_NAMES[@]} -gt 0 ]; then
  cls="  public static class navigation {"
  for n in "${NAV_NAMES[@]}"; do cls+=" public static final int $n = xml.$n;"; done
  sed -i '$ d' "$APP_R"; printf '%s\n}\n' "$cls}" >> "$APP_R"
fi
# Library R classes: instead of aapt --extra-packages (a full copy of every id per library:
# 47 x 42k lines for this toy), each library gets R.<type> classes that extend the app's
# R.<type>. AAR bytecode reads its R fields with getstatic, which the JVM resolves through
# superclasses, and library sources never see these classes, so constants are not needed.
sed -i 's/public static final class /public static class /' "$APP_R"
# Framework attrs that filter-res.sh removed from declare-styleables (ANDROID_ATTR_DENYLIST):
# put them back into R.styleable: array re-sorted by id, indices renumbered, X_android_attr added.
DENIED_FILES=("$OUT"/exploded/*/denied-styleable-attrs.txt "$OUT"/app-res.denied-styleable-attrs.tx[t])  # nullglob
: > "$OUT/denied-styleable-attrs.txt"
if [ ${#DENIED_FILES[@]} -gt 0 ]; then sort -u "${DENIED_FILES[@]}" > "$OUT/denied-styleable-attrs.txt"; fi
if [ -s "$OUT/denied-styleable-attrs.txt" ]; then
  perl -e '
    my ($denied, $file) = @ARGV;
    local $/; open my $h, "<", $file or die; my $t = <$h>; close $h;
    open my $d, "<", $denied or die; my @lines = split /\n/, <$d>; close $d;
    for my $line (@lines) {
      my ($s, $att, $id) = split " ", $line; next unless $s;
      $t =~ m{public static final int\[\] \Q$s\E = \{(.*?)\};}s or die "styleable $s not in R\n";
      my @ids = map { hex } ($1 =~ /0x[0-9a-fA-F]+/g);
      my %name; $name{$2} = $1 while $t =~ m{public static final int \Q$s\E_(\w+) = (\d+);}g;
      my @e = map { [$ids[$_], $name{$_}] } 0..$#ids;
      push @e, [hex($id), "android_$att"];
      @e = sort { $a->[0] <=> $b->[0] } @e;
      my $arr = join(", ", map { sprintf("0x%08x", $_->[0]) } @e);
      $t =~ s{(public static final int\[\] \Q$s\E = \{).*?(\};)}{$1\n            $arr\n        $2}s;
      for my $i (0..$#e) {
        my $n = $e[$i][1];
        $t =~ s{public static final int \Q$s\E_\Q$n\E = \d+;}{public static final int ${s}_$n = $i;}
          or $t =~ s{(public static final int\[\] \Q$s\E = \{)}{public static final int ${s}_$n = $i;\n        $1};
      }
    }
    open $h, ">", $file or die; print $h $t; close $h;
  ' "$OUT/denied-styleable-attrs.txt" "$APP_R"
fi
TYPES=$(sed -n 's/^ *public static class \([a-z_]*\) *{.*/\1/p' "$APP_R")
for p in "${PKGS[@]}"; do
  [ "$p" = "$APP_PKG" ] && continue
  f=$OUT/r/${p//.//}/R.java
  [ -f "$f" ] && continue
  mkdir -p "$(dirname "$f")"
  { echo "package $p;"
    echo "public final class R {"
    for t in $TYPES; do echo "  public static final class $t extends $APP_PKG.R.$t {}"; done
    echo "}"; } > "$f"
done

# --- 5. tell Robolectric where the merged manifest and resource apk are -------------
mkdir -p "$OUT/test-resources/com/android/tools"
cat > "$OUT/test-resources/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$MANIFEST
android_resource_apk=$OUT/resources.ap_
EOF
# AARs declare the compileSdk they were built for; android-all 15 (API 35) is what we compile against
MAXSDK=$(cat "$OUT"/exploded/*/META-INF/com/android/build/gradle/aar-metadata.properties 2>/dev/null </dev/null \
  | sed -n 's/^minCompileSdk=\([0-9]*\).*/\1/p' | sort -n | tail -1)
echo "android-res.sh: $(ls "$OUT"/aars/*.aar | wc -l) AARs, ${#PKGS[@]} library R packages, framework $(basename "$FW"), highest AAR minCompileSdk ${MAXSDK:-?}"
