#!/usr/bin/env bash
# Unpacks the AAR dependencies onto the class path, compiles the app's and the libraries' resources
# with Debian's aapt into target/resources.ap_, compiles the libraries' R classes, and writes the
# config that tells Robolectric where the manifest and resources are. Run by Maven (pom.xml).
set -euo pipefail
cd "$(dirname "$0")/.."
T=$PWD/target
FW=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/aar" "$T/res" "$T/gen"
mkdir -p "$T/aar" "$T/res" "$T/gen" "$T/classes/com/android/tools"
args=() pkgs=()
for f in "$T"/aars/*.aar; do
  n=$(basename "$f" .aar); d=$T/aar/$n
  unzip -qo "$f" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d "$T/classes"
  done
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] || continue
  pkgs+=("$(perl -ne 'print $1 if /package="([^"]+)"/' "$d/AndroidManifest.xml")")
  # aapt v1 reads neither API 30+ folders nor some newer xml forms: rewrite a copy.
  mkdir -p "$T/res/$n"
  for r in "$d"/res/*; do
    [[ $(basename "$r") =~ -v3[0-9] ]] || cp -r "$r" "$T/res/$n/"
  done
  find "$T/res/$n" -name "*.xml" -print0 | MACROS="$d/res/values/values.xml" xargs -0 perl -0pi -e '
    BEGIN { %m = (); if (-f $ENV{MACROS}) { open F, $ENV{MACROS}; local $/; $_ = <F>;
      %m = /<macro name="([^"]+)">([^<]*)<\/macro>/g; close F } }
    1 while s/\@macro\/([\w.]+)/$m{$1}/g;
    s/\s*<macro name="[^"]+">[^<]*<\/macro>//g;
    s/<id name=/<item type="id" name=/g; s/="\@id\//="\@+id\//g;
    s/<dimen name="([^"]+)">([^<]*%)<\/dimen>/<item type="dimen" name="$1">$2<\/item>/g;
    s{<attr\b[^>]*"android:[^>]*>}{(my $x = $&) =~ s/\s+format="[^"]*"//; $x}ge;
    s/\s*<item name="android:lStar">[^<]*<\/item>//g; s/\s*android:lStar="[^"]*"//g;
    s/\s*<attr name="android:lStar"\s*\/>//g;'
  args+=(-S "$T/res/$n")
done
extra=$(IFS=:; echo "${pkgs[*]:1}")
aapt package -f -m --auto-add-overlay --non-constant-id -M src/main/AndroidManifest.xml -I "$FW" \
  -S src/main/res "${args[@]}" -J "$T/gen" --custom-package "${pkgs[0]}" --extra-packages "$extra" \
  -F "$T/resources.ap_"
# androidx.core reads the framework's lStar index, which API 29 lacks.
perl -pi -e 's/(public static int ColorStateListItem_lStar\b.*)/$1 public static int ColorStateListItem_android_lStar=ColorStateListItem_lStar;/' \
  "$T/gen/androidx/core/R.java"
find "$T/gen" -name R.java ! -path '*/com/zalnenix/*' -print0 | xargs -0 javac -nowarn -d "$T/classes"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.zalnenix\n' \
  "$PWD/src/main/AndroidManifest.xml" "$T/resources.ap_" > "$T/classes/com/android/tools/test_config.properties"
