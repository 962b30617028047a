// Stand-in for a Mobile Ads SDK Dagger factory (keeps its inputs).
package ads.client;

public class EventDispatcherFactory implements InstanceSource {
    public final Object[] args;

    public EventDispatcherFactory(Object... args) {
        this.args = args;
    }

    public Object get() { return null; }
}
