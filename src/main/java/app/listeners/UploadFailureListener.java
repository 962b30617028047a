/*
 * Failure handlers for MainActivity tasks that close the loading dialog and report the error, with
 * kind choosing how. Kind 0 only logs a fixed message. Kind 1, and any other value, also shows a
 * short toast and logs the exception's message.
 */
package app.listeners;

import com.evteza.activity.MainActivity;

import app.ui.LoadingDialog;
import app.ui.UtilsKt;
import checks.NullChecks;
import tasks.FailureListener;

public final class UploadFailureListener implements FailureListener {
    public final int kind;
    public final MainActivity activity;

    public UploadFailureListener(MainActivity mainActivity, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
    }

    @Override
    public final void onFailure(Exception exc) {
        switch (this.kind) {
            case 0: {
                MainActivity mainActivity = this.activity;
                NullChecks.checkParam(mainActivity, "this$0");
                NullChecks.checkParam(exc, "it");
                LoadingDialog loadingDialog = mainActivity.loadingDialog;
                // A loading dialog that was never created is skipped rather than cancelled.
                if (loadingDialog != null) {
                    loadingDialog.cancel();
                }
                UtilsKt.logError("failed to send");
                return;
            }

            default:
                MainActivity mainActivity2 = this.activity;
                NullChecks.checkParam(mainActivity2, "this$0");
                NullChecks.checkParam(exc, "it");
                LoadingDialog loadingDialog2 = mainActivity2.loadingDialog;
                if (loadingDialog2 != null) {
                    loadingDialog2.cancel();
                }
                // Only this branch tells the user about the failure. Kind 0 failures leave nothing
                // but a log line.
                UtilsKt.showShortToast("Error in upload...please try after sometime", mainActivity2);
                UtilsKt.logError(NullChecks.concat(" error in upload ", exc.getMessage()));
                return;
        }
    }
}
