/*
 * Wires the object graph for one ad format. The constructor turns sources from the root component,
 * the scope component, a request module and a view module into chains of ValueSource factories.
 * For each event kind (impression, load, click, app event, reward, close, pause, ad, query,
 * resume, failure, viewability, playback, video, attach), single-listener sources and listener-set
 * sources go into a SetSource, which feeds that kind's emitter factory. The accessors only call
 * get() on finished sources, while presenter() assembles a new presenter on each call. Each
 * factory takes its input sources at construction, so every source must be assigned before any
 * factory that uses it.
 */
package component;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONObject;

/**
 * Builds the provider graph for one ad format and exposes the resulting emitters.
 */
public final class FormatComponentImpl extends FormatComponent {
    /**
     * Root-level sources: clock, config store, executors, URL pinger, event logger, ping store and
     * signal collector. The constructor reads its provider fields without calling get();
     * presenter() calls get() on its event recorder.
     */
    public final RootComponent rootComponent;
    /**
     * Per-format sources: contexts, the state tracker, and the externally registered single
     * listeners and listener sets for each event kind. The bundle methods and presenter() call
     * get() on some of its providers directly instead of through a field of this class.
     */
    public final ScopeComponent scopeComponent;
    /**
     * Created in the constructor and shared by three factories: the impression listener, the
     * source pause listener and the click-handler ad listener.
     */
    public final ListenerModule listenerModule;
    /**
     * Read in two ways. The graph uses it through RequestInfoFactory, RequestParamsFactory and
     * RequestOptionsFactory. presenter() reads its requestParams, requestInfo and requestKey
     * fields and calls requestOptions() directly.
     */
    public final RequestModule requestModule;
    /**
     * Feeds the view spec, ad view, overlay host and overlay view factories and several listener
     * factories. In presenter() it also supplies viewSpec, viewBinder and the visibility listeners
     * directly.
     */
    public final ViewModule viewModule;
    /**
     * Used only by the renderer factory.
     */
    public final client.ClientModule clientModule;
    /**
     * Used only by the asset loader factory.
     */
    public final support.SupportModule supportModule;
    /**
     * Stored as a bare RequestInfoFactory with no CachedSource wrapper. It is passed to the
     * listener source, response JSON and data, request tracker, ad view manager, ping reporter and
     * scheduler, open emitter, load watcher, reward, player, view pause listener, video emitter
     * and asset loader factories. For that reason it is assigned first.
     */
    public final ValueSource<RequestInfo> requestInfoProvider;
    /**
     * Raw ValueSource built from the app context, request info and clock. Both the impression
     * listener and the source pause listener read it through the shared listener module.
     */
    public final ValueSource listenerSourceProvider;
    public final ValueSource<BoundListener<ImpressionListener>> impressionListenerProvider;
    /**
     * Built from the root config store. It is read by the response reporter and by the active view
     * tracker.
     */
    public final ValueSource<ConfigSnapshot> configSnapshotProvider;
    /**
     * Derived from request info alone. The tracker's impression, load, ad and video listener
     * factories all receive this same source, two of them through the responseJson and trackerJson
     * locals that alias it.
     */
    public final ValueSource<JSONObject> responseJsonProvider;
    /**
     * Combines request info, SDK info, response JSON and the response defaults singleton. Both the
     * response store and the response reporter depend on it, so it must be built before either of
     * them.
     */
    public final ValueSource<ResponseData> responseDataProvider;
    public final ValueSource<ResponseStore> responseStoreProvider;
    public final ValueSource<ResponseReporter> responseReporterProvider;
    /**
     * Built from the config snapshot, response store, root executor, response reporter and task
     * runner. It backs four listener groups (impression, load, ad and video) and is also handed to
     * the format loader.
     */
    public final ValueSource<ActiveViewTracker> activeViewTrackerProvider;
    /**
     * Supplies a whole set rather than one listener, so it goes into the collections list of the
     * impression SetSource, not the items list.
     */
    public final ValueSource<Set<BoundListener<ImpressionListener>>> trackerImpressionListenersProvider;
    /**
     * Bare factory over the view module. It is read by the view spec holder and by the player
     * controller.
     */
    public final ValueSource<ViewSpec> viewSpecProvider;
    public final ValueSource<ViewSpecHolder> viewSpecHolderProvider;
    public final ValueSource<BoundListener<ImpressionListener>> viewImpressionListenerProvider;
    /**
     * Its SetSource gets two single-listener sources (module impression and view impression) and
     * three set sources (two scope sets and the tracker set), five inputs in all.
     */
    public final ValueSource<Set<BoundListener<ImpressionListener>>> impressionListenerSetProvider;
    /**
     * Read by impressionEmitter(), by presenter() and by the playback listener factory, so
     * impression and playback share this one emitter source.
     */
    public final ValueSource<ImpressionEmitter> impressionEmitterProvider;
    /**
     * Taken from the ListenerHubDefaults singleton source instead of a factory. Seven listener
     * factories bind it, one each for click, load, open, app event, close, ad and failure, all
     * with the root executor. presenter() also passes it to the event coordinator.
     */
    public final ValueSource<ListenerHub> listenerHubProvider;
    public final ValueSource<BoundListener<ClickListener>> hubClickListenerProvider;
    public final ValueSource<RequestParams> requestParamsProvider;
    public final ValueSource<RequestOptions> requestOptionsProvider;
    /**
     * Read only by the ad view manager factory, which also receives request params and request
     * info.
     */
    public final ValueSource<RequestTracker> requestTrackerProvider;
    public final ValueSource<View> adViewProvider;
    /**
     * Bound as a listener five times, for click, load, app event, pause and failure, each with the
     * default executor singleton.
     */
    public final ValueSource<AdViewManager> adViewManagerProvider;
    public final ValueSource<BoundListener<ClickListener>> managerClickListenerProvider;
    /**
     * The ping reporter and ping scheduler are always used as a pair. Four three-input factories
     * (load, app event, resume and viewability) take both plus the default executor.
     */
    public final ValueSource<PingReporter> pingReporterProvider;
    public final ValueSource<PingScheduler> pingSchedulerProvider;
    public final ValueSource<BoundListener<LoadListener>> pingLoadListenerProvider;
    public final ValueSource<BoundListener<LoadListener>> hubLoadListenerProvider;
    public final ValueSource<BoundListener<OpenListener>> hubOpenListenerProvider;
    public final ValueSource<Set<BoundListener<OpenListener>>> openListenerSetProvider;
    public final ValueSource<OpenEmitter> openEmitterProvider;
    public final ValueSource<BoundListener<LoadListener>> openLoadListenerProvider;
    public final ValueSource<BoundListener<LoadListener>> managerLoadListenerProvider;
    public final ValueSource<Set<BoundListener<LoadListener>>> trackerLoadListenersProvider;
    public final ValueSource<Set<BoundListener<LoadListener>>> loadListenerSetProvider;
    public final ValueSource<LoadEmitter> loadEmitterProvider;
    /**
     * Sits between the load emitter, which it takes as input, and the click, resume and failure
     * listener groups. presenter() also passes it to the view module to get the visibility
     * listeners.
     */
    public final ValueSource<LoadWatcher> loadWatcherProvider;
    public final ValueSource<Set<BoundListener<ClickListener>>> watcherClickListenersProvider;
    public final ValueSource<OverlayHost> overlayHostProvider;
    public final ValueSource<View> overlayViewProvider;
    /**
     * Used twice: bound to the default executor as a click listener, and in presenter() bound to
     * the secondary pool executor as a visibility listener.
     */
    public final ValueSource<OverlayController> overlayControllerProvider;
    public final ValueSource<BoundListener<ClickListener>> overlayClickListenerProvider;
    public final ValueSource<Set<BoundListener<ClickListener>>> clickListenerSetProvider;
    public final ValueSource<ClickEmitter> clickEmitterProvider;
    public final ValueSource<BoundListener<AppEventListener>> pingAppEventListenerProvider;
    public final ValueSource<BoundListener<AppEventListener>> hubAppEventListenerProvider;
    public final ValueSource<BoundListener<AppEventListener>> managerAppEventListenerProvider;
    public final ValueSource<Set<BoundListener<AppEventListener>>> appEventListenerSetProvider;
    public final ValueSource<AppEventEmitter> appEventEmitterProvider;
    public final ValueSource<RewardListener> rewardListenerProvider;
    public final ValueSource<BoundListener<RewardListener>> boundRewardListenerProvider;
    public final ValueSource<Set<BoundListener<RewardListener>>> rewardListenerSetProvider;
    public final ValueSource<RewardEmitter> rewardEmitterProvider;
    public final ValueSource<BoundListener<CloseListener>> hubCloseListenerProvider;
    public final ValueSource<Set<BoundListener<CloseListener>>> closeListenerSetProvider;
    public final ValueSource<CloseEmitter> closeEmitterProvider;
    public final ValueSource<BoundListener<PauseListener>> sourcePauseListenerProvider;
    public final ValueSource<BoundListener<PauseListener>> managerPauseListenerProvider;
    /**
     * Built from the view context, view spec, request info, SDK info and the overlay defaults
     * singleton. The view module turns it into both a pause listener and an ad listener.
     */
    public final ValueSource<PlayerController> playerControllerProvider;
    public final ValueSource<BoundListener<PauseListener>> playerPauseListenerProvider;
    public final ValueSource<BoundListener<PauseListener>> viewPauseListenerProvider;
    public final ValueSource<Set<BoundListener<PauseListener>>> pauseListenerSetProvider;
    public final ValueSource<PauseEmitter> pauseEmitterProvider;
    /**
     * Derived from the click emitter, so it exists only after the click graph is complete. It
     * feeds the click-handler ad listener and presenter().
     */
    public final ValueSource<ClickHandler> clickHandlerProvider;
    public final ValueSource<BoundListener<client.AdListener>> handlerAdListenerProvider;
    public final ValueSource<BoundListener<client.AdListener>> hubAdListenerProvider;
    public final ValueSource<Set<BoundListener<client.AdListener>>> trackerAdListenersProvider;
    public final ValueSource<BoundListener<client.AdListener>> playerAdListenerProvider;
    public final ValueSource<Set<BoundListener<client.AdListener>>> adListenerSetProvider;
    public final ValueSource<AdListenerEmitter> adListenerEmitterProvider;
    /**
     * Fed only by the scope's query callback sets. No single-callback sources are added.
     */
    public final ValueSource<Set<BoundListener<request.Query.Callback>>> queryCallbackSetProvider;
    public final ValueSource<QueryCallbackEmitter> queryCallbackEmitterProvider;
    public final ValueSource<BoundListener<ResumeListener>> pingResumeListenerProvider;
    public final ValueSource<Set<BoundListener<ResumeListener>>> watcherResumeListenersProvider;
    public final ValueSource<Set<BoundListener<ResumeListener>>> resumeListenerSetProvider;
    public final ValueSource<ResumeEmitter> resumeEmitterProvider;
    public final ValueSource<BoundListener<FailureListener>> hubFailureListenerProvider;
    public final ValueSource<BoundListener<FailureListener>> managerFailureListenerProvider;
    public final ValueSource<Set<BoundListener<FailureListener>>> watcherFailureListenersProvider;
    public final ValueSource<Set<BoundListener<FailureListener>>> failureListenerSetProvider;
    /**
     * Bare factory with no CachedSource wrapper. The viewability monitor takes it as its first
     * input.
     */
    public final ValueSource<FailureEmitter> failureEmitterProvider;
    public final ValueSource<BoundListener<ViewabilityListener>> pingViewabilityListenerProvider;
    public final ValueSource<Set<BoundListener<ViewabilityListener>>> viewabilityListenerSetProvider;
    public final ValueSource<ViewabilityMonitor> viewabilityMonitorProvider;
    /**
     * The playback chain starts from the impression emitter: playback listener, then its set
     * source, then the playback SetSource, then the playback emitter.
     */
    public final ValueSource<PlaybackListener> playbackListenerProvider;
    public final ValueSource<Set<BoundListener<PlaybackListener>>> playbackListenersProvider;
    public final ValueSource<Set<BoundListener<PlaybackListener>>> playbackListenerSetProvider;
    public final ValueSource<PlaybackEmitter> playbackEmitterProvider;
    /**
     * Pairs the ad listener emitter with the playback emitter.
     */
    public final ValueSource<EventBridge> eventBridgeProvider;
    public final ValueSource<Set<BoundListener<VideoListener>>> trackerVideoListenersProvider;
    public final ValueSource<Set<BoundListener<VideoListener>>> videoListenerSetProvider;
    public final ValueSource<VideoEmitter> videoEmitterProvider;
    public final ValueSource<AssetLoader> assetLoaderProvider;
    public final ValueSource<rendering.Renderer> rendererProvider;
    public final ValueSource<BoundListener<AttachListener>> executorAttachListenerProvider;
    public final ValueSource<Set<BoundListener<AttachListener>>> attachListenerSetProvider;
    public final ValueSource<AttachEmitter> attachEmitterProvider;
    /**
     * Final node of the graph. It takes seventeen sources: several emitters, the tracker,
     * renderer, asset loader and a set of root services.
     */
    public final ValueSource<FormatLoader> formatLoaderProvider;

    /**
     * Builds every source eagerly, top to bottom. The constructor itself calls get() on none of
     * them, so no listener, emitter or view is obtained during construction. Any reordering must
     * keep each source above the factories that take it; for example, the click handler must
     * follow the click emitter.
     */
    public FormatComponentImpl(RootComponent rootComponent, ScopeComponent scopeComponent, RequestModule requestModule, ViewModule viewModule) {
        this.rootComponent = rootComponent;
        this.scopeComponent = scopeComponent;
        this.listenerModule = new ListenerModule(4);
        // The view-listener module is kept in a local variable only. Its single use is the view
        // impression listener.
        binding.ViewListenerModule viewListenerModule = new binding.ViewListenerModule(3);
        this.requestModule = requestModule;
        this.viewModule = viewModule;
        this.clientModule = new client.ClientModule(4);
        supportModule = new support.SupportModule(4);
        // Assigned first because most later factories take request info.
        requestInfoProvider = new RequestInfoFactory(requestModule);
        ValueSource<Context> appContext = scopeComponent.contextProvider;
        ValueSource<clock.Clock> clockSource = rootComponent.clockProvider;
        ValueSource sourceFactory = new provision.TripleFactory(appContext, requestInfoProvider, clockSource, 18);
        // Wrapping rule used throughout: a factory is wrapped in CachedSource unless it already is
        // one, so a source is never wrapped twice.
        this.listenerSourceProvider = !(sourceFactory instanceof CachedSource) ? new CachedSource<>(sourceFactory) : sourceFactory;
        ModuleListenerFactory impressionFactory = new ModuleListenerFactory(this.listenerModule, this.listenerSourceProvider);
        // The (Object) cast lets the instanceof test compile against a declared factory type. The
        // double cast through raw ValueSource restores the field's generic type. The wrapping
        // decision is the same as elsewhere.
        this.impressionListenerProvider = (Object) impressionFactory instanceof CachedSource ? (ValueSource<BoundListener<ImpressionListener>>) (ValueSource) impressionFactory : new CachedSource<>(impressionFactory);
        ValueSource<ConfigStore> configStore = rootComponent.configStoreProvider;
        SingleFactory configFactory = new SingleFactory(configStore, 11);
        configSnapshotProvider = (Object) configFactory instanceof CachedSource ? (ValueSource<ConfigSnapshot>) (ValueSource) configFactory : new CachedSource<>(configFactory);
        SingleFactory jsonFactory = new SingleFactory(requestInfoProvider, 12);
        this.responseJsonProvider = (Object) jsonFactory instanceof CachedSource ? (ValueSource<JSONObject>) (ValueSource) jsonFactory : new CachedSource<>(jsonFactory);
        ValueSource<SdkInfo> sdkInfo = rootComponent.sdkInfoProvider;
        // ResponseDefaults.INSTANCE is a singleton passed as a fourth input.
        ResponseDefaultProvider responseDefaults = ResponseDefaults.INSTANCE;
        ValueSource<ConfigSnapshot> configSnapshot = configSnapshotProvider;
        ValueSource<JSONObject> responseJson;
        // The assignment inside the argument list also sets the responseJson local. The tracker
        // listener factories later reuse it through trackerJson.
        ValueSource responseDataFactory = new QuadFactory(requestInfoProvider, sdkInfo, responseJson = this.responseJsonProvider, responseDefaults, 0);
        responseDataProvider = !(responseDataFactory instanceof CachedSource) ? new CachedSource<>(responseDataFactory) : responseDataFactory;
        ValueSource<Context> viewContext = scopeComponent.viewContextProvider;
        ValueSource responseStoreFactory = new DualFactory(viewContext, responseDataProvider, 1);
        responseStoreProvider = !(responseStoreFactory instanceof CachedSource) ? new CachedSource<>(responseStoreFactory) : responseStoreFactory;
        ReporterDefaultProvider reporterDefaults = ReporterDefaults.INSTANCE;
        // The response reporter reads the same response data source as the response store, plus
        // the config snapshot and a reporter defaults singleton.
        ValueSource responseReporterFactory = new provision.TripleFactory(responseDataProvider, configSnapshot, reporterDefaults, 4);
        this.responseReporterProvider = !(responseReporterFactory instanceof CachedSource) ? new CachedSource<>(responseReporterFactory) : responseReporterFactory;
        ValueSource<Executor> executor = rootComponent.executorProvider;
        ValueSource<tasks.TaskRunner> taskRunner = rootComponent.taskRunnerProvider;
        // Needs both the response store and the response reporter, so both are assigned before it.
        QuintFactory trackerFactory = new QuintFactory(configSnapshot, responseStoreProvider, executor, this.responseReporterProvider, taskRunner, 1);
        activeViewTrackerProvider = (Object) trackerFactory instanceof CachedSource ? (ValueSource<ActiveViewTracker>) (ValueSource) trackerFactory : new CachedSource<>(trackerFactory);
        // defaultExecutor is a singleton source. It is shared by every non-hub listener binding
        // below, the ad view manager, the load watcher and the viewability monitor. Hub bindings
        // use rootComponent.executorProvider instead.
        ExecutorDefaultProvider defaultExecutor = ExecutorDefaults.INSTANCE;
        ValueSource<JSONObject> trackerJson;
        // The tracker impression set takes the tracker, the default executor and the response JSON
        // alias.
        ValueSource trackerImpressionFactory = new provision.TripleFactory(activeViewTrackerProvider, defaultExecutor, trackerJson = responseJson, 6);
        this.trackerImpressionListenersProvider = !(trackerImpressionFactory instanceof CachedSource) ? new CachedSource<>(trackerImpressionFactory) : trackerImpressionFactory;
        // Both view spec sources are stored without CachedSource wrapping.
        viewSpecProvider = new ViewSpecFactory(viewModule);
        this.viewSpecHolderProvider = new ViewSpecHolderFactory(viewSpecProvider);
        // Left unwrapped, so the listener factory itself is the source. Its inputs are the local
        // view-listener module and the view spec holder.
        viewImpressionListenerProvider = (ValueSource<BoundListener<ImpressionListener>>) (ValueSource) new ModuleListenerFactory(viewListenerModule, this.viewSpecHolderProvider);
        // Items hold sources of single listeners and collections hold sources of whole sets.
        // Capacities 2 and 3 match the adds below. Order within each list follows the order of add
        // calls, even though the two lists are filled interleaved.
        ArrayList impressionItems = new ArrayList<>(2);
        ArrayList impressionCollections = new ArrayList<>(3);
        impressionCollections.add(scopeComponent.impressionListenersProvider);
        impressionCollections.add(scopeComponent.extraImpressionListenersProvider);
        impressionItems.add(this.impressionListenerProvider);
        impressionCollections.add(this.trackerImpressionListenersProvider);
        impressionItems.add(viewImpressionListenerProvider);
        // Five inputs: the module impression listener and the view impression listener as items,
        // and two scope sets plus the tracker set as collections.
        impressionListenerSetProvider = new SetSource<>(impressionItems, impressionCollections);
        ValueSource impressionEmitterFactory = new SingleFactory(impressionListenerSetProvider, 19);
        // The impression emitter takes only the merged set.
        this.impressionEmitterProvider = !(impressionEmitterFactory instanceof CachedSource) ? new CachedSource<>(impressionEmitterFactory) : impressionEmitterFactory;
        ValueSource hubDefault = ListenerHubDefaults.INSTANCE;
        // The hub default is itself a source, so the same wrap test applies to it.
        listenerHubProvider = !(hubDefault instanceof CachedSource) ? new CachedSource<>(hubDefault) : hubDefault;
        ValueSource<Executor> hubExecutor = rootComponent.executorProvider;
        // Hub click listener: the hub bound to the root executor. It is later added to the click
        // items through the hubClickListener local.
        PairFactory hubClickFactory = new PairFactory(listenerHubProvider, hubExecutor, 8);
        this.hubClickListenerProvider = (Object) hubClickFactory instanceof CachedSource ? (ValueSource<BoundListener<ClickListener>>) (ValueSource) hubClickFactory : new CachedSource<>(hubClickFactory);
        // Request params and options are bare factories over the request module.
        this.requestParamsProvider = new RequestParamsFactory(requestModule);
        requestOptionsProvider = new RequestOptionsFactory(requestModule);
        ValueSource<UrlPinger> urlPinger = rootComponent.urlPingerProvider;
        ValueSource<EventLogger> eventLogger = rootComponent.eventLoggerProvider;
        ValueSource<RequestParams> requestParams = this.requestParamsProvider;
        ValueSource<BoundListener<ClickListener>> hubClickListener = this.hubClickListenerProvider;
        // The request tracker combines the URL pinger, event logger, request info and request
        // options.
        ValueSource requestTrackerFactory = new QuadFactory(urlPinger, eventLogger, requestInfoProvider, requestOptionsProvider, 28);
        requestTrackerProvider = !(requestTrackerFactory instanceof CachedSource) ? new CachedSource<>(requestTrackerFactory) : requestTrackerFactory;
        // The ad view comes straight from the view module, unwrapped.
        adViewProvider = (ValueSource<View>) (ValueSource) new AdViewFactory(viewModule);
        ValueSource<Context> managerContext = scopeComponent.viewContextProvider;
        ValueSource<Executor> managerExecutor = rootComponent.executorProvider;
        ValueSource<ScheduledExecutorService> scheduler = rootComponent.scheduledExecutorProvider;
        ValueSource<WebViewCreator> webViewCreator = scopeComponent.webViewCreatorProvider;
        ValueSource<ServiceState> serviceState = rootComponent.serviceStateProvider;
        ValueSource<TouchTracker> touchTracker = scopeComponent.touchTrackerProvider;
        ValueSource<FlagStore> flagStore = rootComponent.flagStoreProvider;
        ValueSource<ActiveViewTracker> activeViewTracker = activeViewTrackerProvider;
        // The ad view manager takes twelve sources, including both the default executor singleton
        // and the root executor. The view context, request params, web view creator, request
        // tracker, ad view, service state, touch tracker and flag store are among them, so all
        // must be assigned above.
        ValueSource managerFactory = new AdViewManagerFactory(managerContext, defaultExecutor, managerExecutor, scheduler, requestParams, requestInfoProvider, webViewCreator, requestTrackerProvider, adViewProvider, serviceState, touchTracker, flagStore, 0);
        adViewManagerProvider = !(managerFactory instanceof CachedSource) ? new CachedSource<>(managerFactory) : managerFactory;
        // Unwrapped manager click binding. It reaches the click set through the
        // managerClickListener local.
        managerClickListenerProvider = (ValueSource<BoundListener<ClickListener>>) (ValueSource) new DualFactory(adViewManagerProvider, defaultExecutor, 4);
        ValueSource<Context> reporterContext = scopeComponent.viewContextProvider;
        ValueSource<DeviceInfo> deviceInfo = rootComponent.deviceInfoProvider;
        ValueSource<PingStore> pingStore = rootComponent.pingStoreProvider;
        ValueSource<UrlPinger> reporterPinger = rootComponent.urlPingerProvider;
        // The ping reporter uses the view context, device info, ping store, request params,
        // request info and URL pinger.
        ValueSource reporterFactory = new PingReporterFactory(reporterContext, deviceInfo, pingStore, requestParams, requestInfoProvider, reporterPinger, 1);
        pingReporterProvider = !(reporterFactory instanceof CachedSource) ? new CachedSource<>(reporterFactory) : reporterFactory;
        ValueSource<Context> schedulerContext = scopeComponent.viewContextProvider;
        ValueSource<DeviceInfo> schedulerDeviceInfo = rootComponent.deviceInfoProvider;
        ValueSource<UrlPinger> schedulerPinger = rootComponent.urlPingerProvider;
        ValueSource<SignalCollector> signalCollector = rootComponent.signalCollectorProvider;
        ValueSource<String> idSource = scopeComponent.idProvider;
        ValueSource<BoundListener<ClickListener>> managerClickListener = managerClickListenerProvider;
        // The ping scheduler adds the signal collector and the scope id to the reporter's inputs,
        // minus the ping store.
        ValueSource schedulerFactory = new PingSchedulerFactory(schedulerContext, schedulerDeviceInfo, requestParams, requestInfoProvider, schedulerPinger, signalCollector, idSource, 2);
        pingSchedulerProvider = !(schedulerFactory instanceof CachedSource) ? new CachedSource<>(schedulerFactory) : schedulerFactory;
        // The load binding of the ping pair. The same reporter, default executor and scheduler are
        // reused below for the app event, resume and viewability bindings.
        ValueSource pingLoadFactory = new provision.TripleFactory(pingReporterProvider, defaultExecutor, pingSchedulerProvider, 16);
        pingLoadListenerProvider = !(pingLoadFactory instanceof CachedSource) ? new CachedSource<>(pingLoadFactory) : pingLoadFactory;
        ValueSource<Executor> loadExecutor = rootComponent.executorProvider;
        // Hub load and hub open bindings both use the root executor, like the other hub bindings.
        ValueSource hubLoadFactory = new PairFactory(listenerHubProvider, loadExecutor, 9);
        hubLoadListenerProvider = !(hubLoadFactory instanceof CachedSource) ? new CachedSource<>(hubLoadFactory) : hubLoadFactory;
        ValueSource<Executor> openExecutor = rootComponent.executorProvider;
        ValueSource hubOpenFactory = new PairFactory(listenerHubProvider, openExecutor, 11);
        hubOpenListenerProvider = !(hubOpenFactory instanceof CachedSource) ? new CachedSource<>(hubOpenFactory) : hubOpenFactory;
        // Open set: one single hub listener plus one scope set, matching capacities 1 and 1.
        ArrayList openItems = new ArrayList<>(1);
        ArrayList openCollections = new ArrayList<>(1);
        openCollections.add(scopeComponent.openListenersProvider);
        openItems.add(hubOpenListenerProvider);
        openListenerSetProvider = new SetSource<>(openItems, openCollections);
        // The open emitter takes the open set and request info. It is then bound to the default
        // executor as a load listener, so load events reach open listeners through this chain.
        ValueSource openEmitterFactory = new DualFactory(openListenerSetProvider, requestInfoProvider, 10);
        openEmitterProvider = !(openEmitterFactory instanceof CachedSource) ? new CachedSource<>(openEmitterFactory) : openEmitterFactory;
        openLoadListenerProvider = (ValueSource<BoundListener<LoadListener>>) (ValueSource) new DualFactory(openEmitterProvider, defaultExecutor, 2);
        managerLoadListenerProvider = (ValueSource<BoundListener<LoadListener>>) (ValueSource) new DualFactory(adViewManagerProvider, defaultExecutor, 5);
        // Reuses the trackerJson alias, the same source as responseJsonProvider.
        ValueSource trackerLoadFactory = new provision.TripleFactory(activeViewTracker, defaultExecutor, trackerJson, 5);
        trackerLoadListenersProvider = !(trackerLoadFactory instanceof CachedSource) ? new CachedSource<>(trackerLoadFactory) : trackerLoadFactory;
        // Load set: six single sources (two scope listeners, ping, hub, open, manager) and three
        // set sources (two scope sets and the tracker set), nine inputs for SetSource.
        ArrayList loadItems = new ArrayList<>(6);
        ArrayList loadCollections = new ArrayList<>(3);
        loadItems.add(this.scopeComponent.loadListenerProvider);
        loadItems.add(this.scopeComponent.extraLoadListenerProvider);
        loadCollections.add(this.scopeComponent.loadListenersProvider);
        loadCollections.add(this.scopeComponent.extraLoadListenersProvider);
        loadItems.add(pingLoadListenerProvider);
        loadItems.add(hubLoadListenerProvider);
        loadItems.add(openLoadListenerProvider);
        loadItems.add(managerLoadListenerProvider);
        loadCollections.add(trackerLoadListenersProvider);
        loadListenerSetProvider = new SetSource<>(loadItems, loadCollections);
        SingleFactory loadEmitterFactory = new SingleFactory(loadListenerSetProvider, 18);
        // The load emitter must exist before the load watcher, which takes it as input.
        loadEmitterProvider = (Object) loadEmitterFactory instanceof CachedSource ? (ValueSource<LoadEmitter>) (ValueSource) loadEmitterFactory : new CachedSource<>(loadEmitterFactory);
        ValueSource<ScheduledExecutorService> watcherScheduler = this.rootComponent.scheduledExecutorProvider;
        // The load watcher combines the load emitter, request info, the root scheduled executor
        // and the default executor.
        ValueSource loadWatcherFactory = new QuadFactory(loadEmitterProvider, requestInfoProvider, watcherScheduler, defaultExecutor, 4);
        loadWatcherProvider = !(loadWatcherFactory instanceof CachedSource) ? new CachedSource<>(loadWatcherFactory) : loadWatcherFactory;
        // The view module derives a click listener set from the load watcher, so it is added as a
        // collection.
        watcherClickListenersProvider = (ValueSource<Set<BoundListener<ClickListener>>>) (ValueSource) new ViewModuleSetFactory(viewModule, loadWatcherProvider, 2);
        ValueSource<Context> overlayContext = this.scopeComponent.viewContextProvider;
        ValueSource<LayoutSpec> layoutSpec = this.scopeComponent.layoutSpecProvider;
        // The overlay host and overlay view are bare view-module factories. The host also uses the
        // view context and layout spec.
        overlayHostProvider = new OverlayHostFactory(viewModule, overlayContext, layoutSpec);
        overlayViewProvider = new OverlayViewFactory(viewModule);
        ValueSource<Context> controllerContext = this.scopeComponent.viewContextProvider;
        ValueSource<OverlaySource> overlaySource = this.rootComponent.overlaySourceProvider;
        provision.DefaultProvider overlayDefaults = OverlayDefaults.INSTANCE;
        // The overlay controller takes the overlay host, view context, root overlay source,
        // overlay view and the overlay defaults singleton. The same singleton is reused for the
        // player controller.
        ValueSource overlayControllerFactory = new QuintFactory(overlayHostProvider, controllerContext, overlaySource, overlayViewProvider, overlayDefaults, 4);
        overlayControllerProvider = !(overlayControllerFactory instanceof CachedSource) ? new CachedSource<>(overlayControllerFactory) : overlayControllerFactory;
        // Unwrapped binding of the overlay controller to the default executor through the view
        // module.
        overlayClickListenerProvider = (ValueSource<BoundListener<ClickListener>>) (ValueSource) new ModulePairFactory(viewModule, overlayControllerProvider, defaultExecutor);
        // Click set: five single sources (two scope listeners, hub, manager, overlay) and three
        // set sources (two scope sets, the watcher set), eight inputs.
        ArrayList clickItems = new ArrayList<>(5);
        ArrayList clickCollections = new ArrayList<>(3);
        clickItems.add(this.scopeComponent.clickListenerProvider);
        clickCollections.add(this.scopeComponent.clickListenersProvider);
        clickCollections.add(this.scopeComponent.extraClickListenersProvider);
        clickItems.add(this.scopeComponent.extraClickListenerProvider);
        clickItems.add(hubClickListener);
        clickItems.add(managerClickListener);
        clickCollections.add(watcherClickListenersProvider);
        clickItems.add(overlayClickListenerProvider);
        clickListenerSetProvider = new SetSource<>(clickItems, clickCollections);
        SingleFactory clickEmitterFactory = new SingleFactory(clickListenerSetProvider, 20);
        // The click emitter is later the only input of the click handler, so it must be built
        // first.
        clickEmitterProvider = (Object) clickEmitterFactory instanceof CachedSource ? (ValueSource<ClickEmitter>) (ValueSource) clickEmitterFactory : new CachedSource<>(clickEmitterFactory);
        // App event binding of the ping pair.
        ValueSource pingAppEventFactory = new provision.TripleFactory(pingReporterProvider, defaultExecutor, pingSchedulerProvider, 15);
        pingAppEventListenerProvider = !(pingAppEventFactory instanceof CachedSource) ? new CachedSource<>(pingAppEventFactory) : pingAppEventFactory;
        ValueSource<Executor> appEventExecutor = this.rootComponent.executorProvider;
        ValueSource hubAppEventFactory = new DualFactory(listenerHubProvider, appEventExecutor, 6);
        hubAppEventListenerProvider = !(hubAppEventFactory instanceof CachedSource) ? new CachedSource<>(hubAppEventFactory) : hubAppEventFactory;
        // Unwrapped manager app event binding with the default executor.
        managerAppEventListenerProvider = (ValueSource<BoundListener<AppEventListener>>) (ValueSource) new PairFactory(adViewManagerProvider, defaultExecutor, 5);
        // App event set: five single sources (two scope listeners, ping, hub, manager) and two
        // scope sets, seven inputs.
        ArrayList appEventItems = new ArrayList<>(5);
        ArrayList appEventCollections = new ArrayList<>(2);
        appEventItems.add(this.scopeComponent.appEventListenerProvider);
        appEventItems.add(this.scopeComponent.extraAppEventListenerProvider);
        appEventCollections.add(this.scopeComponent.appEventListenersProvider);
        appEventCollections.add(this.scopeComponent.extraAppEventListenersProvider);
        appEventItems.add(pingAppEventListenerProvider);
        appEventItems.add(hubAppEventListenerProvider);
        appEventItems.add(managerAppEventListenerProvider);
        appEventListenerSetProvider = new SetSource<>(appEventItems, appEventCollections);
        ValueSource appEventEmitterFactory = new SingleFactory(appEventListenerSetProvider, 17);
        appEventEmitterProvider = !(appEventEmitterFactory instanceof CachedSource) ? new CachedSource<>(appEventEmitterFactory) : appEventEmitterFactory;
        ValueSource<EventLogger> rewardLogger = this.rootComponent.eventLoggerProvider;
        // The reward listener combines request info with the root event logger. It is then bound
        // to the default executor before entering the reward set.
        ValueSource rewardFactory = new PairFactory(requestInfoProvider, rewardLogger, 12);
        rewardListenerProvider = !(rewardFactory instanceof CachedSource) ? new CachedSource<>(rewardFactory) : rewardFactory;
        boundRewardListenerProvider = (ValueSource<BoundListener<RewardListener>>) (ValueSource) new DualFactory(rewardListenerProvider, defaultExecutor, 3);
        // Reward set: the bound reward listener plus the scope's reward listener set.
        ArrayList rewardItems = new ArrayList<>(1);
        ArrayList rewardCollections = new ArrayList<>(1);
        rewardCollections.add(this.scopeComponent.rewardListenersProvider);
        rewardItems.add(boundRewardListenerProvider);
        rewardListenerSetProvider = new SetSource<>(rewardItems, rewardCollections);
        ValueSource rewardEmitterFactory = new UnaryFactory(rewardListenerSetProvider, 1);
        rewardEmitterProvider = !(rewardEmitterFactory instanceof CachedSource) ? new CachedSource<>(rewardEmitterFactory) : rewardEmitterFactory;
        ValueSource<Executor> closeExecutor = this.rootComponent.executorProvider;
        // Close set: the hub close binding plus the scope's close listener set. The close emitter
        // also reaches the format loader.
        ValueSource hubCloseFactory = new DualFactory(listenerHubProvider, closeExecutor, 9);
        hubCloseListenerProvider = !(hubCloseFactory instanceof CachedSource) ? new CachedSource<>(hubCloseFactory) : hubCloseFactory;
        ArrayList closeItems = new ArrayList<>(1);
        ArrayList closeCollections = new ArrayList<>(1);
        closeCollections.add(this.scopeComponent.closeListenersProvider);
        closeItems.add(hubCloseListenerProvider);
        closeListenerSetProvider = new SetSource<>(closeItems, closeCollections);
        ValueSource closeEmitterFactory = new UnaryFactory(closeListenerSetProvider, 0);
        this.closeEmitterProvider = !(closeEmitterFactory instanceof CachedSource) ? new CachedSource<>(closeEmitterFactory) : closeEmitterFactory;
        // Second use of the listener module and listener source, this time for a pause listener.
        ListenerModuleFactory sourcePauseFactory = new ListenerModuleFactory(this.listenerModule, this.listenerSourceProvider, 1);
        this.sourcePauseListenerProvider = (Object) sourcePauseFactory instanceof CachedSource ? (ValueSource<BoundListener<PauseListener>>) (ValueSource) sourcePauseFactory : new CachedSource<>(sourcePauseFactory);
        // Unwrapped manager pause binding with the default executor.
        managerPauseListenerProvider = (ValueSource<BoundListener<PauseListener>>) (ValueSource) new PairFactory(adViewManagerProvider, defaultExecutor, 7);
        ValueSource<Context> playerContext = this.scopeComponent.viewContextProvider;
        ValueSource<SdkInfo> playerSdkInfo = this.rootComponent.sdkInfoProvider;
        QuintFactory playerFactory = new QuintFactory(playerContext, viewSpecProvider, requestInfoProvider, playerSdkInfo, overlayDefaults, 3);
        this.playerControllerProvider = (Object) playerFactory instanceof CachedSource ? (ValueSource<PlayerController>) (ValueSource) playerFactory : new CachedSource<>(playerFactory);
        // The view module turns the player controller into a pause listener. The same controller
        // later becomes an ad listener.
        this.playerPauseListenerProvider = (ValueSource<BoundListener<PauseListener>>) (ValueSource) new ViewModuleListenerFactory(viewModule, this.playerControllerProvider, 1);
        ValueSource<Context> pauseContext = this.scopeComponent.contextProvider;
        ValueSource<SdkInfo> pauseSdkInfo = this.rootComponent.sdkInfoProvider;
        ValueSource<LayoutSpec> pauseLayoutSpec = this.scopeComponent.layoutSpecProvider;
        ValueSource<BoundListener<PauseListener>> playerPauseListener = this.playerPauseListenerProvider;
        ValueSource<PlayerController> playerController = this.playerControllerProvider;
        // Unwrapped view pause listener built from the view module, app context, SDK info, request
        // info and layout spec.
        viewPauseListenerProvider = new ModuleQuadFactory(viewModule, pauseContext, pauseSdkInfo, requestInfoProvider, pauseLayoutSpec);
        // Pause set: eight single sources (four scope listeners, source, manager, player, view)
        // and three scope sets, eleven inputs. This is the largest set in the graph.
        ArrayList pauseItems = new ArrayList<>(8);
        ArrayList pauseCollections = new ArrayList<>(3);
        pauseItems.add(this.scopeComponent.pauseListenerProvider);
        pauseItems.add(this.scopeComponent.extraPauseListenerProvider);
        pauseItems.add(this.scopeComponent.sharedPauseListenerProvider);
        pauseCollections.add(this.scopeComponent.pauseListenersProvider);
        pauseCollections.add(this.scopeComponent.extraPauseListenersProvider);
        pauseCollections.add(this.scopeComponent.sharedPauseListenersProvider);
        pauseItems.add(this.scopeComponent.latePauseListenerProvider);
        pauseItems.add(this.sourcePauseListenerProvider);
        pauseItems.add(managerPauseListenerProvider);
        pauseItems.add(playerPauseListener);
        pauseItems.add(viewPauseListenerProvider);
        this.pauseListenerSetProvider = new SetSource<>(pauseItems, pauseCollections);
        ValueSource pauseEmitterFactory = new SingleFactory(this.pauseListenerSetProvider, 21);
        this.pauseEmitterProvider = !(pauseEmitterFactory instanceof CachedSource) ? new CachedSource<>(pauseEmitterFactory) : pauseEmitterFactory;
        // The click handler depends only on the click emitter. The handler is then turned into an
        // unwrapped ad listener through the listener module.
        ValueSource clickHandlerFactory = new SingleFactory(clickEmitterProvider, 15);
        this.clickHandlerProvider = !(clickHandlerFactory instanceof CachedSource) ? new CachedSource<>(clickHandlerFactory) : clickHandlerFactory;
        handlerAdListenerProvider = new ListenerModuleFactory(this.listenerModule, this.clickHandlerProvider, 0);
        ValueSource<Executor> adExecutor = this.rootComponent.executorProvider;
        // Hub ad binding with the root executor.
        ValueSource hubAdFactory = new PairFactory(listenerHubProvider, adExecutor, 10);
        hubAdListenerProvider = !(hubAdFactory instanceof CachedSource) ? new CachedSource<>(hubAdFactory) : hubAdFactory;
        // The tracker ad set reads responseJsonProvider directly instead of the local alias; it is
        // the same source.
        ValueSource trackerAdFactory = new provision.TripleFactory(activeViewTrackerProvider, defaultExecutor, this.responseJsonProvider, 8);
        trackerAdListenersProvider = !(trackerAdFactory instanceof CachedSource) ? new CachedSource<>(trackerAdFactory) : trackerAdFactory;
        playerAdListenerProvider = (ValueSource<BoundListener<client.AdListener>>) (ValueSource) new ViewModuleSetFactory(viewModule, playerController, 1);
        // Ad set: three single sources (handler, hub, player) and two set sources (scope set,
        // tracker set), five inputs.
        ArrayList adItems = new ArrayList<>(3);
        ArrayList adCollections = new ArrayList<>(2);
        adCollections.add(this.scopeComponent.adListenersProvider);
        adItems.add(handlerAdListenerProvider);
        adItems.add(hubAdListenerProvider);
        adCollections.add(trackerAdListenersProvider);
        adItems.add(playerAdListenerProvider);
        adListenerSetProvider = new SetSource<>(adItems, adCollections);
        SingleFactory adEmitterFactory = new SingleFactory(adListenerSetProvider, 24);
        adListenerEmitterProvider = (Object) adEmitterFactory instanceof CachedSource ? (ValueSource<AdListenerEmitter>) (ValueSource) adEmitterFactory : new CachedSource<>(adEmitterFactory);
        // The query set has no single sources. An empty items list with one scope collection makes
        // SetSource take its contents only from that scope set.
        List queryItems = Collections.emptyList();
        ArrayList queryCollections = new ArrayList<>(1);
        queryCollections.add(this.scopeComponent.queryCallbacksProvider);
        queryCallbackSetProvider = new SetSource<>(queryItems, queryCollections);
        ValueSource queryEmitterFactory = new QueryCallbackEmitterFactory(queryCallbackSetProvider);
        queryCallbackEmitterProvider = !(queryEmitterFactory instanceof CachedSource) ? new CachedSource<>(queryEmitterFactory) : queryEmitterFactory;
        // Resume binding of the ping pair.
        ValueSource pingResumeFactory = new provision.TripleFactory(pingReporterProvider, defaultExecutor, pingSchedulerProvider, 14);
        pingResumeListenerProvider = !(pingResumeFactory instanceof CachedSource) ? new CachedSource<>(pingResumeFactory) : pingResumeFactory;
        // The view module derives a resume listener set from the load watcher.
        watcherResumeListenersProvider = new ViewModuleSetFactory(viewModule, loadWatcherProvider, 0);
        // Resume set: the ping resume binding plus the watcher set.
        ArrayList resumeItems = new ArrayList<>(1);
        ArrayList resumeCollections = new ArrayList<>(1);
        resumeItems.add(pingResumeListenerProvider);
        resumeCollections.add(watcherResumeListenersProvider);
        resumeListenerSetProvider = new SetSource<>(resumeItems, resumeCollections);
        ValueSource resumeEmitterFactory = new SingleFactory(resumeListenerSetProvider, 26);
        resumeEmitterProvider = !(resumeEmitterFactory instanceof CachedSource) ? new CachedSource<>(resumeEmitterFactory) : resumeEmitterFactory;
        ValueSource<Executor> failureExecutor = this.rootComponent.executorProvider;
        ValueSource hubFailureFactory = new DualFactory(listenerHubProvider, failureExecutor, 7);
        hubFailureListenerProvider = !(hubFailureFactory instanceof CachedSource) ? new CachedSource<>(hubFailureFactory) : hubFailureFactory;
        // Unwrapped manager failure binding with the default executor.
        managerFailureListenerProvider = (ValueSource<BoundListener<FailureListener>>) (ValueSource) new PairFactory(adViewManagerProvider, defaultExecutor, 6);
        watcherFailureListenersProvider = new ViewModuleListenerFactory(viewModule, loadWatcherProvider, 0);
        // Failure set: hub and manager bindings as items, the scope set and the watcher failure
        // listeners as collections, four inputs.
        ArrayList failureItems = new ArrayList<>(2);
        ArrayList failureCollections = new ArrayList<>(2);
        failureCollections.add(this.scopeComponent.failureListenersProvider);
        failureItems.add(hubFailureListenerProvider);
        failureItems.add(managerFailureListenerProvider);
        failureCollections.add(watcherFailureListenersProvider);
        failureListenerSetProvider = new SetSource<>(failureItems, failureCollections);
        // The failure emitter is not wrapped and must precede the viewability monitor.
        failureEmitterProvider = new FailureEmitterFactory(failureListenerSetProvider);
        // Viewability binding of the ping pair, the fourth and last use of the reporter and
        // scheduler together.
        ValueSource pingViewabilityFactory = new provision.TripleFactory(pingReporterProvider, defaultExecutor, pingSchedulerProvider, 13);
        pingViewabilityListenerProvider = !(pingViewabilityFactory instanceof CachedSource) ? new CachedSource<>(pingViewabilityFactory) : pingViewabilityFactory;
        // The viewability set has one item and an empty collections list, the mirror of the query
        // set.
        ArrayList viewabilityItems = new ArrayList<>(1);
        List viewabilityCollections = Collections.emptyList();
        viewabilityItems.add(pingViewabilityListenerProvider);
        viewabilityListenerSetProvider = new SetSource<>(viewabilityItems, viewabilityCollections);
        ValueSource<ScheduledExecutorService> monitorScheduler = this.rootComponent.scheduledExecutorProvider;
        // The viewability monitor joins the failure emitter, the viewability set, the default
        // executor and the root scheduled executor.
        ValueSource monitorFactory = new QuadFactory(failureEmitterProvider, viewabilityListenerSetProvider, defaultExecutor, monitorScheduler, 5);
        viewabilityMonitorProvider = !(monitorFactory instanceof CachedSource) ? new CachedSource<>(monitorFactory) : monitorFactory;
        // The playback listener is derived from the impression emitter, and a set source is
        // derived from that listener.
        ValueSource playbackFactory = new UnaryFactory(this.impressionEmitterProvider, 5);
        playbackListenerProvider = !(playbackFactory instanceof CachedSource) ? new CachedSource<>(playbackFactory) : playbackFactory;
        playbackListenersProvider = (ValueSource<Set<BoundListener<PlaybackListener>>>) (ValueSource) new UnaryFactory(playbackListenerProvider, 3);
        // Playback set: no items, one collection holding the derived set.
        List playbackItems = Collections.emptyList();
        ArrayList playbackCollections = new ArrayList<>(1);
        playbackCollections.add(playbackListenersProvider);
        playbackListenerSetProvider = new SetSource<>(playbackItems, playbackCollections);
        ValueSource playbackEmitterFactory = new SingleFactory(playbackListenerSetProvider, 29);
        playbackEmitterProvider = !(playbackEmitterFactory instanceof CachedSource) ? new CachedSource<>(playbackEmitterFactory) : playbackEmitterFactory;
        // The event bridge pairs the ad listener emitter with the playback emitter, so both must
        // be built before it.
        ValueSource bridgeFactory = new PairFactory(adListenerEmitterProvider, playbackEmitterProvider, 13);
        eventBridgeProvider = !(bridgeFactory instanceof CachedSource) ? new CachedSource<>(bridgeFactory) : bridgeFactory;
        // Video binding of the active view tracker, again with the response JSON source.
        ValueSource trackerVideoFactory = new provision.TripleFactory(activeViewTrackerProvider, defaultExecutor, this.responseJsonProvider, 7);
        trackerVideoListenersProvider = !(trackerVideoFactory instanceof CachedSource) ? new CachedSource<>(trackerVideoFactory) : trackerVideoFactory;
        // Video set: no items, two collections (the scope set and the tracker set).
        List videoItems = Collections.emptyList();
        ArrayList videoCollections = new ArrayList<>(2);
        videoCollections.add(this.scopeComponent.videoListenersProvider);
        videoCollections.add(trackerVideoListenersProvider);
        videoListenerSetProvider = new SetSource<>(videoItems, videoCollections);
        ValueSource<Context> videoContext = this.scopeComponent.contextProvider;
        // The video emitter also takes the app context and request info.
        provision.TripleFactory videoEmitterFactory = new provision.TripleFactory(videoContext, videoListenerSetProvider, requestInfoProvider, 19);
        videoEmitterProvider = (Object) videoEmitterFactory instanceof CachedSource ? (ValueSource<VideoEmitter>) (ValueSource) videoEmitterFactory : new CachedSource<>(videoEmitterFactory);
        ValueSource<Context> assetContext = this.scopeComponent.contextProvider;
        ValueSource<SdkInfo> assetSdkInfo = this.rootComponent.sdkInfoProvider;
        ValueSource<FlagStore> assetFlagStore = this.rootComponent.assetFlagStoreProvider;
        // The asset loader combines the support module, app context, SDK info, request info and
        // the root asset flag store.
        ModuleQuadFactory assetLoaderFactory = new ModuleQuadFactory(supportModule, assetContext, assetSdkInfo, requestInfoProvider, assetFlagStore);
        assetLoaderProvider = (Object) assetLoaderFactory instanceof CachedSource ? (ValueSource<AssetLoader>) (ValueSource) assetLoaderFactory : new CachedSource<>(assetLoaderFactory);
        ValueSource<Context> rendererContext = this.scopeComponent.contextProvider;
        // The renderer combines the client module, app context and asset loader. It must follow
        // the asset loader.
        ModulePairFactory rendererFactory = new ModulePairFactory(this.clientModule, rendererContext, assetLoaderProvider);
        rendererProvider = (Object) rendererFactory instanceof CachedSource ? (ValueSource<rendering.Renderer>) (ValueSource) rendererFactory : new CachedSource<>(rendererFactory);
        ValueSource<Executor> attachExecutor = this.rootComponent.executorProvider;
        // The attach listener is derived by the view module from the root executor source itself.
        executorAttachListenerProvider = (ValueSource<BoundListener<AttachListener>>) (ValueSource) new ViewModuleListenerFactory(viewModule, attachExecutor, 3);
        // Attach set: one executor-derived item plus the scope's attach set.
        ArrayList attachItems = new ArrayList<>(1);
        ArrayList attachCollections = new ArrayList<>(1);
        attachCollections.add(this.scopeComponent.attachListenersProvider);
        attachItems.add(executorAttachListenerProvider);
        attachListenerSetProvider = new SetSource<>(attachItems, attachCollections);
        ValueSource attachEmitterFactory = new SingleFactory(attachListenerSetProvider, 25);
        attachEmitterProvider = !(attachEmitterFactory instanceof CachedSource) ? new CachedSource<>(attachEmitterFactory) : attachEmitterFactory;
        // Scope and root sources gathered for the format loader. Only the emitters, tracker,
        // renderer and asset loader come from this class.
        ValueSource<DisplayState> displayState = this.scopeComponent.displayStateProvider;
        ValueSource<StateTracker> stateTracker = this.scopeComponent.stateTrackerProvider;
        ValueSource<Executor> loaderExecutor = this.rootComponent.executorProvider;
        ValueSource<ServiceState> loaderServiceState = this.rootComponent.serviceStateProvider;
        ValueSource<UrlPinger> loaderPinger = this.rootComponent.urlPingerProvider;
        ValueSource<EventLogger> loaderLogger = this.rootComponent.eventLoggerProvider;
        ValueSource<PingStore> loaderPingStore = this.rootComponent.pingStoreProvider;
        ValueSource<SignalCollector> loaderSignals = this.rootComponent.signalCollectorProvider;
        // The argument order here defines which source fills each parameter of
        // FormatLoaderFactory. The close emitter source is passed last, followed by the trailing
        // integer.
        ValueSource formatLoaderFactory = new FormatLoaderFactory(appEventEmitterProvider, clickEmitterProvider, displayState, adListenerEmitterProvider, stateTracker, loaderExecutor, videoEmitterProvider, activeViewTrackerProvider, rendererProvider, assetLoaderProvider, loaderServiceState, attachEmitterProvider, loaderPinger, loaderLogger, loaderPingStore, loaderSignals, this.closeEmitterProvider, 1);
        formatLoaderProvider = !(formatLoaderFactory instanceof CachedSource) ? new CachedSource<>(formatLoaderFactory) : formatLoaderFactory;
    }

    /**
     * Calls get() on ten sources, one of them scopeComponent.stateTrackerProvider directly. It
     * passes them in exactly the order basicAdBundle uses, so any change to one argument list must
     * match its bundle constructor.
     */
    @Override
    public final FullAdBundle fullAdBundle() {
        return new FullAdBundle(appEventEmitterProvider.get(), closeEmitterProvider.get(), loadEmitterProvider.get(), clickEmitterProvider.get(), pauseEmitterProvider.get(), scopeComponent.stateTrackerProvider.get(), adListenerEmitterProvider.get(), queryCallbackEmitterProvider.get(), resumeEmitterProvider.get(), viewabilityMonitorProvider.get());
    }

    /**
     * Same ten values in the same order as fullAdBundle; only the bundle type differs.
     */
    @Override
    public final BasicAdBundle basicAdBundle() {
        return new BasicAdBundle(appEventEmitterProvider.get(), closeEmitterProvider.get(), loadEmitterProvider.get(), clickEmitterProvider.get(), pauseEmitterProvider.get(), scopeComponent.stateTrackerProvider.get(), adListenerEmitterProvider.get(), queryCallbackEmitterProvider.get(), resumeEmitterProvider.get(), viewabilityMonitorProvider.get());
    }

    /**
     * Builds a new presenter on every call. The coordinator, request report, display emitter and
     * visibility emitter are created here each time. Emitters, the hub, the overlay controller,
     * the click handler and the monitor come from the sources.
     */
    @Override
    public final FormatPresenter presenter() {
        RequestParams requestParams = (RequestParams) requestModule.requestParams;
        // The null checks run before any source get(), so a null requestParams or requestInfo
        // throws NullPointerException before anything else is obtained.
        Objects.requireNonNull(requestParams, "Cannot return null from a non-@Nullable @Provides method");
        RequestInfo requestInfo = (RequestInfo) requestModule.requestInfo;
        Objects.requireNonNull(requestInfo, "Cannot return null from a non-@Nullable @Provides method");
        ImpressionEmitter impressionEmitter = impressionEmitterProvider.get();
        PauseEmitter pauseEmitter = pauseEmitterProvider.get();
        FormatConfig formatConfig = scopeComponent.formatSetup.formatConfig;
        // Request info is read and null-checked a second time for the request report, separately
        // from the coordinator's copy.
        RequestInfo reportRequestInfo = (RequestInfo) requestModule.requestInfo;
        Objects.requireNonNull(reportRequestInfo, "Cannot return null from a non-@Nullable @Provides method");
        String requestKey = (String) requestModule.requestKey;
        SignalBundle signalBundle = scopeComponent.signalBundleProvider.get();
        RequestOptions requestOptions = requestModule.requestOptions();
        // The request report joins request info, the request key, the scope's signal bundle and
        // the module's request options.
        RequestReport requestReport = new RequestReport(reportRequestInfo, requestKey, signalBundle, requestOptions);
        ListenerHub listenerHub = listenerHubProvider.get();
        // Display listeners are the scope's format display listeners plus the display tracker
        // bound to the primary pool executor. The builder starts with capacity 2 and is frozen
        // before the emitter is built.
        FrozenSetBuilder displayBuilder = new FrozenSetBuilder<>(2);
        displayBuilder.addAll(scopeComponent.formatSetup.displayListeners);
        DisplayTracker displayTracker = scopeComponent.displayTrackerProvider.get();
        BoundExecutor primaryExecutor = ExecutorPool.PRIMARY;
        Objects.requireNonNull(primaryExecutor, "Cannot return null from a non-@Nullable @Provides method");
        displayBuilder.add(new BoundListener<>(displayTracker, primaryExecutor));
        FrozenSet displayListeners = displayBuilder.build();
        DisplayEmitter displayEmitter = new DisplayEmitter(displayListeners);
        // The event coordinator takes request params and info, the impression and pause emitters,
        // the scope's format config, the report, the hub and the display emitter.
        EventCoordinator eventCoordinator = new EventCoordinator(requestParams, requestInfo, impressionEmitter, pauseEmitter, formatConfig, requestReport, listenerHub, displayEmitter);
        Context context = scopeComponent.contextProvider.get();
        ViewSpec viewSpec = (ViewSpec) viewModule.viewSpec;
        FrozenSetBuilder visibilityBuilder = new FrozenSetBuilder<>(2);
        // Gets the load watcher and asks the view module for its visibility listeners. A null
        // result fails the following null check.
        Set<BoundListener<VisibilityListener>> visibilityListeners = viewModule.visibilityListeners(loadWatcherProvider.get());
        Objects.requireNonNull(visibilityListeners, "Cannot return null from a non-@Nullable @Provides method");
        visibilityBuilder.addAll(visibilityListeners);
        OverlayController overlayController = overlayControllerProvider.get();
        BoundExecutor secondaryExecutor = ExecutorPool.SECONDARY;
        // The overlay controller joins the visibility set, bound to the secondary pool executor.
        visibilityBuilder.add(new BoundListener<>(overlayController, secondaryExecutor));
        FrozenSet visibilityListenerSet = visibilityBuilder.build();
        VisibilityEmitter visibilityEmitter = new VisibilityEmitter(visibilityListenerSet);
        // The view binder comes from the view module and must be non-null.
        ViewBinder viewBinder = (ViewBinder) viewModule.viewBinder;
        Objects.requireNonNull(viewBinder, "Cannot return null from a non-@Nullable @Provides method");
        ClickHandler clickHandler = clickHandlerProvider.get();
        EventRecorder eventRecorder = this.rootComponent.eventRecorderProvider.get();
        ViewabilityMonitor viewabilityMonitor = viewabilityMonitorProvider.get();
        // The presenter receives the coordinator, app context, view spec, visibility emitter, view
        // binder, click handler, root event recorder and viewability monitor.
        return new FormatPresenter(eventCoordinator, context, viewSpec, visibilityEmitter, viewBinder, clickHandler, eventRecorder, viewabilityMonitor);
    }

    /**
     * Returns the impression emitter source's value, the same source presenter() and the playback
     * chain use.
     */
    @Override
    public final ImpressionEmitter impressionEmitter() {
        return impressionEmitterProvider.get();
    }

    /**
     * Returns the app event emitter, which is also part of both bundles and an input of the format
     * loader.
     */
    @Override
    public final AppEventEmitter appEventEmitter() {
        return appEventEmitterProvider.get();
    }

    /**
     * Returns the load emitter, which the load watcher also takes as input.
     */
    @Override
    public final LoadEmitter loadEmitter() {
        return loadEmitterProvider.get();
    }

    /**
     * Returns the reward emitter; rewards appear in neither bundle.
     */
    @Override
    public final RewardEmitter rewardEmitter() {
        return rewardEmitterProvider.get();
    }

    /**
     * Returns the ad listener emitter, also used by the event bridge and the format loader.
     */
    @Override
    public final AdListenerEmitter adListenerEmitter() {
        return adListenerEmitterProvider.get();
    }

    /**
     * Returns the event bridge pairing the ad listener and playback emitters.
     */
    @Override
    public final EventBridge eventBridge() {
        return eventBridgeProvider.get();
    }

    /**
     * Returns the format loader, the graph's final node.
     */
    @Override
    public final FormatLoader formatLoader() {
        return formatLoaderProvider.get();
    }
}
