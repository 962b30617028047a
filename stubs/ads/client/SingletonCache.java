// Stand-in for a Mobile Ads holder of one cached value.
package ads.client;

public class SingletonCache {
    public Object value;
}
