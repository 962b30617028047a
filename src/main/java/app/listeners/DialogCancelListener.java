package app.listeners;

import android.content.DialogInterface;

import com.evteza.activity.MainActivity;

public final class DialogCancelListener implements DialogInterface.OnClickListener {
    public static final DialogCancelListener INSTANCE = new DialogCancelListener();

    public DialogCancelListener() {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int INITIAL_INDEX = MainActivity.INITIAL_INDEX;
        dialogInterface.cancel();
    }
}
