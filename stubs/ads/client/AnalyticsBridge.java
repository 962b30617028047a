// Stand-in for the Mobile Ads SDK bridge that calls Firebase Analytics by reflection.
package ads.client;

import android.content.Context;

public class AnalyticsBridge {
    public Object invoke(String methodName, Context context) {
        return null;
    }
}
