// Stand-in for a Mobile Ads SDK Dagger component: the bindings the ad components read.
package component;

/**
 * No field is assigned here, so each stays null until set from outside; a generated Dagger
 * component fills its provider fields itself while it is built.
 */
public class ScopeComponent {
    public Object adListenersProvider;
    public Object appEventListenerProvider;
    public Object appEventListenersProvider;
    public Object attachListenersProvider;
    public Object clickListenerProvider;
    public Object clickListenersProvider;
    public Object closeListenersProvider;
    public ValueSource<android.content.Context> contextProvider;
    public ValueSource<DisplayState> displayStateProvider;
    public ValueSource<DisplayTracker> displayTrackerProvider;
    public Object extraAppEventListenerProvider;
    public Object extraAppEventListenersProvider;
    public Object extraClickListenerProvider;
    public Object extraClickListenersProvider;
    public Object extraImpressionListenersProvider;
    public Object extraLoadListenerProvider;
    public Object extraLoadListenersProvider;
    public Object extraPauseListenerProvider;
    public Object extraPauseListenersProvider;
    public Object failureListenersProvider;
    public FormatSetup formatSetup;
    public ValueSource<String> idProvider;
    public Object impressionListenersProvider;
    public Object latePauseListenerProvider;
    public ValueSource<LayoutSpec> layoutSpecProvider;
    public Object loadListenerProvider;
    public Object loadListenersProvider;
    public Object openListenersProvider;
    public Object pauseListenerProvider;
    public Object pauseListenersProvider;
    public Object queryCallbacksProvider;
    public Object rewardListenersProvider;
    public Object sharedPauseListenerProvider;
    public Object sharedPauseListenersProvider;
    public ValueSource<SignalBundle> signalBundleProvider;
    public ValueSource stateTrackerProvider;
    public ValueSource<TouchTracker> touchTrackerProvider;
    public Object videoListenersProvider;
    public ValueSource<android.content.Context> viewContextProvider;
    public ValueSource<WebViewCreator> webViewCreatorProvider;
}
