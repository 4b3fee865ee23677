#!/usr/bin/env bash
# Unpacks the AARs (their classes onto the class paths, their res for aapt), then makes R and the
# resource apk that Robolectric reads. Called by the pom in generate-sources; args: framework-res.apk.
set -e
T=target
rm -rf $T/aar/x $T/generated-sources/r
mkdir -p $T/aar/x $T/classes $T/test-classes $T/generated-sources/r
S=''; P=''
for a in $T/aar/test/*.aar; do
    n=$(basename $a .aar); d=$T/aar/x/$n
    unzip -qo $a -d $d
    if [ -f $T/aar/main/$n.aar ]; then out=$T/classes; else out=$T/test-classes; fi
    for j in $d/classes.jar $d/libs/*.jar; do
        if [ -f $j ]; then unzip -qo $j -d $out -x 'META-INF/*'; fi
    done
    if [ -f $T/aar/main/$n.aar ]; then
        if [ -d $d/res ]; then S="$S -S $d/res"; fi
        if [ -s $d/R.txt ]; then P="$P:$(sed -n 's/.*package="\([a-zA-Z0-9_.]*\)".*/\1/p' $d/AndroidManifest.xml | head -1)"; fi
    fi
done
# Debian's aapt rejects <id name="x"/> in values files.
find $T/aar/x -path '*/res/values*' -name '*.xml' -exec sed -i -E 's/<id name=("[^"]*")\s*\/>/<item type="id" name=\1\/>/g' {} +
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$1" \
    -S src/main/res -S stubs/res $S -A src/main/assets --extra-packages "${P#:}" \
    -J $T/generated-sources/r -F $T/resources.ap_
