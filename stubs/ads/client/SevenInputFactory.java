// Stand-in for a Mobile Ads SDK Dagger factory (keeps its inputs).
package ads.client;

public class SevenInputFactory implements InstanceSource {
    public final Object[] args;

    public SevenInputFactory(Object... args) {
        this.args = args;
    }

    public Object get() { return null; }
}
