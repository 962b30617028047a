// Stand-in for a Mobile Ads SDK Dagger factory (keeps its inputs).
package ads.client;

public class ComponentFactory implements Provider {
    public final Object[] args;

    public ComponentFactory(Object... args) {
        this.args = args;
    }

    public Object get() { return null; }
}
