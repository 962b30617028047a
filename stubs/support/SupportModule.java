// Stand-in for a Mobile Ads SDK Dagger module.
package support;

public class SupportModule {
    public final Object[] args;

    public SupportModule(Object... args) {
        this.args = args;
    }
}
