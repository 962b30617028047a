// Stand-in for a Mobile Ads SDK Dagger provider.
package ads.client;

public class RequestIdProvider implements Provider {
    public final Object[] args;

    public RequestIdProvider(Object... args) {
        this.args = args;
    }

    public Object get() { return null; }
}
