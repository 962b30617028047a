// Stand-in for a Mobile Ads SDK Dagger factory (keeps its inputs).
package wiring;

public class TripleSwitchFactory implements ads.client.InstanceProvider {
    public final Object[] args;

    public TripleSwitchFactory(Object... args) {
        this.args = args;
    }

    public Object get() { return null; }
}
