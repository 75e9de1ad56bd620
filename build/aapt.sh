#!/usr/bin/env bash
# Unpacks the AARs that Maven copied: their classes go into the class output (the test library's
# into the test output), since Maven puts no AAR on a class path. Then Debian's aapt makes R for
# the app and each library with resources, and the resources .ap_ that Robolectric loads.
# Usage: aapt.sh <aar dir> <R source dir> <classes dir> <test classes dir> <.ap_ file>
set -euo pipefail
aars=$1 gen=$2 classes=$3 testClasses=$4 apk=$5
root=$(cd "$(dirname "$0")/.." && pwd)
mkdir -p "$gen" "$classes" "$testClasses"
res=() packages=()
for aar in "$aars"/*.aar; do
    dir=${aar%.aar}
    rm -rf "$dir"
    unzip -qo "$aar" -d "$dir"
    case $(basename "$aar") in
        androidx.test.*) out=$testClasses ;;
        *) out=$classes ;;
    esac
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$out"
    if [ -d "$dir/res" ]; then
        res+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")")
    fi
done
aapt package -f -m --auto-add-overlay -M "$root/src/main/AndroidManifest.xml" \
    -I /usr/share/android-framework-res/framework-res.apk -J "$gen" -F "$apk" \
    -S "$root/src/main/res" "${res[@]}" --extra-packages "$(IFS=:; echo "${packages[*]}")"
