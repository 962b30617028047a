// Stand-in for a Mobile Ads SDK Dagger provider.
package ads.client;

public class AdContainerProvider implements Provider {
    public final Object[] args;

    public AdContainerProvider(Object... args) {
        this.args = args;
    }

    public Object get() { return null; }
}
