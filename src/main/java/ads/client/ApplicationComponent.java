/*
 * Builds and holds the ad client's object graph: the constructor turns the passed-in modules into
 * InstanceProvider bindings, and the overridden methods read from them. Many bindings are wrapped
 * in CachedProvider. Every binding built from SessionHolder, every SetProvider and several
 * adapters are used unwrapped. Listener bindings of each kind are gathered into a SetProvider, and
 * that set feeds exactly one downstream provider, usually a notifier. Every field is final and
 * assigned only in the constructor, so later factories capture earlier providers by reference.
 * createRuntime combines several of those providers with values read straight from RuntimeConfig,
 * SessionHolder and the platform module into a new AdRuntime on each call.
 */
package ads.client;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import org.json.JSONObject;

import fetch.FetchModule;
import links.LinkHolder;
import results.ResultHub;
import store.StoreListener;
import store.StoreModule;
import timing.TimingSettings;
import wiring.TripleSwitchFactory;

/**
 * Most fields are public so other code can read individual bindings. Several field names do not
 * match the type they hold, so check the declared type rather than the name.
 */
public final class ApplicationComponent extends BaseComponent {
    /**
     * appModule and platformModule supply most leaf inputs, such as executors, preferences,
     * context, listener sets and monitors. The constructor and createRuntime read their fields
     * directly.
     */
    public final AppModule appModule;
    public final PlatformModule platformModule;
    public final ThreadPoolModule threadPool;
    public final RuntimeConfig runtimeConfig;
    public final SessionHolder sessionHolder;
    /**
     * Despite its name, clockProvider is used here only by createRuntime, which reads its level.
     */
    public final TimingSettings clockProvider;
    /**
     * Created in the constructor rather than passed in. Its only reader is linkHolderFactory.
     */
    public final StoreModule cacheHolder;
    /**
     * Created in the constructor rather than passed in. Its only reader is linkFactorySource.
     */
    public final FetchModule pageFetcherProvider;
    /**
     * Despite the name, this provides RequestParams. It is built from runtimeConfig, left
     * unwrapped, and passed to more factories than any other binding.
     */
    public final InstanceProvider<RequestParams> jsonParserProvider;
    /**
     * Declared as a raw InstanceProvider because the TripleSwitchFactory it comes from is used
     * without a type argument.
     */
    public final InstanceProvider contextProvider;
    public final InstanceProvider<ListenerBinding<PageListener>> pageCacheProvider;
    public final InstanceProvider<Request> requestProvider;
    public final InstanceProvider<JSONObject> jsonProvider;
    public final InstanceProvider<AdConfig> configProvider;
    public final InstanceProvider<AdStorage> storageProvider;
    public final InstanceProvider<Dispatcher> dispatcherProvider;
    public final InstanceProvider<NetworkClient> networkProvider;
    public final InstanceProvider<Set<ListenerBinding<PageListener>>> pageCacheSetProvider;
    public final InstanceProvider<Set<ListenerBinding<PageListener>>> pageListenersProvider;
    /**
     * Despite its name, this holds the PageNotifier built from pageListenersProvider.
     * createRuntime reads it, and settingsHolderProvider is built on it.
     */
    public final InstanceProvider<PageNotifier> cacheSetProvider;
    public final InstanceProvider<Interceptor> interceptorProvider;
    public final InstanceProvider<ListenerBinding<ManagerListener>> interceptorsProvider;
    public final InstanceProvider<Timer> timeProvider;
    public final InstanceProvider<DelayPolicy> delayProvider;
    public final InstanceProvider<PageBuilder> pageBuilderProvider;
    public final InstanceProvider<View> viewProvider;
    public final InstanceProvider<AdRenderer> adRendererProvider;
    public final InstanceProvider<ListenerBinding<ManagerListener>> rendererProvider;
    public final InstanceProvider<DataStore> dataProvider;
    public final InstanceProvider<DataSource> dataSourceProvider;
    public final InstanceProvider<ListenerBinding<BusListener>> dataSetProvider;
    public final InstanceProvider<ListenerBinding<BusListener>> listenerProvider;
    public final InstanceProvider<ListenerBinding<EventListener>> eventListenerProvider;
    public final InstanceProvider<Set<ListenerBinding<EventListener>>> eventListenerSet;
    public final InstanceProvider<EventNotifier> eventListenerSetWrapper;
    public final InstanceProvider<ListenerBinding<BusListener>> eventBusProvider;
    public final InstanceProvider<ListenerBinding<BusListener>> eventBusWrapperProvider;
    public final InstanceProvider<Set<ListenerBinding<BusListener>>> eventBusSetProvider;
    public final InstanceProvider<Set<ListenerBinding<BusListener>>> eventBusSet;
    /**
     * Holds the EventPublisher built from eventBusSet. getEventPublisher returns whatever this
     * yields.
     */
    public final InstanceProvider<EventPublisher> adProvider;
    /**
     * Despite the name, this is the AdTracker binding. adSet, resultSetWrapper and
     * sourceSetProvider are all built on it.
     */
    public final InstanceProvider<AdTracker> adSetProvider;
    public final InstanceProvider<Set<ListenerBinding<ManagerListener>>> adSet;
    public final InstanceProvider<AdFactory> adFactoryProvider;
    public final InstanceProvider<View> adFactoryView;
    public final InstanceProvider<AdManager> adManagerProvider;
    public final InstanceProvider<ListenerBinding<ManagerListener>> managerProvider;
    public final InstanceProvider<Set<ListenerBinding<ManagerListener>>> managerSetProvider;
    public final InstanceProvider<ManagerNotifier> managerLatestProvider;
    public final InstanceProvider<ListenerBinding<HelperListener>> helperProvider;
    public final InstanceProvider<ListenerBinding<HelperListener>> helperWrapperProvider;
    public final InstanceProvider<ListenerBinding<HelperListener>> helperLatestProvider;
    public final InstanceProvider<Set<ListenerBinding<HelperListener>>> helperSetProvider;
    public final InstanceProvider<HelperNotifier> helperFactoryProvider;
    public final InstanceProvider<HolderListener> holderProvider;
    public final InstanceProvider<ListenerBinding<HolderListener>> holderWrapperProvider;
    public final InstanceProvider<Set<ListenerBinding<HolderListener>>> holderSetProvider;
    public final InstanceProvider<HolderNotifier> holderFactoryProvider;
    public final InstanceProvider<ListenerBinding<FactoryListener>> factoryProvider;
    public final InstanceProvider<Set<ListenerBinding<FactoryListener>>> factorySetProvider;
    public final InstanceProvider<FactoryNotifier> factoryHolderProvider;
    public final InstanceProvider<ListenerBinding<CacheListener>> cacheProvider;
    public final InstanceProvider<ListenerBinding<CacheListener>> cacheWrapperProvider;
    public final InstanceProvider<CacheFactory> cacheFactoryProvider;
    public final InstanceProvider<CacheManager> cacheManagerProvider;
    public final InstanceProvider<ListenerBinding<CacheListener>> cacheManagerWrapper;
    public final InstanceProvider<ListenerBinding<CacheListener>> cacheLatestProvider;
    public final InstanceProvider<Set<ListenerBinding<CacheListener>>> cacheSetLatestProvider;
    /**
     * Despite its name, this holds the CacheNotifier built from the cache listener set.
     * createRuntime passes it into LoadContext.
     */
    public final InstanceProvider<CacheNotifier> storeProvider;
    public final InstanceProvider<StoreHolder> storeHolderProvider;
    public final InstanceProvider<ListenerBinding<StoreListener>> storeWrapperProvider;
    public final InstanceProvider<ListenerBinding<StoreListener>> storeLatestProvider;
    public final InstanceProvider<ListenerBinding<StoreListener>> storeFactoryProvider;
    public final InstanceProvider<Set<ListenerBinding<StoreListener>>> storeSetProvider;
    public final InstanceProvider<StoreNotifier> storeSetHolder;
    public final InstanceProvider<Set<ListenerBinding<ResultHub.Listener>>> resultSetProvider;
    public final InstanceProvider<ResultHubNotifier> resultProvider;
    public final InstanceProvider<ListenerBinding<ResultListener>> resultWrapperProvider;
    public final InstanceProvider<Set<ListenerBinding<ResultListener>>> resultSetWrapper;
    public final InstanceProvider<Set<ListenerBinding<ResultListener>>> resultSetLatest;
    public final InstanceProvider<ResultNotifier> resultHolderProvider;
    public final InstanceProvider<ListenerBinding<SourceListener>> sourceProvider;
    public final InstanceProvider<ListenerBinding<SourceListener>> sourceWrapperProvider;
    public final InstanceProvider<Set<ListenerBinding<SourceListener>>> sourceSetProvider;
    public final InstanceProvider<Set<ListenerBinding<SourceListener>>> sourceSetLatest;
    public final InstanceProvider<SourceNotifier> sourceFactoryProvider;
    public final InstanceProvider<ListenerBinding<ConnectorListener>> connectorProvider;
    public final InstanceProvider<Set<ListenerBinding<ConnectorListener>>> connectorSetProvider;
    /**
     * createRuntime reads this ConnectorNotifier as the last argument of AdRuntime.
     */
    public final InstanceProvider<ConnectorNotifier> connectorFactoryProvider;
    public final InstanceProvider<Set<ListenerBinding<LinkListener>>> linkSetProvider;
    public final InstanceProvider<Set<ListenerBinding<LinkListener>>> linkSetLatest;
    public final InstanceProvider<LinkNotifier> linkProvider;
    public final InstanceProvider<LinkFactory> linkFactoryProvider;
    public final InstanceProvider<LinkHolder> linkHolderProvider;
    public final InstanceProvider<ListenerBinding<BridgeListener>> bridgeProvider;
    public final InstanceProvider<Set<ListenerBinding<BridgeListener>>> bridgeSetProvider;
    public final InstanceProvider<BridgeNotifier> bridgeFactoryProvider;
    /**
     * getSettings returns this. Its factory is built late because it reads seventeen other inputs.
     */
    public final InstanceProvider<Settings> settingsProvider;
    public final InstanceProvider<SettingsListener> settingsHolderProvider;
    public final InstanceProvider<Set<ListenerBinding<SettingsListener>>> settingsSetProvider;
    public final InstanceProvider<Set<ListenerBinding<SettingsListener>>> settingsSetLatest;
    public final InstanceProvider<SettingsNotifier> settingsFactoryProvider;
    /**
     * getLogger returns this. It is the last binding assigned.
     */
    public final InstanceProvider<AdLogger> loggerProvider;

    /**
     * Each statement below may read fields assigned above it, so the order of construction follows
     * the dependency graph. Move a binding only below everything it reads. The five parameters are
     * stored as given, and the three remaining modules are created here.
     */
    public ApplicationComponent(AppModule appModule, PlatformModule platformModule, RuntimeConfig runtimeConfig, SessionHolder sessionHolder, TimingSettings clockProvider) {
        this.appModule = appModule;
        this.platformModule = platformModule;
        // The constructor argument is not explained here and is passed through as is. This one
        // pool is shared by pageListenerFactory, cacheListenerFactory and storeWrapperProvider.
        this.threadPool = new ThreadPoolModule(4);
        this.runtimeConfig = runtimeConfig;
        this.sessionHolder = sessionHolder;
        this.clockProvider = clockProvider;
        this.cacheHolder = new StoreModule(4);
        this.pageFetcherProvider = new FetchModule(4);
        // Stays unwrapped, so every get goes straight to RequestParamsFactory. It must be assigned
        // first because contextSource and many later factories take it as input.
        this.jsonParserProvider = new RequestParamsFactory(runtimeConfig);

        // Each binding is wrapped in a CachedProvider unless it already is one.
        InstanceProvider contextSource = new TripleSwitchFactory(platformModule.appContext, jsonParserProvider, appModule.clock, 18);
        // contextProvider is read later by PageListenerFactory and by the PoolSwitchFactory behind
        // cacheProvider. It must therefore exist before either of them.
        this.contextProvider = !(contextSource instanceof CachedProvider) ? new CachedProvider<>(contextSource) : contextSource;

        PageListenerFactory pageListenerFactory = new PageListenerFactory(this.threadPool, this.contextProvider);
        // The cast to Object lets the instanceof compile whatever the static relation between
        // PageListenerFactory and CachedProvider is. The double cast through the raw
        // InstanceProvider retypes the factory to the field's generic type without a checked
        // conversion.
        this.pageCacheProvider = (Object) pageListenerFactory instanceof CachedProvider ? (InstanceProvider<ListenerBinding<PageListener>>) (InstanceProvider) pageListenerFactory : new CachedProvider<>(pageListenerFactory);

        // The same factory class is used with different inputs and a different trailing number.
        // The number is passed through unchanged and is all that tells otherwise identical
        // factories apart.
        SingleSwitchFactory requestFactory = new SingleSwitchFactory(appModule.httpStack, 11);
        // requestProvider must exist before dispatcherFactory and networkFactory, since both take
        // it.
        this.requestProvider = (Object) requestFactory instanceof CachedProvider ? (InstanceProvider<Request>) (InstanceProvider) requestFactory : new CachedProvider<>(requestFactory);

        SingleSwitchFactory jsonFactory = new SingleSwitchFactory(jsonParserProvider, 12);
        this.jsonProvider = (Object) jsonFactory instanceof CachedProvider ? (InstanceProvider<JSONObject>) (InstanceProvider) jsonFactory : new CachedProvider<>(jsonFactory);

        // configFactory reads jsonProvider, so jsonProvider must be assigned just above.
        // ConfigProviders.INSTANCE is a shared singleton input.
        QuadSwitchFactory configFactory = new QuadSwitchFactory(jsonParserProvider, appModule.preferences, this.jsonProvider, ConfigProviders.INSTANCE, 0);
        this.configProvider = (Object) configFactory instanceof CachedProvider ? configFactory : new CachedProvider<>(configFactory);

        // Both storageProvider and dispatcherProvider read configProvider. Together with
        // requestProvider, they are the three bindings networkFactory needs next.
        InstanceProvider storageFactory = new PairSwitchFactory(platformModule.context, configProvider, 1);
        this.storageProvider = !(storageFactory instanceof CachedProvider) ? new CachedProvider<>(storageFactory) : storageFactory;

        InstanceProvider dispatcherFactory = new TripleSwitchFactory(configProvider, requestProvider, DispatchProviders.INSTANCE, 4);
        this.dispatcherProvider = !(dispatcherFactory instanceof CachedProvider) ? new CachedProvider<>(dispatcherFactory) : dispatcherFactory;

        // This is the only place networkProvider is built. pageCacheSetFactory, eventBusSetFactory
        // and linkSetFactory all take it, so it precedes all three.
        FiveSwitchFactory networkFactory = new FiveSwitchFactory(requestProvider, this.storageProvider, appModule.executor, dispatcherProvider, appModule.signalSource, 1);
        this.networkProvider = (Object) networkFactory instanceof CachedProvider ? (InstanceProvider<NetworkClient>) (InstanceProvider) networkFactory : new CachedProvider<>(networkFactory);

        // One shared executor singleton is passed to most listener-binding factories below.
        ExecutorProvider executorProvider = ExecutorProviders.INSTANCE;
        // The same three inputs are reused at two later sites, eventBusSetFactory with 5 and
        // linkSetFactory with 7. Only the trailing number differs, here 6.
        InstanceProvider pageCacheSetFactory = new TripleSwitchFactory(this.networkProvider, executorProvider, jsonProvider, 6);
        this.pageCacheSetProvider = !(pageCacheSetFactory instanceof CachedProvider) ? new CachedProvider<>(pageCacheSetFactory) : pageCacheSetFactory;

        // SetProvider receives two lists. The first holds providers of single ListenerBinding
        // values, and the second holds providers of whole Set values. Each capacity matches the
        // exact entry count, here 1 and 3. Adding an entry only grows the list.
        ArrayList pageListeners = new ArrayList<>(1);
        ArrayList pageListenerSets = new ArrayList<>(3);
        pageListenerSets.add(platformModule.pageListenerSet);
        pageListenerSets.add(platformModule.sharedPageListenerSet);
        pageListeners.add(pageCacheProvider);
        pageListenerSets.add(pageCacheSetProvider);
        // Yields Set<ListenerBinding<PageListener>> and is left unwrapped. Its only consumer is
        // the notifier factory below.
        this.pageListenersProvider = new SetProvider<>(pageListeners, pageListenerSets);

        // Produces the PageNotifier stored, under its odd name, in cacheSetProvider.
        InstanceProvider pageNotifierFactory = new SingleSwitchFactory(pageListenersProvider, 19);
        this.cacheSetProvider = !(pageNotifierFactory instanceof CachedProvider) ? new CachedProvider<>(pageNotifierFactory) : pageNotifierFactory;

        InstanceProvider interceptorSource = InterceptorProviders.INSTANCE;
        // interceptorProvider is the common input of seven listener bindings below. Four use
        // TwinSwitchFactory with 8, 9, 11 and 10, and three use PairSwitchFactory with 6, 9 and 7,
        // all paired with appModule.executor.
        this.interceptorProvider = !(interceptorSource instanceof CachedProvider) ? new CachedProvider<>(interceptorSource) : interceptorSource;

        InstanceProvider interceptorsFactory = new TwinSwitchFactory(interceptorProvider, appModule.executor, 8);
        this.interceptorsProvider = !(interceptorsFactory instanceof CachedProvider) ? new CachedProvider<>(interceptorsFactory) : interceptorsFactory;

        // timeProvider and delayProvider are both read from runtimeConfig and left unwrapped.
        // delayProvider must exist before pageBuilderFactory, and timeProvider before the renderer
        // and data factories.
        this.timeProvider = new TimerFactory(runtimeConfig);
        this.delayProvider = new DelayPolicyFactory(runtimeConfig);

        // The trailing 28 is passed through unchanged. This binding takes appCache, eventRecorder,
        // jsonParserProvider and delayProvider.
        InstanceProvider pageBuilderFactory = new QuadSwitchFactory(appModule.appCache, appModule.eventRecorder, jsonParserProvider, delayProvider, 28);
        this.pageBuilderProvider = !(pageBuilderFactory instanceof CachedProvider) ? new CachedProvider<>(pageBuilderFactory) : pageBuilderFactory;

        // This binding reads sessionHolder, so it stays unwrapped like every other binding built
        // from sessionHolder.
        this.viewProvider = (InstanceProvider<View>) (InstanceProvider) new SessionViewBinding(sessionHolder);

        // adRendererFactory reads thirteen inputs. Three of them are bindings assigned just above:
        // timeProvider, pageBuilderProvider and viewProvider. All of these must be in place first.
        InstanceProvider adRendererFactory = new AdRendererFactory(platformModule.context, executorProvider, appModule.executor, appModule.scheduledExecutor, timeProvider, jsonParserProvider, platformModule.uiHandler, pageBuilderProvider, viewProvider, appModule.monitor, platformModule.consentState, appModule.networkSettings, 0);
        this.adRendererProvider = !(adRendererFactory instanceof CachedProvider) ? new CachedProvider<>(adRendererFactory) : adRendererFactory;

        // One wrapped renderer feeds five listener kinds through unwrapped adapters. They are
        // rendererProvider (Pair 4), eventBusWrapperProvider (Pair 5), helperLatestProvider (Twin
        // 5), cacheWrapperProvider (Twin 7) and sourceWrapperProvider (Twin 6).
        this.rendererProvider = (InstanceProvider<ListenerBinding<ManagerListener>>) (InstanceProvider) new PairSwitchFactory(adRendererProvider, executorProvider, 4);

        // dataProvider and dataSourceProvider are consumed as a pair further down.
        InstanceProvider dataStoreFactory = new DataStoreFactory(platformModule.context, appModule.userAgent, appModule.networkMonitor, timeProvider, jsonParserProvider, appModule.appCache, 1);
        this.dataProvider = !(dataStoreFactory instanceof CachedProvider) ? new CachedProvider<>(dataStoreFactory) : dataStoreFactory;

        InstanceProvider dataSourceFactory = new DataSourceFactory(platformModule.context, appModule.userAgent, timeProvider, jsonParserProvider, appModule.appCache, appModule.buildInfo, platformModule.packageName, 2);
        this.dataSourceProvider = !(dataSourceFactory instanceof CachedProvider) ? new CachedProvider<>(dataSourceFactory) : dataSourceFactory;

        // The same three inputs recur with 15 for helperProvider, 14 for resultWrapperProvider and
        // 13 for connectorProvider. Here the number is 16 and the binding goes to the bus
        // listeners.
        InstanceProvider dataSetFactory = new TripleSwitchFactory(dataProvider, executorProvider, dataSourceProvider, 16);
        this.dataSetProvider = !(dataSetFactory instanceof CachedProvider) ? new CachedProvider<>(dataSetFactory) : dataSetFactory;

        InstanceProvider listenerFactory = new TwinSwitchFactory(interceptorProvider, appModule.executor, 9);
        this.listenerProvider = !(listenerFactory instanceof CachedProvider) ? new CachedProvider<>(listenerFactory) : listenerFactory;

        InstanceProvider eventListenerFactory = new TwinSwitchFactory(interceptorProvider, appModule.executor, 11);
        this.eventListenerProvider = !(eventListenerFactory instanceof CachedProvider) ? new CachedProvider<>(eventListenerFactory) : eventListenerFactory;

        // The event listener set has one individual binding and one platform set.
        ArrayList eventListeners = new ArrayList<>(1);
        ArrayList eventListenerSets = new ArrayList<>(1);
        eventListenerSets.add(platformModule.eventListenerSet);
        eventListeners.add(eventListenerProvider);
        this.eventListenerSet = new SetProvider<>(eventListeners, eventListenerSets);

        // This uses PairSwitchFactory rather than SingleSwitchFactory because the notifier also
        // takes jsonParserProvider.
        InstanceProvider eventNotifierFactory = new PairSwitchFactory(eventListenerSet, jsonParserProvider, 10);
        this.eventListenerSetWrapper = !(eventNotifierFactory instanceof CachedProvider) ? new CachedProvider<>(eventNotifierFactory) : eventNotifierFactory;

        // This adapter feeds the event notifier into the bus listener set. An event listener
        // therefore reaches the publisher through eventListenerSet, then eventListenerSetWrapper,
        // then eventBusProvider, then eventBusSet, then adProvider.
        this.eventBusProvider = (InstanceProvider<ListenerBinding<BusListener>>) (InstanceProvider) new PairSwitchFactory(eventListenerSetWrapper, executorProvider, 2);
        this.eventBusWrapperProvider = (InstanceProvider<ListenerBinding<BusListener>>) (InstanceProvider) new PairSwitchFactory(adRendererProvider, executorProvider, 5);

        InstanceProvider eventBusSetFactory = new TripleSwitchFactory(networkProvider, executorProvider, jsonProvider, 5);
        this.eventBusSetProvider = !(eventBusSetFactory instanceof CachedProvider) ? new CachedProvider<>(eventBusSetFactory) : eventBusSetFactory;

        // The six individual bus bindings and three set bindings are added in an interleaved
        // order. They go into separate lists, so the interleaving does not mix them.
        ArrayList busListeners = new ArrayList<>(6);
        ArrayList busListenerSets = new ArrayList<>(3);
        busListeners.add(platformModule.busListener);
        busListeners.add(platformModule.secondaryBusListener);
        busListenerSets.add(platformModule.busListenerSet);
        busListenerSets.add(platformModule.sharedBusListenerSet);
        busListeners.add(dataSetProvider);
        busListeners.add(listenerProvider);
        busListeners.add(eventBusProvider);
        busListeners.add(eventBusWrapperProvider);
        busListenerSets.add(eventBusSetProvider);
        this.eventBusSet = new SetProvider<>(busListeners, busListenerSets);

        // Its only input is the full bus listener set. The result is the EventPublisher that
        // getEventPublisher returns.
        SingleSwitchFactory publisherFactory = new SingleSwitchFactory(eventBusSet, 18);
        this.adProvider = (Object) publisherFactory instanceof CachedProvider ? (InstanceProvider<EventPublisher>) (InstanceProvider) publisherFactory : new CachedProvider<>(publisherFactory);

        // The tracker consumes adProvider, so the publisher chain above must be complete before
        // it.
        InstanceProvider adTrackerFactory = new QuadSwitchFactory(adProvider, jsonParserProvider, appModule.scheduledExecutor, executorProvider, 4);
        this.adSetProvider = !(adTrackerFactory instanceof CachedProvider) ? new CachedProvider<>(adTrackerFactory) : adTrackerFactory;

        // This is the first of three session-bound views over adSetProvider. The others are
        // resultSetWrapper (SessionSwitch 0) and sourceSetProvider (SessionBound 0). This one,
        // with 2, joins the manager listener sets.
        this.adSet = (InstanceProvider<Set<ListenerBinding<ManagerListener>>>) (InstanceProvider) new SessionSwitchFactory(sessionHolder, adSetProvider, 2);

        // Both bindings take sessionHolder and are left unwrapped. They feed adManagerFactory just
        // below.
        this.adFactoryProvider = new AdFactoryBinding(sessionHolder, platformModule.context, platformModule.displayInfo);
        this.adFactoryView = new AdViewBinding(sessionHolder);

        // The same ManagerDefaults singleton also goes to cacheManagerFactory.
        ManagerDefaults managerDefaults = ManagerDefaultsHolder.INSTANCE;
        InstanceProvider adManagerFactory = new FiveSwitchFactory(adFactoryProvider, platformModule.context, appModule.appState, adFactoryView, managerDefaults, 4);
        this.adManagerProvider = !(adManagerFactory instanceof CachedProvider) ? new CachedProvider<>(adManagerFactory) : adManagerFactory;

        // Takes sessionHolder, so it stays unwrapped, and adapts adManagerProvider into a manager
        // listener binding.
        this.managerProvider = (InstanceProvider<ListenerBinding<ManagerListener>>) (InstanceProvider) new ModuleBindingFactory(sessionHolder, adManagerProvider, executorProvider);

        // Four individual bindings and three sets go into the manager listener set. adSet counts
        // among the sets because it already yields a Set.
        ArrayList managerListeners = new ArrayList<>(4);
        ArrayList managerListenerSets = new ArrayList<>(3);
        managerListeners.add(platformModule.managerListener);
        managerListenerSets.add(platformModule.managerListenerSet);
        managerListenerSets.add(platformModule.sharedManagerListenerSet);
        managerListeners.add(interceptorsProvider);
        managerListeners.add(rendererProvider);
        managerListenerSets.add(adSet);
        managerListeners.add(managerProvider);
        this.managerSetProvider = new SetProvider<>(managerListeners, managerListenerSets);

        // managerLatestProvider is read again by storeHolderFactory and settingsFactory. It must
        // stay above both.
        SingleSwitchFactory managerNotifierFactory = new SingleSwitchFactory(managerSetProvider, 20);
        this.managerLatestProvider = (Object) managerNotifierFactory instanceof CachedProvider ? (InstanceProvider<ManagerNotifier>) (InstanceProvider) managerNotifierFactory : new CachedProvider<>(managerNotifierFactory);

        InstanceProvider helperFactory = new TripleSwitchFactory(dataProvider, executorProvider, dataSourceProvider, 15);
        this.helperProvider = !(helperFactory instanceof CachedProvider) ? new CachedProvider<>(helperFactory) : helperFactory;

        InstanceProvider helperWrapperFactory = new PairSwitchFactory(interceptorProvider, appModule.executor, 6);
        this.helperWrapperProvider = !(helperWrapperFactory instanceof CachedProvider) ? new CachedProvider<>(helperWrapperFactory) : helperWrapperFactory;

        this.helperLatestProvider = (InstanceProvider<ListenerBinding<HelperListener>>) (InstanceProvider) new TwinSwitchFactory(adRendererProvider, executorProvider, 5);

        // Five individual bindings and two platform sets go into the helper listener set.
        ArrayList helperListeners = new ArrayList<>(5);
        ArrayList helperListenerSets = new ArrayList<>(2);
        helperListeners.add(platformModule.helperListener);
        helperListeners.add(platformModule.secondaryHelperListener);
        helperListenerSets.add(platformModule.helperListenerSet);
        helperListenerSets.add(platformModule.sharedHelperListenerSet);
        helperListeners.add(helperProvider);
        helperListeners.add(helperWrapperProvider);
        helperListeners.add(helperLatestProvider);
        this.helperSetProvider = new SetProvider<>(helperListeners, helperListenerSets);

        // The resulting HelperNotifier is one of the inputs of settingsFactory.
        InstanceProvider helperNotifierFactory = new SingleSwitchFactory(helperSetProvider, 17);
        this.helperFactoryProvider = !(helperNotifierFactory instanceof CachedProvider) ? new CachedProvider<>(helperNotifierFactory) : helperNotifierFactory;

        // holderProvider is wrapped here. The PairSwitchFactory with 3 then adapts it unwrapped
        // into a listener binding.
        InstanceProvider holderFactory = new TwinSwitchFactory(jsonParserProvider, appModule.eventRecorder, 12);
        this.holderProvider = !(holderFactory instanceof CachedProvider) ? new CachedProvider<>(holderFactory) : holderFactory;

        this.holderWrapperProvider = (InstanceProvider<ListenerBinding<HolderListener>>) (InstanceProvider) new PairSwitchFactory(holderProvider, executorProvider, 3);

        // One individual binding and one platform set go into the holder listener set.
        ArrayList holderListeners = new ArrayList<>(1);
        ArrayList holderListenerSets = new ArrayList<>(1);
        holderListenerSets.add(platformModule.holderListenerSet);
        holderListeners.add(holderWrapperProvider);
        this.holderSetProvider = new SetProvider<>(holderListeners, holderListenerSets);

        // UnarySwitchFactory appears with 1 here, 0 for factoryHolderProvider, 5 for
        // settingsHolderProvider and 3 for settingsSetProvider.
        InstanceProvider holderNotifierFactory = new UnarySwitchFactory(holderSetProvider, 1);
        this.holderFactoryProvider = !(holderNotifierFactory instanceof CachedProvider) ? new CachedProvider<>(holderNotifierFactory) : holderNotifierFactory;

        InstanceProvider factoryListenerFactory = new PairSwitchFactory(interceptorProvider, appModule.executor, 9);
        this.factoryProvider = !(factoryListenerFactory instanceof CachedProvider) ? new CachedProvider<>(factoryListenerFactory) : factoryListenerFactory;

        // One individual binding and one platform set go into the factory listener set. The
        // resulting FactoryNotifier is the last input of settingsFactory.
        ArrayList factoryListeners = new ArrayList<>(1);
        ArrayList factoryListenerSets = new ArrayList<>(1);
        factoryListenerSets.add(platformModule.factoryListenerSet);
        factoryListeners.add(factoryProvider);
        this.factorySetProvider = new SetProvider<>(factoryListeners, factoryListenerSets);

        InstanceProvider factoryNotifierFactory = new UnarySwitchFactory(factorySetProvider, 0);
        this.factoryHolderProvider = !(factoryNotifierFactory instanceof CachedProvider) ? new CachedProvider<>(factoryNotifierFactory) : factoryNotifierFactory;

        // The same class is used again for storeWrapperProvider with 0. That one pairs the pool
        // with storeHolderProvider instead of contextProvider.
        PoolSwitchFactory cacheListenerFactory = new PoolSwitchFactory(this.threadPool, this.contextProvider, 1);
        this.cacheProvider = (Object) cacheListenerFactory instanceof CachedProvider ? (InstanceProvider<ListenerBinding<CacheListener>>) (InstanceProvider) cacheListenerFactory : new CachedProvider<>(cacheListenerFactory);

        this.cacheWrapperProvider = (InstanceProvider<ListenerBinding<CacheListener>>) (InstanceProvider) new TwinSwitchFactory(adRendererProvider, executorProvider, 7);

        // This binding is left unwrapped. createRuntime does not use it and instead reads
        // sessionHolder.cacheFactory directly.
        this.cacheFactoryProvider = new CacheFactoryBinding(sessionHolder);

        // This binding needs cacheFactoryProvider, so it comes after it. managerDefaults is shared
        // with adManagerFactory.
        FiveSwitchFactory cacheManagerFactory = new FiveSwitchFactory(platformModule.context, this.cacheFactoryProvider, jsonParserProvider, appModule.preferences, managerDefaults, 3);
        this.cacheManagerProvider = (Object) cacheManagerFactory instanceof CachedProvider ? (InstanceProvider<CacheManager>) (InstanceProvider) cacheManagerFactory : new CachedProvider<>(cacheManagerFactory);

        // cacheManagerProvider is exposed two ways, both session-bound and unwrapped. They are
        // this SessionBoundFactory with 1 and storeFactoryProvider, a SessionSwitchFactory with 1.
        this.cacheManagerWrapper = (InstanceProvider<ListenerBinding<CacheListener>>) (InstanceProvider) new SessionBoundFactory(sessionHolder, cacheManagerProvider, 1);

        // ModuleBoundFactory is used again for linkFactorySource with pageFetcherProvider in place
        // of sessionHolder. Only this session variant is left unwrapped.
        this.cacheLatestProvider = new ModuleBoundFactory(sessionHolder, platformModule.appContext, appModule.preferences, jsonParserProvider, platformModule.displayInfo);

        // The cache set is the largest, with eight individual bindings and three sets. Four of the
        // individual bindings and all three sets come from platformModule.
        ArrayList cacheListeners = new ArrayList<>(8);
        ArrayList cacheListenerSets = new ArrayList<>(3);
        cacheListeners.add(platformModule.cacheListener);
        cacheListeners.add(platformModule.secondaryCacheListener);
        cacheListeners.add(platformModule.tertiaryCacheListener);
        cacheListenerSets.add(platformModule.cacheListenerSet);
        cacheListenerSets.add(platformModule.sharedCacheListenerSet);
        cacheListenerSets.add(platformModule.extraCacheListenerSet);
        cacheListeners.add(platformModule.extraCacheListener);
        cacheListeners.add(cacheProvider);
        cacheListeners.add(cacheWrapperProvider);
        cacheListeners.add(cacheManagerWrapper);
        cacheListeners.add(cacheLatestProvider);
        this.cacheSetLatestProvider = new SetProvider<>(cacheListeners, cacheListenerSets);

        // The SetProvider is wrapped and stored as storeProvider. createRuntime reads it as the
        // CacheNotifier.
        InstanceProvider cacheNotifierFactory = new SingleSwitchFactory(cacheSetLatestProvider, 21);
        this.storeProvider = !(cacheNotifierFactory instanceof CachedProvider) ? new CachedProvider<>(cacheNotifierFactory) : cacheNotifierFactory;

        // The store holder depends on the manager notifier, so the manager chain must be built
        // before the store chain.
        InstanceProvider storeHolderFactory = new SingleSwitchFactory(managerLatestProvider, 15);
        this.storeHolderProvider = !(storeHolderFactory instanceof CachedProvider) ? new CachedProvider<>(storeHolderFactory) : storeHolderFactory;

        // This binding is left unwrapped, unlike storeLatestProvider beside it.
        this.storeWrapperProvider = new PoolSwitchFactory(this.threadPool, this.storeHolderProvider, 0);

        InstanceProvider storeLatestFactory = new TwinSwitchFactory(interceptorProvider, appModule.executor, 10);
        this.storeLatestProvider = !(storeLatestFactory instanceof CachedProvider) ? new CachedProvider<>(storeLatestFactory) : storeLatestFactory;

        this.storeFactoryProvider = (InstanceProvider<ListenerBinding<StoreListener>>) (InstanceProvider) new SessionSwitchFactory(sessionHolder, cacheManagerProvider, 1);

        // Three individual bindings and one platform set go into the store listener set.
        // storeSetHolder feeds both settingsFactory and loggerFactory.
        ArrayList storeListeners = new ArrayList<>(3);
        ArrayList storeListenerSets = new ArrayList<>(1);
        storeListenerSets.add(platformModule.storeListenerSet);
        storeListeners.add(this.storeWrapperProvider);
        storeListeners.add(storeLatestProvider);
        storeListeners.add(storeFactoryProvider);
        this.storeSetProvider = new SetProvider<>(storeListeners, storeListenerSets);

        InstanceProvider storeNotifierFactory = new SingleSwitchFactory(storeSetProvider, 24);
        this.storeSetHolder = !(storeNotifierFactory instanceof CachedProvider) ? new CachedProvider<>(storeNotifierFactory) : storeNotifierFactory;

        // Collections.emptyList is immutable. To add an individual binding here, replace it with
        // an ArrayList first, or the add throws UnsupportedOperationException. The same holds for
        // connectorListenerSets, linkListeners and settingsListeners.
        List resultHubListeners = Collections.emptyList();
        ArrayList resultHubListenerSets = new ArrayList<>(1);
        resultHubListenerSets.add(platformModule.resultHubListenerSet);
        this.resultSetProvider = new SetProvider<>(resultHubListeners, resultHubListenerSets);

        // This notifier uses a dedicated ResultHubNotifierFactory rather than a switch factory.
        // The set it reads comes only from the platform.
        InstanceProvider resultHubNotifierFactory = new ResultHubNotifierFactory(resultSetProvider);
        this.resultProvider = !(resultHubNotifierFactory instanceof CachedProvider) ? new CachedProvider<>(resultHubNotifierFactory) : resultHubNotifierFactory;

        InstanceProvider resultListenerFactory = new TripleSwitchFactory(dataProvider, executorProvider, dataSourceProvider, 14);
        this.resultWrapperProvider = !(resultListenerFactory instanceof CachedProvider) ? new CachedProvider<>(resultListenerFactory) : resultListenerFactory;

        this.resultSetWrapper = new SessionSwitchFactory(sessionHolder, adSetProvider, 0);

        // This is the only listener set here with no platformModule input. It combines
        // resultWrapperProvider with the session-bound resultSetWrapper.
        ArrayList resultListeners = new ArrayList<>(1);
        ArrayList resultListenerSets = new ArrayList<>(1);
        resultListeners.add(resultWrapperProvider);
        resultListenerSets.add(resultSetWrapper);
        this.resultSetLatest = new SetProvider<>(resultListeners, resultListenerSets);

        InstanceProvider resultNotifierFactory = new SingleSwitchFactory(resultSetLatest, 26);
        this.resultHolderProvider = !(resultNotifierFactory instanceof CachedProvider) ? new CachedProvider<>(resultNotifierFactory) : resultNotifierFactory;

        InstanceProvider sourceListenerFactory = new PairSwitchFactory(interceptorProvider, appModule.executor, 7);
        this.sourceProvider = !(sourceListenerFactory instanceof CachedProvider) ? new CachedProvider<>(sourceListenerFactory) : sourceListenerFactory;

        this.sourceWrapperProvider = (InstanceProvider<ListenerBinding<SourceListener>>) (InstanceProvider) new TwinSwitchFactory(adRendererProvider, executorProvider, 6);

        this.sourceSetProvider = new SessionBoundFactory(sessionHolder, adSetProvider, 0);

        // Two individual bindings and two sets go into the source listener set. One of the sets is
        // the session-bound view of adSetProvider.
        ArrayList sourceListeners = new ArrayList<>(2);
        ArrayList sourceListenerSets = new ArrayList<>(2);
        sourceListenerSets.add(platformModule.sourceListenerSet);
        sourceListeners.add(sourceProvider);
        sourceListeners.add(sourceWrapperProvider);
        sourceListenerSets.add(sourceSetProvider);
        this.sourceSetLatest = new SetProvider<>(sourceListeners, sourceListenerSets);

        // sourceFactoryProvider is left unwrapped. It is consumed by connectorNotifierFactory, so
        // the source chain must come before the connector chain.
        this.sourceFactoryProvider = new SourceNotifierFactory(sourceSetLatest);

        InstanceProvider connectorListenerFactory = new TripleSwitchFactory(dataProvider, executorProvider, dataSourceProvider, 13);
        this.connectorProvider = !(connectorListenerFactory instanceof CachedProvider) ? new CachedProvider<>(connectorListenerFactory) : connectorListenerFactory;

        // The connector set has one individual binding and no set bindings, which is why its
        // second list is empty.
        ArrayList connectorListeners = new ArrayList<>(1);
        List connectorListenerSets = Collections.emptyList();
        connectorListeners.add(connectorProvider);
        this.connectorSetProvider = new SetProvider<>(connectorListeners, connectorListenerSets);

        // connectorFactoryProvider is the binding createRuntime reads as the ConnectorNotifier.
        InstanceProvider connectorNotifierFactory = new QuadSwitchFactory(sourceFactoryProvider, connectorSetProvider, executorProvider, appModule.scheduledExecutor, 5);
        this.connectorFactoryProvider = !(connectorNotifierFactory instanceof CachedProvider) ? new CachedProvider<>(connectorNotifierFactory) : connectorNotifierFactory;

        InstanceProvider linkSetFactory = new TripleSwitchFactory(this.networkProvider, executorProvider, this.jsonProvider, 7);
        this.linkSetProvider = !(linkSetFactory instanceof CachedProvider) ? new CachedProvider<>(linkSetFactory) : linkSetFactory;

        // The link set has no individual bindings, only the platform set and linkSetProvider.
        List linkListeners = Collections.emptyList();
        ArrayList linkListenerSets = new ArrayList<>(2);
        linkListenerSets.add(platformModule.linkListenerSet);
        linkListenerSets.add(linkSetProvider);
        this.linkSetLatest = new SetProvider<>(linkListeners, linkListenerSets);

        TripleSwitchFactory linkNotifierFactory = new TripleSwitchFactory(platformModule.appContext, linkSetLatest, jsonParserProvider, 19);
        this.linkProvider = (Object) linkNotifierFactory instanceof CachedProvider ? (InstanceProvider<LinkNotifier>) (InstanceProvider) linkNotifierFactory : new CachedProvider<>(linkNotifierFactory);

        // pageFetcherProvider is used only here. linkFactoryProvider then feeds both
        // linkHolderFactory and settingsFactory.
        InstanceProvider linkFactorySource = new ModuleBoundFactory(pageFetcherProvider, platformModule.appContext, appModule.preferences, jsonParserProvider, appModule.linkNetworkSettings);
        this.linkFactoryProvider = !(linkFactorySource instanceof CachedProvider) ? new CachedProvider<>(linkFactorySource) : linkFactorySource;

        // cacheHolder is used only here.
        ModuleBindingFactory linkHolderFactory = new ModuleBindingFactory(this.cacheHolder, platformModule.appContext, linkFactoryProvider);
        this.linkHolderProvider = (Object) linkHolderFactory instanceof CachedProvider ? (InstanceProvider<LinkHolder>) (InstanceProvider) linkHolderFactory : new CachedProvider<>(linkHolderFactory);

        // bridgeProvider takes sessionHolder and appModule.executor, and is left unwrapped.
        this.bridgeProvider = (InstanceProvider<ListenerBinding<BridgeListener>>) (InstanceProvider) new SessionBoundFactory(sessionHolder, appModule.executor, 3);

        ArrayList bridgeListeners = new ArrayList<>(1);
        ArrayList bridgeListenerSets = new ArrayList<>(1);
        bridgeListenerSets.add(platformModule.bridgeListenerSet);
        bridgeListeners.add(bridgeProvider);
        this.bridgeSetProvider = new SetProvider<>(bridgeListeners, bridgeListenerSets);

        InstanceProvider bridgeNotifierFactory = new SingleSwitchFactory(bridgeSetProvider, 25);
        this.bridgeFactoryProvider = !(bridgeNotifierFactory instanceof CachedProvider) ? new CachedProvider<>(bridgeNotifierFactory) : bridgeNotifierFactory;

        // settingsFactory draws from most notifier chains built above, plus the network, link,
        // bridge and factory bindings. That is why it is assigned near the end. Its trailing
        // number is 1.
        InstanceProvider settingsFactory = new SettingsFactory(helperFactoryProvider, managerLatestProvider, platformModule.viewabilityTracker, storeSetHolder, platformModule.queryHandler, appModule.executor, linkProvider, this.networkProvider, linkHolderProvider, linkFactoryProvider, appModule.monitor, bridgeFactoryProvider, appModule.appCache, appModule.eventRecorder, appModule.networkMonitor, appModule.buildInfo, factoryHolderProvider, 1);
        this.settingsProvider = !(settingsFactory instanceof CachedProvider) ? new CachedProvider<>(settingsFactory) : settingsFactory;

        // settingsHolderProvider is built from the PageNotifier held in cacheSetProvider. It then
        // feeds the only set binding of settingsSetLatest.
        InstanceProvider settingsListenerFactory = new UnarySwitchFactory(cacheSetProvider, 5);
        this.settingsHolderProvider = !(settingsListenerFactory instanceof CachedProvider) ? new CachedProvider<>(settingsListenerFactory) : settingsListenerFactory;

        this.settingsSetProvider = (InstanceProvider<Set<ListenerBinding<SettingsListener>>>) (InstanceProvider) new UnarySwitchFactory(settingsHolderProvider, 3);

        List settingsListeners = Collections.emptyList();
        ArrayList settingsListenerSets = new ArrayList<>(1);
        settingsListenerSets.add(settingsSetProvider);
        this.settingsSetLatest = new SetProvider<>(settingsListeners, settingsListenerSets);

        InstanceProvider settingsNotifierFactory = new SingleSwitchFactory(settingsSetLatest, 29);
        this.settingsFactoryProvider = !(settingsNotifierFactory instanceof CachedProvider) ? new CachedProvider<>(settingsNotifierFactory) : settingsNotifierFactory;

        // The logger combines the store notifier with the settings notifier. It is assigned last
        // because it reads the final settings chain.
        InstanceProvider loggerFactory = new TwinSwitchFactory(storeSetHolder, settingsFactoryProvider, 13);
        this.loggerProvider = !(loggerFactory instanceof CachedProvider) ? new CachedProvider<>(loggerFactory) : loggerFactory;
    }

    /**
     * Each call builds fresh RequestContext, ActivityListenerGroup, LoadContext, DeviceStatus and
     * AdRuntime objects with new. The notifiers and other bindings come from the providers.
     */
    @Override
    public final AdRuntime createRuntime() {
        // If timer or requestParams is null, the method throws NullPointerException with the given
        // message before any provider is queried.
        Timer timer = (Timer) runtimeConfig.timer;
        Objects.requireNonNull(timer, "Cannot return null from a non-@Nullable @Provides method");
        RequestParams requestParams = (RequestParams) runtimeConfig.requestParams;
        Objects.requireNonNull(requestParams, "Cannot return null from a non-@Nullable @Provides method");
        // These are the first provider reads in this method. A later null check that fails still
        // comes after these gets have run.
        PageNotifier pageNotifier = this.cacheSetProvider.get();
        CacheNotifier cacheNotifier = storeProvider.get();
        AppIdentity identity = platformModule.core.identity;
        // requestParams is read and checked a second time for RequestContext, separately from the
        // copy used by LoadContext.
        RequestParams contextParams = (RequestParams) runtimeConfig.requestParams;
        Objects.requireNonNull(contextParams, "Cannot return null from a non-@Nullable @Provides method");
        // requestId is cast and passed to RequestContext as read.
        String requestId = (String) runtimeConfig.requestId;
        CookieStore cookieStore = platformModule.cookieStore.get();
        DelayPolicy delayPolicy = runtimeConfig.delayPolicy();
        RequestContext requestContext = new RequestContext(contextParams, requestId, cookieStore, delayPolicy);
        Interceptor interceptor = interceptorProvider.get();
        // The builder starts with all of core.activityListeners, then adds one binding that pairs
        // the platform's activityListener with the ListenerExecutors singleton. build then yields
        // the FrozenSet.
        FrozenSetBuilder listenerSetBuilder = new FrozenSetBuilder<>(2);
        listenerSetBuilder.addAll(platformModule.core.activityListeners);
        ActivityListener activityListener = platformModule.activityListener.get();
        ListenerExecutor listenerExecutor = ListenerExecutors.INSTANCE;
        Objects.requireNonNull(listenerExecutor, "Cannot return null from a non-@Nullable @Provides method");
        listenerSetBuilder.add(new ListenerBinding<>(activityListener, listenerExecutor));
        FrozenSet activityListeners = listenerSetBuilder.build();
        ActivityListenerGroup activityListenerGroup = new ActivityListenerGroup(activityListeners);
        // LoadContext gathers the eight request-scoped pieces built or fetched above, in this
        // argument order.
        LoadContext loadContext = new LoadContext(timer, requestParams, pageNotifier, cacheNotifier, identity, requestContext, interceptor, activityListenerGroup);
        Context context = platformModule.appContext.get();
        // cacheFactory is read straight from sessionHolder and cast, rather than taken from
        // cacheFactoryProvider.
        CacheFactory cacheFactory = (CacheFactory) sessionHolder.cacheFactory;
        int level = clockProvider.level;
        NetworkMonitor networkMonitor = appModule.networkMonitor.get();
        // The timer is read and null-checked again for DeviceStatus, as with requestParams above.
        Timer statusTimer = (Timer) runtimeConfig.timer;
        Objects.requireNonNull(statusTimer, "Cannot return null from a non-@Nullable @Provides method");
        BuildInfo buildInfo = appModule.buildInfo.get();
        DeviceStatus deviceStatus = new DeviceStatus(networkMonitor, statusTimer, buildInfo);
        // sessionData is the last null check. Failing it throws after the notifier gets above have
        // already run.
        SessionData sessionData = (SessionData) sessionHolder.sessionData;
        Objects.requireNonNull(sessionData, "Cannot return null from a non-@Nullable @Provides method");
        ConnectorNotifier connectorNotifier = connectorFactoryProvider.get();
        return new AdRuntime(loadContext, context, cacheFactory, level, deviceStatus, sessionData, connectorNotifier);
    }

    @Override
    public final EventPublisher getEventPublisher() {
        // Returns whatever adProvider yields, which is built from the full bus listener set.
        return adProvider.get();
    }

    @Override
    public final Settings getSettings() {
        // Returns the result of settingsProvider.
        return settingsProvider.get();
    }

    @Override
    public final AdLogger getLogger() {
        // Returns the result of loggerProvider, built from storeSetHolder and
        // settingsFactoryProvider.
        return loggerProvider.get();
    }
}
