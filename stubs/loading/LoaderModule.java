// Stand-in for a Mobile Ads SDK Dagger module.
package loading;

public class LoaderModule {
    public final Object[] args;

    public LoaderModule(Object... args) {
        this.args = args;
    }
}
