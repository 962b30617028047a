// Stand-in for Play Core's InstallStateUpdatedListener under the renamed name listener.StateListener.
package listener;

public interface StateListener {
    void onStateUpdate(Object state);
}
