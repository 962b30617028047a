// Stand-in for a Mobile Ads SDK Dagger module.
package tracking;

public class CountersModule {
    public final Object[] args;

    public CountersModule(Object... args) {
        this.args = args;
    }
}
