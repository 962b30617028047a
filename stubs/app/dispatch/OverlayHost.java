// Stand-in for the Mobile Ads ad overlay that holds its activity (plain shell).
package app.dispatch;

import android.app.Activity;

public class OverlayHost {
    public Activity activity;
}
