// Stand-in for a Mobile Ads SDK Dagger provider.
package ads.client;

public class AdSizeProvider implements Provider {
    public final Object[] args;

    public AdSizeProvider(Object... args) {
        this.args = args;
    }

    public Object get() { return null; }
}
