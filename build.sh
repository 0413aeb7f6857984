#!/bin/bash
# Builds the app and runs its tests on a clean checkout (installs aapt and the framework
# resources from Debian's packages where they are missing).
set -euo pipefail
cd "$(dirname "$0")"
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  apt-get update -qq && apt-get install -y -qq aapt android-framework-res unzip >/dev/null
fi
mvn -B -ntp test "$@"
