// Stand-in for Play Core's InstallState: the install status that an update manager feeds to its listeners.
package com.google.android.play.core.install;

public class InstallState {
    public final int installStatus;

    public InstallState(int installStatus) {
        this.installStatus = installStatus;
    }

    /** installStatus */
    public int c() {
        return installStatus;
    }

    public int installStatus() {
        return installStatus;
    }
}
