// Stand-in for a Mobile Ads SDK Dagger module.
package ads.client;

public class AssetsModule {
    public final Object[] args;

    public AssetsModule(Object... args) {
        this.args = args;
    }
}
