// Stand-in for a Mobile Ads SDK Dagger module.
package core;

public class CoreModule {
    public final Object[] args;

    public CoreModule(Object... args) {
        this.args = args;
    }
}
