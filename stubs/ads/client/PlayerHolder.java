// Stand-in for a Mobile Ads player holder that passes events on to its target.
package ads.client;

public class PlayerHolder {
    public Object target;
}
