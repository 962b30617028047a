/*
 * Runs when the socket opens: it cancels the pending connect future, marks the socket connected,
 * logs at debug level, and then calls readNext.
 */
package app.websocket;

public class OnOpenTask implements Runnable {
    public final RealWebSocket.SocketListener listener;

    public OnOpenTask(RealWebSocket.SocketListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        this.listener.webSocket.connectFuture.cancel(false);
        this.listener.webSocket.connected = true;
        if (this.listener.webSocket.logger.isDebugEnabled()) {
            this.listener.webSocket.logger.log("websocket opened", null);
        }
        this.listener.webSocket.readNext();
    }
}
