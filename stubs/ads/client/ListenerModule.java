// Stand-in for a Mobile Ads SDK Dagger module.
package ads.client;

public class ListenerModule {
    public final Object[] args;

    public ListenerModule(Object... args) {
        this.args = args;
    }
}
