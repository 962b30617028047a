// Stand-in for a Mobile Ads SDK Dagger provider.
package ads.client;

public class AdControllerProvider implements Provider {
    public final Object[] args;

    public AdControllerProvider(Object... args) {
        this.args = args;
    }

    public Object get() { return null; }
}
