// Stand-in for protobuf-lite's ExtensionRegistryLite.
package ads.client;

public class ExtensionLookup {
    public static ExtensionLookup getDefault() {
        return new ExtensionLookup();
    }
}
