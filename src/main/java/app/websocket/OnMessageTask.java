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
        var tmpMessage = this.message;
        var webSocket = this.listener.webSocket;
        if (webSocket.awaitingClose) return;

        webSocket.readNext();
        var closeScheduled = (webSocket.closeFuture != null);
        if (!closeScheduled) {
            // a short numeric message is handled here and not dispatched
            if (tmpMessage.length() <= 6) {
                try {
                    int closeCode = Integer.parseInt(tmpMessage);
                    if (closeCode > 0) {
                        webSocket.closeWith(closeCode);
                    }
                    return;
                } catch (NumberFormatException ignored) {
                }
            }
            webSocket.closeWith(1);
        }

        webSocket.dispatchMessage(tmpMessage);
    }
}
