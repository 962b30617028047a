// Stand-in for a Mobile Ads SDK Dagger factory (keeps its inputs).
package wiring;

public class ThreeInputFactory implements ads.client.InstanceSource {
    public final Object[] args;

    public ThreeInputFactory(Object... args) {
        this.args = args;
    }

    public Object get() { return null; }
}
