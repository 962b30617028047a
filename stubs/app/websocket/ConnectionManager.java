// Stand-in for Realtime Database's PersistentConnection (plain shell).
package app.websocket;

public interface ConnectionManager {
}
