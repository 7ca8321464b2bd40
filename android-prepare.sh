#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied into $1: their classes go to target/classes
# (androidx.test:monitor's to target/test-classes), and Debian's aapt makes R for the app and for
# every library package from src/main/res and the AARs' res into $2, with target/resources.ap_
# for Robolectric.
set -euo pipefail
aars=$1
rdir=$2
base=$(cd "$(dirname "$0")" && pwd)
target=$base/target
mkdir -p "$target/classes" "$target/test-classes" "$rdir"

res_dirs=(-S "$base/src/main/res")
packages=()
# material first: its resources take precedence over those of the libraries below it.
for aar in "$aars"/material-*.aar $(ls "$aars"/*.aar | grep -v '/material-'); do
    name=$(basename "$aar" .aar)
    dir=$aars/$name
    rm -rf "$dir" && mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then
        out=$target/classes
        case $name in monitor-*) out=$target/test-classes ;; esac
        unzip -q -o "$dir/classes.jar" -d "$out" -x 'META-INF/*'
    fi
    [ -d "$dir/res" ] && res_dirs+=(-S "$dir/res")
    if [ -s "$dir/R.txt" ]; then
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
done

aapt package -f -m -J "$rdir" -M "$base/src/main/AndroidManifest.xml" "${res_dirs[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk --auto-add-overlay \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" -F "$target/resources.ap_"
