// Stand-in for Mobile Ads' gmsg event dispatcher.
package ads.client;

import java.util.Map;

public interface EventDispatcher {
    void dispatch(String name, Map params);

    void dispatchEvent(String name, Map params);
}
