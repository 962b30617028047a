// Stand-in for Play Core's AppUpdateManagerFactory: creates an update manager whose install state a test can feed.
package com.google.android.play.core.appupdate;

import android.content.Context;

import update.UpdateManager;

public class AppUpdateManagerFactory {
    public static UpdateManager create(Context context) {
        return new UpdateManager(context);
    }
}
