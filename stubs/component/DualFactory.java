// Stand-in for a Mobile Ads SDK Dagger factory (keeps its inputs).
package component;

public class DualFactory implements ValueSource {
    public final Object[] args;

    public DualFactory(Object... args) {
        this.args = args;
    }

    public Object get() { return null; }
}
