// Stand-in for a Mobile Ads SDK internal type.
package ads.client;

public class DispatchTargets {
    public static DispatchTarget PRIMARY;
    public static DispatchTarget SECONDARY;
}
