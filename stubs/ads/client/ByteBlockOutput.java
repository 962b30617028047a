// Stand-in for protobuf's ByteString.Output as Mobile Ads bundles it: a byte stream turned into a ByteBlock.
package ads.client;

import java.io.ByteArrayOutputStream;

public class ByteBlockOutput extends ByteArrayOutputStream {
    public ByteBlockOutput(int size) {
        super(size);
    }

    public ByteBlock toByteBlock() {
        return new ByteBlock(toByteArray());
    }
}
