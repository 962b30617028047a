// Stand-in for Mobile Ads' AdChoices view: a layout holding its info and layout params.
package ads.client;

import android.content.Context;
import android.widget.RelativeLayout;

public class AdChoicesView extends RelativeLayout {
    public final ColoredDataSet info;

    public AdChoicesView(Context context, ColoredDataSet info, RelativeLayout.LayoutParams params) {
        super(context);
        this.info = info;
        setLayoutParams(params);
    }
}
