// Stand-in for AndroidX ContextCompat: permission check and activity start through the context.
package androidx.core.content;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Process;

public final class ContextCompat {
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    public static void startActivity(Context context, Intent intent, Bundle options) {
        context.startActivity(intent, options);
    }
}
