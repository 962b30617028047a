// Stand-in for firebase-common's HeartBeatController interface under the renamed name e_2 (plain shell).
package app.heartbeat;

public interface e_2 {
}
