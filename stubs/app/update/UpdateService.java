// Stand-in for Play Core's AppUpdateService: package name, service connection, log and request bundle.
package app.update;

import android.os.Bundle;

import tasks.TaskCompletion;

public class UpdateService {
    public static final MiscHelper LOG = new MiscHelper("AppUpdateService");
    public final String packageName;
    public final Connection connection = new Connection();

    public UpdateService(String packageName) {
        this.packageName = packageName;
    }

    /**
     * Gives an empty Bundle, where Play Core's service adds client details.
     */
    public static Bundle requestBundle(UpdateService service, String packageName) {
        return new Bundle();
    }

    public static class Connection {
        public Object service;

        public void release(TaskCompletion source) {
        }
    }
}
