// Stand-in for AndroidX ContextCompat's internals: lock = its shared lock, Starter.startActivity = its startActivity helper.
package compat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public final class ContextHelper {
    public static final Object lock = new Object();

    public static final class Starter {
        public static void startActivity(Context context, Intent intent, Bundle options) {
            context.startActivity(intent, options);
        }
    }
}
