// Stand-in for a Mobile Ads SDK Dagger factory (keeps its inputs).
package ads.client;

public class VisibilityTrackerFactory implements InstanceSource {
    public static VisibilityTrackerFactory INSTANCE = new VisibilityTrackerFactory();

    public Object get() { return null; }
}
