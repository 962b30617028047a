// Stand-in for a Mobile Ads SDK Dagger module.
package binding;

public class ViewListenerModule {
    public final Object[] args;

    public ViewListenerModule(Object... args) {
        this.args = args;
    }
}
