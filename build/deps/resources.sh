#!/usr/bin/env bash
# Unpacks each AAR that the dependency plugin copied to $1/aar, then links the app's resources
# with theirs through Debian's aapt2: R.java for the app and each library package that has
# resources ($1/r), the resource package ($1/resources.apk) and Robolectric's test config.
set -euo pipefail
target=$1 main=$2
framework=/usr/share/android-framework-res/framework-res.apk
rm -rf "$target/aars" "$target/flat" "$target/r" "$target/config"
mkdir -p "$target/aars" "$target/flat" "$target/r" "$target/config/com/android/tools"
links=() packages=()
for aar in "$target"/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$target/aars/$name"
  mkdir -p "$dir"
  unzip -qo "$aar" -d "$dir"
  # emoji2 ships a repackaged jar beside its classes: fold it into classes.jar.
  if [ -d "$dir/libs" ]; then
    for jar in "$dir"/libs/*.jar; do (cd "$dir" && mkdir -p folded && cd folded && unzip -qo "$jar" && zip -qr ../classes.jar .); done
  fi
  [ -d "$dir/res" ] || continue
  # Android 10's framework-res lacks newer attributes: drop resource folders for later APIs and lStar.
  find "$dir/res" -maxdepth 1 -type d -regex '.*-v\([3-9][0-9]\)\(-.*\)?$' -exec rm -rf {} +
  find "$dir/res" -name '*.xml' -exec sed -i '/android:lStar/d' {} +
  aapt2 compile --dir "$dir/res" -o "$target/flat/$name.zip"
  links+=(-R "$target/flat/$name.zip")
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | cut -d'"' -f2)")
  fi
done
aapt2 compile --dir "$main/res" -o "$target/flat/app.zip"
extra=$(IFS=:; echo "${packages[*]}")
aapt2 link --auto-add-overlay -I "$framework" "${links[@]}" -R "$target/flat/app.zip" \
  --manifest "$main/AndroidManifest.xml" --java "$target/r" --extra-packages "$extra" \
  -o "$target/resources.apk"
cat > "$target/config/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$main/AndroidManifest.xml
android_resource_apk=$target/resources.apk
android_custom_package=com.dordano.locago
PROPS
