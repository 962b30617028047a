// Stand-in for a Mobile Ads SDK Dagger module.
package ads.client;

public class PlatformModule {
    public InstanceProvider<ActivityListener> activityListener;
    public InstanceProvider<android.content.Context> appContext;
    public Object bridgeListenerSet;
    public Object busListener;
    public Object busListenerSet;
    public Object cacheListener;
    public Object cacheListenerSet;
    public Object consentState;
    public Object context;
    public InstanceProvider<CookieStore> cookieStore;
    public CoreBindings core;
    public Object displayInfo;
    public Object eventListenerSet;
    public Object extraCacheListener;
    public Object extraCacheListenerSet;
    public Object factoryListenerSet;
    public Object helperListener;
    public Object helperListenerSet;
    public Object holderListenerSet;
    public Object linkListenerSet;
    public Object managerListener;
    public Object managerListenerSet;
    public Object packageName;
    public Object pageListenerSet;
    public Provider queryHandler;
    public Object resultHubListenerSet;
    public Object secondaryBusListener;
    public Object secondaryCacheListener;
    public Object secondaryHelperListener;
    public Object sharedBusListenerSet;
    public Object sharedCacheListenerSet;
    public Object sharedHelperListenerSet;
    public Object sharedManagerListenerSet;
    public Object sharedPageListenerSet;
    public Object sourceListenerSet;
    public Object storeListenerSet;
    public Object tertiaryCacheListener;
    public Object uiHandler;
    public Object viewabilityTracker;
}
