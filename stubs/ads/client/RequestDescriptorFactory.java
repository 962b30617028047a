// Stand-in for a Mobile Ads SDK Dagger factory (keeps its inputs).
package ads.client;

public class RequestDescriptorFactory implements Provider {
    public final Object[] args;

    public RequestDescriptorFactory(Object... args) {
        this.args = args;
    }

    public Object get() { return null; }
}
