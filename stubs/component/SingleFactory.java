// Stand-in for a Mobile Ads SDK Dagger factory (keeps its inputs).
package component;

public class SingleFactory implements ValueSource {
    public final Object[] args;

    public SingleFactory(Object... args) {
        this.args = args;
    }

    public Object get() { return null; }
}
