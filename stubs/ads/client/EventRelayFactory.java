// Stand-in for a Mobile Ads SDK Dagger factory (keeps its inputs).
package ads.client;

public class EventRelayFactory implements InstanceSource {
    public static EventRelayFactory INSTANCE = new EventRelayFactory();

    public Object get() { return null; }
}
