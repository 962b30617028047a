// Stand-in for a Mobile Ads SDK Dagger factory (keeps its inputs).
package component;

public class OverlayHostFactory implements ValueSource {
    public final Object[] args;

    public OverlayHostFactory(Object... args) {
        this.args = args;
    }

    public Object get() { return null; }
}
