#!/bin/bash
# Build step (Maven's generate-sources): unpacks each AAR in target/aars, puts its classes in
# target/classes, runs Debian's aapt on src/main/res and the AARs' res to make R and the resource
# apk, writes the config through which Robolectric finds them, and makes the content server's
# self-signed certificate and the trust store that holds it.
set -e
cd "$(dirname "$0")/.."
T=${1:-$PWD/target}
mkdir -p $T/classes $T/generated-sources/r $T/test-classes/com/android/tools
RES=(-S src/main/res)
PACKAGES=()
for aar in $T/aars/*.aar; do
  dir=${aar%.aar}
  [ -d "$dir" ] || { mkdir -p "$dir"; unzip -qo "$aar" -d "$dir"; }
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d $T/classes
  if [ -n "$(ls -A "$dir/res" 2>/dev/null)" ]; then
    RES+=(-S "$dir/res")
    PACKAGES+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml"))
  fi
done
aapt package -f -m -J $T/generated-sources/r -M src/main/AndroidManifest.xml "${RES[@]}" --auto-add-overlay \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$(IFS=:; echo "${PACKAGES[*]}")" \
  -F $T/resources.ap_
cat > $T/test-classes/com/android/tools/test_config.properties <<END
android_resource_apk=$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.valterex.marine
END
if [ ! -f $T/truststore.jks ]; then
  keytool -genkeypair -keystore $T/content.jks -storepass changeit -alias content -keyalg RSA -validity 3650 \
    -dname CN=content.example -ext SAN=dns:content.example,dns:notices.example,ip:127.0.0.1 >/dev/null 2>&1
  keytool -exportcert -keystore $T/content.jks -storepass changeit -alias content -file $T/content.cer >/dev/null
  keytool -importcert -noprompt -keystore $T/truststore.jks -storepass changeit -alias content -file $T/content.cer >/dev/null
fi
