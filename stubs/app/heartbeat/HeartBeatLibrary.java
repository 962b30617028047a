// Stand-in for firebase-common's HeartBeatConsumer (plain shell).
package app.heartbeat;

public interface HeartBeatLibrary {
}
