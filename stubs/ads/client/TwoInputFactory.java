// Stand-in for a Mobile Ads SDK Dagger factory (keeps its inputs).
package ads.client;

public class TwoInputFactory implements InstanceSource {
    public final Object[] args;

    public TwoInputFactory(Object... args) {
        this.args = args;
    }

    public Object get() { return null; }
}
