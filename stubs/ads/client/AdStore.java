// Stand-in for a Mobile Ads SDK internal type.
package ads.client;

public class AdStore {
    public Object adContext;
    public Object identifier;
    public Object tracker;

    public EventData eventData(Object... args) { return null; }
}
