// Stand-in for Play Core's AppUpdateManager under the renamed name update.UpdateManager: holds the install-state
// listeners, answers "no update available", records completeUpdate(), and feeds an InstallState with setInstallState().
package update;

import android.content.Context;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.tasks.Task;

import java.util.ArrayList;
import java.util.List;

import listener.StateListener;

public class UpdateManager {
    public final Context context;
    public final List<StateListener> listeners = new ArrayList<>();
    /** Availability 1 (not available), install status 0 (unknown). */
    public AppUpdateInfo updateInfo = new AppUpdateInfo(1, 0);
    public int completeUpdateCount;

    public UpdateManager(Context context) {
        this.context = context;
    }

    public void registerListener(StateListener listener) {
        listeners.add(listener);
    }

    public void unregisterListener(StateListener listener) {
        listeners.remove(listener);
    }

    public Task<AppUpdateInfo> getAppUpdateInfo() {
        return new Task<>(updateInfo, null);
    }

    public Task<Void> completeUpdate() {
        completeUpdateCount++;
        return new Task<>(null, null);
    }

    /** Hands the state to every registered listener (a copy, since a listener may unregister itself). */
    public void setInstallState(InstallState state) {
        for (StateListener listener : new ArrayList<>(listeners)) {
            listener.onStateUpdate(state);
        }
    }
}
