// Stand-in for a Mobile Ads SDK Dagger factory (keeps its inputs).
package ads.client;

public class ResponseRegistryFactory implements InstanceProvider {
    public static ResponseRegistryFactory INSTANCE = new ResponseRegistryFactory();

    public Object get() { return null; }
}
