#!/bin/bash
# Starts the app under Robolectric as a device would, with the API stand-in running, and signs in with
# PHONE and PASSWORD (registering first when the stand-in doesn't know them): bash run-app.sh PHONE PASSWORD
# Screens it reaches are saved as PNGs under target/screens/. Extra arguments go to Maven (e.g. -o).
set -eo pipefail
cd "$(dirname "$0")"
phone=${1:?usage: run-app.sh PHONE PASSWORD}; password=${2:?usage: run-app.sh PHONE PASSWORD}; shift 2
[ -f build/android/r.jar ] || bash build-android.sh
mvn -B "$@" test -Dtest=RunApp -Dhasebu.phone="$phone" -Dhasebu.password="$password" | { grep -E '^(screen|sign-in|OTP|\[ERROR\]|Tests run)' || true; }
ls target/screens
