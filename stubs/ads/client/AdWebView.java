// Stand-in for Mobile Ads' ad web view as attached to views.
package ads.client;

public interface AdWebView {
    void attachViews(ObjectPair views);
}
