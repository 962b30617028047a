// Stand-in for a Mobile Ads SDK Dagger factory (keeps its inputs).
package ads.client;

public class ModuleBindingFactory implements Provider, InstanceProvider {
    public final Object[] args;

    public ModuleBindingFactory(Object... args) {
        this.args = args;
    }

    public Object get() { return null; }
}
