#!/usr/bin/env bash
# Android build steps Maven has no plugin for: unpacks the AAR dependencies (classes into the compile
# output, res/ for aapt), then Debian's aapt makes R.java for the app and every library package, and the
# resource APK that Robolectric loads. Usage: prepare.sh <build dir>
set -euo pipefail
cd "$(dirname "$0")/.."
out=$1
aars=$out/aars; work=$out/aar-res; gen=$out/generated-sources/r
rm -rf "$work" "$gen" "$out/app-src"; mkdir -p "$work" "$gen" "$out/classes" "$out/test-classes/com/android/tools"
packages=(mx.uv.miuv.about mx.uv.miuv.conoce mx.uv.miuv.core mx.uv.miuv.employees mx.uv.miuv.login mx.uv.miuv.students mx.uv.miuv.usbibus)
resargs=()
for aar in "$aars"/*.aar; do
  name=$(basename "$aar" .aar); dir=$work/$name
  mkdir -p "$dir"; unzip -q -o "$aar" 'classes.jar' 'res/*' 'AndroidManifest.xml' -d "$dir" 2>/dev/null || true
  [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -x 'META-INF/MANIFEST.MF' -d "$out/classes"
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  if [ -d "$dir/res" ]; then
    # framework-res.apk is Android 10: resources for API 31+ can't link against it
    rm -rf "$dir"/res/*-v3[1-9]*
    # Debian's aapt (v1) reads what aapt2 wrote for these libraries only after these rewrites
    find "$dir/res" -name '*.xml' -print0 | xargs -0 -r sed -i -E \
      -e 's/<id name="([^"]*)"( \/)?\/>/<item type="id" name="\1"\/>/g' \
      -e 's/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="\1"/g' \
      -e '/android:lStar/d'
    find "$dir/res" -path '*layout*' -name '*.xml' -print0 | xargs -0 -r sed -i -e 's/"@id\//"@+id\//g'
    find "$dir/res" -path '*values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
      -e 's/<dimen name="([^"]*)">(-?[0-9.]+)<\/dimen>/<item type="dimen" format="float" name="\1">\2<\/item>/g' \
      -e 's/<dimen name="([^"]*)">(-?[0-9.]+%p?)<\/dimen>/<item type="dimen" format="fraction" name="\1">\2<\/item>/g'
    resargs+=(-S "$dir/res")
  fi
done
extra=$(printf '%s\n' "${packages[@]}" | grep -v '^$' | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay -J "$gen" -M src/main/AndroidManifest.xml -S src/main/res "${resargs[@]}" \
  --extra-packages "$extra" -I /usr/share/android-framework-res/framework-res.apk -F "$out/resources.ap_"
# android:lStar (API 31) is missing from framework-res.apk, so core's ColorStateListItem styleable lost it above:
# put it back in every R with its framework id (android.R.attr.lStar), keeping the array sorted
find "$gen" -name R.java -print0 | xargs -0 perl -0pi -e '
  s/(int\[\] ColorStateListItem = \{\s*0x010101a5, 0x0101031f), (0x7f)/$1, 0x01010647, $2/;
  s/(ColorStateListItem_alpha = )2;/${1}3;/; s/(ColorStateListItem_lStar = )3;/${1}4;\n        public static final int ColorStateListItem_android_lStar = 2;/'
cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_custom_package=mx.uv.miuv
PROPS
