// Stand-in for a Mobile Ads SDK Dagger provider.
package ads.client;

public class AdViewProvider implements Provider {
    public final Object[] args;

    public AdViewProvider(Object... args) {
        this.args = args;
    }

    public Object get() { return null; }
}
