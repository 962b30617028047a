/*
 * Runs when the socket listener reports a close: it logs only when debug logging is enabled, then
 * hands the listener's socket to RealWebSocket.teardown.
 */
package app.websocket;

public class OnClosedTask implements Runnable {

    public final RealWebSocket.SocketListener listener;


    public OnClosedTask(RealWebSocket.SocketListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        if (this.listener.webSocket.logger.isDebugEnabled()) {
            this.listener.webSocket.logger.log("closed", null);
        }
        RealWebSocket.teardown(this.listener.webSocket);
    }
}
