// Stand-in for a Mobile Ads SDK Dagger module.
package common;

public class CommonModule {
    public final Object[] args;

    public CommonModule(Object... args) {
        this.args = args;
    }
}
