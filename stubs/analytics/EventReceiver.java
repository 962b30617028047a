// Stand-in for Crashlytics' Analytics event receiver.
package analytics;

import android.os.Bundle;

public interface EventReceiver {
    void onEvent(String name, Bundle params);
}
