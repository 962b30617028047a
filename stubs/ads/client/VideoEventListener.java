// Stand-in for Mobile Ads' video player event listener.
package ads.client;

public interface VideoEventListener {
    void reportException(String event, Exception exception);

    void reportError(String event, Exception exception);

    void onSurfaceChanged();
}
