#!/usr/bin/env bash
# Prepares everything Maven cannot do for an Android app (no Gradle, no SDK):
#  1. fetch the pinned AAR/JAR closure (android/closure-pom.xml, generated from android/roots.txt by tools/resolve.py)
#  2. unzip AARs; merge their classes.jar + libs/*.jar into build/android/aar-classes.jar (test-only AARs -> aar-test-classes.jar)
#  3. sanitize AAR res for Debian's aapt2 + API-29 framework (drop -v30+ dirs, expand <macro>, rename android:lStar)
#  4. aapt2 compile (per AAR, cached) + app res; aapt2 link -> build/android/resources.ap_ + R.txt + app R.java
#  5. R.java for the app and (aapt2 --extra-packages) every library package, same ids -> javac -> build/android/r.jar
# Env: MVN (default mvn), MAVEN_ARGS (e.g. -Dmaven.repo.local=...), FRAMEWORK_RES, MAX_API (default 29)
set -euo pipefail
cd "$(dirname "$0")"
MVN=${MVN:-mvn}; MAVEN_ARGS=${MAVEN_ARGS:-}
FW=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MAX_API=${MAX_API:-29}
B=build/android
mkdir -p $B/deps $B/aar $B/res $B/flat
T0=$(date +%s)
export FW_PUBLIC=$B/fw-public.txt
[ -s $FW_PUBLIC ] || aapt2 dump resources "$FW" | awk '$1=="resource" && $4=="PUBLIC"{print $3}' > $FW_PUBLIC

# 1. fetch (non-transitive: the closure pom lists every artifact with exclusions *:*)
rm -rf $B/deps/*
$MVN -B -q -Dstyle.color=never $MAVEN_ARGS -f android/closure-pom.xml \
  org.apache.maven.plugins:maven-dependency-plugin:3.8.1:copy-dependencies \
  -DoutputDirectory="$PWD/$B/deps" -Dmdep.prependGroupId=true -DincludeTypes=aar -DincludeScope=test
echo "[android] fetched $(ls $B/deps | wc -l) AARs in $(( $(date +%s) - T0 ))s"

# 2. unzip AARs (in closure order = dependencies first; later overlays win in aapt2 link)
main_jars=(); test_jars=(); overlays=(); assets=(); pkgs=(); rtxts=()
while IFS=: read -r g a v t scope; do
  [ "$t" = aar ] || continue
  n="$g.$a-$v"; d=$B/aar/$n
  if [ ! -f $d/.done ]; then rm -rf $d; mkdir -p $d; unzip -q -o $B/deps/$n.aar -d $d; touch $d/.done; fi
  for j in $d/classes.jar $d/libs/*.jar; do
    [ -f "$j" ] || continue
    if [ "$scope" = test ]; then test_jars+=("$j"); else main_jars+=("$j"); fi
  done
  [ "$scope" = test ] && continue
  pkg=$(grep -o 'package="[^"]*"' $d/AndroidManifest.xml | head -1 | cut -d'"' -f2)
  # an R class for every library whose code can reference one (non-empty R.txt; or no R.txt but resources)
  if [ -s $d/R.txt ] || { [ ! -f $d/R.txt ] && [ -n "$(ls -A $d/res 2>/dev/null)" ]; }; then pkgs+=("$pkg"); fi
  [ -s $d/R.txt ] && rtxts+=("$d/R.txt")
  [ -d $d/assets ] && assets+=(-A $d/assets)
  # 3+4. sanitize + compile this AAR's resources once (cached by name-version)
  if [ -d $d/res ] && [ -n "$(ls -A $d/res)" ]; then
    if [ ! -f $B/flat/$n.zip ]; then
      rm -rf $B/res/$n
      python3 tools/sanitize_res.py $MAX_API $d/res $B/res/$n
      aapt2 compile --dir $B/res/$n -o $B/flat/$n.zip.tmp && mv $B/flat/$n.zip.tmp $B/flat/$n.zip
    fi
    overlays+=(-R $B/flat/$n.zip)
  fi
done < <(sed -n 's/.*<groupId>\([^<]*\)<\/groupId><artifactId>\([^<]*\)<\/artifactId><version>\([^<]*\)<\/version><type>\([^<]*\)<\/type><scope>\([^<]*\)<\/scope>.*/\1:\2:\3:\4:\5/p' android/closure-pom.xml)
python3 tools/merge_jars.py $B/aar-classes.jar "${main_jars[@]}"
python3 tools/merge_jars.py $B/aar-test-classes.jar "${test_jars[@]}"
echo "[android] ${#main_jars[@]} main + ${#test_jars[@]} test AAR jars merged; $(( $(date +%s) - T0 ))s"

# 4. app resources + link
rm -f $B/flat/app.zip
aapt2 compile --dir src/main/res -o $B/flat/app.zip
[ -d src/main/assets ] && assets+=(-A src/main/assets)
rm -rf $B/gen && mkdir -p $B/gen
# Debian's aapt2 predates the manifest's <queries>: --warn-manifest-validation lets it warn and keep the element
aapt2 link -o $B/resources.ap_ -I "$FW" --manifest src/main/AndroidManifest.xml --auto-add-overlay --warn-manifest-validation \
  "${overlays[@]}" -R $B/flat/app.zip "${assets[@]}" \
  --java $B/gen --extra-packages "$(IFS=:; echo "${pkgs[*]}"):com.tapadoo.alerter" --output-text-symbols $B/R.txt
echo "[android] linked $B/resources.ap_; $(( $(date +%s) - T0 ))s"

# 5. compile all R.java (app + ${#pkgs[@]} library packages, each with every symbol = transitive R classes) into r.jar
python3 tools/check_r.py $B/R.txt "${rtxts[@]}" > $B/r-missing.txt
rm -rf $B/r-classes && mkdir -p $B/r-classes
find $B/gen -name R.java > $B/r-sources.txt
javac -nowarn -encoding UTF-8 -d $B/r-classes @$B/r-sources.txt
(cd $B/r-classes && jar cf ../r.jar .)
echo "[android] r.jar: $(wc -l < $B/r-sources.txt) R classes; $(wc -l < $B/r-missing.txt) library symbols absent (only in dropped -v30+ dirs); total $(( $(date +%s) - T0 ))s"
