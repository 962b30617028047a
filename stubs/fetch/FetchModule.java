// Stand-in for a Mobile Ads SDK Dagger module.
package fetch;

public class FetchModule {
    public final Object[] args;

    public FetchModule(Object... args) {
        this.args = args;
    }
}
