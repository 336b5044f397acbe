#!/usr/bin/env bash
# Starts the app: the stand-in server as a process on this machine, then the manifest's launcher
# activity under Robolectric (the app's host here), pointed at that server; prints what the first
# screen shows. The server's log (with the one-time codes it makes) is target/stub-server.log.
# PORT (default 8080) picks the server's port; KEEP_SERVER=1 leaves it running afterwards;
# LOGIN=mobile:password then logs in with the one-time code and prints the dashboard.
set -euo pipefail
cd "$(dirname "$0")/.."
PORT=${PORT:-8080}
mvn -B -q -ntp -Dstyle.color=never test-compile
mvn -B -q -ntp -Dstyle.color=never dependency:build-classpath -Dmdep.outputFile=target/test-classpath.txt -Dmdep.includeScope=test
java -cp "target/test-classes:target/classes:$(cat target/test-classpath.txt)" -Dstubs.dir=stubs \
  stubserver.StubServer "$PORT" > target/stub-server.log 2>&1 &
SERVER=$!
[ "${KEEP_SERVER:-0}" = 1 ] || trap 'kill $SERVER' EXIT
for _ in $(seq 50); do grep -q listening target/stub-server.log && break; sleep 0.2; done
GOTER_BASE_URL="http://127.0.0.1:$PORT/" mvn -B -q -ntp -Dstyle.color=never surefire:test -Dtest=StartApp \
  -Dsurefire.failIfNoSpecifiedTests=false -DtrimStackTrace=false
