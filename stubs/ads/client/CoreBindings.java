// Stand-in for a Mobile Ads SDK Dagger module of core bindings (its type is not named in the code).
package ads.client;

public class CoreBindings {
    public Object activityListeners;
    public Object baseListeners;
    public AppIdentity identity;
    public RequestEnvironment requestEnvironment;
}
