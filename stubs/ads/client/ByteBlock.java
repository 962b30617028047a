// Stand-in for protobuf's ByteString as Mobile Ads bundles it: holds bytes.
package ads.client;

public class ByteBlock {
    public static final ByteBlock EMPTY = new ByteBlock(new byte[0]);
    public final byte[] bytes;

    public ByteBlock(byte[] bytes) {
        this.bytes = bytes;
    }
}
