// Stand-in for a Mobile Ads SDK Dagger factory (keeps its inputs).
package provision;

public class TripleFactory implements component.ValueSource {
    public final Object[] args;

    public TripleFactory(Object... args) {
        this.args = args;
    }

    public Object get() { return null; }
}
