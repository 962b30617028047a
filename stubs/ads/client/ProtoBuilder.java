// Stand-in for protobuf-lite's GeneratedMessageLite.Builder as Mobile Ads bundles it: the message it builds.
package ads.client;

public class ProtoBuilder {
    public Object instance;
    public boolean needsCopy;

    public ProtoBuilder(Object instance) {
        this.instance = instance;
    }

    public void copyOnWrite() {
    }

    public Object build() {
        return instance;
    }
}
