#!/usr/bin/env bash
# Compile Android resources with Debian's aapt (v1) for a Maven build:
#   * R.java for the app package and for the package of every AAR that has resources
#   * a resources apk (+ merged manifest copy) that Robolectric loads via test_config.properties
# usage: android-resources.sh MANIFEST APP_RES_DIR APP_ASSETS_DIR AAR_FILES_DIR FRAMEWORK_RES_APK OUT_DIR GEN_DIR [MERGER_CLASSPATH_FILE]
set -euo pipefail
manifest=$1 app_res=$2 app_assets=$3 aar_files=$4 framework=$5 out=$6 gen=$7 merger_cp=${8:-}
here=$(cd "$(dirname "$0")" && pwd)

command -v aapt >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$framework" ] || { echo "$framework not found: apt-get install android-framework-res" >&2; exit 1; }

rm -rf "$out" "$gen"
mkdir -p "$out/aar-res" "$gen"
aars="$out/aars"
bash "$here/unpack-aars.sh" "$aar_files" "$aars"

res_args=(-S "$app_res")
# aapt v1 has no "navigation" resource type: the graphs of res/navigation are compiled as xml
# resources from a copy (the folder itself is skipped), and R.navigation is added to the app's R
# classes below with the same ids (NavInflater only needs the id of the XML file).
aapt_ignore='!.svn:!.git:!.ds_store:!*.scc:.*:<dir>_*:!CVS:!thumbs.db:!picasa.ini:!*~:<dir>navigation'
nav_graphs=()
if [ -d "$app_res/navigation" ]; then
  mkdir -p "$out/navigation-res/xml"
  cp "$app_res"/navigation/*.xml "$out/navigation-res/xml/"
  res_args+=(-S "$out/navigation-res")
  for f in "$app_res"/navigation/*.xml; do nav_graphs+=("$(basename "$f" .xml)"); done
fi
asset_args=()
[ -d "$app_assets" ] && asset_args+=(-A "$app_assets")
libs=()   # PACKAGE=path/to/R.txt of every AAR that has resources
n=0
# every unpacked AAR (maven-dependency-plugin, repository layout: g/r/o/u/p/artifact/version/)
while IFS= read -r aar_manifest; do
  dir=$(dirname "$aar_manifest")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar_manifest" | head -n1)
  # the old support library (brought by material-dialogs) keeps its classes and R, but its
  # resources would clash with androidx's: androidx appcompat defines the same attributes
  case "${dir#$aars/}" in com/android/support/*) skip_res=1 ;; *) skip_res= ;; esac
  if [ -z "$skip_res" ] && [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    n=$((n + 1))
    copy="$out/aar-res/$n"
    cp -r "$dir/res" "$copy"
    echo "$n $pkg ${dir#$aars/}" >> "$out/aar-res/index.txt"
    res_args+=(-S "$copy")
  fi
  if [ -n "$pkg" ] && [ -s "$dir/R.txt" ]; then
    libs+=("$pkg=$dir/R.txt")
  fi
  [ -d "$dir/assets" ] && asset_args+=(-A "$dir/assets")
done < <(find "$aars" -name AndroidManifest.xml -not -path "$aars/*/res/*" | sort)

# aapt v1 + an API 29 framework-res vs resources written for AAPT2 / SDK 35: see aapt1-compat.pl
aapt dump resources "$framework" \
  | perl -ne 'print "$1\n" if /^\s*spec resource 0x\w+ android:(\S+): flags=0x(\w+)/ && (hex($2) & 0x40000000)' \
  > "$out/framework-public.txt"
fw_api=$(aapt dump badging "$framework" | sed -n "s/^sdkVersion:'\([0-9]*\)'.*/\1/p")
perl "$here/aapt1-compat.pl" "$fw_api" "$out/framework-public.txt" "$out/aar-res" > "$out/aapt1-compat.log"
echo "aapt1-compat: $(wc -l < "$out/aapt1-compat.log") edits in AAR resources (see $out/aapt1-compat.log)"

# Merged manifest (app + every AAR manifest) with AGP's manifest merger, as Gradle does; then the
# framework attributes aapt v1 / API 29 does not know are dropped from it.
app_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$manifest" | head -n1)
if [ -n "$merger_cp" ] && [ -s "$merger_cp" ]; then
  mkdir -p "$out/manifest"
  lib_manifests=$(find "$aars" -name AndroidManifest.xml -not -path "$aars/*/res/*" | sort | paste -sd: -)
  java -cp "$(cat "$merger_cp")" com.android.manifmerger.Merger --main "$manifest" --libs "$lib_manifests" \
    --property PACKAGE="$app_pkg" --remove-tools-declarations --log WARNING --out "$out/manifest/AndroidManifest.xml"
  perl "$here/aapt1-compat.pl" "$fw_api" "$out/framework-public.txt" "$out/manifest" >> "$out/aapt1-compat.log"
  cp "$out/manifest/AndroidManifest.xml" "$out/AndroidManifest.xml"
else
  cp "$manifest" "$out/AndroidManifest.xml"
fi

aapt package -f -m --auto-add-overlay \
  -M "$out/AndroidManifest.xml" \
  -I "$framework" \
  "${res_args[@]}" \
  "${asset_args[@]}" \
  -J "$gen" \
  --extra-packages com.renvavel.utils \
  --ignore-assets "$aapt_ignore" \
  --output-text-symbols "$out" \
  -F "$out/resources.ap_"

if [ ${#nav_graphs[@]} -gt 0 ]; then
  nav_class="    public static final class navigation {"
  for g in "${nav_graphs[@]}"; do
    v=$(sed -n "s/^int xml $g \(0x[0-9a-f]*\)$/\1/p" "$out/R.txt")
    nav_class+=" public static final int $g=$v;"
  done
  nav_class+=" }"
  for rj in $(grep -rl --include=R.java "^public final class R {" "$gen"); do
    NAV_CLASS="$nav_class" perl -0pi -e 's/^(public final class R \{\n)/$1$ENV{NAV_CLASS}\n/m' "$rj"
  done
fi

echo "aapt: app + $n AAR res dirs -> $out/resources.ap_, app R.java, $out/R.txt"

# R classes of the AAR packages: only each AAR's own symbols (its R.txt), ids from the final table
perl "$here/gen-library-r.pl" "$out/R.txt" "$gen" "${libs[@]}" 2> "$out/library-r-missing.log"
