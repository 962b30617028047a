// Stand-in for firebase-common's HeartBeatConsumer (plain shell).
package com.google.firebase.heartbeatinfo;

public interface HeartBeatConsumer {
}
