// Stand-in for a Mobile Ads SDK Dagger module.
package store;

public class StoreModule {
    public final Object[] args;

    public StoreModule(Object... args) {
        this.args = args;
    }
}
