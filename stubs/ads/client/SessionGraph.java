// Stand-in for a Mobile Ads SDK Dagger component: the bindings the ad components read.
package ads.client;

public class SessionGraph {
    public Object adEventListener;
    public Object adEventListenerExtras;
    public Object adEventListenerSet;
    public Provider appContext;
    public Object appEventListenerSet;
    public Object clickListener;
    public Object clickListenerExtras;
    public Object clickListenerSet;
    public Object closeListenerSet;
    public Provider consentInfo;
    public Object context;
    public Object failureTracker;
    public Object fallbackMetadataListener;
    public Object identifier;
    public Object impressionListener;
    public Object impressionListenerExtras;
    public Object impressionListenerSet;
    public Object layoutSpec;
    public Object listenerRegistry;
    public Object loadConfig;
    public Object loadListenerExtras;
    public Object loadListenerSet;
    public Object loadService;
    public Object mediaCallbackSet;
    public Object metadataListener;
    public Object metadataListenerDefaults;
    public Object metadataListenerExtras;
    public Object metadataListenerSet;
    public Object pauseListenerSet;
    public Object policySettings;
    public Object reportListenerSet;
    public Provider requestOptions;
    public Object resumeListenerSet;
    public Object revenueListener;
    public Object revenueListenerSet;
    public Object secondaryAdEventListener;
    public Object secondaryClickListener;
    public Object secondaryMetadataListener;
    public Object sessionInfo;
    public Object tertiaryMetadataListener;
    public Object trackingInfo;
    public Object visibilityListenerSet;
}
