// Stand-in for a Mobile Ads SDK Dagger factory (keeps its inputs).
package ads.client;

public class ViewBinderFactory implements InstanceSource {
    public final Object[] args;

    public ViewBinderFactory(Object... args) {
        this.args = args;
    }

    public Object get() { return null; }
}
