// Stand-in for a Mobile Ads SDK Dagger module that holds the overlay manager (its type is not named in the code).
package ads.client;

public class OverlayModule {
    public Object overlayManager;
}
