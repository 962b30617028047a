package app.websocket;

public class OnMessageTask implements Runnable {
    public final RealWebSocket.SocketListener listener;
    public final String message;

    public OnMessageTask(RealWebSocket.SocketListener listener, String message) {
        this.listener = listener;
        this.message = message;
    }

    @Override
    public void run() {
        var message = this.message;
        var webSocket = this.listener.webSocket;
        if (webSocket.awaitingClose) return;

        webSocket.readNext();
        var closeScheduled = (webSocket.closeFuture != null);
        if (!closeScheduled) {
            // a short number announces how many frames the next message spans and is not
            // dispatched; any other text is a message of a single frame
            if (message.length() <= 6) {
                try {
                    int frameCount = Integer.parseInt(message);
                    if (frameCount > 0) {
                        webSocket.expectFrames(frameCount);
                    }
                    return;
                } catch (NumberFormatException ignored) {
                }
            }
            webSocket.expectFrames(1);
        }

        webSocket.dispatchMessage(message);
    }
}
