/*
 * Builds the object graph for one ad. The constructor turns the app-wide SdkAppComponent, the
 * SessionComponent and the request and view modules into a web of providers, each built from
 * providers assigned before it. The create and get methods then pull instances out of that web.
 * For each event type, SetProvider merges the listener pairs of that type into one set, and that
 * set feeds the emitter that sends the event out to all of them. Cached providers give every
 * caller the same instance for the life of this component, while createAdController and
 * buildInterceptors assemble new objects on every call from module fields and cached singletons.
 */
package ads.client;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;

import org.json.JSONObject;

/**
 * Wires the providers of one ad instance. Every provider that is not already caching
 * is wrapped in a {@link CachingProvider} so it yields a single instance.
 */
public final class MainComponentImpl extends BaseAdComponent {
    /**
     * Sources for the whole component. appComponent supplies clock, executors, network client and
     * settings. sessionComponent supplies contexts and listener sets registered outside this ad.
     * The request and view modules hold values that createAdController and buildInterceptors also
     * read directly as fields.
     */
    public final SdkAppComponent appComponent;
    public final SessionComponent sessionComponent;
    public final ListenerModule listenerModule;
    public final AdViewModule adViewModule;
    public final AdRequestModule requestModule;
    public final core.CoreModule coreModule;
    public final resources.ResourceModule resourceModule;
    /**
     * Unlike most providers here, this one is not wrapped in CachingProvider. It is built from the
     * request module, and many factories below take it as an input.
     */
    public final Provider<AdConfiguration> configurationProvider;
    /**
     * Raw-typed and cached. It feeds both configNetworkStateListener and moduleInterceptor, so
     * those two wrap one config loader.
     */
    public final Provider configLoaderProvider;
    public final Provider<ListenerPair<NetworkStateListener>> configNetworkStateListener;
    public final Provider<StorageReader> storageReaderProvider;
    public final Provider<JSONObject> configJsonProvider;
    public final Provider<AdConfig> adConfigProvider;
    public final Provider<ConfigCache> configCacheProvider;
    public final Provider<ConfigParser> configParserProvider;
    public final Provider<ConfigManager> configManagerProvider;
    /**
     * Together with configAnalyticsListeners and configBusListeners, this is one of three config
     * listener sets. All three are built from the same config manager, main executor and config
     * JSON, and each is cached on its own.
     */
    public final Provider<Set<ListenerPair<NetworkStateListener>>> configNetworkStateListeners;
    public final Provider<AdLifecycle> lifecycleProvider;
    public final Provider<LifecycleWatcher> lifecycleWatcherProvider;
    public final Provider<ListenerPair<NetworkStateListener>> lifecycleNetworkStateListener;
    /**
     * Each set provider merges single listener pairs with whole listener sets for one event type,
     * and is read by the emitter provider built right after it.
     */
    public final Provider<Set<ListenerPair<NetworkStateListener>>> networkStateListenerSet;
    public final Provider<NetworkStateEmitter> networkStateEmitterProvider;
    public final Provider<EventHub> eventHubProvider;
    public final Provider<ListenerPair<ImpressionListener>> eventHubImpressionListener;
    public final Provider<RequestParams> requestParamsProvider;
    public final Provider<Targeting> targetingProvider;
    public final Provider<AdRequestBuilder> requestBuilderProvider;
    public final Provider<View> adViewProvider;
    public final Provider<AdTracker> adTrackerProvider;
    public final Provider<ListenerPair<ImpressionListener>> trackerImpressionListener;
    public final Provider<Set<ListenerPair<ImpressionListener>>> impressionListenerSet;
    public final Provider<ImpressionEmitter> impressionEmitterProvider;
    public final Provider<PingReporter> pingReporterProvider;
    public final Provider<ClickReporter> clickReporterProvider;
    public final Provider<ListenerPair<OpenListener>> reporterOpenListener;
    public final Provider<ListenerPair<OpenListener>> eventHubOpenListener;
    public final Provider<ListenerPair<OpenListener>> trackerOpenListener;
    public final Provider<Set<ListenerPair<OpenListener>>> openListenerSet;
    public final Provider<OpenEmitter> openEmitterProvider;
    public final Provider<ClickTracker> clickTrackerProvider;
    public final Provider<ListenerPair<AnalyticsListener>> clickTrackerAnalyticsListener;
    public final Provider<ListenerPair<AnalyticsListener>> reporterAnalyticsListener;
    public final Provider<ListenerPair<AnalyticsListener>> eventHubAnalyticsListener;
    public final Provider<ListenerPair<VisibilityListener>> eventHubVisibilityListener;
    public final Provider<Set<ListenerPair<VisibilityListener>>> visibilityListenerSet;
    public final Provider<VisibilityEmitter> visibilityEmitterProvider;
    public final Provider<ListenerPair<AnalyticsListener>> visibilityAnalyticsListener;
    public final Provider<ListenerPair<AnalyticsListener>> trackerAnalyticsListener;
    public final Provider<Set<ListenerPair<AnalyticsListener>>> configAnalyticsListeners;
    public final Provider<Set<ListenerPair<AnalyticsListener>>> analyticsListenerSet;
    public final Provider<AnalyticsEmitter> analyticsEmitterProvider;
    public final Provider<RewardListener> rewardListenerProvider;
    public final Provider<ListenerPair<RewardListener>> rewardListenerPair;
    public final Provider<Set<ListenerPair<RewardListener>>> rewardListenerSet;
    public final Provider<RewardEmitter> rewardEmitterProvider;
    public final Provider<ListenerPair<VideoListener>> eventHubVideoListener;
    public final Provider<Set<ListenerPair<VideoListener>>> videoListenerSet;
    public final Provider<VideoEmitter> videoEmitterProvider;
    public final Provider<ListenerPair<ClosedListener>> eventHubClosedListener;
    public final Provider<ListenerPair<ClosedListener>> visibilityClosedListener;
    public final Provider<Set<ListenerPair<ClosedListener>>> closedListenerSet;
    public final Provider<ClosedEmitter> closedEmitterProvider;
    public final Provider<ExposureTracker> exposureTrackerProvider;
    public final Provider<ListenerPair<Interceptor>> moduleInterceptor;
    public final Provider<ImpressionDispatcher> impressionDispatcherProvider;
    public final Provider<ListenerPair<core.AppEventListener>> dispatcherAppEventListener;
    public final Provider<ListenerPair<core.AppEventListener>> eventHubAppEventListener;
    public final Provider<Set<ListenerPair<core.AppEventListener>>> appEventListenerSet;
    public final Provider<AppEventEmitter> appEventEmitterProvider;
    public final Provider<Set<ListenerPair<video.VideoPlayback.Callbacks>>> videoCallbackSet;
    public final Provider<VideoCallbackEmitter> videoCallbackEmitterProvider;
    public final Provider<ListenerPair<MediaListener>> reporterMediaListener;
    public final Provider<Set<ListenerPair<MediaListener>>> mediaListenerSet;
    public final Provider<MediaEmitter> mediaEmitterProvider;
    public final Provider<ListenerPair<LoadedListener>> eventHubLoadedListener;
    public final Provider<ListenerPair<LoadedListener>> trackerLoadedListener;
    public final Provider<Set<ListenerPair<LoadedListener>>> loadedListenerSet;
    public final Provider<LoadedEmitter> loadedEmitterProvider;
    public final Provider<ListenerPair<FailureListener>> reporterFailureListener;
    public final Provider<Set<ListenerPair<FailureListener>>> failureListenerSet;
    public final Provider<FailureEmitter> failureEmitterProvider;
    public final Provider<Set<ListenerPair<Interceptor>>> exposureInterceptors;
    public final Provider<ListenerPair<Interceptor>> clickTrackerInterceptor;
    public final Provider<ListenerPair<Interceptor>> viewInterceptor;
    public final Provider<ListenerPair<Interceptor>> trackerInterceptor;
    public final Provider<Set<ListenerPair<Interceptor>>> interceptorSet;
    public final Provider<InterceptorChain> interceptorChainProvider;
    public final Provider<String> requestIdProvider;
    public final Provider<RequestDescriptor> requestDescriptorProvider;
    public final Provider<Set<ListenerPair<MetadataListener>>> metadataListenerSet;
    public final Provider<MetadataEmitter> metadataEmitterProvider;
    public final Provider<AdContext> adContextProvider;
    public final Provider<AdSize> adSizeProvider;
    public final Provider<AdContainer> adContainerProvider;
    public final Provider<AdRefreshTask> refreshTaskProvider;
    /**
     * Raw-typed factory for the controller implementation. It receives refreshTaskProvider before
     * that provider has a delegate, which is why the delegate is set later in the constructor.
     */
    public final Provider controllerImplProvider;
    public final Provider<AdController> adControllerProvider;
    public final Provider<Set<ListenerPair<BusListener>>> exposureBusListeners;
    public final Provider<ViewTracker> viewTrackerProvider;
    public final Provider<ViewTrackingListener> viewTrackingListenerProvider;
    public final Provider<ListenerPair<BusListener>> viewTrackingBusListener;
    public final Provider<Set<ListenerPair<BusListener>>> configBusListeners;
    public final Provider<Set<ListenerPair<BusListener>>> busListenerSet;
    public final Provider<EventBus> eventBusProvider;
    public final Provider<ResourceLoader> resourceLoaderProvider;
    public final Provider<loading.LoaderClient> loaderClientProvider;
    public final Provider<ListenerPair<AdapterListener>> adapterListenerPair;
    public final Provider<Set<ListenerPair<AdapterListener>>> adapterListenerSet;
    public final Provider<AdapterEmitter> adapterEmitterProvider;
    public final Provider<Scheduler> schedulerProvider;

    /**
     * Fields must be assigned in dependency order. Each factory receives the provider objects it
     * needs when it is constructed, so a provider has to exist before any factory that takes it,
     * or that factory would hold null. The refresh task is the one exception and goes through a
     * DelegateProvider.
     */
    public MainComponentImpl(SdkAppComponent appComponent, SessionComponent sessionComponent, AdRequestModule requestModule, AdViewModule adViewModule) {
        super(0);
        this.appComponent = appComponent;
        this.sessionComponent = sessionComponent;
        this.listenerModule = new ListenerModule(4);
        common.CommonModule commonModule = new common.CommonModule(3);
        this.adViewModule = adViewModule;
        this.requestModule = requestModule;
        coreModule = new core.CoreModule(4);
        resourceModule = new resources.ResourceModule(4);
        configurationProvider = new AdConfigurationProvider(requestModule);
        Provider configLoaderFactory = new factories.TripleFactory(sessionComponent.applicationContext, configurationProvider, appComponent.clock, 18);
        // The instanceof test keeps a factory that is already a CachingProvider as it is, so
        // nothing is wrapped twice. The same test recurs for every cached provider below.
        configLoaderProvider = !(configLoaderFactory instanceof CachingProvider) ? new CachingProvider<>(configLoaderFactory) : configLoaderFactory;
        Provider configListenerFactory = new ModuleListenerFactory(this.listenerModule, configLoaderProvider);
        // Binds the cached config loader through the listener module, giving it a pair in the
        // network state listener set.
        this.configNetworkStateListener = !(configListenerFactory instanceof CachingProvider) ? new CachingProvider<>(configListenerFactory) : configListenerFactory;
        Provider storageReaderFactory = new EmitterFactory(appComponent.storage, 11);
        this.storageReaderProvider = !(storageReaderFactory instanceof CachingProvider) ? new CachingProvider<>(storageReaderFactory) : storageReaderFactory;
        Provider configJsonFactory = new EmitterFactory(configurationProvider, 12);
        this.configJsonProvider = !(configJsonFactory instanceof CachingProvider) ? new CachingProvider<>(configJsonFactory) : configJsonFactory;
        // The ad config combines the configuration, app settings, the cached config JSON and the
        // VersionModule singleton. It is cached, so the config cache and config parser both
        // receive the same instance.
        Provider adConfigFactory = new ComponentFactory(configurationProvider, appComponent.settings, this.configJsonProvider, VersionModule.INSTANCE, 0);
        adConfigProvider = !(adConfigFactory instanceof CachingProvider) ? new CachingProvider<>(adConfigFactory) : adConfigFactory;
        Provider configCacheFactory = new PairFactory(sessionComponent.activityContext, adConfigProvider, 1);
        configCacheProvider = !(configCacheFactory instanceof CachingProvider) ? new CachingProvider<>(configCacheFactory) : configCacheFactory;
        // The parser reads through the cached storage reader and the TimeSourceModule singleton.
        Provider configParserFactory = new factories.TripleFactory(adConfigProvider, this.storageReaderProvider, TimeSourceModule.INSTANCE, 4);
        this.configParserProvider = !(configParserFactory instanceof CachingProvider) ? new CachingProvider<>(configParserFactory) : configParserFactory;
        // The config manager is cached. The three config listener sets, createListenerBundle and
        // the scheduler therefore all use one manager, which runs with the app's background
        // executor.
        Provider configManagerFactory = new ConfigManagerFactory(this.storageReaderProvider, configCacheProvider, appComponent.backgroundExecutor, this.configParserProvider, appComponent.metricsReporter, 1);
        configManagerProvider = !(configManagerFactory instanceof CachingProvider) ? new CachingProvider<>(configManagerFactory) : configManagerFactory;
        // This one executor provider object is passed to every factory below that pairs a listener
        // with the main executor.
        MainExecutorProvider mainExecutor = MainExecutorModule.INSTANCE;
        Provider configListenersFactory = new factories.TripleFactory(configManagerProvider, mainExecutor, this.configJsonProvider, 6);
        this.configNetworkStateListeners = !(configListenersFactory instanceof CachingProvider) ? new CachingProvider<>(configListenersFactory) : configListenersFactory;
        // The lifecycle and its watcher are not cached. Both come from the view module.
        this.lifecycleProvider = new LifecycleProvider(adViewModule);
        this.lifecycleWatcherProvider = new LifecycleWatcherFactory(this.lifecycleProvider);
        // Uses commonModule, the local module created above that no field keeps. This pair is not
        // cached, and the raw cast lets the untyped factory fill a typed field.
        lifecycleNetworkStateListener = (Provider) new ModuleListenerFactory(commonModule, this.lifecycleWatcherProvider);

        // The first list holds single listener pairs, the second whole sets of them.
        ArrayList networkStateListeners = new ArrayList<>(2);
        // Capacities match the adds that follow: two single pairs (config loader and lifecycle
        // watcher) and three groups (two session sets plus the config set).
        ArrayList networkStateListenerGroups = new ArrayList<>(3);
        networkStateListenerGroups.add(sessionComponent.networkStateListeners);
        networkStateListenerGroups.add(sessionComponent.extraNetworkStateListeners);
        networkStateListeners.add(this.configNetworkStateListener);
        networkStateListenerGroups.add(this.configNetworkStateListeners);
        networkStateListeners.add(lifecycleNetworkStateListener);
        // Listeners from the session and from this ad end up in one set, so the network state
        // emitter built from it reaches both.
        networkStateListenerSet = new SetProvider<>(networkStateListeners, networkStateListenerGroups);
        Provider networkStateEmitterFactory = new EmitterFactory(networkStateListenerSet, 19);
        networkStateEmitterProvider = !(networkStateEmitterFactory instanceof CachingProvider) ? new CachingProvider<>(networkStateEmitterFactory) : networkStateEmitterFactory;
        // EventHubFactory.INSTANCE is one shared object. Wrapping it gives this component its own
        // cached EventHub. If INSTANCE were already a CachingProvider it would be used as is, and
        // its hub would be shared as well.
        Provider eventHubFactory = EventHubFactory.INSTANCE;
        this.eventHubProvider = !(eventHubFactory instanceof CachingProvider) ? new CachingProvider<>(eventHubFactory) : eventHubFactory;
        // The event hub is attached to eight event types: impressions, opens, analytics,
        // visibility, video, closes, app events and loads. Each has its own cached pair on the
        // app's background executor.
        Provider hubImpressionFactory = new ListenerFactory(this.eventHubProvider, appComponent.backgroundExecutor, 8);
        this.eventHubImpressionListener = !(hubImpressionFactory instanceof CachingProvider) ? new CachingProvider<>(hubImpressionFactory) : hubImpressionFactory;
        requestParamsProvider = new RequestParamsProvider(requestModule);
        targetingProvider = new TargetingProvider(requestModule);
        // The request builder is cached. It is built from the network client, device info,
        // configuration and targeting.
        Provider requestBuilderFactory = new ComponentFactory(appComponent.networkClient, appComponent.deviceInfo, configurationProvider, targetingProvider, 28);
        requestBuilderProvider = !(requestBuilderFactory instanceof CachingProvider) ? new CachingProvider<>(requestBuilderFactory) : requestBuilderFactory;
        adViewProvider = new AdViewProvider(adViewModule);
        // The ad tracker takes twelve inputs and is cached. The impression, open, analytics and
        // loaded pairs, the tracker interceptor and buildInterceptors therefore all wrap one
        // AdTracker.
        Provider adTrackerFactory = new AdTrackerFactory(sessionComponent.activityContext, mainExecutor, appComponent.backgroundExecutor, appComponent.scheduledExecutor, requestParamsProvider, configurationProvider, sessionComponent.screenInfo, requestBuilderProvider, adViewProvider, appComponent.backgroundRunner, sessionComponent.viewObserver, appComponent.featureFlags, 0);
        adTrackerProvider = !(adTrackerFactory instanceof CachingProvider) ? new CachingProvider<>(adTrackerFactory) : adTrackerFactory;
        // Not cached. Each pair wraps the cached tracker with the main executor.
        trackerImpressionListener = (Provider) new PairFactory(adTrackerProvider, mainExecutor, 4);

        // Three single pairs (session, event hub, tracker) and two session groups.
        ArrayList impressionListeners = new ArrayList<>(3);
        ArrayList impressionListenerGroups = new ArrayList<>(2);
        impressionListeners.add(sessionComponent.impressionListener);
        impressionListenerGroups.add(sessionComponent.impressionListeners);
        impressionListenerGroups.add(sessionComponent.extraImpressionListeners);
        impressionListeners.add(this.eventHubImpressionListener);
        impressionListeners.add(trackerImpressionListener);
        impressionListenerSet = new SetProvider<>(impressionListeners, impressionListenerGroups);
        Provider impressionEmitterFactory = new EmitterFactory(impressionListenerSet, 20);
        impressionEmitterProvider = !(impressionEmitterFactory instanceof CachingProvider) ? new CachingProvider<>(impressionEmitterFactory) : impressionEmitterFactory;
        Provider pingReporterFactory = new PingReporterFactory(sessionComponent.activityContext, appComponent.uptimeSource, appComponent.pingQueue, requestParamsProvider, configurationProvider, appComponent.networkClient, 1);
        pingReporterProvider = !(pingReporterFactory instanceof CachingProvider) ? new CachingProvider<>(pingReporterFactory) : pingReporterFactory;
        Provider clickReporterFactory = new ClickReporterFactory(sessionComponent.activityContext, appComponent.uptimeSource, requestParamsProvider, configurationProvider, appComponent.networkClient, appComponent.versionInfo, sessionComponent.sessionId, 2);
        clickReporterProvider = !(clickReporterFactory instanceof CachingProvider) ? new CachingProvider<>(clickReporterFactory) : clickReporterFactory;
        // The same three inputs (ping reporter, main executor and click reporter) also build the
        // analytics, media and failure listeners. Each of the four is cached separately.
        Provider reporterOpenFactory = new factories.TripleFactory(pingReporterProvider, mainExecutor, clickReporterProvider, 15);
        reporterOpenListener = !(reporterOpenFactory instanceof CachingProvider) ? new CachingProvider<>(reporterOpenFactory) : reporterOpenFactory;
        Provider hubOpenFactory = new PairFactory(eventHubProvider, appComponent.backgroundExecutor, 6);
        eventHubOpenListener = !(hubOpenFactory instanceof CachingProvider) ? new CachingProvider<>(hubOpenFactory) : hubOpenFactory;
        trackerOpenListener = (Provider) new ListenerFactory(adTrackerProvider, mainExecutor, 5);

        // Five single pairs (two from the session, then reporter, event hub and tracker) plus two
        // session groups.
        ArrayList openListeners = new ArrayList<>(5);
        ArrayList openListenerGroups = new ArrayList<>(2);
        openListeners.add(sessionComponent.primaryOpenListener);
        openListeners.add(sessionComponent.secondaryOpenListener);
        openListenerGroups.add(sessionComponent.openListeners);
        openListenerGroups.add(sessionComponent.extraOpenListeners);
        openListeners.add(reporterOpenListener);
        openListeners.add(eventHubOpenListener);
        openListeners.add(trackerOpenListener);
        openListenerSet = new SetProvider<>(openListeners, openListenerGroups);
        Provider openEmitterFactory = new EmitterFactory(openListenerSet, 17);
        openEmitterProvider = !(openEmitterFactory instanceof CachingProvider) ? new CachingProvider<>(openEmitterFactory) : openEmitterFactory;
        // The click tracker is cached. It is shared by clickTrackerAnalyticsListener,
        // clickTrackerInterceptor and buildInterceptors.
        Provider clickTrackerFactory = new ComponentFactory(sessionComponent.activityContext, this.lifecycleProvider, configurationProvider, this.appComponent.settings, 3);
        clickTrackerProvider = !(clickTrackerFactory instanceof CachingProvider) ? new CachingProvider<>(clickTrackerFactory) : clickTrackerFactory;
        // Ties the cached click tracker to the view module. The same factory class later builds
        // the interceptor chain and the exposure bus listeners.
        clickTrackerAnalyticsListener = (Provider) new ViewSetFactory(adViewModule, clickTrackerProvider, 1);
        Provider reporterAnalyticsFactory = new factories.TripleFactory(pingReporterProvider, mainExecutor, clickReporterProvider, 16);
        reporterAnalyticsListener = !(reporterAnalyticsFactory instanceof CachingProvider) ? new CachingProvider<>(reporterAnalyticsFactory) : reporterAnalyticsFactory;
        Provider hubAnalyticsFactory = new ListenerFactory(eventHubProvider, this.appComponent.backgroundExecutor, 9);
        eventHubAnalyticsListener = !(hubAnalyticsFactory instanceof CachingProvider) ? new CachingProvider<>(hubAnalyticsFactory) : hubAnalyticsFactory;
        Provider hubVisibilityFactory = new ListenerFactory(eventHubProvider, this.appComponent.backgroundExecutor, 11);
        eventHubVisibilityListener = !(hubVisibilityFactory instanceof CachingProvider) ? new CachingProvider<>(hubVisibilityFactory) : hubVisibilityFactory;

        // Visibility has one single pair (the event hub) and one session group.
        ArrayList visibilityListeners = new ArrayList<>(1);
        ArrayList visibilityListenerGroups = new ArrayList<>(1);
        visibilityListenerGroups.add(this.sessionComponent.visibilityListeners);
        visibilityListeners.add(eventHubVisibilityListener);
        visibilityListenerSet = new SetProvider<>(visibilityListeners, visibilityListenerGroups);
        // The visibility emitter also takes the configuration, and it is itself registered as a
        // listener. Its analytics pair below and its closed listener pair further down both wrap
        // this cached emitter.
        Provider visibilityEmitterFactory = new PairFactory(visibilityListenerSet, configurationProvider, 10);
        visibilityEmitterProvider = !(visibilityEmitterFactory instanceof CachingProvider) ? new CachingProvider<>(visibilityEmitterFactory) : visibilityEmitterFactory;
        visibilityAnalyticsListener = (Provider) new PairFactory(visibilityEmitterProvider, mainExecutor, 2);
        trackerAnalyticsListener = (Provider) new PairFactory(adTrackerProvider, mainExecutor, 5);
        Provider configAnalyticsFactory = new factories.TripleFactory(configManagerProvider, mainExecutor, this.configJsonProvider, 5);
        configAnalyticsListeners = !(configAnalyticsFactory instanceof CachingProvider) ? new CachingProvider<>(configAnalyticsFactory) : configAnalyticsFactory;

        // Seven single pairs (two from the session, click tracker, reporter, event hub, visibility
        // emitter, tracker) and three groups (two session sets plus the config set).
        ArrayList analyticsListeners = new ArrayList<>(7);
        ArrayList analyticsListenerGroups = new ArrayList<>(3);
        analyticsListeners.add(this.sessionComponent.primaryAnalyticsListener);
        analyticsListeners.add(this.sessionComponent.secondaryAnalyticsListener);
        analyticsListenerGroups.add(this.sessionComponent.analyticsListeners);
        analyticsListenerGroups.add(this.sessionComponent.extraAnalyticsListeners);
        analyticsListeners.add(clickTrackerAnalyticsListener);
        analyticsListeners.add(reporterAnalyticsListener);
        analyticsListeners.add(eventHubAnalyticsListener);
        analyticsListeners.add(visibilityAnalyticsListener);
        analyticsListeners.add(trackerAnalyticsListener);
        analyticsListenerGroups.add(configAnalyticsListeners);
        analyticsListenerSet = new SetProvider<>(analyticsListeners, analyticsListenerGroups);
        Provider analyticsEmitterFactory = new EmitterFactory(analyticsListenerSet, 18);
        analyticsEmitterProvider = !(analyticsEmitterFactory instanceof CachingProvider) ? new CachingProvider<>(analyticsEmitterFactory) : analyticsEmitterFactory;
        // The reward listener is built from configuration and device info, cached, and then paired
        // with the main executor.
        Provider rewardListenerFactory = new ListenerFactory(configurationProvider, this.appComponent.deviceInfo, 12);
        rewardListenerProvider = !(rewardListenerFactory instanceof CachingProvider) ? new CachingProvider<>(rewardListenerFactory) : rewardListenerFactory;
        rewardListenerPair = (Provider) new PairFactory(rewardListenerProvider, mainExecutor, 3);

        ArrayList rewardListeners = new ArrayList<>(1);
        ArrayList rewardListenerGroups = new ArrayList<>(1);
        rewardListenerGroups.add(this.sessionComponent.rewardListeners);
        rewardListeners.add(rewardListenerPair);
        rewardListenerSet = new SetProvider<>(rewardListeners, rewardListenerGroups);
        // Reward and video emitters come from SetEmitterFactory. The other emitters use
        // EmitterFactory, PairFactory or their own factories.
        Provider rewardEmitterFactory = new SetEmitterFactory(rewardListenerSet, 1);
        rewardEmitterProvider = !(rewardEmitterFactory instanceof CachingProvider) ? new CachingProvider<>(rewardEmitterFactory) : rewardEmitterFactory;
        Provider hubVideoFactory = new PairFactory(eventHubProvider, this.appComponent.backgroundExecutor, 9);
        eventHubVideoListener = !(hubVideoFactory instanceof CachingProvider) ? new CachingProvider<>(hubVideoFactory) : hubVideoFactory;

        // Video has only the event hub pair plus the session's video set.
        ArrayList videoListeners = new ArrayList<>(1);
        ArrayList videoListenerGroups = new ArrayList<>(1);
        videoListenerGroups.add(this.sessionComponent.videoListeners);
        videoListeners.add(eventHubVideoListener);
        videoListenerSet = new SetProvider<>(videoListeners, videoListenerGroups);
        Provider videoEmitterFactory = new SetEmitterFactory(videoListenerSet, 0);
        videoEmitterProvider = !(videoEmitterFactory instanceof CachingProvider) ? new CachingProvider<>(videoEmitterFactory) : videoEmitterFactory;
        Provider hubClosedFactory = new PairFactory(eventHubProvider, this.appComponent.backgroundExecutor, 8);
        eventHubClosedListener = !(hubClosedFactory instanceof CachingProvider) ? new CachingProvider<>(hubClosedFactory) : hubClosedFactory;
        visibilityClosedListener = (Provider) new ListenerFactory(visibilityEmitterProvider, mainExecutor, 3);

        // Closed events go to the event hub and to the visibility emitter, plus the session's
        // closed listeners.
        ArrayList closedListeners = new ArrayList<>(2);
        ArrayList closedListenerGroups = new ArrayList<>(1);
        closedListenerGroups.add(this.sessionComponent.closedListeners);
        closedListeners.add(eventHubClosedListener);
        closedListeners.add(visibilityClosedListener);
        closedListenerSet = new SetProvider<>(closedListeners, closedListenerGroups);
        Provider closedEmitterFactory = new EmitterFactory(closedListenerSet, 23);
        this.closedEmitterProvider = !(closedEmitterFactory instanceof CachingProvider) ? new CachingProvider<>(closedEmitterFactory) : closedEmitterFactory;
        // The exposure tracker takes both the analytics and closed emitters, so it is built after
        // them. It is cached, so the exposure interceptor group, the exposure bus listeners and
        // buildInterceptors share one tracker.
        Provider exposureTrackerFactory = new factories.TripleFactory(configurationProvider, analyticsEmitterProvider, this.closedEmitterProvider, 11);
        this.exposureTrackerProvider = !(exposureTrackerFactory instanceof CachingProvider) ? new CachingProvider<>(exposureTrackerFactory) : exposureTrackerFactory;
        // Second use of the cached config loader, this time bound through the listener module as
        // an interceptor pair. It goes into interceptorSet and is also fetched by
        // buildInterceptors.
        Provider moduleInterceptorFactory = new ModuleBindingFactory(this.listenerModule, configLoaderProvider, 1);
        moduleInterceptor = !(moduleInterceptorFactory instanceof CachingProvider) ? new CachingProvider<>(moduleInterceptorFactory) : moduleInterceptorFactory;
        // The impression dispatcher is built from the cached impression emitter. Its app event
        // pair, bound on the next line, is not cached.
        Provider impressionDispatcherFactory = new EmitterFactory(impressionEmitterProvider, 15);
        impressionDispatcherProvider = !(impressionDispatcherFactory instanceof CachingProvider) ? new CachingProvider<>(impressionDispatcherFactory) : impressionDispatcherFactory;
        dispatcherAppEventListener = new ModuleBindingFactory(this.listenerModule, impressionDispatcherProvider, 0);
        Provider hubAppEventFactory = new ListenerFactory(this.eventHubProvider, this.appComponent.backgroundExecutor, 10);
        eventHubAppEventListener = !(hubAppEventFactory instanceof CachingProvider) ? new CachingProvider<>(hubAppEventFactory) : hubAppEventFactory;

        // Two single pairs (dispatcher and event hub) and one session group.
        ArrayList appEventListeners = new ArrayList<>(2);
        ArrayList appEventListenerGroups = new ArrayList<>(1);
        appEventListenerGroups.add(this.sessionComponent.appEventListeners);
        appEventListeners.add(dispatcherAppEventListener);
        appEventListeners.add(eventHubAppEventListener);
        this.appEventListenerSet = new SetProvider<>(appEventListeners, appEventListenerGroups);
        Provider appEventEmitterFactory = new EmitterFactory(this.appEventListenerSet, 24);
        this.appEventEmitterProvider = !(appEventEmitterFactory instanceof CachingProvider) ? new CachingProvider<>(appEventEmitterFactory) : appEventEmitterFactory;

        // No single callbacks are added, so the only members come from the session's video
        // callback set.
        List videoCallbacks = Collections.emptyList();
        ArrayList videoCallbackGroups = new ArrayList<>(1);
        videoCallbackGroups.add(this.sessionComponent.videoCallbacks);
        this.videoCallbackSet = new SetProvider<>(videoCallbacks, videoCallbackGroups);
        Provider videoCallbackEmitterFactory = new VideoCallbackEmitterFactory(this.videoCallbackSet);
        videoCallbackEmitterProvider = !(videoCallbackEmitterFactory instanceof CachingProvider) ? new CachingProvider<>(videoCallbackEmitterFactory) : videoCallbackEmitterFactory;
        Provider reporterMediaFactory = new factories.TripleFactory(pingReporterProvider, mainExecutor, clickReporterProvider, 14);
        reporterMediaListener = !(reporterMediaFactory instanceof CachingProvider) ? new CachingProvider<>(reporterMediaFactory) : reporterMediaFactory;

        // The media and failure sets each hold only their reporter listener. Their group lists are
        // empty, so no session listeners join them.
        ArrayList mediaListeners = new ArrayList<>(1);
        List mediaListenerGroups = Collections.emptyList();
        mediaListeners.add(reporterMediaListener);
        mediaListenerSet = new SetProvider<>(mediaListeners, mediaListenerGroups);
        Provider mediaEmitterFactory = new EmitterFactory(mediaListenerSet, 26);
        mediaEmitterProvider = !(mediaEmitterFactory instanceof CachingProvider) ? new CachingProvider<>(mediaEmitterFactory) : mediaEmitterFactory;
        Provider hubLoadedFactory = new PairFactory(this.eventHubProvider, this.appComponent.backgroundExecutor, 7);
        eventHubLoadedListener = !(hubLoadedFactory instanceof CachingProvider) ? new CachingProvider<>(hubLoadedFactory) : hubLoadedFactory;
        trackerLoadedListener = (Provider) new ListenerFactory(adTrackerProvider, mainExecutor, 6);

        ArrayList loadedListeners = new ArrayList<>(2);
        ArrayList loadedListenerGroups = new ArrayList<>(1);
        loadedListenerGroups.add(this.sessionComponent.loadedListeners);
        loadedListeners.add(eventHubLoadedListener);
        loadedListeners.add(trackerLoadedListener);
        loadedListenerSet = new SetProvider<>(loadedListeners, loadedListenerGroups);
        // Not cached. The failure emitter below takes this provider together with the failure set
        // and the main and scheduled executors.
        loadedEmitterProvider = new LoadedEmitterFactory(loadedListenerSet);
        Provider reporterFailureFactory = new factories.TripleFactory(pingReporterProvider, mainExecutor, clickReporterProvider, 13);
        reporterFailureListener = !(reporterFailureFactory instanceof CachingProvider) ? new CachingProvider<>(reporterFailureFactory) : reporterFailureFactory;

        ArrayList failureListeners = new ArrayList<>(1);
        List failureListenerGroups = Collections.emptyList();
        failureListeners.add(reporterFailureListener);
        failureListenerSet = new SetProvider<>(failureListeners, failureListenerGroups);
        Provider failureEmitterFactory = new ComponentFactory(loadedEmitterProvider, failureListenerSet, mainExecutor, this.appComponent.scheduledExecutor, 5);
        failureEmitterProvider = !(failureEmitterFactory instanceof CachingProvider) ? new CachingProvider<>(failureEmitterFactory) : failureEmitterFactory;
        // Exposure interceptors come as a whole set, so they go into the group list. The click
        // tracker, view and tracker interceptors are single pairs.
        exposureInterceptors = new ViewListenerFactory(adViewModule, this.exposureTrackerProvider, 0);
        clickTrackerInterceptor = (Provider) new ViewListenerFactory(adViewModule, clickTrackerProvider, 1);
        // Built from the view module, application context, settings, configuration and layout
        // info. buildInterceptors does not use this provider and makes its own view interceptor.
        viewInterceptor = new ViewInterceptorFactory(adViewModule, this.sessionComponent.applicationContext, this.appComponent.settings, configurationProvider, this.sessionComponent.layoutInfo);
        trackerInterceptor = (Provider) new ListenerFactory(adTrackerProvider, mainExecutor, 7);

        // Eight single pairs (four session interceptors, click tracker, view, config loader
        // binding, tracker) and four groups (three session sets and the exposure set).
        // buildInterceptors follows the same sequence of kinds by hand.
        ArrayList interceptors = new ArrayList<>(8);
        ArrayList interceptorGroups = new ArrayList<>(4);
        interceptors.add(this.sessionComponent.firstInterceptor);
        interceptors.add(this.sessionComponent.secondInterceptor);
        interceptors.add(this.sessionComponent.thirdInterceptor);
        interceptorGroups.add(this.sessionComponent.interceptorSet);
        interceptorGroups.add(this.sessionComponent.extraInterceptorSet);
        interceptorGroups.add(this.sessionComponent.sessionInterceptorSet);
        interceptors.add(this.sessionComponent.fourthInterceptor);
        interceptorGroups.add(exposureInterceptors);
        interceptors.add(clickTrackerInterceptor);
        interceptors.add(viewInterceptor);
        interceptors.add(moduleInterceptor);
        interceptors.add(trackerInterceptor);
        interceptorSet = new SetProvider<>(interceptors, interceptorGroups);
        // Not cached. The chain comes from the view module and the merged interceptor set, and
        // adContextProvider consumes it.
        interceptorChainProvider = new ViewSetFactory(adViewModule, interceptorSet, 0);
        requestIdProvider = new RequestIdProvider(requestModule);
        // Built from configuration, request id, consent info and targeting. createAdController
        // builds a RequestDescriptor from the same four inputs directly.
        requestDescriptorProvider = new RequestDescriptorFactory(configurationProvider, requestIdProvider, this.sessionComponent.consentInfo, targetingProvider);

        ArrayList metadataListeners = new ArrayList<>(1);
        ArrayList metadataListenerGroups = new ArrayList<>(1);
        metadataListenerGroups.add(this.sessionComponent.metadataListeners);
        metadataListeners.add(this.sessionComponent.metadataListener);
        metadataListenerSet = new SetProvider<>(metadataListeners, metadataListenerGroups);
        metadataEmitterProvider = new MetadataEmitterFactory(metadataListenerSet);
        // Assembles the ad context from eight providers. createAdController builds an AdContext
        // from the same eight kinds of input without calling this provider.
        adContextProvider = new AdContextFactory(requestParamsProvider, configurationProvider, networkStateEmitterProvider, interceptorChainProvider, this.sessionComponent.adFormatProvider, requestDescriptorProvider, this.eventHubProvider, metadataEmitterProvider);
        adSizeProvider = new AdSizeProvider(adViewModule);
        adContainerProvider = new AdContainerProvider(adViewModule);
        // The refresh task needs the controller, which in turn needs the refresh task.
        refreshTaskProvider = new DelegateProvider<>();
        // refreshTaskProvider is passed here while it still has no delegate. The delegate is set
        // two statements later, before the constructor returns.
        controllerImplProvider = new AdControllerImplFactory(adContextProvider, this.sessionComponent.applicationContext, adSizeProvider, adViewProvider, this.lifecycleProvider, adContainerProvider, this.sessionComponent.overlayManager, rewardEmitterProvider, refreshTaskProvider, this.appComponent.backgroundExecutor);
        adControllerProvider = new AdControllerProvider(adViewModule, controllerImplProvider);
        // This closes the cycle. The refresh task factory takes adControllerProvider, which wraps
        // controllerImplProvider, which holds refreshTaskProvider. Setting the delegate only after
        // both controller providers exist lets each side refer to the other. A get on
        // refreshTaskProvider before this line would have no delegate to forward to.
        DelegateProvider.setDelegate(refreshTaskProvider, new ComponentFactory(this.sessionComponent.applicationContext, this.sessionComponent.webViewFactory, this.sessionComponent.layoutInfo, adControllerProvider, 19));
        // The cached exposure tracker is bound to the view module a second time, here as a set of
        // bus listeners.
        exposureBusListeners = (Provider) new ViewSetFactory(adViewModule, this.exposureTrackerProvider, 2);
        viewTrackerProvider = new ViewTrackerFactory(adViewModule, this.sessionComponent.activityContext, this.sessionComponent.layoutInfo);
        // The view tracker itself is not cached, but the tracking listener built from it is. The
        // bus pair on the next line wraps that listener with the main executor.
        Provider viewTrackingFactory = new EmitterFactory(viewTrackerProvider, 13);
        viewTrackingListenerProvider = !(viewTrackingFactory instanceof CachingProvider) ? new CachingProvider<>(viewTrackingFactory) : viewTrackingFactory;
        viewTrackingBusListener = new ViewWrapperFactory(adViewModule, viewTrackingListenerProvider, mainExecutor);
        Provider configBusFactory = new factories.TripleFactory(configManagerProvider, mainExecutor, this.configJsonProvider, 7);
        configBusListeners = !(configBusFactory instanceof CachingProvider) ? new CachingProvider<>(configBusFactory) : configBusFactory;

        // One single pair (view tracking) and three groups (session, exposure, config).
        ArrayList busListeners = new ArrayList<>(1);
        ArrayList busListenerGroups = new ArrayList<>(3);
        busListenerGroups.add(this.sessionComponent.busListeners);
        busListenerGroups.add(exposureBusListeners);
        busListeners.add(viewTrackingBusListener);
        busListenerGroups.add(configBusListeners);
        busListenerSet = new SetProvider<>(busListeners, busListenerGroups);
        // The event bus is cached. getEventBus, createListenerBundle and the scheduler therefore
        // share one bus built from the application context, the bus listener set and the
        // configuration.
        Provider eventBusFactory = new factories.TripleFactory(this.sessionComponent.applicationContext, busListenerSet, configurationProvider, 19);
        eventBusProvider = !(eventBusFactory instanceof CachingProvider) ? new CachingProvider<>(eventBusFactory) : eventBusFactory;
        // Same factory class as viewInterceptor, but given the resource module and resource flags
        // instead of the view module and layout info.
        Provider resourceLoaderFactory = new ViewInterceptorFactory(resourceModule, this.sessionComponent.applicationContext, this.appComponent.settings, configurationProvider, this.appComponent.resourceFlags);
        this.resourceLoaderProvider = !(resourceLoaderFactory instanceof CachingProvider) ? new CachingProvider<>(resourceLoaderFactory) : resourceLoaderFactory;
        Provider loaderClientFactory = new ViewWrapperFactory(coreModule, this.sessionComponent.applicationContext, this.resourceLoaderProvider);
        loaderClientProvider = !(loaderClientFactory instanceof CachingProvider) ? new CachingProvider<>(loaderClientFactory) : loaderClientFactory;
        // Binds the session's adapter registry to the view module as the single adapter listener
        // pair.
        this.adapterListenerPair = (Provider) new ViewListenerFactory(adViewModule, this.sessionComponent.adapterRegistry, 2);

        ArrayList adapterListeners = new ArrayList<>(1);
        ArrayList adapterListenerGroups = new ArrayList<>(1);
        adapterListenerGroups.add(this.sessionComponent.adapterListeners);
        adapterListeners.add(this.adapterListenerPair);
        adapterListenerSet = new SetProvider<>(adapterListeners, adapterListenerGroups);
        Provider adapterEmitterFactory = new EmitterFactory(adapterListenerSet, 25);
        adapterEmitterProvider = !(adapterEmitterFactory instanceof CachingProvider) ? new CachingProvider<>(adapterEmitterFactory) : adapterEmitterFactory;
        // Built last because it takes seventeen providers from across the component. Among them
        // are the open, impression, app event, adapter and video emitters, the event bus, config
        // manager, loader client and resource loader.
        Provider schedulerFactory = new SchedulerFactory(openEmitterProvider, impressionEmitterProvider, this.sessionComponent.mediationConfig, this.appEventEmitterProvider, this.sessionComponent.mediaHub, this.appComponent.backgroundExecutor, eventBusProvider, configManagerProvider, loaderClientProvider, this.resourceLoaderProvider, this.appComponent.backgroundRunner, adapterEmitterProvider, this.appComponent.networkClient, this.appComponent.deviceInfo, this.appComponent.pingQueue, this.appComponent.versionInfo, videoEmitterProvider, 1);
        this.schedulerProvider = !(schedulerFactory instanceof CachingProvider) ? new CachingProvider<>(schedulerFactory) : schedulerFactory;
    }

    @Override
    public final DebugInfo createDebugInfo() {
        // Resolves the cached emitters, the session media hub and a newly built interceptor chain.
        // Repeated calls share the emitters, but each call gets its own chain.
        return new DebugInfo(openEmitterProvider.get(), videoEmitterProvider.get(), analyticsEmitterProvider.get(), impressionEmitterProvider.get(), buildInterceptors(), sessionComponent.mediaHub.get(), appEventEmitterProvider.get(), videoCallbackEmitterProvider.get(), mediaEmitterProvider.get(), failureEmitterProvider.get());
    }

    @Override
    public final Snapshot createSnapshot() {
        // Takes the same ten values as createDebugInfo, in the same order. Only the result type
        // differs.
        return new Snapshot(openEmitterProvider.get(), videoEmitterProvider.get(), analyticsEmitterProvider.get(), impressionEmitterProvider.get(), buildInterceptors(), sessionComponent.mediaHub.get(), appEventEmitterProvider.get(), videoCallbackEmitterProvider.get(), mediaEmitterProvider.get(), failureEmitterProvider.get());
    }

    @Override
    public final AdController createAdController() {
        // Builds a new controller on every call, straight from module fields rather than through
        // adControllerProvider. Each requireNonNull throws NullPointerException with the quoted
        // message when its field is null.
        RequestParams requestParams = (RequestParams) requestModule.requestParams;
        Objects.requireNonNull(requestParams, "Cannot return null from a non-@Nullable @Provides method");
        AdConfiguration configuration = (AdConfiguration) requestModule.configuration;
        Objects.requireNonNull(configuration, "Cannot return null from a non-@Nullable @Provides method");
        // This is the cached emitter, the same instance getNetworkState returns.
        NetworkStateEmitter networkStateEmitter = this.networkStateEmitterProvider.get();
        InterceptorChain interceptorChain = buildInterceptors();
        AdFormat adFormat = sessionComponent.baseModule.adFormat;
        // The descriptor reads configuration from the same requestModule field and checks it
        // again. requestId is taken with no null check.
        AdConfiguration descriptorConfiguration = (AdConfiguration) requestModule.configuration;
        Objects.requireNonNull(descriptorConfiguration, "Cannot return null from a non-@Nullable @Provides method");
        String requestId = (String) requestModule.requestId;
        ConsentInfo consentInfo = sessionComponent.consentInfo.get();
        Targeting targeting = requestModule.targeting();
        RequestDescriptor requestDescriptor = new RequestDescriptor(descriptorConfiguration, requestId, consentInfo, targeting);
        EventHub eventHub = eventHubProvider.get();
        // This metadata set is the base module's measurement listeners plus one pair binding the
        // measurement session to the background executor. It does not use metadataEmitterProvider,
        // whose set comes from the session's metadata listener and metadata set.
        SetBuilder metadataListeners = new SetBuilder<>(2);
        metadataListeners.addAll(sessionComponent.baseModule.measurementListeners);
        MeasurementSession measurementSession = sessionComponent.measurementSession.get();
        TaskExecutor backgroundTasks = SdkExecutors.background;
        Objects.requireNonNull(backgroundTasks, "Cannot return null from a non-@Nullable @Provides method");
        metadataListeners.add(new ListenerPair<>(measurementSession, backgroundTasks));
        FrozenSet listenerSet = metadataListeners.build();
        MetadataEmitter metadataEmitter = new MetadataEmitter(listenerSet);
        // Same eight inputs as adContextProvider, in the same order.
        AdContext adContext = new AdContext(requestParams, configuration, networkStateEmitter, interceptorChain, adFormat, requestDescriptor, eventHub, metadataEmitter);
        Context context = sessionComponent.applicationContext.get();
        AdSize adSize = (AdSize) this.adViewModule.adSize;
        Objects.requireNonNull(adSize, "Cannot return null from a non-@Nullable @Provides method");
        View adView = (View) this.adViewModule.adView;
        Objects.requireNonNull(adView, "Cannot return null from a non-@Nullable @Provides method");
        AdViewModule viewModule = this.adViewModule;
        // The lifecycle is passed on without a null check, unlike adSize, adView and container.
        AdLifecycle lifecycle = (AdLifecycle) viewModule.lifecycle;
        AdContainer container = (AdContainer) viewModule.container;
        Objects.requireNonNull(container, "Cannot return null from a non-@Nullable @Provides method");
        OverlayManager overlayManager = (OverlayManager) sessionComponent.overlayModule.overlayManager;
        Objects.requireNonNull(overlayManager, "Cannot return null from a non-@Nullable @Provides method");
        RewardEmitter rewardEmitter = rewardEmitterProvider.get();
        // The refresh task is handed over as a LazyValue built over refreshTaskProvider, not
        // resolved here. The refresh task's factory itself takes adControllerProvider.
        LazyValue refreshTask = CachingProvider.lazy(refreshTaskProvider);
        Executor executor = appComponent.backgroundExecutor.get();
        // Argument order matches the factory behind controllerImplProvider, except that resolved
        // values are passed instead of providers.
        return new AdControllerImpl(adContext, context, adSize, adView, lifecycle, container, overlayManager, rewardEmitter, refreshTask, executor);
    }

    @Override
    public final ListenerBundle createListenerBundle() {
        // All five values come from cached providers, so every bundle shares the same open and
        // analytics emitters, reward emitter, event bus and config manager.
        OpenEmitter openEmitter = openEmitterProvider.get();
        AnalyticsEmitter analyticsEmitter = analyticsEmitterProvider.get();
        RewardEmitter rewardEmitter = rewardEmitterProvider.get();
        EventBus eventBus = eventBusProvider.get();
        ConfigManager configManager = configManagerProvider.get();
        return new ListenerBundle(openEmitter, analyticsEmitter, rewardEmitter, eventBus, configManager);
    }

    /**
     * Builds a new interceptor set on every call, in a fixed order. First come three session
     * interceptors, the performance monitor pair and the base module's interceptors. Then the
     * fourth session interceptor, exposure tracker, click tracker, view interceptor, config loader
     * binding and ad tracker.
     */
    public final InterceptorChain buildInterceptors() {
        AdViewModule viewModule = this.adViewModule;
        SetBuilder interceptors = new SetBuilder<>(12);
        interceptors.add((ListenerPair<Interceptor>) sessionComponent.firstInterceptor.get());
        interceptors.add((ListenerPair<Interceptor>) sessionComponent.secondInterceptor.get());
        interceptors.add((ListenerPair<Interceptor>) sessionComponent.thirdInterceptor.get());
        PerformanceMonitor performanceMonitor = sessionComponent.performanceMonitor.get();
        TaskExecutor backgroundTasks = SdkExecutors.background;
        Objects.requireNonNull(backgroundTasks, "Cannot return null from a non-@Nullable @Provides method");
        // The performance monitor joins as a set of pairs bound to the background executor.
        Set monitorListeners = common.ListenerSets.pairSet(performanceMonitor, backgroundTasks);
        Objects.requireNonNull(monitorListeners, "Cannot return null from a non-@Nullable @Provides method");
        interceptors.addAll(monitorListeners);
        interceptors.addAll(sessionComponent.baseModule.interceptors);
        // Adding this empty set contributes no members to the result.
        Set emptyListeners = Collections.emptySet();
        Objects.requireNonNull(emptyListeners, "Cannot return null from a non-@Nullable @Provides method");
        interceptors.addAll(emptyListeners);
        interceptors.add((ListenerPair<Interceptor>) sessionComponent.fourthInterceptor.get());
        ExposureTracker exposureTracker = exposureTrackerProvider.get();
        // Executors differ per interceptor: the exposure tracker runs on SdkExecutors.direct, the
        // click tracker on SdkExecutors.sequential, and the ad tracker on the background executor.
        Set exposureListeners = Collections.singleton(new ListenerPair<>(exposureTracker, SdkExecutors.direct));
        Objects.requireNonNull(exposureListeners, "Cannot return null from a non-@Nullable @Provides method");
        interceptors.addAll(exposureListeners);
        ClickTracker clickTracker = clickTrackerProvider.get();
        interceptors.add(new ListenerPair<>(clickTracker, SdkExecutors.sequential));
        Context context = sessionComponent.applicationContext.get();
        SdkSettings settings = appComponent.settingsModule.settings;
        Objects.requireNonNull(settings, "Cannot return null from a non-@Nullable @Provides method");
        AdConfiguration configuration = (AdConfiguration) requestModule.configuration;
        Objects.requireNonNull(configuration, "Cannot return null from a non-@Nullable @Provides method");
        // The view interceptor is made fresh from context, settings, configuration and the
        // activity resolved from the session's activity reference. It is not taken from
        // viewInterceptor.
        interceptors.add(AdViewModule.createViewInterceptor(context, settings, configuration, ActivityHolder.resolve(sessionComponent.activityRef)));
        interceptors.add((ListenerPair<Interceptor>) moduleInterceptor.get());
        AdTracker adTracker = adTrackerProvider.get();
        interceptors.add(new ListenerPair<>(adTracker, backgroundTasks));
        // The finished set goes to the view module, which builds the chain from it.
        return viewModule.createInterceptorChain(interceptors.build());
    }

    /**
     * Each getter returns a cached instance, so repeated calls and the other methods of this
     * component see one object.
     */
    @Override
    public final NetworkStateEmitter getNetworkState() {
        return networkStateEmitterProvider.get();
    }

    @Override
    public final AnalyticsEmitter getAnalytics() {
        return analyticsEmitterProvider.get();
    }

    @Override
    public final Scheduler getScheduler() {
        return schedulerProvider.get();
    }

    /**
     * The same bus is also placed in every listener bundle and handed to the scheduler.
     */
    @Override
    public final EventBus getEventBus() {
        return eventBusProvider.get();
    }
}
