// Stand-in for a Mobile Ads SDK Dagger factory (keeps its inputs).
package ads.client;

public class ViewListenerFactory implements Provider {
    public final Object[] args;

    public ViewListenerFactory(Object... args) {
        this.args = args;
    }

    public Object get() { return null; }
}
