// Stand-in for protobuf-lite's CodedInputStreamReader.
package ads.client;

public class ByteBlockReader {
    public final ByteBlockInput input;

    /**
     * Accepts null input, unlike protobuf, which throws.
     */
    public ByteBlockReader(ByteBlockInput input) {
        this.input = input;
    }
}
