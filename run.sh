#!/bin/bash
# Starts the program as its users run it here: the server stand-in (stubs/backend), then the app
# under Robolectric from the manifest's launcher activity. Prints the screen after start and after
# each step, and saves PNGs in target/screens. Steps, as arguments:
#   tap:ID_OR_TEXT   type:ID=TEXT   back   wait:MS
# e.g. ./run.sh tap:btn_agree wait:2000
set -euo pipefail
cd "$(dirname "$0")"
steps=$(IFS=';'; echo "$*")
./build.sh -Dtest=host.Run -Dsurefire.failIfNoSpecifiedTests=false -DtrimStackTrace=false \
  "-Dsteps=$steps" -Dsurefire.useFile=false -DredirectTestOutputToFile=false
