// Stand-in for a Mobile Ads SDK Dagger factory (keeps its inputs).
package ads.client;

public class EventHubFactory implements Provider {
    public static EventHubFactory INSTANCE = new EventHubFactory();

    public Object get() { return null; }
}
