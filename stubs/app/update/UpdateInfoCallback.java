// Stand-in for Play Core's request-update-info callback (plain shell).
package app.update;

import tasks.TaskCompletion;

public class UpdateInfoCallback extends UpdateCallback {
    public final String packageName;

    public UpdateInfoCallback(UpdateService manager, TaskCompletion listener, String packageName) {
        super(manager, new MiscHelper("OnRequestInstallCallback"), listener);
        this.packageName = packageName;
    }
}
