// Stand-in for the Mobile Ads wrapper of an AdListener (renamed ads.client.rj).
package ads.client;

import com.google.android.gms.ads.AdListener;

public class rj {
    public final AdListener listener;

    public rj(AdListener listener) {
        this.listener = listener;
    }
}
