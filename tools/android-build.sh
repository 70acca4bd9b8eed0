#!/usr/bin/env bash
# Build steps that Maven runs through antrun, from target/:
#   resources   unpack the support AARs and link src/main/res with Debian's aapt (R.java, resources.ap_)
#   test-setup  tell Robolectric where the app is; host names and certificate of the stand-in server
set -e
base=$(cd .. && pwd)
case "$1" in
resources)
  mkdir -p classes test-classes generated-sources/r aar-x
  res=''
  for f in aar/*.aar; do
    n=$(basename "$f" .aar)
    [ -d "aar-x/$n" ] || unzip -qo "$f" -d "aar-x/$n"
    case $n in androidx.*) out=test-classes;; *) out=classes;; esac
    [ ! -f "aar-x/$n/classes.jar" ] || unzip -qo "aar-x/$n/classes.jar" -d $out -x 'META-INF/*'
    case $n in com.android.support.*) [ ! -d "aar-x/$n/res" ] || res="$res -S aar-x/$n/res";; esac
  done
  aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" \
    -I /usr/share/android-framework-res/framework-res.apk -S "$base/src/main/res" $res \
    --extra-packages android.support.v7.appcompat:android.support.design:android.support.compat:android.support.coordinatorlayout:android.support.v7.recyclerview:android.support.transition:android.support.v7.cardview \
    -J generated-sources/r -F resources.ap_
  ;;
test-setup)
  mkdir -p test-classes/com/android/tools
  printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\n' "$base/src/main/AndroidManifest.xml" \
    "$base/target/resources.ap_" > test-classes/com/android/tools/test_config.properties
  echo '127.0.0.1 portal.example test.portal.example media-test.portal.example test.example localhost' > hosts
  if [ ! -f trust.p12 ]; then
    rm -f stub.p12 stub.cer
    keytool -genkeypair -alias stub -keyalg RSA -keysize 2048 -validity 3650 -dname CN=portal.example \
      -ext SAN=dns:portal.example,dns:test.portal.example,dns:media-test.portal.example,dns:test.example,dns:localhost \
      -keystore stub.p12 -storetype PKCS12 -storepass "$2" -keypass "$2"
    keytool -exportcert -alias stub -keystore stub.p12 -storepass "$2" -file stub.cer
    keytool -importcert -noprompt -alias stub -file stub.cer -keystore trust.p12 -storetype PKCS12 -storepass "$2"
  fi
  ;;
esac
