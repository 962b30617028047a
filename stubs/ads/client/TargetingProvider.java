// Stand-in for a Mobile Ads SDK Dagger provider.
package ads.client;

public class TargetingProvider implements Provider {
    public final Object[] args;

    public TargetingProvider(Object... args) {
        this.args = args;
    }

    public Object get() { return null; }
}
