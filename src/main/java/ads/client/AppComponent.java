/*
 * Builds, in one constructor, the graph of instance sources that yields an ad client's settings,
 * session, listener notifiers, load pipeline and AdController from two dependency graphs plus
 * request, view and network modules. Each source is a factory handed its input sources when it is
 * constructed, so the constructor must run in dependency order, and many results pass through a
 * CachingSource before later factories reuse them. Each listener family is gathered by a SetSource
 * from single entries and whole entry sets, and that merged set feeds one notifier. A
 * DeferredSource breaks the cycle between the AdController and the gate handlers it needs, and
 * adController() reads through that placeholder.
 */
package ads.client;

import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

import events.AppEventListener;
import media.MediaController;
import wiring.ThreeInputFactory;

/**
 * AdComponent whose bindings are public final fields assigned once in the constructor and never
 * replaced; only gateFlag's target is installed late, after the sources that depend on it exist.
 */
public final class AppComponent extends AdComponent {
    public final AppGraph appDependencies;
    public final SessionGraph moduleDependencies;
    /**
     * Created here rather than passed in, so this component owns it; storeProvider, metadataEntry
     * and localeStore all take this one instance as their cache input.
     */
    public final CacheModule pageCache;
    public final ViewModule pageLoader;
    public final NetworkModule networkClient;
    /**
     * SettingsSnapshot binding built from appDependencies.settingsSource; scheduler and
     * requestProvider both take it as an input.
     */
    public final InstanceSource<SettingsSnapshot> eventBus;
    public final InstanceSource<RequestSettings> clockProvider;
    public final InstanceSource<JSONObject> sessionProvider;
    public final InstanceSource<ResponseSource> responseSource;
    public final InstanceSource<ResponseParser> tokenProvider;
    public final InstanceSource<JSONObject> jsonProvider;
    public final InstanceSource<ConfigLoader> configProvider;
    public final InstanceSource<ContextConfig> contextProvider;
    public final InstanceSource<ConfigSerializer> scheduler;
    public final InstanceSource<AdSession> requestProvider;
    public final InstanceSource<Set<ListenerEntry<LoadListener>>> interceptorSet;
    /**
     * Declared with a raw type; it is built from appContext, clockProvider and environment and is
     * read only by storeProvider and metadataEntry.
     */
    public final InstanceSource preferenceProvider;
    public final InstanceSource<ListenerEntry<LoadListener>> storeProvider;
    public final InstanceSource<Set<ListenerEntry<LoadListener>>> listenerSet;
    public final InstanceSource<LoadNotifier> chainProvider;
    public final InstanceSource<EventRelay> mapperProvider;
    public final InstanceSource<ListenerEntry<ImpressionListener>> routeProvider;
    public final InstanceSource<TargetingInfo> timeProvider;
    public final InstanceSource<RequestParams> clockSource;
    public final InstanceSource<DisplayInfo> sensorProvider;
    public final InstanceSource<View> viewProvider;
    public final InstanceSource<ViewBinder> displayProvider;
    public final InstanceSource<ListenerEntry<ImpressionListener>> overlayProvider;
    public final InstanceSource<Set<ListenerEntry<ImpressionListener>>> overlaySet;
    public final InstanceSource<ImpressionNotifier> loaderProvider;
    public final InstanceSource<ActivityMonitor> accountProvider;
    public final InstanceSource<ActivityReporter> accountStore;
    public final InstanceSource<ListenerEntry<ClickListener>> tokenStore;
    public final InstanceSource<ListenerEntry<ClickListener>> sessionStore;
    public final InstanceSource<ListenerEntry<ClickListener>> authProvider;
    public final InstanceSource<Set<ListenerEntry<ClickListener>>> authSet;
    public final InstanceSource<ClickNotifier> routingProvider;
    public final InstanceSource<Set<ListenerEntry<AdEventListener>>> bitmapStore;
    public final InstanceSource<ListenerEntry<AdEventListener>> bitmapLoader;
    public final InstanceSource<ListenerEntry<AdEventListener>> imageCache;
    public final InstanceSource<ListenerEntry<VisibilityListener>> imageSource;
    public final InstanceSource<VisibilityTracker> imageProvider;
    public final InstanceSource<ListenerEntry<VisibilityListener>> imageStore;
    public final InstanceSource<Set<ListenerEntry<VisibilityListener>>> visibilitySet;
    public final InstanceSource<VisibilityNotifier> visibilityProvider;
    public final InstanceSource<ListenerEntry<AdEventListener>> visibilityEntry;
    public final InstanceSource<ListenerEntry<AdEventListener>> displayEntry;
    public final InstanceSource<ViewState> bitmapSource;
    public final InstanceSource<ResponseTracker> responseTracker;
    public final InstanceSource<ListenerEntry<AdEventListener>> responseEntry;
    public final InstanceSource<Set<ListenerEntry<AdEventListener>>> bitmapSet;
    public final InstanceSource<AdEventNotifier> bitmapProvider;
    public final InstanceSource<ResumeListener> resumeProvider;
    public final InstanceSource<ListenerEntry<ResumeListener>> resumeEntry;
    public final InstanceSource<Set<ListenerEntry<ResumeListener>>> resumeSet;
    public final InstanceSource<ResumeNotifier> resumeNotifier;
    public final InstanceSource<ListenerEntry<PauseListener>> pauseEntry;
    public final InstanceSource<Set<ListenerEntry<PauseListener>>> pauseSet;
    public final InstanceSource<PauseNotifier> themeProvider;
    public final InstanceSource<ListenerEntry<MetadataListener>> metadataEntry;
    public final InstanceSource<ListenerEntry<MetadataListener>> metadataDisplayEntry;
    public final InstanceSource<Set<ListenerEntry<MetadataListener>>> metadataSet;
    public final InstanceSource<MetadataNotifier> themeLoader;
    public final InstanceSource<ImpressionCounter> impressionCounter;
    public final InstanceSource<ListenerEntry<AppEventListener>> localeStore;
    public final InstanceSource<ListenerEntry<AppEventListener>> localeCache;
    public final InstanceSource<Set<ListenerEntry<AppEventListener>>> localeSet;
    public final InstanceSource<AppEventNotifier> localeProvider;
    public final InstanceSource<Set<ListenerEntry<MediaController.Callback>>> stringSet;
    public final InstanceSource<MediaNotifier> stringProvider;
    public final InstanceSource<ListenerEntry<FailureListener>> stringSource;
    public final InstanceSource<Set<ListenerEntry<FailureListener>>> stringSetSource;
    public final InstanceSource<FailureNotifier> stringBundle;
    public final InstanceSource<ListenerEntry<CloseListener>> resourceEntry;
    public final InstanceSource<ListenerEntry<CloseListener>> resourceStore;
    public final InstanceSource<Set<ListenerEntry<CloseListener>>> resourceSet;
    public final InstanceSource<CloseNotifier> resourceProvider;
    public final InstanceSource<ListenerEntry<TimeoutListener>> assetProvider;
    public final InstanceSource<Set<ListenerEntry<TimeoutListener>>> assetSet;
    public final InstanceSource<TimeoutNotifier> assetLoader;
    /**
     * Request identifier taken straight from requestModule; RequestInfoFactory and the three gate
     * handler factories take it as an input.
     */
    public final InstanceSource<String> deviceIdProvider;
    public final InstanceSource<RequestInfo> deviceIdProvider2;
    public final InstanceSource<Set<ListenerEntry<RevenueListener>>> deviceIdSet;
    public final InstanceSource<RevenueNotifier> revenueProvider;
    public final InstanceSource<EventDispatcher> deviceInfoProvider;
    public final InstanceSource<NetworkState> deviceInfoSource;
    public final InstanceSource<NetworkStatus> deviceInfoStore;
    public final InstanceSource<Set<ListenerEntry<ReportListener>>> deviceInfoCache;
    public final InstanceSource<Set<ListenerEntry<ReportListener>>> deviceInfoSet;
    public final InstanceSource<ReportingNotifier> networkInfoProvider;
    public final InstanceSource<AdPipeline> networkInfoSource;
    public final InstanceSource<PipelineHandle> networkInfoClient;
    public final InstanceSource<ConfigLoader> connectivityProvider;
    public final InstanceSource<ConfigRefresher> connectivitySource;
    public final InstanceSource<LoadRequestBuilder> connectivityStore;
    public final InstanceSource<LoadResponseHandler> connectivityCache;
    public final InstanceSource<SignalCollector> connectivitySet;
    public final InstanceSource<SignalAggregator> connectivityLoader;
    public final InstanceSource<LoadCoordinator> connectivityHub;
    /**
     * Holds the DeferredSource placeholder for the AdController rather than a factory of its own;
     * the gate handlers and gateHub receive it before the controller exists, and adController()
     * reads from it.
     */
    public final InstanceSource<AdController> gateFlag;
    public final InstanceSource<ClickHandler> gateSource;
    public final InstanceSource<TouchHandler> gateStore;
    public final InstanceSource<GestureHandler> gateCache;
    public final InstanceSource<ActionHandler> gateProvider;
    public final InstanceSource<ActionRouter> gateHub;
    public final InstanceSource<ViewContext> notificationProvider;
    public final InstanceSource<EventHub> notificationSource;
    public final InstanceSource<ReportingNotifier> notificationStore;
    public final InstanceSource<ReportDispatcher> notificationHub;
    public final InstanceSource<EventRouter> notificationLoader;

    /**
     * requestModule is not stored in a field: only the factories built from it here
     * (clockProvider, timeProvider, clockSource, deviceIdProvider) keep access to it. Statement
     * order matters, because each factory captures its input sources when it is constructed, so
     * every source must be assigned before a later statement passes it on.
     */
    public AppComponent(AppGraph appDependencies, SessionGraph moduleDependencies, RequestModule requestModule,
                        ViewModule pageLoader, NetworkModule networkClient) {
        this.appDependencies = appDependencies;
        this.moduleDependencies = moduleDependencies;
        this.pageCache = new CacheModule(4);
        this.pageLoader = pageLoader;
        this.networkClient = networkClient;
        // Each binding is wrapped in a CachingSource unless it already is one.
        OneInputFactory settingsFactory = new OneInputFactory(appDependencies.settingsSource, 11);
        // Casting to Object keeps the instanceof check legal even when the factory's declared
        // class can never be a CachingSource; in that case the test is false and the factory is
        // wrapped. The double cast through the raw InstanceSource is unchecked and only adjusts
        // the static type for the field.
        eventBus = (Object) settingsFactory instanceof CachingSource ? (InstanceSource<SettingsSnapshot>) (InstanceSource) settingsFactory : new CachingSource<>(settingsFactory);
        // Left unwrapped, like the other requestModule and networkClient factories. This
        // request-settings source is reused by the response, config, preference, display-info,
        // view-binder, activity, visibility, resume, request-info, reporting and event-hub
        // factories.
        clockProvider = new RequestSettingsFactory(requestModule);
        sessionProvider = new ResponseJsonFactory(networkClient);
        // Combines request settings with the JSON from networkClient; the wrapped result feeds
        // ResponseParserFactory, whose output in turn feeds the ModuleBoundFactory that produces
        // jsonProvider, so the JSON binding sits downstream of the parsed response.
        InstanceSource responseFactory = new TwoInputFactory(clockProvider, sessionProvider, 15);
        responseSource = !(responseFactory instanceof CachingSource) ? new CachingSource<>(responseFactory) : responseFactory;
        this.tokenProvider = new ResponseParserFactory(networkClient, responseSource);
        ModuleBoundFactory jsonFactory = new ModuleBoundFactory(networkClient, this.tokenProvider);
        this.jsonProvider = (Object) jsonFactory instanceof CachingSource ? (InstanceSource<JSONObject>) (InstanceSource) jsonFactory : new CachingSource<>(jsonFactory);
        // One shared constant factory instance, passed again to the second ConfigLoader binding,
        // so both loaders receive the same constant input.
        ConstantFactory constantFactory = ConstantFactories.INSTANCE;
        // configProvider and connectivityProvider are two separate ConfigLoader bindings: this one
        // reads request settings, timeService and jsonProvider, the other only timeService.
        // Consumers pick a binding by field, so swapping them changes which inputs a loader sees.
        FourInputFactory configFactory = new FourInputFactory(clockProvider, appDependencies.timeService, this.jsonProvider, constantFactory, 0);
        configProvider = (Object) configFactory instanceof CachingSource ? configFactory : new CachingSource<>(configFactory);
        // ContextConfig pairs the module context with the loaded config; requestProvider is its
        // only consumer here.
        InstanceSource contextConfigFactory = new PairedInputFactory(moduleDependencies.context, configProvider, 1);
        contextProvider = !(contextConfigFactory instanceof CachingSource) ? new CachingSource<>(contextConfigFactory) : contextConfigFactory;
        SerializerFactory serializerFactory = SerializerFactories.INSTANCE;
        // ConfigSerializer built from the config loader and the settings snapshot; it has to be
        // assigned before requestProvider, which takes it as an input.
        InstanceSource schedulerFactory = new ThreeInputFactory(configProvider, eventBus, serializerFactory, 4);
        scheduler = !(schedulerFactory instanceof CachingSource) ? new CachingSource<>(schedulerFactory) : schedulerFactory;
        // AdSession binding combining settings, context config, the background executor, the
        // serializer and taskTracker. It is reused by the load, ad-event and report set factories
        // and by the ad pipeline, so changing it reaches all of them.
        InstanceSource requestFactory = new FiveInputFactory(eventBus, contextProvider, appDependencies.backgroundExecutor, scheduler, appDependencies.taskTracker, 1);
        this.requestProvider = !(requestFactory instanceof CachingSource) ? new CachingSource<>(requestFactory) : requestFactory;
        ExecutorFactory executorFactory = ExecutorFactories.INSTANCE;
        // interceptorSet, bitmapStore and deviceInfoCache are all built from requestProvider,
        // executorFactory and jsonProvider and differ only in the trailing integer and the
        // listener family they join (load, ad event, report). Each yields a whole Set of entries,
        // so each goes into a set list rather than a single-entry list.
        InstanceSource interceptorFactory = new ThreeInputFactory(this.requestProvider, executorFactory, this.jsonProvider, 6);
        this.interceptorSet = !(interceptorFactory instanceof CachingSource) ? new CachingSource<>(interceptorFactory) : interceptorFactory;
        InstanceSource preferenceFactory = new ThreeInputFactory(moduleDependencies.appContext, clockProvider, appDependencies.environment, 18);
        this.preferenceProvider = !(preferenceFactory instanceof CachingSource) ? new CachingSource<>(preferenceFactory) : preferenceFactory;
        // Single LoadListener entry binding pageCache to the preference source; it is the only
        // single entry of the load family.
        InstanceSource storeFactory = new ModuleBoundFactory(this.pageCache, this.preferenceProvider);
        storeProvider = !(storeFactory instanceof CachingSource) ? new CachingSource<>(storeFactory) : storeFactory;
        // SetSource takes two lists: sources that each contribute one ListenerEntry, and sources
        // that each contribute a whole Set of entries, as the field types show. Initial capacities
        // match the number of adds that follow, here 1 and 3; ArrayList grows past them, so they
        // only size the lists, but keeping them in step documents each family's contributors.
        ArrayList loadEntries = new ArrayList<>(1);
        ArrayList loadEntrySets = new ArrayList<>(3);
        loadEntrySets.add(moduleDependencies.loadListenerSet);
        loadEntrySets.add(moduleDependencies.loadListenerExtras);
        loadEntrySets.add(this.interceptorSet);
        loadEntries.add(storeProvider);
        // None of the SetSource results in this constructor goes through the CachingSource check;
        // only the sources built on top of them may be wrapped.
        this.listenerSet = new SetSource<>(loadEntries, loadEntrySets);
        // LoadNotifier over the merged load entries; EventDispatcherFactory takes it later as one
        // of its inputs.
        InstanceSource chainFactory = new OneInputFactory(this.listenerSet, 19);
        chainProvider = !(chainFactory instanceof CachingSource) ? new CachingSource<>(chainFactory) : chainFactory;
        // One EventRelay binding shared widely: paired with backgroundExecutor it yields entries
        // for the impression, click, ad-event, visibility, pause, app-event and close families,
        // and EventDispatcherFactory takes it directly, so replacing it changes every one of those
        // at once.
        InstanceSource relayFactory = EventRelayFactory.INSTANCE;
        this.mapperProvider = !(relayFactory instanceof CachingSource) ? new CachingSource<>(relayFactory) : relayFactory;
        TwoInputFactory routeFactory = new TwoInputFactory(this.mapperProvider, appDependencies.backgroundExecutor, 8);
        routeProvider = (Object) routeFactory instanceof CachingSource ? (InstanceSource<ListenerEntry<ImpressionListener>>) (InstanceSource) routeFactory : new CachingSource<>(routeFactory);
        // timeProvider, clockSource and deviceIdProvider come straight from requestModule without
        // the CachingSource check.
        this.timeProvider = new TargetingInfoFactory(requestModule);
        clockSource = new RequestParamsFactory(requestModule);
        // DisplayInfo built from reportingService, deviceInfo, request settings and request
        // params; ViewBinderFactory is its only consumer.
        InstanceSource sensorFactory = new FourInputFactory(appDependencies.reportingService, appDependencies.deviceInfo, clockProvider, clockSource, 28);
        sensorProvider = !(sensorFactory instanceof CachingSource) ? new CachingSource<>(sensorFactory) : sensorFactory;
        // AdView from pageLoader, retyped to InstanceSource<View> through a raw cast; it only
        // feeds ViewBinderFactory.
        viewProvider = (InstanceSource<View>) (InstanceSource) new AdViewFactory(pageLoader);
        // ViewBinder gathering context, executors, targeting, request settings, tracking info,
        // display info, the view, request config, layout spec and app info. Once wrapped, this
        // single binder, each time paired with executorFactory, supplies one entry to the
        // impression, click, ad-event, metadata and close families.
        InstanceSource displayFactory = new ViewBinderFactory(moduleDependencies.context, executorFactory, appDependencies.backgroundExecutor, appDependencies.scheduledExecutor, this.timeProvider, clockProvider, moduleDependencies.trackingInfo, sensorProvider, viewProvider, appDependencies.requestConfig, moduleDependencies.layoutSpec, appDependencies.appInfo, 0);
        displayProvider = !(displayFactory instanceof CachingSource) ? new CachingSource<>(displayFactory) : displayFactory;
        overlayProvider = (InstanceSource<ListenerEntry<ImpressionListener>>) (InstanceSource) new PairedInputFactory(displayProvider, executorFactory, 4);
        // Impression family: three single entries, the module's impressionListener, the relay
        // entry and the view-binder entry, plus the module's two impression sets.
        ArrayList impressionEntries = new ArrayList<>(3);
        ArrayList impressionEntrySets = new ArrayList<>(2);
        impressionEntries.add(moduleDependencies.impressionListener);
        impressionEntrySets.add(moduleDependencies.impressionListenerSet);
        impressionEntrySets.add(moduleDependencies.impressionListenerExtras);
        impressionEntries.add(routeProvider);
        impressionEntries.add(overlayProvider);
        overlaySet = new SetSource<>(impressionEntries, impressionEntrySets);
        // ImpressionNotifier over the merged impression entries; it also feeds impressionCounter
        // and both event hubs near the end.
        InstanceSource loaderFactory = new OneInputFactory(overlaySet, 20);
        loaderProvider = !(loaderFactory instanceof CachingSource) ? new CachingSource<>(loaderFactory) : loaderFactory;
        // ActivityMonitor and ActivityReporter share context, platform info, targeting, request
        // settings and reportingService; the monitor adds networkInfo, the reporter adds
        // versionInfo and identifier. With executorFactory they produce the click, ad-event,
        // failure and timeout entries, which differ only in the trailing integer.
        InstanceSource accountFactory = new SixInputFactory(moduleDependencies.context, this.appDependencies.platformInfo, this.appDependencies.networkInfo, this.timeProvider, clockProvider, this.appDependencies.reportingService, 1);
        accountProvider = !(accountFactory instanceof CachingSource) ? new CachingSource<>(accountFactory) : accountFactory;
        InstanceSource accountStoreFactory = new SevenInputFactory(this.moduleDependencies.context, this.appDependencies.platformInfo, this.timeProvider, clockProvider, this.appDependencies.reportingService, this.appDependencies.versionInfo, this.moduleDependencies.identifier, 2);
        accountStore = !(accountStoreFactory instanceof CachingSource) ? new CachingSource<>(accountStoreFactory) : accountStoreFactory;
        InstanceSource tokenStoreFactory = new ThreeInputFactory(accountProvider, executorFactory, accountStore, 15);
        tokenStore = !(tokenStoreFactory instanceof CachingSource) ? new CachingSource<>(tokenStoreFactory) : tokenStoreFactory;
        InstanceSource sessionStoreFactory = new PairedInputFactory(this.mapperProvider, this.appDependencies.backgroundExecutor, 6);
        sessionStore = !(sessionStoreFactory instanceof CachingSource) ? new CachingSource<>(sessionStoreFactory) : sessionStoreFactory;
        authProvider = (InstanceSource<ListenerEntry<ClickListener>>) (InstanceSource) new TwoInputFactory(displayProvider, executorFactory, 5);
        // Click family: five single entries, two from the module plus the activity, relay and
        // view-binder entries, and the module's two click sets.
        ArrayList clickEntries = new ArrayList<>(5);
        ArrayList clickEntrySets = new ArrayList<>(2);
        clickEntries.add(this.moduleDependencies.clickListener);
        clickEntries.add(this.moduleDependencies.secondaryClickListener);
        clickEntrySets.add(this.moduleDependencies.clickListenerSet);
        clickEntrySets.add(this.moduleDependencies.clickListenerExtras);
        clickEntries.add(tokenStore);
        clickEntries.add(sessionStore);
        clickEntries.add(authProvider);
        authSet = new SetSource<>(clickEntries, clickEntrySets);
        InstanceSource routingFactory = new OneInputFactory(authSet, 17);
        routingProvider = !(routingFactory instanceof CachingSource) ? new CachingSource<>(routingFactory) : routingFactory;
        InstanceSource bitmapStoreFactory = new ThreeInputFactory(this.requestProvider, executorFactory, this.jsonProvider, 5);
        bitmapStore = !(bitmapStoreFactory instanceof CachingSource) ? new CachingSource<>(bitmapStoreFactory) : bitmapStoreFactory;
        InstanceSource bitmapLoaderFactory = new ThreeInputFactory(accountProvider, executorFactory, accountStore, 16);
        bitmapLoader = !(bitmapLoaderFactory instanceof CachingSource) ? new CachingSource<>(bitmapLoaderFactory) : bitmapLoaderFactory;
        InstanceSource imageCacheFactory = new TwoInputFactory(this.mapperProvider, this.appDependencies.backgroundExecutor, 9);
        imageCache = !(imageCacheFactory instanceof CachingSource) ? new CachingSource<>(imageCacheFactory) : imageCacheFactory;
        InstanceSource imageSourceFactory = new TwoInputFactory(this.mapperProvider, this.appDependencies.backgroundExecutor, 11);
        imageSource = !(imageSourceFactory instanceof CachingSource) ? new CachingSource<>(imageSourceFactory) : imageSourceFactory;
        InstanceSource trackerFactory = VisibilityTrackerFactory.INSTANCE;
        imageProvider = !(trackerFactory instanceof CachingSource) ? new CachingSource<>(trackerFactory) : trackerFactory;
        // Visibility entry from the VisibilityTracker; the same tracker source, imageProvider, is
        // also passed straight to AdControllerFactory.
        imageStore = (InstanceSource<ListenerEntry<VisibilityListener>>) (InstanceSource) new TwoInputFactory(imageProvider, executorFactory, 16);
        ArrayList visibilityEntries = new ArrayList<>(2);
        ArrayList visibilityEntrySets = new ArrayList<>(1);
        visibilityEntrySets.add(this.moduleDependencies.visibilityListenerSet);
        visibilityEntries.add(imageSource);
        visibilityEntries.add(imageStore);
        visibilitySet = new SetSource<>(visibilityEntries, visibilityEntrySets);
        // This notifier also takes request settings; its result is then paired with
        // executorFactory to become an ad-event entry, so ad-event listeners receive visibility
        // output.
        InstanceSource visibilityFactory = new PairedInputFactory(visibilitySet, clockProvider, 10);
        visibilityProvider = !(visibilityFactory instanceof CachingSource) ? new CachingSource<>(visibilityFactory) : visibilityFactory;
        visibilityEntry = (InstanceSource<ListenerEntry<AdEventListener>>) (InstanceSource) new PairedInputFactory(visibilityProvider, executorFactory, 2);
        displayEntry = (InstanceSource<ListenerEntry<AdEventListener>>) (InstanceSource) new PairedInputFactory(displayProvider, executorFactory, 5);
        // ViewState from pageLoader, left unwrapped; responseTracker, the ad pipeline,
        // SignalCollectorFactory, LoadCoordinatorFactory, every gate handler and
        // AdControllerFactory all read it.
        bitmapSource = new ViewStateFactory(pageLoader);
        InstanceSource responseTrackerFactory = new TwoInputFactory(bitmapSource, this.tokenProvider, 17);
        responseTracker = !(responseTrackerFactory instanceof CachingSource) ? new CachingSource<>(responseTrackerFactory) : responseTrackerFactory;
        // Ad-event entry tying networkClient to the response tracker, which itself combines the
        // view state with the response parser.
        responseEntry = (InstanceSource<ListenerEntry<AdEventListener>>) (InstanceSource) new NetworkBoundFactory(networkClient, responseTracker);
        // Ad-event family, the largest here: seven single entries and three sets, where
        // bitmapStore is added as a set source because it yields a whole Set.
        ArrayList adEventEntries = new ArrayList<>(7);
        ArrayList adEventEntrySets = new ArrayList<>(3);
        adEventEntries.add(this.moduleDependencies.adEventListener);
        adEventEntries.add(this.moduleDependencies.secondaryAdEventListener);
        adEventEntrySets.add(this.moduleDependencies.adEventListenerSet);
        adEventEntrySets.add(this.moduleDependencies.adEventListenerExtras);
        adEventEntrySets.add(bitmapStore);
        adEventEntries.add(bitmapLoader);
        adEventEntries.add(imageCache);
        adEventEntries.add(visibilityEntry);
        adEventEntries.add(displayEntry);
        adEventEntries.add(responseEntry);
        bitmapSet = new SetSource<>(adEventEntries, adEventEntrySets);
        InstanceSource bitmapProviderFactory = new OneInputFactory(bitmapSet, 18);
        bitmapProvider = !(bitmapProviderFactory instanceof CachingSource) ? new CachingSource<>(bitmapProviderFactory) : bitmapProviderFactory;
        // ResumeListener built from request settings and deviceInfo; resumeEntry wraps it with
        // executorFactory as the one single entry of the resume family.
        InstanceSource resumeFactory = new TwoInputFactory(clockProvider, this.appDependencies.deviceInfo, 12);
        resumeProvider = !(resumeFactory instanceof CachingSource) ? new CachingSource<>(resumeFactory) : resumeFactory;
        resumeEntry = (InstanceSource<ListenerEntry<ResumeListener>>) (InstanceSource) new PairedInputFactory(resumeProvider, executorFactory, 3);
        ArrayList resumeEntries = new ArrayList<>(1);
        ArrayList resumeEntrySets = new ArrayList<>(1);
        resumeEntrySets.add(this.moduleDependencies.resumeListenerSet);
        resumeEntries.add(resumeEntry);
        resumeSet = new SetSource<>(resumeEntries, resumeEntrySets);
        // SingleInputFactory is used for the resume and pause notifiers and the signal aggregator,
        // while OneInputFactory builds the other single-input notifiers.
        InstanceSource resumeNotifierFactory = new SingleInputFactory(resumeSet, 1);
        this.resumeNotifier = !(resumeNotifierFactory instanceof CachingSource) ? new CachingSource<>(resumeNotifierFactory) : resumeNotifierFactory;
        InstanceSource pauseEntryFactory = new PairedInputFactory(this.mapperProvider, this.appDependencies.backgroundExecutor, 9);
        pauseEntry = !(pauseEntryFactory instanceof CachingSource) ? new CachingSource<>(pauseEntryFactory) : pauseEntryFactory;
        ArrayList pauseEntries = new ArrayList<>(1);
        ArrayList pauseEntrySets = new ArrayList<>(1);
        pauseEntrySets.add(this.moduleDependencies.pauseListenerSet);
        pauseEntries.add(pauseEntry);
        pauseSet = new SetSource<>(pauseEntries, pauseEntrySets);
        InstanceSource themeFactory = new SingleInputFactory(pauseSet, 0);
        themeProvider = !(themeFactory instanceof CachingSource) ? new CachingSource<>(themeFactory) : themeFactory;
        // Metadata entry binding pageCache to the preference source, mirroring storeProvider for
        // the load family.
        InstanceSource metadataEntryFactory = new CacheInputFactory(this.pageCache, this.preferenceProvider, 1);
        metadataEntry = !(metadataEntryFactory instanceof CachingSource) ? new CachingSource<>(metadataEntryFactory) : metadataEntryFactory;
        metadataDisplayEntry = (InstanceSource<ListenerEntry<MetadataListener>>) (InstanceSource) new TwoInputFactory(displayProvider, executorFactory, 7);
        // Metadata family: six single entries, four from the module plus the cache and view-binder
        // entries, and the module's three metadata sets.
        ArrayList metadataEntries = new ArrayList<>(6);
        ArrayList metadataEntrySets = new ArrayList<>(3);
        metadataEntries.add(this.moduleDependencies.metadataListener);
        metadataEntries.add(this.moduleDependencies.secondaryMetadataListener);
        metadataEntries.add(this.moduleDependencies.tertiaryMetadataListener);
        metadataEntrySets.add(this.moduleDependencies.metadataListenerSet);
        metadataEntrySets.add(this.moduleDependencies.metadataListenerExtras);
        metadataEntrySets.add(this.moduleDependencies.metadataListenerDefaults);
        metadataEntries.add(this.moduleDependencies.fallbackMetadataListener);
        metadataEntries.add(metadataEntry);
        metadataEntries.add(metadataDisplayEntry);
        this.metadataSet = new SetSource<>(metadataEntries, metadataEntrySets);
        OneInputFactory themeLoaderFactory = new OneInputFactory(this.metadataSet, 21);
        this.themeLoader = (Object) themeLoaderFactory instanceof CachingSource ? (InstanceSource<MetadataNotifier>) (InstanceSource) themeLoaderFactory : new CachingSource<>(themeLoaderFactory);
        // ImpressionCounter built from the impression notifier; localeStore binds it to pageCache
        // as an app-event entry, so impression output reaches app-event listeners.
        InstanceSource impressionCounterFactory = new OneInputFactory(loaderProvider, 15);
        impressionCounter = !(impressionCounterFactory instanceof CachingSource) ? new CachingSource<>(impressionCounterFactory) : impressionCounterFactory;
        localeStore = new CacheInputFactory(this.pageCache, impressionCounter, 0);
        InstanceSource localeCacheFactory = new TwoInputFactory(this.mapperProvider, this.appDependencies.backgroundExecutor, 10);
        localeCache = !(localeCacheFactory instanceof CachingSource) ? new CachingSource<>(localeCacheFactory) : localeCacheFactory;
        ArrayList appEventEntries = new ArrayList<>(2);
        ArrayList appEventEntrySets = new ArrayList<>(1);
        appEventEntrySets.add(this.moduleDependencies.appEventListenerSet);
        appEventEntries.add(localeStore);
        appEventEntries.add(localeCache);
        localeSet = new SetSource<>(appEventEntries, appEventEntrySets);
        InstanceSource localeFactory = new OneInputFactory(localeSet, 24);
        this.localeProvider = !(localeFactory instanceof CachingSource) ? new CachingSource<>(localeFactory) : localeFactory;
        // Media family has no single entries: the module's mediaCallbackSet is its only
        // contributor.
        List mediaEntries = Collections.emptyList();
        ArrayList mediaEntrySets = new ArrayList<>(1);
        mediaEntrySets.add(this.moduleDependencies.mediaCallbackSet);
        this.stringSet = new SetSource<>(mediaEntries, mediaEntrySets);
        InstanceSource stringFactory = new MediaNotifierFactory(this.stringSet);
        stringProvider = !(stringFactory instanceof CachingSource) ? new CachingSource<>(stringFactory) : stringFactory;
        InstanceSource stringSourceFactory = new ThreeInputFactory(accountProvider, executorFactory, accountStore, 14);
        stringSource = !(stringSourceFactory instanceof CachingSource) ? new CachingSource<>(stringSourceFactory) : stringSourceFactory;
        // Failure family has the activity-based stringSource as its only contributor; the empty
        // set list means the module adds nothing here.
        ArrayList failureEntries = new ArrayList<>(1);
        List failureEntrySets = Collections.emptyList();
        failureEntries.add(stringSource);
        stringSetSource = new SetSource<>(failureEntries, failureEntrySets);
        InstanceSource stringBundleFactory = new OneInputFactory(stringSetSource, 26);
        stringBundle = !(stringBundleFactory instanceof CachingSource) ? new CachingSource<>(stringBundleFactory) : stringBundleFactory;
        InstanceSource resourceEntryFactory = new PairedInputFactory(this.mapperProvider, this.appDependencies.backgroundExecutor, 7);
        resourceEntry = !(resourceEntryFactory instanceof CachingSource) ? new CachingSource<>(resourceEntryFactory) : resourceEntryFactory;
        this.resourceStore = (InstanceSource<ListenerEntry<CloseListener>>) (InstanceSource) new TwoInputFactory(displayProvider, executorFactory, 6);
        ArrayList closeEntries = new ArrayList<>(2);
        ArrayList closeEntrySets = new ArrayList<>(1);
        closeEntrySets.add(this.moduleDependencies.closeListenerSet);
        closeEntries.add(resourceEntry);
        closeEntries.add(this.resourceStore);
        resourceSet = new SetSource<>(closeEntries, closeEntrySets);
        // CloseNotifier is left unwrapped; the timeout notifier below takes it as an input.
        resourceProvider = new CloseNotifierFactory(resourceSet);
        InstanceSource assetFactory = new ThreeInputFactory(accountProvider, executorFactory, accountStore, 13);
        assetProvider = !(assetFactory instanceof CachingSource) ? new CachingSource<>(assetFactory) : assetFactory;
        ArrayList timeoutEntries = new ArrayList<>(1);
        List timeoutEntrySets = Collections.emptyList();
        timeoutEntries.add(assetProvider);
        assetSet = new SetSource<>(timeoutEntries, timeoutEntrySets);
        // TimeoutNotifier takes the close notifier, the timeout set and both executor sources, so
        // the close family has to be complete before this is built.
        InstanceSource assetLoaderFactory = new FourInputFactory(resourceProvider, assetSet, executorFactory, this.appDependencies.scheduledExecutor, 5);
        assetLoader = !(assetLoaderFactory instanceof CachingSource) ? new CachingSource<>(assetLoaderFactory) : assetLoaderFactory;
        deviceIdProvider = new RequestIdFactory(requestModule);
        // RequestInfo combines request settings, the request identifier, the module's consentInfo
        // and request params; EventDispatcherFactory consumes it.
        deviceIdProvider2 = new RequestInfoFactory(clockProvider, deviceIdProvider, this.moduleDependencies.consentInfo, clockSource);
        // Revenue family: the module's single revenueListener plus its revenue set; the notifier
        // above it is left unwrapped.
        ArrayList revenueEntries = new ArrayList<>(1);
        ArrayList revenueEntrySets = new ArrayList<>(1);
        revenueEntrySets.add(this.moduleDependencies.revenueListenerSet);
        revenueEntries.add(this.moduleDependencies.revenueListener);
        deviceIdSet = new SetSource<>(revenueEntries, revenueEntrySets);
        revenueProvider = new RevenueNotifierFactory(deviceIdSet);
        // EventDispatcher combining targeting, request settings, the load and metadata notifiers,
        // policy settings, request info, the relay and the revenue notifier; it becomes the first
        // input of AdControllerFactory.
        deviceInfoProvider = new EventDispatcherFactory(this.timeProvider, clockProvider, chainProvider, this.themeLoader, this.moduleDependencies.policySettings, deviceIdProvider2, this.mapperProvider, revenueProvider);
        // NetworkState from networkClient, read by the network status, the ad pipeline, the load
        // request builder and the load response handler.
        deviceInfoSource = new NetworkStateFactory(networkClient);
        PairedInputFactory networkStatusFactory = new PairedInputFactory(deviceInfoSource, this.appDependencies.taskTracker, 12);
        deviceInfoStore = (Object) networkStatusFactory instanceof CachingSource ? (InstanceSource<NetworkStatus>) (InstanceSource) networkStatusFactory : new CachingSource<>(networkStatusFactory);
        InstanceSource deviceInfoCacheFactory = new ThreeInputFactory(this.requestProvider, executorFactory, this.jsonProvider, 7);
        deviceInfoCache = !(deviceInfoCacheFactory instanceof CachingSource) ? new CachingSource<>(deviceInfoCacheFactory) : deviceInfoCacheFactory;
        // Report family has no single entries: the module's report set and deviceInfoCache are its
        // contributors.
        List reportEntries = Collections.emptyList();
        ArrayList reportEntrySets = new ArrayList<>(2);
        reportEntrySets.add(this.moduleDependencies.reportListenerSet);
        reportEntrySets.add(deviceInfoCache);
        deviceInfoSet = new SetSource<>(reportEntries, reportEntrySets);
        InstanceSource networkInfoFactory = new ThreeInputFactory(this.moduleDependencies.appContext, deviceInfoSet, clockProvider, 19);
        // One of two ReportingNotifier bindings; this one reads the report set, while
        // notificationStore is built only from appContext and request settings.
        networkInfoProvider = !(networkInfoFactory instanceof CachingSource) ? new CachingSource<>(networkInfoFactory) : networkInfoFactory;
        // AdPipeline drawing on the ad-event, click and pause notifiers, the session, network
        // state and status, view state, reporting notifier and configuration; the wrapped pipeline
        // is then bound to networkClient as networkInfoClient.
        InstanceSource pipelineFactory = new AdPipelineFactory(this.moduleDependencies.appContext, this.moduleDependencies.loadConfig, sessionProvider, deviceInfoSource, bitmapSource, this.appDependencies.requestConfig, bitmapProvider, routingProvider, themeProvider, clockProvider, this.appDependencies.timeService, this.moduleDependencies.sessionInfo, this.requestProvider, deviceInfoStore, this.appDependencies.taskTracker, networkInfoProvider, this.appDependencies.deviceInfo, 0);
        networkInfoSource = !(pipelineFactory instanceof CachingSource) ? new CachingSource<>(pipelineFactory) : pipelineFactory;
        networkInfoClient = new PipelineHandleFactory(networkClient, networkInfoSource);
        TwoInputFactory connectivityFactory = new TwoInputFactory(this.appDependencies.timeService, constantFactory, 14);
        connectivityProvider = (Object) connectivityFactory instanceof CachingSource ? (InstanceSource<ConfigLoader>) (InstanceSource) connectivityFactory : new CachingSource<>(connectivityFactory);
        // ConfigRefresher over the second ConfigLoader; both the load request builder and
        // notificationHub take it.
        FourInputFactory refresherFactory = new FourInputFactory(connectivityProvider, this.appDependencies.backgroundExecutor, this.moduleDependencies.appContext, this.appDependencies.taskTracker, 7);
        connectivitySource = (Object) refresherFactory instanceof CachingSource ? (InstanceSource<ConfigRefresher>) (InstanceSource) refresherFactory : new CachingSource<>(refresherFactory);
        // Request builder and response handler are both built from loadService and network state
        // and left unwrapped; LoadCoordinatorFactory takes both.
        connectivityStore = (InstanceSource<LoadRequestBuilder>) (InstanceSource) new FourInputFactory(this.moduleDependencies.loadService, deviceInfoSource, connectivitySource, networkInfoClient, 8);
        connectivityCache = (InstanceSource<LoadResponseHandler>) (InstanceSource) new PairedInputFactory(this.moduleDependencies.loadService, deviceInfoSource, 13);
        // SignalCollector from the view state; the aggregator built on it is wrapped and shared by
        // LoadCoordinatorFactory and AdControllerFactory.
        connectivitySet = new SignalCollectorFactory(bitmapSource);
        InstanceSource connectivityLoaderFactory = new SingleInputFactory(connectivitySet, 7);
        connectivityLoader = !(connectivityLoaderFactory instanceof CachingSource) ? new CachingSource<>(connectivityLoaderFactory) : connectivityLoaderFactory;
        // LoadCoordinator left unwrapped; executorFactory is passed through a raw InstanceSource
        // cast to fit this parameter.
        connectivityHub = new LoadCoordinatorFactory(this.moduleDependencies.requestOptions, this.moduleDependencies.sessionInfo, this.tokenProvider, bitmapSource, connectivityStore, connectivityCache, this.appDependencies.backgroundExecutor, (InstanceSource) executorFactory, connectivityLoader);
        // The gate handlers and gateHub need the AdController, while AdControllerFactory needs
        // those handlers; this placeholder lets them be built first, and DeferredSource.setTarget
        // closes the cycle once the controller factory exists.
        gateFlag = new DeferredSource<>();
        // gateSource, gateStore and gateCache take identical inputs and differ only in the
        // trailing integer and their declared types: ClickHandler, TouchHandler and
        // GestureHandler.
        InstanceSource gateSourceFactory = new ThreeInputFactory(deviceIdProvider, gateFlag, bitmapSource, 23);
        gateSource = !(gateSourceFactory instanceof CachingSource) ? new CachingSource<>(gateSourceFactory) : gateSourceFactory;
        InstanceSource gateStoreFactory = new ThreeInputFactory(deviceIdProvider, gateFlag, bitmapSource, 22);
        gateStore = !(gateStoreFactory instanceof CachingSource) ? new CachingSource<>(gateStoreFactory) : gateStoreFactory;
        InstanceSource gateCacheFactory = new ThreeInputFactory(deviceIdProvider, gateFlag, bitmapSource, 24);
        gateCache = !(gateCacheFactory instanceof CachingSource) ? new CachingSource<>(gateCacheFactory) : gateCacheFactory;
        PairedInputFactory gateProviderFactory = new PairedInputFactory(gateFlag, bitmapSource, 14);
        gateProvider = (Object) gateProviderFactory instanceof CachingSource ? (InstanceSource<ActionHandler>) (InstanceSource) gateProviderFactory : new CachingSource<>(gateProviderFactory);
        // ActionRouter also takes the load coordinator, so it must come after connectivityHub is
        // assigned.
        InstanceSource gateHubFactory = new FourInputFactory(this.moduleDependencies.context, bitmapSource, connectivityHub, gateFlag, 9);
        this.gateHub = !(gateHubFactory instanceof CachingSource) ? new CachingSource<>(gateHubFactory) : gateHubFactory;
        // The same object is kept as notificationProvider and passed to AdControllerFactory.
        ViewContextFactory viewContextFactory = new ViewContextFactory(pageLoader, this.moduleDependencies.context, this.moduleDependencies.sessionInfo);
        notificationProvider = viewContextFactory;
        InstanceSource controllerFactory = new AdControllerFactory(deviceInfoProvider, this.appDependencies.backgroundExecutor, bitmapSource, networkInfoClient, connectivityHub, this.tokenProvider, this.moduleDependencies.loadConfig, gateSource, gateStore, gateCache, gateProvider, this.gateHub, viewContextFactory, this.appDependencies.requestConfig, this.appDependencies.timeService, this.moduleDependencies.context, connectivityLoader, imageProvider, this.appDependencies.telemetry);
        // Must stay after the controller factory is created; the wrapped controller source is
        // stored nowhere else, so gateFlag is the only way to reach it.
        DeferredSource.setTarget(gateFlag, !(controllerFactory instanceof CachingSource) ? new CachingSource<>(controllerFactory) : controllerFactory);
        // EventHub and the EventRouter below share their first five inputs; the hub adds request
        // settings and params, the router adds the pause notifier.
        InstanceSource notificationSourceFactory = new SevenInputFactory(routingProvider, loaderProvider, this.moduleDependencies.listenerRegistry, this.localeProvider, this.moduleDependencies.failureTracker, clockProvider, clockSource, 0);
        this.notificationSource = !(notificationSourceFactory instanceof CachingSource) ? new CachingSource<>(notificationSourceFactory) : notificationSourceFactory;
        InstanceSource notificationStoreFactory = new PairedInputFactory(this.moduleDependencies.appContext, clockProvider, 11);
        this.notificationStore = !(notificationStoreFactory instanceof CachingSource) ? new CachingSource<>(notificationStoreFactory) : notificationStoreFactory;
        // ReportDispatcher combining the background executor, the config refresher and the
        // appContext-based reporting notifier.
        InstanceSource notificationHubFactory = new ThreeInputFactory(this.appDependencies.backgroundExecutor, connectivitySource, this.notificationStore, 21);
        this.notificationHub = !(notificationHubFactory instanceof CachingSource) ? new CachingSource<>(notificationHubFactory) : notificationHubFactory;
        InstanceSource notificationLoaderFactory = new SixInputFactory(routingProvider, loaderProvider, this.moduleDependencies.listenerRegistry, this.localeProvider, this.moduleDependencies.failureTracker, themeProvider, 0);
        notificationLoader = !(notificationLoaderFactory instanceof CachingSource) ? new CachingSource<>(notificationLoaderFactory) : notificationLoaderFactory;
    }

    @Override
    public final LoadNotifier loadNotifier() {
        throw null;
    }

    @Override
    public final LoaderFacade loaderFacade() {
        throw null;
    }

    @Override
    public final RendererFacade rendererFacade() {
        throw null;
    }

    @Override
    public final AdController adController() {
        // Reads through the placeholder whose target the constructor installed, so no separate
        // controller field exists.
        return gateFlag.get();
    }
}
