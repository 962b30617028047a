// Stand-in for a Mobile Ads SDK Dagger module.
package resources;

public class ResourceModule {
    public final Object[] args;

    public ResourceModule(Object... args) {
        this.args = args;
    }
}
