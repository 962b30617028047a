// Stand-in for the Mobile Ads SDK builder of context info, optionally starting from earlier info.
package ads.client;

import android.content.Context;

public class InfoBuilder {
    public final Context context;
    public final ContextInfo base;

    public InfoBuilder(Context context) {
        this(context, null);
    }

    public InfoBuilder(Context context, ContextInfo base) {
        this.context = context;
        this.base = base;
    }

    public ContextInfo build() {
        return new ContextInfo();
    }
}
