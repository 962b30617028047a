// Stand-in for protobuf-lite's AbstractMessageLite.Builder: merges serialized bytes.
package ads.client;

public class AbstractMessageBuilder {
    public AbstractMessageBuilder mergeFrom(byte[] bytes, int offset, int length, ExtensionLookup extensions) throws InvalidMessageException {
        return this;
    }
}
