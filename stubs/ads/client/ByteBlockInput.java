// Stand-in for protobuf-lite's CodedInputStream.
package ads.client;

public class ByteBlockInput {
    public ByteBlockReader reader;

    public void checkLastTag(int tag) throws InvalidProtoException {
    }
}
