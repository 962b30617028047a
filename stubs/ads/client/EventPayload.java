// Stand-in for a Mobile Ads player event (plain shell).
package ads.client;

public class EventPayload {
}
