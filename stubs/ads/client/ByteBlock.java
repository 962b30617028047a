// Stand-in for protobuf-lite's ByteString as Mobile Ads bundles it: holds bytes, read through an input.
package ads.client;

public class ByteBlock {
    public static final ByteBlock EMPTY = new ByteBlock(new byte[0]);
    public final byte[] bytes;

    public ByteBlock(byte[] bytes) {
        this.bytes = bytes;
    }

    public ByteBlockInput newInput() {
        return new ByteBlockInput();
    }
}
