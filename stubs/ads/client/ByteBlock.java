// Stand-in for protobuf-lite's ByteString: bytes read through an input.
package ads.client;

public class ByteBlock {
    public final byte[] bytes;

    public ByteBlock(byte[] bytes) {
        this.bytes = bytes;
    }

    public ByteBlockInput newInput() {
        return new ByteBlockInput();
    }
}
