#!/usr/bin/env bash
# Lays out the sources to compile in $1: src/main/java less the files that excluded.txt (beside
# this script) leaves out of the build; README says why each one is left out.
set -euo pipefail
out=$1 root=$(cd "$(dirname "$0")/../.." && pwd)
rm -rf "$out" && mkdir -p "$out"
(cd "$root/src/main/java" && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./||' | sort) \
  | grep -vxF -f <(grep -v '^#' "$(dirname "$0")/excluded.txt" | sed '/^$/d'; echo '#none#') \
  | while read -r f; do mkdir -p "$out/$(dirname "$f")"; ln "$root/src/main/java/$f" "$out/$f" 2>/dev/null || cp "$root/src/main/java/$f" "$out/$f"; done
