// Stand-in for AndroidX FragmentHostCallback: the activity that hosts fragments; mContext is its context.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;

public class FragmentHostCallback {
    public final Activity activity;
    public final Context mContext;

    public FragmentHostCallback(Activity activity) {
        this.activity = activity;
        this.mContext = activity;
    }
}
