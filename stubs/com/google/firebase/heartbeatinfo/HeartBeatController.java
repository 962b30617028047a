// Stand-in for firebase-common's HeartBeatController interface (plain shell).
package com.google.firebase.heartbeatinfo;

public interface HeartBeatController {
}
