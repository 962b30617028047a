// Stand-in for a Mobile Ads SDK Dagger factory (keeps its inputs).
package component;

public class ModuleListenerFactory implements ValueSource {
    public final Object[] args;

    public ModuleListenerFactory(Object... args) {
        this.args = args;
    }

    public Object get() { return null; }
}
