// Stand-in for a Mobile Ads SDK Dagger module.
package ads.client;

public class CacheModule {
    public final Object[] args;

    public CacheModule(Object... args) {
        this.args = args;
    }
}
