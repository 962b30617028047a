// Stand-in for a Mobile Ads SDK Dagger factory (keeps its inputs).
package ads.client;

public class AdContextFactory implements InstanceProvider, Provider {
    public final Object[] args;

    public AdContextFactory(Object... args) {
        this.args = args;
    }

    public Object get() { return null; }
}
