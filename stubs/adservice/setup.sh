#!/usr/bin/env bash
# Stand-in ad service, build-time setup: makes the self-signed certificate that the stand-in
# serves, a trust store holding it for the SDK's JVM, and a hosts file that points the service
# hosts named in the code and in the ad files at this machine. Usage: setup.sh TARGET_DIR
set -eu
out=$1
mkdir -p "$out"
hosts="cfg.adservice.example mnt.adservice.example rpt.tracker.example evt.tracker.example cdn.adservice.example trk.adservice.example"
echo "127.0.0.1 $hosts localhost" > "$out/hosts"
[ -f "$out/adservice.p12" ] && [ -f "$out/truststore.p12" ] && exit 0
rm -f "$out/adservice.p12" "$out/truststore.p12" "$out/adservice.cer"
san=$(for h in $hosts localhost; do printf 'dns:%s,' "$h"; done)
keytool -genkeypair -noprompt -keystore "$out/adservice.p12" -storetype PKCS12 -storepass changeit \
    -alias adservice -keyalg RSA -keysize 2048 -validity 3650 -dname "CN=adservice.example" \
    -ext "SAN=${san%,}" >/dev/null 2>&1
keytool -exportcert -keystore "$out/adservice.p12" -storepass changeit -alias adservice \
    -file "$out/adservice.cer" >/dev/null 2>&1
keytool -importcert -noprompt -keystore "$out/truststore.p12" -storetype PKCS12 -storepass changeit \
    -alias adservice -file "$out/adservice.cer" >/dev/null 2>&1
