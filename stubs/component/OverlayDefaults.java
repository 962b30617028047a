// Stand-in for a Mobile Ads SDK internal type.
package component;

public class OverlayDefaults extends provision.DefaultProvider {
    public static OverlayDefaults INSTANCE = new OverlayDefaults();
}
