// Stand-in for a Mobile Ads SDK Dagger provider.
package ads.client;

public class AdConfigurationProvider implements Provider {
    public final Object[] args;

    public AdConfigurationProvider(Object... args) {
        this.args = args;
    }

    public Object get() { return null; }
}
