// Stand-in for protobuf-lite's InvalidProtocolBufferException.
package ads.client;

import java.io.IOException;

public class InvalidProtoException extends IOException {
    public boolean thrownFromStream;

    public InvalidProtoException(IOException cause) {
        super(cause.getMessage(), cause);
    }
}
