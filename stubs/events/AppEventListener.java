// Stand-in for the Mobile Ads app event listener (plain shell).
package events;

public interface AppEventListener {
    void onAppEvent(String name, String data);
}
