#!/usr/bin/env bash
# Start: builds if needed, starts the stand-in server (stubs/server) on this machine, then runs the app from its
# launcher activity under Robolectric (the host here) pointed at it, and prints what each screen shows.
set -euo pipefail
cd "$(dirname "$0")"
port=${1:-8080}
[ -f target/test-classes/start/AppStart.class ] || mvn -B -q test-compile
gson=$(find ~/.m2/repository/com/google/code/gson/gson/2.8.9 -name gson-2.8.9.jar)
java -cp "target/test-classes:$gson" stubserver.StubServer "$port" &
server=$!
trap 'kill $server' EXIT
until (exec 3<>"/dev/tcp/127.0.0.1/$port") 2>/dev/null; do kill -0 "$server"; sleep 0.2; done
mvn -B -q surefire:test -Dtest=start.AppStart -Dcollection.server="http://127.0.0.1:$port"
