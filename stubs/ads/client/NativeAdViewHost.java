// Stand-in for Mobile Ads' native ad view host: its asset views, container and overlay frame.
package ads.client;

import android.view.View;
import android.widget.FrameLayout;

import java.util.Map;

import ads.dynamic.IObjectWrapper;

public interface NativeAdViewHost {
    View findAssetView(String assetId);

    View getContainerView();

    FrameLayout getOverlayFrame();

    Map<String, ?> getAssetViews();

    void registerAdChoicesView(Map<String, ?> assetViews, View view, boolean clickable);

    IObjectWrapper getScaleTypeWrapper();
}
