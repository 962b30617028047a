// Stand-in for a Mobile Ads SDK Dagger factory (keeps its inputs).
package component;

public class RequestInfoFactory implements ValueSource {
    public final Object[] args;

    public RequestInfoFactory(Object... args) {
        this.args = args;
    }

    public Object get() { return null; }
}
