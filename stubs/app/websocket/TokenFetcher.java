// Stand-in for Realtime Database's token fetch (plain shell); its callback is handed messages like a socket listener.
package app.websocket;

public class TokenFetcher {
    public interface Callback extends SocketClient.SocketListener {
    }
}
