// Stand-in for the Realtime Database websocket client's WebSocketException.
package p9;

public class WebSocketException extends RuntimeException {
    public WebSocketException(String message, Throwable cause) {
        super(message, cause);
    }
}
