// Stand-in for protobuf-lite's Schema: merges input into a message and freezes it.
package ads.client;

import java.io.IOException;

public class ProtoSchema {
    public void mergeFrom(Object message, ByteBlockReader reader, ProtoExtensions extensions) throws IOException {
    }

    public void makeImmutable(Object message) {
    }
}
