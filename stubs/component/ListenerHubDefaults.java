// Stand-in for a Mobile Ads SDK internal type.
package component;

public class ListenerHubDefaults implements ValueSource {
    public static ListenerHubDefaults INSTANCE = new ListenerHubDefaults();

    public Object get() { return null; }
}
