// Stand-in for Realtime Database's WebSocket wrapper (plain shell) as its open/message/failure/close tasks use it.
package app.websocket;

import android.util.Log;

import java.util.concurrent.ScheduledFuture;

public class RealWebSocket {
    public final Logger logger = new Logger();
    public boolean awaitingClose;
    public boolean connected;
    public ScheduledFuture<?> connectFuture;
    public ScheduledFuture<?> closeFuture;

    public static void teardown(RealWebSocket webSocket) {
        webSocket.connected = false;
    }

    public void readNext() {
    }

    public void expectFrames(int count) {
    }

    /**
     * Empty here, so no text reaches a listener; Realtime Database parses it and hands it on.
     */
    public void dispatchMessage(String message) {
    }

    public static class SocketListener {
        public final RealWebSocket webSocket;

        public SocketListener(RealWebSocket webSocket) {
            this.webSocket = webSocket;
        }
    }

    public static class Logger {
        public boolean isDebugEnabled() {
            return Log.isLoggable("WebSocket", Log.DEBUG);
        }

        public void log(String message, Throwable error) {
            Log.d("WebSocket", message, error);
        }
    }
}
