/*
 * Dialog button handler that calls clearAll on the grocery view model of the MainActivity it was
 * built with. The which argument is ignored, so every button the listener is attached to clears
 * the list.
 */
package app.listeners;

import android.content.DialogInterface;

import com.evteza.activity.MainActivity;

import checks.NullChecks;

public final class MainDialogListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public MainDialogListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        MainActivity mainActivity = this.activity;
        NullChecks.checkParam(mainActivity, "this$0");
        mainActivity.getGroceryViewModel().clearAll();
    }
}
