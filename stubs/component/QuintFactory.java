// Stand-in for a Mobile Ads SDK Dagger factory (keeps its inputs).
package component;

public class QuintFactory implements ValueSource {
    public final Object[] args;

    public QuintFactory(Object... args) {
        this.args = args;
    }

    public Object get() { return null; }
}
