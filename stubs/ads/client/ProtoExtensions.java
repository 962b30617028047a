// Stand-in for protobuf-lite's ExtensionRegistryLite.
package ads.client;

public class ProtoExtensions {
    public static ProtoExtensions getDefault() {
        return new ProtoExtensions();
    }
}
