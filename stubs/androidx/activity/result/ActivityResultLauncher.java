// Stand-in for AndroidX ActivityResultLauncher: starts the contract's intent for a result.
package androidx.activity.result;

import android.app.Activity;
import android.content.Intent;

import app.contract.ResultContract;

public final class ActivityResultLauncher<I> {
    private final Activity activity;
    private final int requestCode;
    private final ResultContract<I, ?> contract;

    public ActivityResultLauncher(Activity activity, int requestCode, ResultContract<I, ?> contract) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.contract = contract;
    }

    /**
     * Starts the intent directly, with no unregister, unlike AndroidX's registry-backed launcher.
     */
    public void launch(I input) {
        Intent intent = contract.createIntent(activity, input);
        activity.startActivityForResult(intent, requestCode);
    }
}
