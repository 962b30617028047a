// Stand-in for the Mobile Ads runtime singleton (zzt-style): holds the SDK runtime.
package ads.core;

import ads.client.SdkRuntime;

public final class AdsRuntime {
    public static final AdsRuntime INSTANCE = new AdsRuntime();
    public SdkRuntime runtime = new SdkRuntime();
}
