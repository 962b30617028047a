// Stand-in for protobuf-lite's MessageLiteOrBuilder.
package ads.client;

public interface ProtoMessageView {
}
