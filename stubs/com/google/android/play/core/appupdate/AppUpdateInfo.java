// Stand-in for Play Core's AppUpdateInfo: update availability and install status of the app.
package com.google.android.play.core.appupdate;

public class AppUpdateInfo {
    public final int updateAvailability;
    public final int installStatus;

    public AppUpdateInfo(int updateAvailability, int installStatus) {
        this.updateAvailability = updateAvailability;
        this.installStatus = installStatus;
    }

    public int updateAvailability() {
        return updateAvailability;
    }

    public int installStatus() {
        return installStatus;
    }
}
