// Stand-in for Mobile Ads' internal native ad: its AdChoices view and info, media web views.
package ads.client;

import android.view.View;

public class NativeAd {
    public View adChoicesView;
    public Object adChoicesInfo;
    public AdWebView mediaWebView;
    public AdWebView fallbackMediaWebView;

    public Object getAdChoicesInfo() {
        return adChoicesInfo;
    }

    public AdWebView getMediaWebView() {
        return mediaWebView;
    }
}
