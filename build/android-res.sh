#!/usr/bin/env bash
# Resource step of the Maven build (exec-maven-plugin, generate-sources).
# Unpacks every resolved AAR: its classes (and libs/*.jar) go into target/classes, its res/ is handed to
# Debian's aapt v1 next to src/main/res. aapt then writes R.java for the app and for every library
# package (plus the extra packages the code names) and the resources .ap_ that Robolectric loads.
set -euo pipefail
target=$1; app_pkg=$2; extra=${3:-}; jetify=":${4:-}:"; base=$(cd "$target/.." && pwd)
aars=$target/aar; classes=$target/classes; gen=$target/generated-sources/r; mkdir -p "$aars" "$classes" "$gen"
unz() { local zip=$1 dest=$2; shift 2; unzip -q -o "$zip" "$@" -d "$dest" >/dev/null 2>&1 || [ $? -eq 11 ]; }
res_args=(-S "$base/src/main/res"); pkgs=()
IFS=':' read -ra list < <(cat "$target/aar.classpath"; echo)
for aar in "${list[@]}"; do
  [ -n "$aar" ] || continue
  dir=$aars/$(basename "$aar" .aar)
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    name=$(basename "$aar" .aar); name=${name%-*}
    if [[ $jetify == *":$name:"* ]]; then   # rewrite android.support.* names to AndroidX first
      java -cp "$target/jetifier/*" "$base/build/Jetify.java" "$aar" "$dir/jetified.aar" 2>/dev/null
      aar=$dir/jetified.aar
    fi
    unz "$aar" "$dir" classes.jar 'libs/*' 'res/*' AndroidManifest.xml
    for j in "$dir"/classes.jar "$dir"/libs/*.jar; do
      if [ -f "$j" ]; then unz "$j" "$classes" '*' -x 'META-INF/MANIFEST.MF'; fi; done
    if [ -d "$dir/res" ]; then   # make aapt2-era res digestible for aapt v1
      find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
        -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' {} +
      find "$dir/res" -path '*/layout*/*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    fi
    touch "$dir/.done"
  fi
  [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" 2>/dev/null | head -1)
  [ -n "$pkg" ] && [ "$pkg" != "$app_pkg" ] && pkgs+=("$pkg")
done
[ -n "$extra" ] && pkgs+=(${extra//:/ })
extra_pkgs=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
rm -rf "$gen"; mkdir -p "$gen"
assets=(); [ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay --no-crunch -M "$base/src/main/AndroidManifest.xml" \
  -I /usr/share/android-framework-res/framework-res.apk "${res_args[@]}" "${assets[@]}" \
  -J "$gen" --custom-package "$app_pkg" --extra-packages "$extra_pkgs" -F "$target/resources.ap_"
