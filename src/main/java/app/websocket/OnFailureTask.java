/*
 * Runs when the socket listener reports a failure, logs it, and then always tears the socket down.
 */
package app.websocket;

import java.io.EOFException;
import p9.WebSocketException;

public class OnFailureTask implements Runnable {
    public final RealWebSocket.SocketListener listener;
    public final WebSocketException failure;

    public OnFailureTask(RealWebSocket.SocketListener listener, WebSocketException failure) {
        this.listener = listener;
        this.failure = failure;
    }

    @Override
    public void run() {

        // A failure caused by EOFException is logged as end of stream without the exception, and
        // any other failure is logged with it attached.
        if ((this.failure.getCause() != null)
                && (this.failure.getCause() instanceof EOFException)) {
            this.listener.webSocket.logger.log("WebSocket reached EOF.", null);
        } else {
            this.listener.webSocket.logger.log("WebSocket error.", this.failure);
        }

        RealWebSocket.teardown(this.listener.webSocket);
    }
}
