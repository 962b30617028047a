/*
 * Dialog button handler that asks MainActivity to request storage and camera permissions and then
 * dismisses the dialog. The boolean constructor argument is not kept.
 */
package app.listeners;

import android.content.DialogInterface;
import android.os.Build;

import com.evteza.activity.MainActivity;

import checks.NullChecks;

public final class StoragePermissionListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public StoragePermissionListener(MainActivity mainActivity, boolean ignored) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        MainActivity mainActivity = this.activity;
        NullChecks.checkParam(mainActivity, "this$0");
        // Runtime permission requests exist only from API 23 onward. On older versions the
        // permissions are granted at install, so only the dismiss runs.
        if (Build.VERSION.SDK_INT >= 23) {
            mainActivity.requestPermissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"}, mainActivity.PERMISSION_REQUEST_CODE);
        }
        dialogInterface.dismiss();
    }
}
