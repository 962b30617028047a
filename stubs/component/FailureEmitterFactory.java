// Stand-in for a Mobile Ads SDK Dagger factory (keeps its inputs).
package component;

public class FailureEmitterFactory implements ValueSource {
    public final Object[] args;

    public FailureEmitterFactory(Object... args) {
        this.args = args;
    }

    public Object get() { return null; }
}
