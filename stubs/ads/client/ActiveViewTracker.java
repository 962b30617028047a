// Stand-in for Mobile Ads' active view tracker: its messenger.
package ads.client;

import org.json.JSONObject;

public class ActiveViewTracker {
    public Messenger messenger;

    public interface Messenger {
        void sendMessage(String name, JSONObject message);
    }
}
