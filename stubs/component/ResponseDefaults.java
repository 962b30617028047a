// Stand-in for a Mobile Ads SDK internal type.
package component;

public class ResponseDefaults extends ResponseDefaultProvider {
    public static ResponseDefaults INSTANCE = new ResponseDefaults();
}
