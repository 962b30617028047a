/*
 * Runs after a shared list has been saved. It closes the loading dialog, builds a share link from
 * the stored key, and sends the link plus a download message as plain text through an ACTION_SEND
 * intent.
 */
package app.listeners;

import android.content.Intent;

import com.evteza.activity.MainActivity;
import com.evteza.freeKorea.listNow.R;
import com.evteza.models.Essentials;

import app.ui.LoadingDialog;
import app.ui.UtilsKt;
import checks.NullChecks;
import tasks.SuccessListener;

public final class ShareListListener implements SuccessListener {
    public final MainActivity activity;
    public final String shareKey;

    public ShareListListener(MainActivity mainActivity, String shareKey) {
        this.activity = mainActivity;
        this.shareKey = shareKey;
    }

    @Override
    public final void onSuccess(Object obj) {
        MainActivity mainActivity = this.activity;
        String key = this.shareKey;
        Void result = (Void) obj;
        NullChecks.checkParam(mainActivity, "this$0");
        LoadingDialog loadingDialog = mainActivity.loadingDialog;
        if (loadingDialog != null) {
            loadingDialog.cancel();
        }
        // The key becomes the sharedListKey query parameter, so a key abc gives the base link
        // followed by sharedListKey=abc.
        String shareUrl = NullChecks.concat("https://share.example/path?", NullChecks.concat("sharedListKey=", key));
        // Two localized strings, one filled with the link and one with SHARE_MESSAGE, are joined
        // with " , ".
        String shareText = mainActivity.getString(R.string.open_shared_list_at, shareUrl) + " , " + mainActivity.getString(R.string.download_app_at, mainActivity.SHARE_MESSAGE);
        String shareLog = "list saved to firebase share url " + shareText + " ";
        Essentials essentials = UtilsKt.essentials;
        NullChecks.checkParam(shareLog, "log");
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        intent.putExtra("android.intent.extra.TEXT", shareText);
        intent.setType("text/plain");
        // The intent starts only when some installed activity can handle it. If none can, nothing
        // is shown and startActivity is not called.
        if (intent.resolveActivity(mainActivity.getPackageManager()) != null) {
            mainActivity.startActivity(intent);
        }
    }
}
