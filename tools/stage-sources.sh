#!/usr/bin/env bash
# stage-sources.sh <src-dir> <out-dir>: copy the app's sources into <out-dir> (the build's source
# root), leaving out the files listed in $LEFT_OUT (paths relative to <src-dir>, whitespace
# separated; the pom's property app.leftOut). The list only shrinks as the files come to compile.
set -euo pipefail
exec </dev/null
SRC=$1
OUT=$2
rm -rf "$OUT"; mkdir -p "$OUT"
cp -a "$SRC/." "$OUT/"
n=0
for f in ${LEFT_OUT:-}; do
  [ -f "$OUT/$f" ] || { echo "stage-sources.sh: left-out file $f not found" >&2; exit 1; }
  rm -f "$OUT/$f"; n=$((n+1))
done
echo "stage-sources.sh: $(find "$OUT" -type f | wc -l) source files staged, $n left out"
