/*
 * Moves the shared connection manager in and out of an interrupted state as the app enters and
 * leaves the background, using one reason key for both calls so they pair up.
 */
package app.tasks;

import app.websocket.ConnectionManager;
import app.websocket.ConnectionManagerImpl;

import lifecycle.BackgroundMonitor;

public class BackgroundStateListener implements BackgroundMonitor.StateListener {
    public final ConnectionManager connectionManager;

    public BackgroundStateListener(Platform platform, ConnectionManager connectionManager) {
        this.connectionManager = connectionManager;
    }

    @Override
    public void onBackgroundStateChanged(boolean inBackground) {
        // The manager must be a ConnectionManagerImpl; any other implementation makes either cast
        // throw ClassCastException.
        if (inBackground) {
            ((ConnectionManagerImpl) connectionManager).interrupt("app_in_background");
        } else {
            ((ConnectionManagerImpl) connectionManager).resume("app_in_background");
        }
    }
}
