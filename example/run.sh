#!/usr/bin/env bash
# Runs the example app, the host app's part, under Robolectric against the stand-in ad service.
# Usage: example/run.sh JOB [key=value ...]
#   JOB: init | consent | load-before-init | interstitial | reward | banner
#   keys: app=APP_ID placement=ID ads=FOLDER url=URL consent=LAW:true|false tap=close|close-early|ad|video|options
#         dialog=resume|skip play=end show=twice duration=MS destroy=1
set -euo pipefail
cd "$(dirname "$0")/.."
if ! command -v aapt >/dev/null 2>&1; then
    apt-get update -qq
    apt-get install -y -qq aapt android-framework-res
fi
job=${1:-init}
shift || true
mvn -B -q test-compile
mvn -B -q surefire:test -Dtest=ExampleRun -Dsurefire.failIfNoSpecifiedTests=false \
    "-Dexample.args=job=$job $*" | grep -v '^\[Robolectric\]\|^Invalid ID' || true
