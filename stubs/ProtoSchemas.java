// Stand-in for a Mobile Ads SDK internal type.
package ProtoSchemas;

public class ProtoSchemas {
    public static class INSTANCE {
    }
}
