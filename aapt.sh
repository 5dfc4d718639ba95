#!/usr/bin/env bash
# Run by Maven: AAR classes to target/classes, and R for the app and each AAR.
set -e
cd target
rm -rf r lib && mkdir -p r classes lib
res=() pkgs=()
for aar in aar/*.aar; do
  dir=lib/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$dir"
  [ ! -f "$dir/classes.jar" ] || unzip -qo "$dir/classes.jar" -d classes
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")")
  [ ! -d "$dir/res" ] || res+=(-S "$dir/res")
  # Android 10's aapt reads neither <id/> nor android:lStar.
  find "$dir" -path '*/values*.xml' -exec sed -i -e 's/<id name=/<item type="id" name=/' -e '/android:lStar/d' {} +
done
aapt package -f -m --auto-add-overlay -I /usr/share/android-framework-res/framework-res.apk \
  -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res[@]}" -J r -F res.apk \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
