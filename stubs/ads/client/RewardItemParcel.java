// Stand-in for the Mobile Ads SDK reward item sent across a binder.
package ads.client;

import android.os.Binder;

public class RewardItemParcel extends Binder {
}
