// Stand-in for a Mobile Ads SDK internal type.
package ads.client;

public class InterceptorProviders implements InstanceProvider {
    public static InterceptorProviders INSTANCE = new InterceptorProviders();

    public Object get() { return null; }
}
