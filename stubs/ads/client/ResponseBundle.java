// Stand-in for a Mobile Ads SDK pair of an ad response and its signals.
package ads.client;

import org.json.JSONObject;

public class ResponseBundle {
    public final JSONObject response;
    public final AdSignals signals;

    public ResponseBundle(JSONObject response, AdSignals signals) {
        this.response = response;
        this.signals = signals;
    }
}
