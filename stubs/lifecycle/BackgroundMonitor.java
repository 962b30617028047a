// Stand-in for Play services' BackgroundDetector: only its state listener type is used.
package lifecycle;

public final class BackgroundMonitor {
    public interface StateListener {
        void onBackgroundStateChanged(boolean inBackground);
    }
}
