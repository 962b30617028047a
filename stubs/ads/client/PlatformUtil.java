// Stand-in for Mobile Ads' platform util: the SDK version.
package ads.client;

import android.os.Build;

public final class PlatformUtil {
    public static final int sdkVersion = Build.VERSION.SDK_INT;
}
