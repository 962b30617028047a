// Stand-in for a Mobile Ads SDK Dagger factory (keeps its inputs).
package ads.client;

public class ModuleBoundFactory implements InstanceProvider, InstanceSource {
    public final Object[] args;

    public ModuleBoundFactory(Object... args) {
        this.args = args;
    }

    public Object get() { return null; }
}
