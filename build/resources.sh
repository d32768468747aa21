#!/bin/bash
# Build step (generate-sources): puts the AAR libraries' classes on the class path, and runs Debian's aapt v1 on the
# app's resources and the AARs' resources to make R and the resource package that Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/test-classes/com/android/tools $T/tmp $T/generated-sources/r $T/aar-res

unpack_classes() { # aar, destination
  local tmp; tmp=$(mktemp -d)
  unzip -q -o "$1" 'classes.jar' 'libs/*.jar' -d "$tmp" 2>/dev/null || true
  for jar in "$tmp"/classes.jar "$tmp"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$2"
  done
  rm -rf "$tmp"
}

packages=()
res_args=()
for aar in $T/aars/*.aar; do
  name=$(basename "$aar" .aar)
  unpack_classes "$aar" $T/classes
  dir=$T/aar-res/$name
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"
    unzip -q -o "$aar" 'res/*' 'AndroidManifest.xml' -d "$dir" 2>/dev/null || true
    if [ -d "$dir/res" ]; then
      # aapt v1 reads no <macro> (material): each @macro/NAME is written out as its value, as aapt2 does; it also
      # wants @+id for ids a layout names before defining them, and no percent dimens
      python3 - "$dir/res" <<'PY'
import re, sys, pathlib
root = pathlib.Path(sys.argv[1])
macros = {}
for f in root.glob('values*/*.xml'):
    text = f.read_text()
    macros.update(re.findall(r'<macro name="([^"]+)">(.*?)</macro>', text, flags=re.S))
    new = re.sub(r'\s*<macro name="[^"]+">.*?</macro>', '', text, flags=re.S)
    new = re.sub(r'\s*<item name="drawerLayoutStyle">.*?</item>', '', new)
    new = re.sub(r'<dimen name="([^"]+)">[0-9.]+%</dimen>', r'<dimen name="\1">16dp</dimen>', new)
    if new != text: f.write_text(new)
if macros:
    for f in root.rglob('*.xml'):
        text = f.read_text()
        new = text
        while '@macro/' in new:
            new = re.sub(r'@macro/([A-Za-z0-9_]+)', lambda m: macros[m.group(1)], new)
        if f.parent.name.startswith('layout'):
            new = new.replace('"@id/', '"@+id/')
        if new != text: f.write_text(new)
PY
    fi
    if [ -d "$dir/res" ]; then
      find "$dir/res" -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e '/<attr name="android:lStar"\s*\/>/d' -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' {} +
      rm -rf "$dir"/res/*-v3[0-9]* "$dir"/res/*-v4[0-9]*
      # aapt v1 refuses an attribute named twice in one styleable
      python3 - "$dir/res" <<'PY'
import re, sys, pathlib
for f in pathlib.Path(sys.argv[1]).glob('values*/*.xml'):
    text = f.read_text()
    def dedupe(m):
        seen = set()
        def one(a):
            if a.group(1) in seen: return ''
            seen.add(a.group(1)); return a.group(0)
        return re.sub(r'<attr name="([^"]+)"\s*/>', one, m.group(0))
    new = re.sub(r'<declare-styleable.*?</declare-styleable>', dedupe, text, flags=re.S)
    if new != text: f.write_text(new)
PY
    fi
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    packages+=("$pkg")
    res_args+=(-S "$dir/res")
  fi
done
for aar in $T/test-aars/*.aar; do unpack_classes "$aar" $T/test-classes; done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res -A src/main/assets "${res_args[@]}" \
  -I $FRAMEWORK -J $T/generated-sources/r ${extra:+--extra-packages "$extra"} \
  -F $T/resources.ap_ >$T/aapt.log 2>&1 || { cat $T/aapt.log; exit 1; }

# aapt v1 drops android:lStar (newer than its framework); androidx.core reads ColorStateListItem_android_lStar, so it
# names the same place as the library's own lStar
find $T/generated-sources/r -name R.java -exec sed -i -E \
  's#^(\s*)public static (final )?int ColorStateListItem_lStar = ([0-9]+);#&\n\1public static final int ColorStateListItem_android_lStar = \3;#' {} +

cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.facebook.lasso
PROPS
