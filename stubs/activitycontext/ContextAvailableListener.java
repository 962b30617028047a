// Stand-in for AndroidX OnContextAvailableListener: told when an activity's context is ready (start of onCreate).
package activitycontext;

import android.content.Context;

public interface ContextAvailableListener {
    void onContextAvailable(Context context);
}
