// Stand-in for a Mobile Ads SDK Dagger module.
package component;

public class ViewModule {
    public Object viewBinder;
    public Object viewSpec;

    public java.util.Set<BoundListener<VisibilityListener>> visibilityListeners(Object... args) { return null; }
}
