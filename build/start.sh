#!/usr/bin/env bash
# Starts the app: the server stand-in (stubs/server) on this machine, then MainActivity under Robolectric,
# which prints the texts on screen and writes target/main-screen.png.
set -euo pipefail
cd "$(dirname "$0")/.."
python3 stubs/server/server.py --port 8900 > /dev/null &   # the app's default base URL
SERVER=$!
trap 'kill $SERVER' EXIT
mvn -q test -Dtest=AppLauncher -Dsurefire.failIfNoSpecifiedTests=false -DtrimStackTrace=false
