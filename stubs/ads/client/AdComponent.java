// Stand-in for a Mobile Ads SDK Dagger component: the bindings the ad components read.
package ads.client;

public class AdComponent {
    public AdController adController() { return null; }
    public LoadNotifier loadNotifier() { return null; }
    public LoaderFacade loaderFacade() { return null; }
    public RendererFacade rendererFacade() { return null; }
}
