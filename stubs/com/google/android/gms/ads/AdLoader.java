// Stand-in for Mobile Ads' AdLoader: the builder gathers the listeners in the internal ad-builder classes, and
// loadAd hands a native ad with empty assets to the native-ad listener on the main looper (no network).
package com.google.android.gms.ads;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.nativead.NativeAd;

import ads.client.fl;
import ads.client.gn;
import ads.client.hn;
import ads.client.lk;
import ads.client.lw;
import ads.client.ok;
import ads.client.rj;
import ads.client.wy;
import ads.client.yj;
import y4.r0_2;

public class AdLoader {
    public final Context context;
    public final gn loader;
    public final yj requestConverter;

    public AdLoader(Context context, gn loader, yj requestConverter) {
        this.context = context;
        this.loader = loader;
        this.requestConverter = requestConverter;
    }

    /**
     * The request goes to the loader as is; requestConverter is kept but never applied, whereas
     * Mobile Ads first converts the request with it before loading.
     */
    public void loadAd(AdRequest request) {
        loader.load(request);
    }

    public static class Builder {
        public final Context context;
        public final fl builder;

        public Builder(Context context, String adUnitId) {
            this.context = context;
            this.builder = (fl) new lk(ok.f.b, context, adUnitId, new lw()).d(context, false);
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            try {
                builder.I3(new wy(listener));
            } catch (RemoteException e) {
                r0_2.j("Failed to add google native ad listener", e);
            }
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            try {
                builder.a1(new rj(listener));
            } catch (RemoteException e) {
                r0_2.j("Failed to set AdListener.", e);
            }
            return this;
        }

        public AdLoader build() {
            try {
                return new AdLoader(context, builder.b(), yj.a);
            } catch (RemoteException e) {
                r0_2.g("Failed to build AdLoader.", e);
                return new AdLoader(context, new gn(new hn()), yj.a);
            }
        }
    }
}
