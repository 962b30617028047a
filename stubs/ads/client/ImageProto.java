// Stand-in for a Mobile Ads protobuf-lite image message: bytes, format and origin set through its builder.
package ads.client;

public class ImageProto {
    public ByteBlock imageBytes = ByteBlock.EMPTY;
    public boolean formatSet;
    public boolean originSet;

    public static ProtoBuilder newBuilder() {
        return new ProtoBuilder(new ImageProto());
    }

    public static void setImageBytes(ImageProto image, ByteBlock bytes) {
        image.imageBytes = bytes;
    }

    public static void markFormat(ImageProto image) {
        image.formatSet = true;
    }

    public static void markOrigin(ImageProto image) {
        image.originSet = true;
    }
}
