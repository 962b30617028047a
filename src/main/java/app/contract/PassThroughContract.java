/*
 * Launches the caller's own Intent unchanged and wraps whatever comes back, the result code plus
 * the intent, into an ActivityResult; both createIntent arguments must be non-null.
 */
package app.contract;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;

import app.util.Checks;

public final class PassThroughContract extends ResultContract<Intent, ActivityResult> {
    @Override
    public  Intent createIntent(Context context, Intent input) {
        Checks.checkNotNull(context, "context");
        Checks.checkNotNull(input, "input");
        return input;
    }

    @Override
    public  ActivityResult parseResult(int resultCode, Intent intent) {
        return new ActivityResult(resultCode, intent);
    }
}
