/*
 * Wires the ad client's object graph. The constructor builds a chain of InstanceProvider fields:
 * each factory receives providers assigned earlier, plus the parent, app, store and callback
 * objects passed in, and most results are wrapped in CachingProvider. For each kind of listener,
 * CombinedSetProvider merges a list of single-entry providers with a list of set providers, and
 * that combined set feeds the provider exposed for that kind. The getters and buildSignals only
 * call get() on those providers, while buildAdRequest assembles an AdRequest by hand from the
 * store, callbacks, app module and several providers. Every field is final and is read while the
 * constructor runs, so a provider must be assigned before any later factory is handed it;
 * otherwise that factory would receive null.
 */
package ads.client;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;
import java.util.Set;

import org.json.JSONObject;

import content.ContentBundle;
import factories.TripleSourceFactory;
import loading.LoaderModule;
import reporting.Reporter;
import session.SessionModule;
import tracking.CountersModule;
import tracking.TrackingListener;

/**
 * Overrides the build and get methods of BaseComponent. All state is set once in the constructor
 * and never reassigned, so every later call works against the same provider objects.
 */
public final class AdsComponent extends BaseComponent {

  /**
   * The four constructor inputs are kept as public fields. buildAdRequest reads adStore,
   * adCallbacks, appModule and parentModule members directly, not through providers.
   */
  public final ParentModule parentModule;
  public final AppModule appModule;
  /**
   * These modules are created inside the constructor rather than passed in. adAssets feeds
   * requests, displayItems and trackingItems; adCounters feeds contentBundleProvider; adLoader
   * feeds contentLoaderProvider.
   */
  public final AssetsModule adAssets;
  public final AdStore adStore;
  public final AdCallbacks adCallbacks;
  public final CountersModule adCounters;
  public final LoaderModule adLoader;
  /**
   * Built straight from adStore without the caching wrap, so each get() goes to AdContextFactory.
   * Many factories below take this provider as an input.
   */
  public final InstanceProvider<AdContext> adContext;
  /**
   * adHandler is shared by requests and displayItems, and both of those are built together with
   * adAssets.
   */
  public final InstanceProvider adHandler;
  public final InstanceProvider<ListenerPair<RequestListener>> requests;
  public final InstanceProvider<Settings> settings;
  public final InstanceProvider<JSONObject> json;
  public final InstanceProvider<Config> config;
  public final InstanceProvider<NetworkList> networks;
  public final InstanceProvider<EventLog> events;
  /**
   * policy is built from settings, networks, events and the parent's executor and metrics. It is
   * separate from adPolicyProvider, which is what getAdPolicy returns.
   */
  public final InstanceProvider<Policy> policy;
  public final InstanceProvider<Set<ListenerPair<RequestListener>>> signalsSet;
  public final InstanceProvider<CacheHelper> cacheHelper;
  public final InstanceProvider<SessionHelper> sessionHelper;
  public final InstanceProvider<ListenerPair<RequestListener>> requestsTwo;
  public final InstanceProvider<Set<ListenerPair<RequestListener>>> requestsSet;
  public final InstanceProvider<AdConfig> adConfigProvider;
  public final InstanceProvider<ResponseRegistry> responseProvider;
  public final InstanceProvider<ListenerPair<ResponseListener>> responseItems;
  public final InstanceProvider<Tracker> trackerProvider;
  public final InstanceProvider<EventData> eventProvider;
  public final InstanceProvider<Counter> counterProvider;
  public final InstanceProvider<View> viewProvider;
  public final InstanceProvider<Banner> bannerProvider;
  public final InstanceProvider<ListenerPair<ResponseListener>> bannerItems;
  public final InstanceProvider<Loader> loaderProvider;
  public final InstanceProvider<SecondaryLoader> loaderTwoProvider;
  public final InstanceProvider<ListenerPair<AdEventListener>> eventItems;
  public final InstanceProvider<ListenerPair<AdEventListener>> eventItemsTwo;
  public final InstanceProvider<ListenerPair<StateListener>> stateItems;
  public final InstanceProvider<Set<ListenerPair<StateListener>>> stateSet;
  public final InstanceProvider<StateListeners> stateListenersProvider;
  public final InstanceProvider<ListenerPair<AdEventListener>> eventItemsThree;
  public final InstanceProvider<ListenerPair<AdEventListener>> eventItemsFour;
  public final InstanceProvider<Set<ListenerPair<AdEventListener>>> eventSet;
  public final InstanceProvider<Set<ListenerPair<AdEventListener>>> eventSetTwo;
  public final InstanceProvider<AdEvents> eventsProvider;
  public final InstanceProvider<EventMonitor> monitorProvider;
  public final InstanceProvider<Set<ListenerPair<ResponseListener>>> responseSet;
  public final InstanceProvider<ContainerInfo> containerProvider;
  public final InstanceProvider<View> viewTwoProvider;
  public final InstanceProvider<ViewMonitor> viewMonitorProvider;
  public final InstanceProvider<ListenerPair<ResponseListener>> responseItemsTwo;
  public final InstanceProvider<Set<ListenerPair<ResponseListener>>> responseSetTwo;
  public final InstanceProvider<AdResponse> responseTwoProvider;
  public final InstanceProvider<ListenerPair<AdActionListener>> actionItems;
  public final InstanceProvider<ListenerPair<AdActionListener>> actionItemsTwo;
  public final InstanceProvider<ListenerPair<AdActionListener>> actionItemsThree;
  public final InstanceProvider<Set<ListenerPair<AdActionListener>>> actionSet;
  public final InstanceProvider<AdSettings> adSettingsProvider;
  public final InstanceProvider<MetricListener> metricProvider;
  public final InstanceProvider<ListenerPair<MetricListener>> metricItems;
  public final InstanceProvider<Set<ListenerPair<MetricListener>>> metricSet;
  public final InstanceProvider<MetricListeners> metricListenersProvider;
  public final InstanceProvider<ListenerPair<LifecycleListener>> lifecycleItems;
  public final InstanceProvider<Set<ListenerPair<LifecycleListener>>> lifecycleSet;
  public final InstanceProvider<LifecycleListeners> lifecycleListenersProvider;
  public final InstanceProvider<ListenerPair<DisplayListener>> displayItems;
  public final InstanceProvider<ListenerPair<DisplayListener>> displayItemsTwo;
  public final InstanceProvider<DisplayHelper> displayHelperProvider;
  public final InstanceProvider<ListenerPair<DisplayListener>> displayItemsThree;
  public final InstanceProvider<ListenerPair<DisplayListener>> displayItemsFour;
  public final InstanceProvider<Set<ListenerPair<DisplayListener>>> displaySet;
  public final InstanceProvider<DisplayListeners> displayListenersProvider;
  public final InstanceProvider<ResponseSummary> summaryProvider;
  public final InstanceProvider<ListenerPair<TrackingListener>> trackingItems;
  public final InstanceProvider<ListenerPair<TrackingListener>> trackingItemsTwo;
  public final InstanceProvider<Set<ListenerPair<TrackingListener>>> trackingSet;
  public final InstanceProvider<ListenerPair<TrackingListener>> trackingItemsThree;
  public final InstanceProvider<Set<ListenerPair<TrackingListener>>> trackingSetTwo;
  /**
   * Holds the AdTracker built from the combined tracking listeners. getAdTracker, buildSignals,
   * AdCache and AdSession read it, and adNetworksProvider pairs it with watchersProvider.
   */
  public final InstanceProvider<AdTracker> networksProvider;
  public final InstanceProvider<Set<ListenerPair<Reporter.Listener>>> reporterSet;
  public final InstanceProvider<ReporterListeners> reporterListenersProvider;
  public final InstanceProvider<ListenerPair<PhaseListener>> phaseItems;
  public final InstanceProvider<Set<ListenerPair<PhaseListener>>> phaseSet;
  public final InstanceProvider<Set<ListenerPair<PhaseListener>>> phaseSetTwo;
  public final InstanceProvider<PhaseListeners> phaseListenersProvider;
  public final InstanceProvider<ListenerPair<FailureListener>> failureItems;
  public final InstanceProvider<ListenerPair<FailureListener>> failureItemsTwo;
  public final InstanceProvider<Set<ListenerPair<FailureListener>>> failureSet;
  public final InstanceProvider<Set<ListenerPair<FailureListener>>> failureSetTwo;
  public final InstanceProvider<FailureListeners> failureListenersProvider;
  public final InstanceProvider<ListenerPair<LoadListener>> loadItems;
  public final InstanceProvider<Set<ListenerPair<LoadListener>>> loadSet;
  public final InstanceProvider<LoadMonitor> loadMonitorProvider;
  public final InstanceProvider<ConfigWatcher> watcherProvider;
  public final InstanceProvider<Set<ListenerPair<ConfigWatcher>>> watcherSet;
  public final InstanceProvider<Set<ListenerPair<ConfigWatcher>>> watcherSetTwo;
  public final InstanceProvider<ConfigWatchers> watchersProvider;
  public final InstanceProvider<AdNetworks> adNetworksProvider;
  public final InstanceProvider<ResponseInspector> inspectorProvider;
  public final InstanceProvider<ListenerPair<InspectionListener>> inspectionItems;
  public final InstanceProvider<Set<ListenerPair<InspectionListener>>> inspectionSet;
  /**
   * Built only from the inspection listener set; getAdPolicy, buildSignals and AdSession read it.
   */
  public final InstanceProvider<AdPolicy> adPolicyProvider;
  public final InstanceProvider<Set<ListenerPair<QueryListener>>> querySet;
  public final InstanceProvider<Set<ListenerPair<QueryListener>>> querySetTwo;
  public final InstanceProvider<QueryDispatcher> queryDispatcherProvider;
  public final InstanceProvider<ContentLoader> contentLoaderProvider;
  public final InstanceProvider<ContentBundle> contentBundleProvider;
  public final InstanceProvider<ListenerPair<LinkListener>> linkItems;
  public final InstanceProvider<Set<ListenerPair<LinkListener>>> linkSet;
  public final InstanceProvider<LinkListeners> linkListenersProvider;
  public final InstanceProvider<AdCache> adCacheProvider;
  public final InstanceProvider<AdSession> adSessionProvider;

  @Override
  public AdRequest buildAdRequest() {
    // The tracker and context come from adStore fields, not from trackerProvider or adContext.
    // requireNonNull throws NullPointerException with this message if the store holds null.
    Tracker tracker = (Tracker) adStore.tracker;
    Objects.requireNonNull(tracker, "Cannot return null from a non-@Nullable @Provides method");
    AdContext context = (AdContext) adStore.adContext;
    Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method");
    AdConfig adConfig = adConfigProvider.get();
    DisplayListeners displayListeners = displayListenersProvider.get();
    // The request environment is read as a plain field of appModule.core, with no provider call.
    RequestEnvironment requestEnvironment = appModule.core.requestEnvironment;
    // adStore.adContext is read and null-checked three times in this method: for the setup, for
    // the descriptor, and for the final AdRequest.
    AdContext descriptorContext = (AdContext) adStore.adContext;
    Objects.requireNonNull(descriptorContext, "Cannot return null from a non-@Nullable @Provides method");
    String identifier = (String) adStore.identifier;
    RequestOptions requestOptions = appModule.requestOptions.get();
    // eventData() is called as a method on the store, whereas the other store values are read as
    // fields.
    EventData eventData = adStore.eventData();
    // A fresh descriptor is built on every call, grouping the context, the identifier, the app's
    // request options and the event data.
    RequestDescriptor descriptor =
        new RequestDescriptor(
            descriptorContext,
            identifier,
            requestOptions,
            eventData
        );
    ResponseRegistry responseRegistry = responseProvider.get();
    // The config listener set takes every entry in appModule.core.baseListeners first, then the
    // app's config listener paired with DispatchTargets.PRIMARY.
    ListenerSetBuilder configListeners = new ListenerSetBuilder<>(2);
    configListeners.addAll(appModule.core.baseListeners);
    ConfigListener configListener = appModule.configListener.get();
    DispatchTarget primaryTarget = DispatchTargets.PRIMARY;
    Objects.requireNonNull(primaryTarget, "Cannot return null from a non-@Nullable @Provides method");
    configListeners.add(new ListenerPair<>(configListener, primaryTarget));
    ListenerSet configListenerSet = configListeners.build();
    // Each call wraps a newly built listener set in a new ConfigListenerHub, so no hub is shared
    // between two requests.
    ConfigListenerHub configListenerHub = new ConfigListenerHub(configListenerSet);
    // Bundles the eight values gathered so far. The argument order must follow the RequestSetup
    // constructor.
    RequestSetup setup =
        new RequestSetup(
            tracker,
            context,
            adConfig,
            displayListeners,
            requestEnvironment,
            descriptor,
            responseRegistry,
            configListenerHub
        );
    Context appContext = appModule.appContext.get();
    // The callback cache and target are read from adCallbacks fields. The cacheHelper provider
    // field is a separate path built from the same callbacks.
    CallbackBase callbackBase = this.adCallbacks;
    CacheHelper callbackCache = (CacheHelper) callbackBase.cacheHelper;
    CallbackTarget callbackTarget = (CallbackTarget) callbackBase.target;
    Objects.requireNonNull(callbackTarget, "Cannot return null from a non-@Nullable @Provides method");
    // The monitor set pairs eventMonitor and viewMonitor each with DispatchTargets.SECONDARY. The
    // first goes in through a one-element set and addAll, the second through add, so two pairs are
    // added, matching capacity 2.
    ListenerSetBuilder monitors = new ListenerSetBuilder<>(2);
    EventMonitor eventMonitor = monitorProvider.get();
    DispatchTarget secondaryTarget = DispatchTargets.SECONDARY;
    // Collections.singleton never returns null, so the requireNonNull check below cannot throw.
    Set set = Collections.singleton(new ListenerPair<>(eventMonitor, secondaryTarget));
    Objects.requireNonNull(set, "Cannot return null from a non-@Nullable @Provides method");
    monitors.addAll(set);
    ViewMonitor viewMonitor = viewMonitorProvider.get();
    monitors.add(new ListenerPair<>(viewMonitor, secondaryTarget));
    ListenerSet monitorSet = monitors.build();
    MonitorHub monitorHub = new MonitorHub(monitorSet);
    // The finished AdRequest adds the load monitor, the app's display settings, the response
    // summary, the stored context and the parent's client info to the setup and callback values.
    LoadMonitor loadMonitor = loadMonitorProvider.get();
    DisplaySettings displaySettings = appModule.displaySettings.get();
    ResponseSummary summary = summaryProvider.get();
    AdContext requestContext = (AdContext) adStore.adContext;
    Objects.requireNonNull(requestContext, "Cannot return null from a non-@Nullable @Provides method");
    ClientInfo clientInfo = parentModule.clientInfo.get();
    return new AdRequest(
        setup,
        appContext,
        callbackCache,
        callbackTarget,
        monitorHub,
        loadMonitor,
        displaySettings,
        summary,
        requestContext,
        clientInfo
    );
  }

  @Override
  public SignalBundle buildSignals() {
    return
        new SignalBundle(
            adSettingsProvider.get(),
            lifecycleListenersProvider.get(),
            eventsProvider.get(),
            responseTwoProvider.get(),
            displayListenersProvider.get(),
            loadMonitorProvider.get(),
            appModule.queryHandler.get(),
            reporterListenersProvider.get(),
            networksProvider.get(),
            adPolicyProvider.get(),
            phaseListenersProvider.get()
        );
  }

  /**
   * Each getter below returns get() of a single provider field. No other work is done here, so a
   * getter's behaviour is fixed by how that field was built in the constructor.
   */
  @Override
  public AdConfig getAdConfig() {
    return adConfigProvider.get();
  }

  @Override
  public AdResponse getAdResponse() {
    return responseTwoProvider.get();
  }

  @Override
  public AdSettings getAdSettings() {
    return adSettingsProvider.get();
  }

  @Override
  public AdEvents getAdEvents() {
    return eventsProvider.get();
  }

  /**
   * Returns the AdTracker held in networksProvider; no network list is involved despite that
   * field's name.
   */
  @Override
  public AdTracker getAdTracker() {
    return networksProvider.get();
  }

  @Override
  public AdNetworks getAdNetworks() {
    return adNetworksProvider.get();
  }

  /**
   * Returns the AdPolicy built from the inspection listener set, not the Policy held in the policy
   * field.
   */
  @Override
  public AdPolicy getAdPolicy() {
    return adPolicyProvider.get();
  }

  /**
   * The AdCache behind this getter is built in the constructor from seventeen providers.
   */
  @Override
  public AdCache getAdCache() {
    return adCacheProvider.get();
  }

  @Override
  public AdSession getAdSession() {
    return adSessionProvider.get();
  }

  /**
   * The parameters are stored before any factory is created, because factories such as
   * AdContextFactory, CacheHelperFactory and TrackerFactory are handed this.adStore or
   * this.adCallbacks.
   */
  public AdsComponent(
      ParentModule parentModule,
      AppModule appModule,
      AdStore adStore,
      AdCallbacks adCallbacks) {
    this.parentModule = parentModule;
    this.appModule = appModule;
    this.adAssets = new AssetsModule(4);
    // sessionModule lives only in this local variable and reaches the graph through requestsTwo
    // alone.
    SessionModule sessionModule = new SessionModule(3);
    this.adStore = adStore;
    this.adCallbacks = adCallbacks;
    this.adCounters = new CountersModule(4);
    this.adLoader = new LoaderModule(4);
    this.adContext =
        new AdContextFactory(this.adStore);
    // Scoped bindings are wrapped in a CachingProvider unless they already are one.
    InstanceProvider source =
        new TripleSourceFactory(
            appModule.appContext,
            this.adContext,
            parentModule.timeSource,
            18
        );
    // adHandler combines the app context, the ad context and the parent's time source.
    this.adHandler =
        !(source instanceof CachingProvider) ? new CachingProvider(source) : source;
    source =
        new ModuleListenerFactory(
            this.adAssets,
            this.adHandler
        );
    this.requests =
        !(source instanceof CachingProvider) ? new CachingProvider(source) : source;
    // settings wraps the parent's settings source. Together with json, config, networks and events
    // below, it forms the chain that policy is built from.
    source = new SingleSourceFactory(parentModule.settingsSource, 11);
    this.settings =
        !(source instanceof CachingProvider) ? new CachingProvider(source) : source;
    source = new SingleSourceFactory(this.adContext, 12);
    this.json =
        !(source instanceof CachingProvider) ? new CachingProvider(source) : source;
    // config takes json, so json must be assigned first. config in turn feeds networks and events.
    source =
        new QuadSourceFactory(
            this.adContext,
            parentModule.environment,
            this.json,
            appModule.slotName,
            0
        );
    this.config =
        !(source instanceof CachingProvider) ? new CachingProvider(source) : source;
    source =
        new DoubleSourceFactory(
            appModule.context,
            this.config,
            1
        );
    this.networks =
        !(source instanceof CachingProvider) ? new CachingProvider(source) : source;
    source =
        new TripleSourceFactory(
            this.config,
            this.settings,
            PrimarySourceHolder.INSTANCE,
            4
        );
    this.events =
        !(source instanceof CachingProvider) ? new CachingProvider(source) : source;
    // policy is later reused by signalsSet, eventSet, trackingSet, querySet and AdCache, so it
    // must be assigned before any of them.
    source =
        new QuintSourceFactory(
            this.settings,
            this.networks,
            parentModule.executor,
            this.events,
            parentModule.metrics,
            1
        );
    this.policy =
        !(source instanceof CachingProvider) ? new CachingProvider(source) : source;
    // Four providers are built from the same policy, SharedSourceHolder.INSTANCE and json inputs:
    // 6 here, 5 for eventSet, 8 for trackingSet and 7 for querySet. They differ only in the
    // trailing integer, and each contributes a listener set of a different type.
    source =
        new TripleSourceFactory(
            this.policy,
            SharedSourceHolder.INSTANCE,
            this.json,
            6
        );
    this.signalsSet =
        !(source instanceof CachingProvider) ? new CachingProvider(source) : source;
    // cacheHelper, sessionHelper and requestsTwo are left unwrapped, so each get() asks the
    // factory directly.
    this.cacheHelper = new CacheHelperFactory(this.adCallbacks);
    this.sessionHelper = new SessionHelperFactory(this.cacheHelper);
    this.requestsTwo =
        (InstanceProvider)
            new ModuleListenerFactory(
                sessionModule,
                this.sessionHelper
            );
    // Request listeners: the provider list holds requests and requestsTwo, and the collection list
    // holds the app's two request sets plus signalsSet. The capacities 2 and 3 equal those counts,
    // and an ArrayList grows if more entries are added.
    ArrayList requestProviders = new ArrayList<>(2);
    ArrayList requestCollections = new ArrayList<>(3);
    requestCollections.add(appModule.requestListeners);
    requestCollections.add(appModule.extraRequestListeners);
    requestProviders.add(this.requests);
    requestCollections.add(this.signalsSet);
    requestProviders.add(this.requestsTwo);
    // adConfigProvider, and through it watcherProvider and buildAdRequest, depend on this combined
    // request set.
    this.requestsSet = new CombinedSetProvider(requestProviders, requestCollections);
    source = new SingleSourceFactory(this.requestsSet, 19);
    this.adConfigProvider =
        !(source instanceof CachingProvider) ? new CachingProvider(source) : source;
    // Paired with the parent executor, responseProvider feeds seven listener providers:
    // responseItems, eventItemsTwo, stateItems, actionItemsTwo, lifecycleItems, trackingItemsTwo
    // and failureItems. buildAdRequest also reads it directly.
    source = ResponseRegistryFactory.INSTANCE;
    this.responseProvider =
        !(source instanceof CachingProvider) ? new CachingProvider(source) : source;
    source =
        new SourcePairFactory(
            this.responseProvider,
            parentModule.executor,
            8
        );
    this.responseItems =
        !(source instanceof CachingProvider) ? new CachingProvider(source) : source;
    // trackerProvider and eventProvider read adStore and are unwrapped. counterProvider combines
    // eventProvider with the parent's task queue and registry.
    this.trackerProvider =
        new TrackerFactory(this.adStore);
    this.eventProvider =
        new EventDataFactory(this.adStore);
    source =
        new QuadSourceFactory(
            parentModule.taskQueue,
            parentModule.registry,
            this.adContext,
            this.eventProvider,
            28
        );
    this.counterProvider =
        !(source instanceof CachingProvider) ? new CachingProvider(source) : source;
    this.viewProvider =
        (InstanceProvider) new ViewFactory(this.adCallbacks);
    // The banner factory takes trackerProvider, counterProvider and viewProvider, so those are
    // assigned just above. The banner then feeds five listener providers: bannerItems,
    // eventItemsFour, actionItemsThree, displayItemsTwo and failureItemsTwo.
    source =
        new BannerFactory(
            appModule.context,
            SharedSourceHolder.INSTANCE,
            parentModule.executor,
            parentModule.scheduler,
            this.trackerProvider,
            this.adContext,
            appModule.frameSource,
            this.counterProvider,
            this.viewProvider,
            parentModule.trackingService,
            appModule.layoutInfo,
            parentModule.sharedStore,
            0
        );
    this.bannerProvider =
        !(source instanceof CachingProvider) ? new CachingProvider(source) : source;
    this.bannerItems =
        (InstanceProvider)
            new DoubleSourceFactory(
                this.bannerProvider,
                SharedSourceHolder.INSTANCE,
                4
            );
    // Both loaders take the context, session store, tracker, ad context and task queue. The
    // primary loader adds the network monitor; the secondary adds version info and the app label.
    source =
        new LoaderFactory(
            appModule.context,
            parentModule.sessionStore,
            parentModule.networkMonitor,
            this.trackerProvider,
            this.adContext,
            parentModule.taskQueue,
            1
        );
    this.loaderProvider =
        !(source instanceof CachingProvider) ? new CachingProvider(source) : source;
    source =
        new SecondaryLoaderFactory(
            appModule.context,
            parentModule.sessionStore,
            this.trackerProvider,
            this.adContext,
            parentModule.taskQueue,
            parentModule.versionInfo,
            appModule.label,
            2
        );
    this.loaderTwoProvider =
        !(source instanceof CachingProvider) ? new CachingProvider(source) : source;
    // This loader pair with SharedSourceHolder.INSTANCE is used four times, with trailing 16, 15,
    // 14 and 13. Those four uses give the event, action, phase and load listener entries.
    source =
        new TripleSourceFactory(
            this.loaderProvider,
            SharedSourceHolder.INSTANCE,
            this.loaderTwoProvider,
            16
        );
    this.eventItems =
        !(source instanceof CachingProvider) ? new CachingProvider(source) : source;
    source =
        new SourcePairFactory(
            this.responseProvider,
            parentModule.executor,
            9
        );
    this.eventItemsTwo =
        !(source instanceof CachingProvider) ? new CachingProvider(source) : source;
    source =
        new SourcePairFactory(
            this.responseProvider,
            parentModule.executor,
            11
        );
    this.stateItems =
        !(source instanceof CachingProvider) ? new CachingProvider(source) : source;
    // State listeners merge one app set with stateItems. stateListenersProvider also takes
    // adContext, and eventItemsThree then exposes it as an event listener entry.
    ArrayList stateProviders = new ArrayList<>(1);
    ArrayList stateCollections = new ArrayList<>(1);
    stateCollections.add(appModule.stateListeners);
    stateProviders.add(this.stateItems);
    this.stateSet = new CombinedSetProvider(stateProviders, stateCollections);
    source =
        new DoubleSourceFactory(
            this.stateSet,
            this.adContext,
            10
        );
    this.stateListenersProvider =
        !(source instanceof CachingProvider) ? new CachingProvider(source) : source;
    this.eventItemsThree =
        (InstanceProvider)
            new DoubleSourceFactory(
                this.stateListenersProvider,
                SharedSourceHolder.INSTANCE,
                2
            );
    this.eventItemsFour =
        (InstanceProvider)
            new DoubleSourceFactory(
                this.bannerProvider,
                SharedSourceHolder.INSTANCE,
                5
            );
    source =
        new TripleSourceFactory(
            this.policy,
            SharedSourceHolder.INSTANCE,
            this.json,
            5
        );
    this.eventSet =
        !(source instanceof CachingProvider) ? new CachingProvider(source) : source;
    // Event listeners combine six single providers with three sets: two providers from the app,
    // then the loader, response, state and banner entries. eventsProvider, built from this result,
    // is needed by monitorProvider, so this block must come before the monitor and response
    // blocks.
    ArrayList eventProviders = new ArrayList<>(6);
    ArrayList eventCollections = new ArrayList<>(3);
    eventProviders.add(this.appModule.eventListener);
    eventProviders.add(this.appModule.secondEventListener);
    eventCollections.add(this.appModule.eventListeners);
    eventCollections.add(this.appModule.extraEventListeners);
    eventProviders.add(this.eventItems);
    eventProviders.add(this.eventItemsTwo);
    eventProviders.add(this.eventItemsThree);
    eventProviders.add(this.eventItemsFour);
    eventCollections.add(this.eventSet);
    this.eventSetTwo = new CombinedSetProvider(eventProviders, eventCollections);
    source = new SingleSourceFactory(this.eventSetTwo, 18);
    this.eventsProvider =
        !(source instanceof CachingProvider) ? new CachingProvider(source) : source;
    // monitorProvider feeds responseSet, phaseSet, failureSet and buildAdRequest, which is why it
    // is built right after eventsProvider.
    source =
        new QuadSourceFactory(
            this.eventsProvider,
            this.adContext,
            this.parentModule.scheduler,
            SharedSourceHolder.INSTANCE,
            4
        );
    this.monitorProvider =
        !(source instanceof CachingProvider) ? new CachingProvider(source) : source;
    this.responseSet =
        (InstanceProvider)
            new CallbackSetFactory(
                this.adCallbacks,
                this.monitorProvider,
                2
            );
    // Container info and the second view come unwrapped from adCallbacks. viewMonitorProvider
    // combines them with the app context, the parent's gesture source and the app's ads service.
    this.containerProvider =
        new ContainerInfoFactory(
            this.adCallbacks,
            this.appModule.context,
            this.appModule.deviceInfo
        );
    this.viewTwoProvider =
        new SecondViewFactory(this.adCallbacks);
    source =
        new QuintSourceFactory(
            this.containerProvider,
            this.appModule.context,
            this.parentModule.gestureSource,
            this.viewTwoProvider,
            this.appModule.adsService,
            4
        );
    this.viewMonitorProvider =
        !(source instanceof CachingProvider) ? new CachingProvider(source) : source;
    this.responseItemsTwo =
        (InstanceProvider)
            new ModulePairFactory(
                this.adCallbacks,
                this.viewMonitorProvider,
                SharedSourceHolder.INSTANCE
            );
    // Response listeners combine five single providers with three sets, including responseSet from
    // the monitor and responseItemsTwo from the view monitor. The result backs
    // responseTwoProvider, which is read by getAdResponse, summaryProvider, inspectorProvider,
    // AdCache and AdSession.
    ArrayList responseProviders = new ArrayList<>(5);
    ArrayList responseCollections = new ArrayList<>(3);
    responseProviders.add(this.appModule.responseListener);
    responseCollections.add(this.appModule.responseListeners);
    responseCollections.add(this.appModule.extraResponseListeners);
    responseProviders.add(this.appModule.secondResponseListener);
    responseProviders.add(this.responseItems);
    responseProviders.add(this.bannerItems);
    responseCollections.add(this.responseSet);
    responseProviders.add(this.responseItemsTwo);
    this.responseSetTwo = new CombinedSetProvider(responseProviders, responseCollections);
    source = new SingleSourceFactory(this.responseSetTwo, 20);
    this.responseTwoProvider =
        !(source instanceof CachingProvider) ? new CachingProvider(source) : source;
    source =
        new TripleSourceFactory(
            this.loaderProvider,
            SharedSourceHolder.INSTANCE,
            this.loaderTwoProvider,
            15
        );
    this.actionItems =
        !(source instanceof CachingProvider) ? new CachingProvider(source) : source;
    source =
        new DoubleSourceFactory(
            this.responseProvider,
            this.parentModule.executor,
            6
        );
    this.actionItemsTwo =
        !(source instanceof CachingProvider) ? new CachingProvider(source) : source;
    this.actionItemsThree =
        (InstanceProvider)
            new SourcePairFactory(
                this.bannerProvider,
                SharedSourceHolder.INSTANCE,
                5
            );
    // Action listeners combine two app providers and the loader, response and banner entries with
    // two app sets. The result becomes adSettingsProvider, which is the first argument to both
    // AdCache and AdSession.
    ArrayList actionProviders = new ArrayList<>(5);
    ArrayList actionCollections = new ArrayList<>(2);
    actionProviders.add(this.appModule.actionListener);
    actionProviders.add(this.appModule.secondActionListener);
    actionCollections.add(this.appModule.actionListeners);
    actionCollections.add(this.appModule.extraActionListeners);
    actionProviders.add(this.actionItems);
    actionProviders.add(this.actionItemsTwo);
    actionProviders.add(this.actionItemsThree);
    this.actionSet = new CombinedSetProvider(actionProviders, actionCollections);
    source = new SingleSourceFactory(this.actionSet, 17);
    this.adSettingsProvider =
        !(source instanceof CachingProvider) ? new CachingProvider(source) : source;
    // A MetricListener made from the ad context and the parent registry is wrapped as one entry
    // and merged with the app's metric set.
    source =
        new SourcePairFactory(
            this.adContext,
            this.parentModule.registry,
            12
        );
    this.metricProvider =
        !(source instanceof CachingProvider) ? new CachingProvider(source) : source;
    this.metricItems =
        (InstanceProvider)
            new DoubleSourceFactory(
                this.metricProvider,
                SharedSourceHolder.INSTANCE,
                3
            );
    ArrayList metricProviders = new ArrayList<>(1);
    ArrayList metricCollections = new ArrayList<>(1);
    metricCollections.add(this.appModule.metricListeners);
    metricProviders.add(this.metricItems);
    this.metricSet = new CombinedSetProvider(metricProviders, metricCollections);
    source = new SetSourceFactory(this.metricSet, 1);
    this.metricListenersProvider =
        !(source instanceof CachingProvider) ? new CachingProvider(source) : source;
    source =
        new DoubleSourceFactory(
            this.responseProvider,
            this.parentModule.executor,
            9
        );
    this.lifecycleItems =
        !(source instanceof CachingProvider) ? new CachingProvider(source) : source;
    // Lifecycle listeners merge the app's set with the response-registry entry. The result goes to
    // AdCache, AdSession and buildSignals.
    ArrayList lifecycleProviders = new ArrayList<>(1);
    ArrayList lifecycleCollections = new ArrayList<>(1);
    lifecycleCollections.add(this.appModule.lifecycleListeners);
    lifecycleProviders.add(this.lifecycleItems);
    this.lifecycleSet = new CombinedSetProvider(lifecycleProviders, lifecycleCollections);
    source = new SetSourceFactory(this.lifecycleSet, 0);
    this.lifecycleListenersProvider =
        !(source instanceof CachingProvider) ? new CachingProvider(source) : source;
    // Display entries come from four sources: displayItems pairs adAssets with adHandler, and
    // displayItemsTwo comes from the banner. displayItemsThree pairs adCallbacks with
    // displayHelperProvider, and displayItemsFour takes adCallbacks with the app context,
    // environment, ad context and device info.
    source =
        new ModuleBoundFactory(
            this.adAssets,
            this.adHandler,
            1
        );
    this.displayItems =
        !(source instanceof CachingProvider) ? new CachingProvider(source) : source;
    this.displayItemsTwo =
        (InstanceProvider)
            new SourcePairFactory(
                this.bannerProvider,
                SharedSourceHolder.INSTANCE,
                7
            );
    source =
        new QuintSourceFactory(
            this.appModule.context,
            this.cacheHelper,
            this.adContext,
            this.parentModule.environment,
            this.appModule.adsService,
            3
        );
    this.displayHelperProvider =
        !(source instanceof CachingProvider) ? new CachingProvider(source) : source;
    this.displayItemsThree =
        (InstanceProvider)
            new CallbackBoundFactory(
                this.adCallbacks,
                this.displayHelperProvider,
                1
            );
    this.displayItemsFour =
        new ModuleQuadFactory(
            this.adCallbacks,
            this.appModule.appContext,
            this.parentModule.environment,
            this.adContext,
            this.appModule.deviceInfo
        );
    // Eight single providers, four of them from the app, are combined with three app sets; the
    // capacities equal those counts. The result backs displayListenersProvider, which
    // buildAdRequest, buildSignals and AdSession read.
    ArrayList displayProviders = new ArrayList<>(8);
    ArrayList displayCollections = new ArrayList<>(3);
    displayProviders.add(this.appModule.displayListener);
    displayProviders.add(this.appModule.secondDisplayListener);
    displayProviders.add(this.appModule.thirdDisplayListener);
    displayCollections.add(this.appModule.displayListeners);
    displayCollections.add(this.appModule.extraDisplayListeners);
    displayCollections.add(this.appModule.moreDisplayListeners);
    displayProviders.add(this.appModule.fourthDisplayListener);
    displayProviders.add(this.displayItems);
    displayProviders.add(this.displayItemsTwo);
    displayProviders.add(this.displayItemsThree);
    displayProviders.add(this.displayItemsFour);
    this.displaySet = new CombinedSetProvider(displayProviders, displayCollections);
    source = new SingleSourceFactory(this.displaySet, 21);
    this.displayListenersProvider =
        !(source instanceof CachingProvider) ? new CachingProvider(source) : source;
    // summaryProvider derives from responseTwoProvider and in turn feeds trackingItems, so the
    // response chain must be complete before tracking is wired.
    source = new SingleSourceFactory(this.responseTwoProvider, 15);
    this.summaryProvider =
        !(source instanceof CachingProvider) ? new CachingProvider(source) : source;
    this.trackingItems =
        new ModuleBoundFactory(
            this.adAssets,
            this.summaryProvider,
            0
        );
    source =
        new SourcePairFactory(
            this.responseProvider,
            this.parentModule.executor,
            10
        );
    this.trackingItemsTwo =
        !(source instanceof CachingProvider) ? new CachingProvider(source) : source;
    source =
        new TripleSourceFactory(
            this.policy,
            SharedSourceHolder.INSTANCE,
            this.json,
            8
        );
    this.trackingSet =
        !(source instanceof CachingProvider) ? new CachingProvider(source) : source;
    this.trackingItemsThree =
        (InstanceProvider)
            new CallbackSetFactory(
                this.adCallbacks,
                this.displayHelperProvider,
                1
            );
    // Tracking listeners combine trackingItems, trackingItemsTwo and trackingItemsThree with the
    // app's set and trackingSet. The combined result is the AdTracker stored in networksProvider.
    ArrayList trackingProviders = new ArrayList<>(3);
    ArrayList trackingCollections = new ArrayList<>(2);
    trackingCollections.add(this.appModule.trackingListeners);
    trackingProviders.add(this.trackingItems);
    trackingProviders.add(this.trackingItemsTwo);
    trackingCollections.add(this.trackingSet);
    trackingProviders.add(this.trackingItemsThree);
    this.trackingSetTwo = new CombinedSetProvider(trackingProviders, trackingCollections);
    source = new SingleSourceFactory(this.trackingSetTwo, 24);
    this.networksProvider =
        !(source instanceof CachingProvider) ? new CachingProvider(source) : source;
    // Reporter listeners come only from the app's collection, so the provider list is empty.
    ArrayList reporterCollections = new ArrayList<>(1);
    reporterCollections.add(this.appModule.reporterListeners);
    this.reporterSet = new CombinedSetProvider(Collections.emptyList(), reporterCollections);
    source = new ReporterListenersFactory(this.reporterSet);
    this.reporterListenersProvider =
        !(source instanceof CachingProvider) ? new CachingProvider(source) : source;
    source =
        new TripleSourceFactory(
            this.loaderProvider,
            SharedSourceHolder.INSTANCE,
            this.loaderTwoProvider,
            14
        );
    this.phaseItems =
        !(source instanceof CachingProvider) ? new CachingProvider(source) : source;
    // phaseSet, failureSet and responseSet all pair adCallbacks with monitorProvider. They differ
    // only in factory class and trailing integer.
    this.phaseSet =
        new CallbackSetFactory(
            this.adCallbacks,
            this.monitorProvider,
            0
        );
    ArrayList phaseProviders = new ArrayList<>(1);
    ArrayList phaseCollections = new ArrayList<>(1);
    phaseProviders.add(this.phaseItems);
    phaseCollections.add(this.phaseSet);
    this.phaseSetTwo = new CombinedSetProvider(phaseProviders, phaseCollections);
    source = new SingleSourceFactory(this.phaseSetTwo, 26);
    this.phaseListenersProvider =
        !(source instanceof CachingProvider) ? new CachingProvider(source) : source;
    source =
        new DoubleSourceFactory(
            this.responseProvider,
            this.parentModule.executor,
            7
        );
    this.failureItems =
        !(source instanceof CachingProvider) ? new CachingProvider(source) : source;
    this.failureItemsTwo =
        (InstanceProvider)
            new SourcePairFactory(
                this.bannerProvider,
                SharedSourceHolder.INSTANCE,
                6
            );
    this.failureSet =
        new CallbackBoundFactory(
            this.adCallbacks,
            this.monitorProvider,
            0
        );
    ArrayList failureProviders = new ArrayList<>(2);
    ArrayList failureCollections = new ArrayList<>(2);
    failureCollections.add(this.appModule.failureListeners);
    failureProviders.add(this.failureItems);
    failureProviders.add(this.failureItemsTwo);
    failureCollections.add(this.failureSet);
    this.failureSetTwo = new CombinedSetProvider(failureProviders, failureCollections);
    // failureListenersProvider is left unwrapped, so each get() reaches FailureListenersFactory.
    // The wrapped loadMonitorProvider below is its only consumer in this class.
    this.failureListenersProvider =
        new FailureListenersFactory(this.failureSetTwo);
    source =
        new TripleSourceFactory(
            this.loaderProvider,
            SharedSourceHolder.INSTANCE,
            this.loaderTwoProvider,
            13
        );
    this.loadItems =
        !(source instanceof CachingProvider) ? new CachingProvider(source) : source;
    ArrayList loadProviders = new ArrayList<>(1);
    loadProviders.add(this.loadItems);
    // Load listeners have only the loader-pair entry and no sets, hence the empty collection list.
    this.loadSet = new CombinedSetProvider(loadProviders, Collections.emptyList());
    source =
        new QuadSourceFactory(
            this.failureListenersProvider,
            this.loadSet,
            SharedSourceHolder.INSTANCE,
            this.parentModule.scheduler,
            5
        );
    this.loadMonitorProvider =
        !(source instanceof CachingProvider) ? new CachingProvider(source) : source;
    // watcherProvider derives from adConfigProvider, and watcherSet wraps it without caching. The
    // combined watcher set has no single providers, and watchersProvider later pairs with
    // networksProvider to form adNetworksProvider.
    source = new SetSourceFactory(this.adConfigProvider, 5);
    this.watcherProvider =
        !(source instanceof CachingProvider) ? new CachingProvider(source) : source;
    this.watcherSet =
        (InstanceProvider) new SetSourceFactory(this.watcherProvider, 3);
    ArrayList watcherCollections = new ArrayList<>(1);
    watcherCollections.add(this.watcherSet);
    this.watcherSetTwo = new CombinedSetProvider(Collections.emptyList(), watcherCollections);
    source = new SingleSourceFactory(this.watcherSetTwo, 29);
    this.watchersProvider =
        !(source instanceof CachingProvider) ? new CachingProvider(source) : source;
    source = new SourcePairFactory(this.networksProvider, this.watchersProvider, 13);
    this.adNetworksProvider =
        !(source instanceof CachingProvider) ? new CachingProvider(source) : source;
    // The inspector uses responseTwoProvider and adContext. The inspection entry built from
    // adCallbacks is the only member of the set behind adPolicyProvider.
    source =
        new SourcePairFactory(
            this.responseTwoProvider,
            this.adContext,
            18
        );
    this.inspectorProvider =
        !(source instanceof CachingProvider) ? new CachingProvider(source) : source;
    this.inspectionItems =
        (InstanceProvider)
            new CallbackBoundFactory(
                this.adCallbacks,
                this.inspectorProvider,
                2
            );
    ArrayList inspectionProviders = new ArrayList<>(1);
    inspectionProviders.add(this.inspectionItems);
    this.inspectionSet = new CombinedSetProvider(inspectionProviders, Collections.emptyList());
    source = new SetSourceFactory(this.inspectionSet, 2);
    this.adPolicyProvider =
        !(source instanceof CachingProvider) ? new CachingProvider(source) : source;
    source =
        new TripleSourceFactory(
            this.policy,
            SharedSourceHolder.INSTANCE,
            this.json,
            7
        );
    this.querySet =
        !(source instanceof CachingProvider) ? new CachingProvider(source) : source;
    // Query listeners come only from the app's set and querySet. queryDispatcherProvider adds the
    // app context and ad context and is passed on to AdCache.
    ArrayList queryCollections = new ArrayList<>(2);
    queryCollections.add(this.appModule.queryListeners);
    queryCollections.add(this.querySet);
    this.querySetTwo = new CombinedSetProvider(Collections.emptyList(), queryCollections);
    source =
        new TripleSourceFactory(
            this.appModule.appContext,
            this.querySetTwo,
            this.adContext,
            19
        );
    this.queryDispatcherProvider =
        !(source instanceof CachingProvider) ? new CachingProvider(source) : source;
    // contentLoaderProvider must be assigned before contentBundleProvider, because the bundle
    // factory takes it; AdCache receives both.
    source =
        new ModuleQuadFactory(
            this.adLoader,
            this.appModule.appContext,
            this.parentModule.environment,
            this.adContext,
            this.parentModule.localStore
        );
    this.contentLoaderProvider =
        !(source instanceof CachingProvider) ? new CachingProvider(source) : source;
    source =
        new ModulePairFactory(
            this.adCounters,
            this.appModule.appContext,
            this.contentLoaderProvider
        );
    this.contentBundleProvider =
        !(source instanceof CachingProvider) ? new CachingProvider(source) : source;
    // The link entry pairs adCallbacks with the parent executor, and the link set adds the app's
    // collection to it.
    this.linkItems =
        (InstanceProvider)
            new CallbackBoundFactory(
                this.adCallbacks,
                this.parentModule.executor,
                3
            );
    ArrayList linkProviders = new ArrayList<>(1);
    ArrayList linkCollections = new ArrayList<>(1);
    linkCollections.add(this.appModule.linkListeners);
    linkProviders.add(this.linkItems);
    this.linkSet = new CombinedSetProvider(linkProviders, linkCollections);
    source = new SingleSourceFactory(this.linkSet, 25);
    this.linkListenersProvider =
        !(source instanceof CachingProvider) ? new CachingProvider(source) : source;
    // AdCache is assigned near the end because it needs seventeen providers from above. It takes
    // the policy field directly rather than adPolicyProvider.
    source =
        new AdCacheFactory(
            this.adSettingsProvider,
            this.responseTwoProvider,
            this.appModule.displaySettings,
            this.networksProvider,
            this.appModule.queryHandler,
            this.parentModule.executor,
            this.queryDispatcherProvider,
            this.policy,
            this.contentBundleProvider,
            this.contentLoaderProvider,
            this.parentModule.trackingService,
            this.linkListenersProvider,
            this.parentModule.taskQueue,
            this.parentModule.registry,
            this.parentModule.networkMonitor,
            this.parentModule.versionInfo,
            this.lifecycleListenersProvider,
            1
        );
    this.adCacheProvider =
        !(source instanceof CachingProvider) ? new CachingProvider(source) : source;
    // AdSession takes the same eleven providers as buildSignals, in the same order. It is built
    // last because loadMonitorProvider, phaseListenersProvider and others it needs are assigned
    // only just above.
    source =
        new AdSessionFactory(
            this.adSettingsProvider,
            this.lifecycleListenersProvider,
            this.eventsProvider,
            this.responseTwoProvider,
            this.displayListenersProvider,
            this.loadMonitorProvider,
            this.appModule.queryHandler,
            this.reporterListenersProvider,
            this.networksProvider,
            this.adPolicyProvider,
            this.phaseListenersProvider
        );
    this.adSessionProvider =
        !(source instanceof CachingProvider) ? new CachingProvider(source) : source;
  }
}
