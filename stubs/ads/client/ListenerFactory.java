// Stand-in for a Mobile Ads SDK Dagger factory (keeps its inputs).
package ads.client;

public class ListenerFactory implements Provider {
    public final Object[] args;

    public ListenerFactory(Object... args) {
        this.args = args;
    }

    public Object get() { return null; }
}
