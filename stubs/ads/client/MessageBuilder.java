// Stand-in for protobuf-lite's GeneratedMessageLite.Builder: the message being built.
package ads.client;

public class MessageBuilder extends AbstractMessageBuilder {
    public Object instance;
    public boolean isBuilt;

    public void copyOnWrite() {
    }
}
