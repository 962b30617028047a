// Stand-in for a Mobile Ads SDK Dagger factory (keeps its inputs).
package component;

public class ListenerModuleFactory implements ValueSource {
    public final Object[] args;

    public ListenerModuleFactory(Object... args) {
        this.args = args;
    }

    public Object get() { return null; }
}
