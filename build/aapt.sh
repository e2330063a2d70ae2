#!/bin/bash
# Compiles src/main/res (+ the res of every unpacked AAR) with aapt2:
#   R.java for the app and for every AAR package -> target/generated-sources/aapt (build/lib_r.py)
#   resources.ap_ (binary resources + manifest)   -> target/aapt, pointed at by
#   com/android/tools/test_config.properties      -> target/test-classes (read by Robolectric)
# usage: aapt.sh <src/main> <dir of unpacked AARs> <target> <framework apk to link against>
set -euo pipefail
MAIN=$1; AARS=$2; TARGET=$3
OUT=$TARGET/aapt; GEN=$TARGET/generated-sources/aapt
ANDROID_JAR=$4
APP_PKG=com.tordenix.mellevo
rm -rf "$OUT" "$GEN"; mkdir -p "$OUT/flat" "$GEN"
overlays=()
for d in "$AARS"/*/; do
  n=$(basename "$d")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res=$d/res
    if grep -rqs '<macro ' "$res"; then  # aapt2 2.19 predates <macro> (material >= 1.7): inline them
      res=$OUT/res-nomacro/$n; mkdir -p "$res"; cp -r "$d/res/." "$res/"
      python3 - "$res" <<'PY'
import os, re, sys
root = sys.argv[1]; files = [os.path.join(dp, f) for dp, _, fs in os.walk(root) for f in fs if f.endswith('.xml')]
macro = re.compile(r'\s*<macro name="([^"]+)">([^<]*)</macro>')
defs = {}
for f in files:
    defs.update(dict(macro.findall(open(f, encoding='utf-8').read())))
ref = re.compile(r'@macro/([A-Za-z0-9_.]+)')
for _ in range(5):
    defs = {k: ref.sub(lambda m: defs[m.group(1)], v) for k, v in defs.items()}
for f in files:
    t = open(f, encoding='utf-8').read()
    if '<macro' in t or '@macro/' in t:
        t = ref.sub(lambda m: defs[m.group(1)].strip(), macro.sub('', t))
        open(f, 'w', encoding='utf-8').write(t)
PY
    fi
    if grep -rqs '@android:drawable/sym_def_app_icon' "$res"; then  # aapt2 2.19 crashes linking it (core-splashscreen); same icon
      [ "$res" != "$d/res" ] || { res=$OUT/res-nomacro/$n; mkdir -p "$res"; cp -r "$d/res/." "$res/"; }
      grep -rl '@android:drawable/sym_def_app_icon' "$res" | xargs sed -i 's|@android:drawable/sym_def_app_icon|@android:mipmap/sym_def_app_icon|g'
    fi
    aapt2 compile --dir "$res" -o "$OUT/flat/$n.zip"
    overlays+=(-R "$OUT/flat/$n.zip")
  fi
done
# data-binding layouts: drop the <layout> wrapper (and <data>) as the data-binding compiler does;
# the binding tags ("layout/<name>_0", "binding_N") are written in the layouts themselves
APP_RES=$OUT/res-app; mkdir -p "$APP_RES"; cp -r "$MAIN/res/." "$APP_RES/"
python3 - "$APP_RES" <<'PY'
import os, re, sys
for dp, _, fs in os.walk(sys.argv[1]):
    if not os.path.basename(dp).startswith('layout'):
        continue
    for f in fs:
        p = os.path.join(dp, f); t = open(p, encoding='utf-8').read()
        m = re.search(r'<layout\b([^>]*)>', t)
        if not m:
            continue
        body = re.sub(r'<data\b.*?(/>|</data>)', '', t[m.end():t.rindex('</layout>')], flags=re.S)
        body = re.sub(r'<([\w.]+)', lambda e: '<' + e.group(1) + m.group(1), body, count=1)
        open(p, 'w', encoding='utf-8').write(t[:m.start()] + body.strip() + '\n')
PY
aapt2 compile --dir "$APP_RES" -o "$OUT/flat/app.zip"
aapt2 link -I "$ANDROID_JAR" --manifest "$MAIN/AndroidManifest.xml" -o "$OUT/resources.ap_" \
  --java "$GEN" --custom-package "$APP_PKG" --output-text-symbols "$OUT/R.txt" \
  --auto-add-overlay "${overlays[@]}" -R "$OUT/flat/app.zip" \
  --min-sdk-version 24 --target-sdk-version 34 --no-version-vectors
python3 "$(dirname "$0")/lib_r.py" "$OUT/R.txt" "$AARS" "$GEN" "$APP_PKG"
mkdir -p "$TARGET/test-classes/com/android/tools"
cat > "$TARGET/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$OUT/resources.ap_
android_merged_manifest=$MAIN/AndroidManifest.xml
android_custom_package=$APP_PKG
PROPS
echo "aapt: $(ls "$OUT/flat" | wc -l) resource sets, $(find "$GEN" -name R.java | wc -l) R.java files"
