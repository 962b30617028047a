// Stand-in for a Mobile Ads SDK internal type.
package ads.client;

public class CacheFactoryBinding implements InstanceProvider {
    public final Object[] args;

    public CacheFactoryBinding(Object... args) {
        this.args = args;
    }

    public Object get() { return null; }
}
