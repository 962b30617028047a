// Stand-in for Realtime Database's WebsocketConnection (plain shell): its listener receives messages.
package app.websocket;

public class SocketClient {
    public interface SocketListener {
        void onMessageReceived(String message);

        void onMessageSent(String message);
    }
}
