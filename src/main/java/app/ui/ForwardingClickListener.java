/*
 * A single click listener class serves two owners, chosen by constructor: type 0 wraps a
 * LoadingDialog and opens the pro app through its MainActivity context, while type 1 wraps an
 * InAppUpdateManager and asks its UpdateManager to complete the update.
 */
package app.ui;

import android.view.View;

import checks.NullChecks;

import com.evteza.activity.MainActivity;

import update.UpdateManager;

public final class ForwardingClickListener implements View.OnClickListener {

    public final Object owner;
    /**
     * Set only by the constructors; onClick casts owner according to this tag, so the two must
     * stay paired.
     */
    public final int type;

    public ForwardingClickListener(LoadingDialog loadingDialog) {
        type = 0;
        owner = loadingDialog;
    }

    public ForwardingClickListener(InAppUpdateManager inAppUpdateManager) {
        type = 1;
        owner = inAppUpdateManager;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Any type other than 0 falls to the default branch, which expects an InAppUpdateManager
        // owner.
        switch (type) {
            case 0:
                LoadingDialog loadingDialog = (LoadingDialog) owner;
                NullChecks.checkParameter(loadingDialog, "this$0");
                MainActivity mainActivity = (MainActivity) loadingDialog.context;
                // The dialog's context must be a MainActivity; a null context just ignores the
                // click.
                if (mainActivity != null) {
                    mainActivity.openProApp();
                    return;
                }
                return;
            default:
                InAppUpdateManager inAppUpdateManager = (InAppUpdateManager) owner;
                NullChecks.checkParameter(inAppUpdateManager, "this$0");
                UpdateManager updateManager = inAppUpdateManager.callback;
                // A null callback likewise ignores the click.
                if (updateManager != null) {
                    updateManager.completeUpdate();
                    return;
                }
                return;
        }
    }
}
