// Stand-in for Firebase Encoders' EncodingException.
package encoding;

public class EncodingException extends RuntimeException {
    public EncodingException(String message) {
        super(message);
    }
}
