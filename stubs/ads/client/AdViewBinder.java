// Stand-in for a Mobile Ads binder of a native ad view host.
package ads.client;

public interface AdViewBinder {
    void bind(NativeAdViewHost host);
}
