// Stand-in for Material Snackbar's action click wrapper: runs the action's listener, then dismisses the snackbar.
package action;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

public final class ActionClickListener implements View.OnClickListener {
    public final Snackbar snackbar;
    public final View.OnClickListener listener;

    public ActionClickListener(Snackbar snackbar, View.OnClickListener listener) {
        this.snackbar = snackbar;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        listener.onClick(view);
        snackbar.dispatchDismiss(Snackbar.DISMISS_EVENT_ACTION);
    }
}
