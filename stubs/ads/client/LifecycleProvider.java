// Stand-in for a Mobile Ads SDK Dagger provider.
package ads.client;

public class LifecycleProvider implements Provider {
    public final Object[] args;

    public LifecycleProvider(Object... args) {
        this.args = args;
    }

    public Object get() { return null; }
}
