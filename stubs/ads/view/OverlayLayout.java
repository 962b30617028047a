// Stand-in for Mobile Ads' overlay layout: a RelativeLayout.
package ads.view;

import android.content.Context;
import android.widget.RelativeLayout;

public class OverlayLayout extends RelativeLayout {
    public OverlayLayout(Context context) {
        super(context);
    }
}
