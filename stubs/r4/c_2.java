// Stand-in for Mobile Ads' AdLoader under the renamed name r4.c_2.
package r4;

import android.content.Context;

import com.google.android.gms.ads.AdLoader;

import ads.client.gn;
import ads.client.yj;

public class c_2 extends AdLoader {
    public c_2(Context context, gn loader, yj requestConverter) {
        super(context, loader, requestConverter);
    }
}
