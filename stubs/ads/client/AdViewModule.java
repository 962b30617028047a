// Stand-in for a Mobile Ads SDK Dagger module.
package ads.client;

public class AdViewModule {
    public Object adSize;
    public Object adView;
    public Object container;
    public Object lifecycle;

    public InterceptorChain createInterceptorChain(Object... args) { return null; }
    public static Object createViewInterceptor(Object... args) { return null; }
}
