// Stand-in for a Mobile Ads SDK Dagger module.
package ads.client;

public class ThreadPoolModule {
    public final Object[] args;

    public ThreadPoolModule(Object... args) {
        this.args = args;
    }
}
