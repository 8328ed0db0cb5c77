#!/usr/bin/env bash
# filter-res.sh <res-dir>: rewrite an AAR's res/ (in place) into what Debian's aapt (v1) accepts.
# Called by android-res.sh for every AAR right after it is unpacked, and for the staged app res.
#  1. <id name="x"/>                     -> <item type="id" name="x"/>   (aapt2-only shorthand)
#     <dimen name="x">30%</dimen>          -> <item type="dimen" format="fraction" ...> (seen in material 1.12-1.14)
#  2. <attr name="android:x" format=".."/> inside declare-styleable -> drop format=
#                                           (aapt1: 'Attribute "android:x" has already been defined')
#  3. <macro name="m">v</macro> (aapt2-only; seen in material 1.12-1.14): removed, and every @macro/m
#     in the AAR's XML replaced by v (repeated while macros refer to macros)
#  4. ="@id/x" -> ="@+id/x" in non-values XML (aapt1 allows no forward references to ids
#     that are declared later in the same or another file)
#  5. optional, ANDROID_RES_MAX_API=N: delete res dirs qualified -vM with M > N (e.g. 29 for
#     Debian's framework-res.apk: color-v31/, values-v31/ use attrs and colors it lacks)
#  6. optional, ANDROID_ATTR_DENYLIST=file:
#     framework attrs the -I framework lacks ("lStar 0x01010647" a line), see below.
set -euo pipefail
RES=$1
DENY=${ANDROID_ATTR_DENYLIST:-}
shopt -s nullglob
for f in "$RES"/values*/*.xml; do
  perl -0pi -e '
    s{<id\s+name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
    s{<id\s+name="([^"]+)"\s*>\s*</id>}{<item type="id" name="$1"/>}g;
    s{<dimen\s+name="([^"]+)"\s*>\s*(-?[\d.]+%p?)\s*</dimen>}{<item type="dimen" format="fraction" name="$1">$2</item>}g;
    s{(<attr\b[^>]*?\bname="android:[^"]+"[^>]*?)\s+format="[^"]*"}{$1}g;
    s{(<attr\b[^>]*?)\s+format="[^"]*"([^>]*?\bname="android:[^"]+")}{$1$2}g;
  ' "$f"
done
if grep -rqs '<macro ' "$RES"/values*/; then
  perl -e '
    my $res = shift; my %m;
    for my $f (glob("$res/values*/*.xml")) {
      local $/; open my $h, "<", $f or die; my $t = <$h>; close $h;
      $m{$1} = $2 while $t =~ m{<macro\s+name="([^"]+)"\s*>(.*?)</macro>}gs;
      if ($t =~ s{[ \t]*<macro\s+name="[^"]+"\s*>.*?</macro>\s*\n?}{}gs) { open $h, ">", $f or die; print $h $t; close $h; }
    }
    for (1..10) { my $c = 0; for my $k (keys %m) { $c += ($m{$k} =~ s{\@macro/([\w.]+)}{exists $m{$1} ? $m{$1} : "\@macro/$1"}ge); } last unless $c; }
    for my $f (glob("$res/*/*.xml")) {
      local $/; open my $h, "<", $f or die; my $t = <$h>; close $h;
      if ($t =~ s{\@macro/([\w.]+)}{exists $m{$1} ? $m{$1} : die "unknown macro $1 in $f\n"}ge) { open $h, ">", $f or die; print $h $t; close $h; }
    }
  ' "$RES"
fi
for f in "$RES"/*/*.xml; do
  case "$f" in "$RES"/values*) continue;; esac
  grep -q '="@id/' "$f" && sed -i 's#="@id/#="@+id/#g' "$f"
done
if [ -n "${ANDROID_RES_MAX_API:-}" ]; then
  for d in "$RES"/*; do
    v=$(basename "$d" | grep -oE -- '-v[0-9]+(-|$)' | tr -dc 0-9 || true)
    if [ -n "$v" ] && [ "$v" -gt "$ANDROID_RES_MAX_API" ]; then rm -rf "$d"; fi
  done
fi
if [ -n "$DENY" ] && [ -f "$DENY" ]; then
  # lines "attrName 0xID" (the ID from android.R$attr of android-all, e.g. lStar 0x01010647).
  # In declare-styleable the attr is removed here and put back into the generated R by
  # android-res.sh (patch-styleables), so library code finds R.styleable.X_android_attr and
  # the real framework id at run time; elsewhere (style items, XML attributes) it is dropped.
  grep -v '^\s*#' "$DENY" | while read -r a id; do
    [ -n "$a" ] || continue
    for f in "$RES"/*/*.xml; do
      grep -q "android:$a\b" "$f" || continue
      A="$a" ID="$id" REC="${DENIED_RECORD:-$RES/../denied-styleable-attrs.txt}" perl -0pi -e '
        my ($a, $id) = ($ENV{A}, $ENV{ID});
        open my $rec, ">>", $ENV{REC} or die;
        s{(<declare-styleable\s+name="([^"]+)"[^>]*>)(.*?)(</declare-styleable>)}{
          my ($o, $n, $b, $c) = ($1, $2, $3, $4);
          print $rec "$n $a $id\n" if $b =~ s{\s*<attr\s+name="android:$a"\s*/>}{}g;
          "$o$b$c" }gse;
        s{\s*<item\s+name="android:$a"\s*>[^<]*</item>}{}g;
        s{\s+android:$a="[^"]*"}{}g;
      ' "$f"
    done
  done
fi
