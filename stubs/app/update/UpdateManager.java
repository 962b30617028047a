// Stand-in for Play Core's AppUpdateManager as its Dagger graph builds it: the app's update.UpdateManager.
package app.update;

import android.content.Context;

public class UpdateManager extends update.UpdateManager {
    public final UpdateService service;
    public final UpdateOptions options;

    public UpdateManager(UpdateService service, UpdateOptions options, Context context) {
        super(context);
        this.service = service;
        this.options = options;
    }
}
