package callbacks;

import android.app.Activity;

import app.ui.InAppUpdateManager;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.tasks.OnSuccessListener;

/**
 * An update that finished downloading while the app was away gets the same install prompt as one
 * that finishes while it is open.
 */
public final class UpdateInfoSuccessListener implements OnSuccessListener<AppUpdateInfo> {
    public final InAppUpdateManager helper;
    public final Activity activity;

    public UpdateInfoSuccessListener(InAppUpdateManager helper, Activity activity) {
        this.helper = helper;
        this.activity = activity;
    }

    @Override
    public void onSuccess(AppUpdateInfo info) {
        if (info.installStatus() == helper.downloadedStatus) {
            helper.installStateListener.onStateUpdate(new InstallState(info.installStatus()));
        }
    }
}
