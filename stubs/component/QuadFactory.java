// Stand-in for a Mobile Ads SDK Dagger factory (keeps its inputs).
package component;

public class QuadFactory implements ValueSource {
    public final Object[] args;

    public QuadFactory(Object... args) {
        this.args = args;
    }

    public Object get() { return null; }
}
