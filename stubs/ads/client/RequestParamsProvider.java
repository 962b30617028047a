// Stand-in for a Mobile Ads SDK Dagger provider.
package ads.client;

public class RequestParamsProvider implements Provider {
    public final Object[] args;

    public RequestParamsProvider(Object... args) {
        this.args = args;
    }

    public Object get() { return null; }
}
