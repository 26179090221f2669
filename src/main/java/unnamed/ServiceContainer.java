/*
 * Builds, in one constructor, a fixed graph of provider objects from the parent component's fields
 * and the constructor arguments, and keeps the objects needed outside in public final fields.
 * Parent dependencies are copied into locals and wrapped in providers. These are gathered into
 * ProviderSet and ProviderMap groups, which feed larger providers such as adManager,
 * rendererCoordinator and finally rendererGraph. Many intermediate objects, such as sdkBridge,
 * cachePair and chainTask, are built once and handed to several consumers, so those consumers
 * share one instance. The class has no methods besides the constructor, so statement order alone
 * decides which objects exist when each one is built.
 */
package unnamed;

import java.util.LinkedHashMap;

/**
 * Wires the providers this component exposes from the bindings of its parent component.
 */
public final class ServiceContainer {
    /**
     * Holds the same reference as this, so reading self and using this give the same container.
     */
    public final ServiceContainer self = this;
    /**
     * The source of most inputs: the constructor copies dozens of its fields into locals before
     * wrapping them.
     */
    public final ParentComponent parentComponent;
    public final Ref appContext;
    /**
     * A single ConfigSource2 built from settingsLoader. Many providers below receive this one
     * instance, starting with cacheProvider.
     */
    public final ConfigSource2 settingsStore;
    public final Lazy contentProvider;
    public final Lazy cacheProvider;
    public final Lazy requestProvider;
    public final Lazy signalProvider;
    public final Lazy tokenProvider;
    /**
     * Built over appContext. It feeds resourceFactory and, cast to BaseProvider, rendererMaps.
     */
    public final Factory resourceLoader;
    /**
     * A set holding resourceFactory and sharedDependency. It is read by serviceComposite and
     * providerListComponent.
     */
    public final ProviderSet providerList;
    public final Lazy backgroundProvider;
    public final Lazy sessionProvider;
    public final Lazy rendererListProvider;
    public final Lazy adRendererProvider;
    /**
     * The outermost provider the constructor builds. It combines adLoader, chainTask,
     * eventDispatch, rendererCoordinator, adManager and the network providers, and tokenProvider.
     */
    public final Lazy rendererGraph;
    public final LinkedProvider pageProvider;
    public final StaticProvider lazyInstance;
    public final DerivedProvider viewProvider;
    public final LinkedProvider timerProvider;
    public final ExecutorBoundProvider factoryProvider;
    public final SettingsReader eventBus;
    public final ExecutorBoundProvider bannerFactory;
    public final DerivedProvider cookieProvider;
    public final Lazy connectionProvider;
    public final LinkedProvider loggerProvider;
    public final ExecutorBoundProvider dispatcherFactory;
    public final DerivedProvider clientProvider;
    public final Lazy preferencesProvider;
    public final ChainedProvider storageProvider;
    public final ExecutorBoundProvider executorFactory;
    public final StaticProvider threadLocalProvider;
    public final StaticProvider handlerProvider;
    public final ExecutorBoundProvider schedulerFactory;
    public final Lazy initializerProvider;
    public final Lazy dialogProvider;
    public final Lazy adsProvider;
    public final Lazy webViewProvider;
    public final LinkedProvider jsBridgeProvider;
    public final ExecutorBoundProvider taskFactory;
    public final StaticProvider lockProvider;
    public final Lazy sharedPrefsProvider;
    public final Lazy networkProvider;
    public final Lazy rendererSetProvider;
    public final ExecutorBoundProvider adFormatFactory;
    public final StaticProvider callbackProvider;
    public final ExecutorBoundProvider urlFactory;
    public final ExecutorAccessor accessorProvider;
    public final ExecutorBoundProvider requestFactory;
    public final ChainedProvider imageProvider;
    public final StaticProvider bridgeProvider;
    public final Lazy eventProvider;
    public final StaticProvider dataProvider;

    /**
     * Only serviceContext, webSettingsProvider, requestFactorySource, rendererAssets and
     * backgroundAssets are arguments used at just one or two spots. settingsLoader,
     * executorManager and appContext are reused many times.
     */
    public ServiceContainer(ParentComponent parentComponent,
                             ServiceContext serviceContext,
                             Ref appContext,
                             WebSettingsSource webSettingsProvider,
                             ExecutorManager executorManager,
                             SettingsLoader settingsLoader,
                             RequestFactorySource requestFactorySource,
                             RendererAssets rendererAssets,
                             BackgroundAssets backgroundAssets) {
        this.parentComponent = parentComponent;
        this.appContext = appContext;
        // Must come first among the field assignments, because cacheProvider on the next lines and
        // most later providers receive this object. Java rejects reading a final field through
        // this before it is assigned.
        this.settingsStore = new ConfigSource2(settingsLoader);
        // Read once here and reused at three places: contentProvider, pipeline and networkBuilder.
        Lazy deviceInfo = parentComponent.deviceInfo;
        this.contentProvider = Lazy.wrap(new ModuleProvider(deviceInfo, 13));
        this.cacheProvider = Lazy.wrap(new ConfigProvider(this.settingsStore, 2));

        ContextSource contextProvider = parentComponent.context;
        Lazy clock = parentComponent.clock;
        ModuleState moduleState = parentComponent.moduleState;
        // One shared constant. It reaches signalCollector, adLoader, advertisingIdService and
        // requestCollector, and it is also added directly to providerList.
        SharedDependency sharedDependency = SharedDependencies.CORE;
        Lazy backgroundExecutor = parentComponent.backgroundExecutor;
        Lazy deviceTier = parentComponent.deviceTier;
        // Takes cacheProvider, so the assignment above must precede it. This one signalCollector
        // instance later goes to collectorTriple, adLoader, listenerSet, loaderChain,
        // rendererManager, rendererEngine, engineWithSignals, engineComposite, firstPartyRenderer
        // and rendererCoordinator.
        Lazy signalCollector = Lazy.wrap(new CollectorProvider(contextProvider, clock, moduleState, this.settingsStore, this.cacheProvider, sharedDependency, backgroundExecutor, deviceTier));
        Lazy sdkCoreProvider = parentComponent.sdkCore;
        Lazy sdkService = Lazy.wrap(new ServiceProvider(sdkCoreProvider, moduleState, this.settingsStore));
        // The cast requires sdkCoreProvider to be a BaseProvider at runtime, or a
        // ClassCastException follows. sdkBridge is wrapped by DerivedProvider six times across the
        // constructor, with integers 15 to 20, each used once: 19 here and 20 at bridgeDerived.
        // The other four go to the viewProvider, cookieProvider, clientProvider and
        // initializerProvider fields.
        Lazy sdkBridge = Lazy.wrap(new BridgedProvider((BaseProvider) sdkCoreProvider, sdkService, 1));
        DerivedProvider requestProviderHolder = new DerivedProvider(sdkBridge, 19);
        // Shared by two consumers: assembly right below and adManager later.
        ComponentProvider sessionProviderHolder = new ComponentProvider(contextProvider, 19);
        Lazy coreDefaults = Lazy.wrap(CoreDefaults.BASE_PROVIDER);
        LocalSource localSource = parentComponent.localSource;
        SharedDependency supportDependency = SupportDependencies.SUPPORT;
        // assembly is reused by rendererAssetSource, rendererCombo, adRendererProvider and
        // rendererEngine.
        Lazy assembly = Lazy.wrap(new AssemblyProvider(contextProvider, sessionProviderHolder, localSource, supportDependency, coreDefaults, 8));
        InstanceProvider rendererAssetsInstance = InstanceProvider.ofNullable(rendererAssets);
        // rendererAssetSource is linked six times with integers 10 to 15, each once: 15 next, 11
        // for rendererAssetLinked, 13 for rendererAssetChain, and 10, 12 and 14 for
        // connectionProvider, preferencesProvider and adsProvider.
        Lazy rendererAssetSource = Lazy.wrap(new RendererAssetProvider(assembly, rendererAssetsInstance, 1));
        Lazy rendererAssetLink = Lazy.wrap(new LinkedProvider(rendererAssetSource, 15));
        AdSettingsSource adSettings = parentComponent.adSettings;
        Lazy userAgent = parentComponent.userAgent;
        Lazy inspector = parentComponent.inspector;
        Lazy pipeline = Lazy.wrap(new PipelineProvider(contextProvider, this.settingsStore, localSource, adSettings, userAgent, deviceInfo, inspector));

        Lazy pipelineWrapper = Lazy.wrap(new WrappedProvider(pipeline, 11));
        Lazy eventLogger = parentComponent.eventLogger;
        Lazy eventLoggerComponent = Lazy.wrap(new ComponentProvider(eventLogger, 15));
        // collectorTriple is wrapped by LinkedProvider three times, with 16, 17 and 18:
        // collectorLink, collectorLinked and webViewProvider.
        Lazy collectorTriple = Lazy.wrap(new TripleProvider(signalCollector, clock, contextProvider, 1));
        Lazy collectorLink = Lazy.wrap(new LinkedProvider(collectorTriple, 16));
        Lazy cacheStore = parentComponent.cacheStore;
        InstanceProvider rootInstance = parentComponent.rootInstance;
        // cachePair is shared by LinkedProviders with 27, 24, 25, 23, 29 and 28, by
        // ChainedProviders with 1 and 0, and by jsBridgeProvider. The many other users therefore
        // all draw on this one pair of cacheStore and rootInstance.
        Lazy cachePair = Lazy.wrap(new PairedProvider(cacheStore, rootInstance, 4));
        LinkedProvider cacheLink = new LinkedProvider(cachePair, 27);
        // executorManager is wrapped by ExecutorBoundProvider fourteen times. The integers run
        // from 0 to 14 without 9 and none repeats: 11 here, 2 and 14 later, and the rest in the
        // field assignments at the end.
        ExecutorBoundProvider executorEntry = new ExecutorBoundProvider(executorManager, 11);
        // inspectorSettings is shared by ChainedProviders with 3, 4 and 2: inspectorChain,
        // inspectorChainAlt and imageProvider.
        Lazy inspectorSettings = Lazy.wrap(new InspectorProvider(inspector, this.settingsStore, this.cacheProvider));
        ChainedProvider inspectorChain = new ChainedProvider(inspectorSettings, 3);
        Lazy appInfo = parentComponent.appInfo;
        PairedProvider appInfoPair = new PairedProvider(contextProvider, appInfo, 6);
        Lazy appInfoFactory = Lazy.wrap(new IndexedFactory(19, appInfoPair));
        Lazy mainThread = parentComponent.mainThread;
        // Assigned before the next line reads it into requestChain. sharedPrefsProvider later
        // chains the same object with 5 instead of 6.
        this.requestProvider = Lazy.wrap(new PairedProvider(contextProvider, mainThread, 5));
        Lazy requestChain = Lazy.wrap(new ChainedProvider(this.requestProvider, 6));

        // The two arguments equal the number of add and addAll calls that follow, here 8 and 2.
        // Each builder below keeps this match, so adding or removing an entry should change the
        // matching number.
        ProviderSetBuilder builder = ProviderSet.newBuilder(8, 2);
        builder.add(requestProviderHolder);
        builder.add(rendererAssetLink);
        builder.add(pipelineWrapper);
        builder.add(eventLoggerComponent);
        builder.add(collectorLink);
        builder.addAll(cacheLink);
        builder.addAll(executorEntry);
        builder.add(inspectorChain);
        builder.add(appInfoFactory);
        builder.add(requestChain);
        // baseSet is wrapped once into baseSetProvider. That one object goes both to adLoader and
        // to networkDispatch.
        ProviderSet baseSet = builder.buildSet();

        SetBackedProvider baseSetProvider = new SetBackedProvider(baseSet, 11);
        Lazy taskExecutor = parentComponent.taskExecutor;
        Lazy prioritizedSchedulerProvider = parentComponent.prioritizedScheduler;
        // adLoader gathers ten inputs, including contentProvider and signalCollector, which must
        // already exist. Its only consumer is rendererGraph.
        AdLoaderProvider adLoader = new AdLoaderProvider(rootInstance, contextProvider, localSource, this.settingsStore, sharedDependency, this.contentProvider, signalCollector, taskExecutor, prioritizedSchedulerProvider, baseSetProvider);
        Lazy signalsDefault = Lazy.wrap(SignalsDefaults.SIGNALS_PROVIDER);
        Lazy rendererDefault = Lazy.wrap(RendererDefaults.RENDERER_PROVIDER);

        // Built with room for two entries. LinkedHashMap iterates in insertion order, so SIGNALS
        // stays ahead of RENDERER when the map is walked.
        LinkedHashMap rendererMap = MapUtils.newLinkedHashMap(2);
        rendererMap.put(ComponentKey.SIGNALS, signalsDefault);
        rendererMap.put(ComponentKey.RENDERER, rendererDefault);
        ProviderMap rendererMapResult = new ProviderMap(rendererMap);

        // Pairs assembly with the keyed map, and rendererFactory wraps the pair under index 18.
        CombinedProvider rendererCombo = new CombinedProvider(assembly, rendererMapResult, 20);
        Lazy rendererFactory = Lazy.wrap(new IndexedFactory(18, rendererCombo));
        // Two adds and no addAll, matching the arguments 2 and 0.
        ProviderSetBuilder listenerSetBuilder = ProviderSet.newBuilder(2, 0);
        listenerSetBuilder.add(PrimaryListeners.LISTENER);
        listenerSetBuilder.add(SecondaryListeners.SECONDARY_LISTENER);
        ProviderSet baseListeners = listenerSetBuilder.buildSet();

        // Receives signalCollector, the two fixed listeners and sdkCoreProvider. listenerLink then
        // wraps it with 20.
        Lazy listenerSet = Lazy.wrap(new ListenerSetProvider(signalCollector, baseListeners, sdkCoreProvider));
        Lazy listenerLink = Lazy.wrap(new LinkedProvider(listenerSet, 20));
        ChainedProvider cacheChain = new ChainedProvider(cachePair, 1);
        Lazy gatewayDefault = Lazy.wrap(GatewayDefaults.GATEWAY_PROVIDER);
        // Starts a chain of nested CombinedProviders: contextGateway with environment, then with
        // adSettings, then with gatewayDefault. environmentCombo is reused later by adAssembly.
        ComponentProvider contextGateway = new ComponentProvider(contextProvider, 23);
        Lazy environment = parentComponent.environment;
        CombinedProvider environmentCombo = new CombinedProvider(contextGateway, environment, 25);
        CombinedProvider settingsCombo = new CombinedProvider(environmentCombo, adSettings, 27);
        CombinedProvider gatewayCombo = new CombinedProvider(gatewayDefault, settingsCombo, 28);
        Lazy gatewayFactory = Lazy.wrap(new IndexedFactory(20, gatewayCombo));

        // Holds two addAll entries, rendererFactory and cacheChain, and two add entries. The set
        // becomes chainProvider and then chainTask.
        ProviderSetBuilder chainBuilder = ProviderSet.newBuilder(2, 2);
        chainBuilder.addAll(rendererFactory);
        chainBuilder.add(listenerLink);
        chainBuilder.addAll(cacheChain);
        chainBuilder.add(gatewayFactory);
        ProviderSet chain = chainBuilder.buildSet();

        SetBackedProvider chainProvider = new SetBackedProvider(chain, 25);
        // The same chainTask object goes to signalJoin, adManager, thirdPartyRenderer, rtbRenderer,
        // rendererCoordinator and rendererGraph. It must be built before any of them.
        Lazy chainTask = Lazy.wrap(new TaskProvider(taskExecutor, chainProvider));

        MeasurementSettingsSource measurementSettings = parentComponent.measurementSettings;
        ComponentProvider measurementComponent = new ComponentProvider(measurementSettings, 9);
        ComponentProvider inspectorServerData = new ComponentProvider(inspector, 4);
        ComponentProvider deviceTierComponent = new ComponentProvider(deviceTier, 7);
        // Three keyed entries, in insertion order. dataChainMapResult is later joined with
        // eventMapResult into eventDispatch.
        LinkedHashMap dataChainMap = MapUtils.newLinkedHashMap(3);
        dataChainMap.put("setAppMeasurementNPA", measurementComponent);
        dataChainMap.put("setInspectorServerData", inspectorServerData);
        dataChainMap.put("SetDeviceTier", deviceTierComponent);
        ProviderMap dataChainMapResult = new ProviderMap(dataChainMap);

        // Assigned here because the next line reads it. signalJoin, serviceComposite,
        // requestCollector, both handlers, adRendererProvider, rendererManager, rendererEngine,
        // firstPartyRenderer and signalChain all read it below.
        this.signalProvider = Lazy.wrap(new CombinedProvider(settingsLoader, contextProvider, 9));
        DerivedProvider cookieSource = new DerivedProvider(this.signalProvider, 5);
        Lazy browserSettings = parentComponent.browserSettings;
        ComponentProvider renderInBrowser = new ComponentProvider(browserSettings, 8);
        Lazy contentUrlOptOut = Lazy.wrap(new ComponentProvider(adSettings, 1));
        ComponentProvider contentVerticalOptOut = new ComponentProvider(adSettings, 2);
        ComponentProvider consentConfig = new ComponentProvider(contextProvider, 5);
        ComponentProvider inspectorGesture = new ComponentProvider(inspector, 3);
        ComponentProvider testMode = new ComponentProvider(inspector, 11);
        // Unlike its neighbours, this entry is created through OnceProvider.create over a shared
        // default rather than built from a parent dependency.
        BaseProvider privacyConsent = OnceProvider.create(ConsentDefaults.CONSENT_PROVIDER);
        ComponentProvider topicsComponent = new ComponentProvider(contextProvider, 25);
        // topicsComponent is shared with settingsBuilder, which receives the raw component rather
        // than this IndexedFactory.
        IndexedFactory topicsFactory = new IndexedFactory(1, topicsComponent);
        ComponentProvider inflightAdLimit = new ComponentProvider(adSettings, 10);
        ComponentProvider queueCapacity = new ComponentProvider(adSettings, 6);

        // The 11 passed in matches the eleven put calls below.
        ProviderMapBuilder eventMap = new ProviderMapBuilder(11);
        eventMap.put("setCookie", cookieSource);
        eventMap.put("setRenderInBrowser", renderInBrowser);
        eventMap.put("contentUrlOptedOutSetting", contentUrlOptOut);
        eventMap.put("contentVerticalOptedOutSetting", contentVerticalOptOut);
        eventMap.put("setAppMeasurementConsentConfig", consentConfig);
        eventMap.put("setInspectorGesture", inspectorGesture);
        eventMap.put("setTestMode", testMode);
        eventMap.put("setPrivacyPreservingApiConsent", privacyConsent);
        eventMap.put("invokeGetTopicsApiWithRecordObservation", topicsFactory);
        eventMap.put("setZenithTotalInflightAdLimit", inflightAdLimit);
        eventMap.put("setZenithDefaultQueueCapacity", queueCapacity);
        ProviderMap eventMapResult = eventMap.buildMap();

        // Merges the three-entry map and the eleven-entry map. rendererGraph is the only consumer.
        CombinedProvider eventDispatch = new CombinedProvider(dataChainMapResult, eventMapResult, 1);
        Lazy flagStore = parentComponent.flagStore;
        Lazy queueSettings = parentComponent.queueSettings;
        // Takes integer 0. AggregateProvider is built six times in the constructor with 0 to 5,
        // each once.
        AggregateProvider flagAggregate = new AggregateProvider(flagStore, queueSettings, mainThread, 0);
        // tokenProvider must stay above adSystemProviderHolder, recursiveRenderer, rendererCoordinator and
        // rendererGraph, which read it.
        this.tokenProvider = Lazy.wrap(new CombinedProvider(settingsLoader, this.cacheProvider, 8));

        // requestFactorySource is used only here. adSystemProvider wraps this holder and is shared
        // by sessionProvider, recursiveRenderer, rendererConfigBuilder, rendererBuilder and rendererCoordinator.
        AssemblyProvider adSystemProviderHolder = new AssemblyProvider(requestFactorySource, sdkCoreProvider, flagAggregate, this.tokenProvider, prioritizedSchedulerProvider, 13);
        Lazy adSystemProvider = Lazy.wrap(adSystemProviderHolder);
        // contextModule is shared by contextModuleChain and loaderChain.
        Lazy contextModule = Lazy.wrap(new PairedProvider(contextProvider, moduleState, 11));
        ChainedProvider contextModuleChain = new ChainedProvider(contextModule, 13);
        Lazy rendererAssetLinked = Lazy.wrap(new LinkedProvider(rendererAssetSource, 11));
        Lazy collectorLinked = Lazy.wrap(new LinkedProvider(collectorTriple, 17));
        LinkedProvider cacheLinked = new LinkedProvider(cachePair, 24);
        ExecutorBoundProvider executorSignal = new ExecutorBoundProvider(executorManager, 2);
        ChainedProvider inspectorChainAlt = new ChainedProvider(inspectorSettings, 4);
        // Reads both chainTask and signalProvider, so it must follow both. adManager is its only
        // consumer.
        Lazy signalJoin = Lazy.wrap(new JoinedProvider(chainTask, this.signalProvider, 11));

        Lazy diskCache = parentComponent.diskCache;
        Lazy sharedPreferences = parentComponent.sharedPreferences;
        // The first of many signal sources that are later added one by one into signalSet. Most
        // are wrapped in TaskProvider with taskExecutor and an integer. Across the fifteen
        // TaskProviders built here, the integers cover 0 to 14 with none repeated.
        ClientProvider diskClient = new ClientProvider(diskCache, this.settingsStore, contextProvider, sharedPreferences);
        TaskProvider diskTask = new TaskProvider(diskClient, taskExecutor, 0);
        ModuleProvider contextSource = new ModuleProvider(contextProvider, 6);
        TaskProvider contextTask = new TaskProvider(contextSource, taskExecutor, 10);
        Lazy requestQueue = parentComponent.requestQueue;
        Lazy endpointConfig = parentComponent.endpointConfig;
        AggregateProvider endpointAggregate = new AggregateProvider(requestQueue, userAgent, endpointConfig, 1);
        TaskProvider endpointTask = new TaskProvider(endpointAggregate, taskExecutor, 1);
        ModuleProvider contextState = new ModuleProvider(contextProvider, 2);
        TaskProvider contextStateTask = new TaskProvider(contextState, taskExecutor, 5);
        DeviceSignalSource deviceSignals = parentComponent.deviceSignals;
        Lazy deviceSignalConfig = parentComponent.deviceSignalConfig;
        Lazy signalSettings = parentComponent.signalSettings;
        AggregateProvider deviceSignalAggregate = new AggregateProvider(deviceSignals, deviceSignalConfig, signalSettings, 5);
        NetworkSignalSource networkSignals = parentComponent.networkSignals;
        Lazy networkSignalConfig = parentComponent.networkSignalConfig;
        // StoreProvider is built six times, each with a parent signal source, its config,
        // signalSettings, taskExecutor and an integer from 0 to 5 used once.
        StoreProvider networkSignalStore = new StoreProvider(networkSignals, networkSignalConfig, signalSettings, taskExecutor, 2);
        StorageSignalSource storageSignals = parentComponent.storageSignals;
        Lazy storageSignalConfig = parentComponent.storageSignalConfig;
        StoreProvider storageSignalStore = new StoreProvider(storageSignals, storageSignalConfig, signalSettings, taskExecutor, 4);
        PairedProvider diskPair = new PairedProvider(diskCache, taskExecutor, 8);
        DisplaySignalSource displaySignals = parentComponent.displaySignals;
        Lazy displaySignalConfig = parentComponent.displaySignalConfig;
        StoreProvider displaySignalStore = new StoreProvider(displaySignals, displaySignalConfig, signalSettings, taskExecutor, 5);
        Lazy packageInfo = parentComponent.packageInfo;
        PairedProvider packagePair = new PairedProvider(packageInfo, taskExecutor, 7);
        Lazy permissionInfo = parentComponent.permissionInfo;
        AggregateProvider permissionAggregate = new AggregateProvider(permissionInfo, signalSettings, taskExecutor, 4);
        Lazy queryInfo = parentComponent.queryInfo;
        ModuleProvider querySource = new ModuleProvider(queryInfo, 7);
        TaskProvider queryTask = new TaskProvider(querySource, taskExecutor, 11);
        PairedProvider appInfoContext = new PairedProvider(appInfo, contextProvider, 9);
        TaskProvider appInfoTask = new TaskProvider(appInfoContext, taskExecutor, 13);
        ModuleProvider executorSource = new ModuleProvider(taskExecutor, 1);
        ModuleProvider browserSource = new ModuleProvider(browserSettings, 5);
        TaskProvider browserTask = new TaskProvider(browserSource, taskExecutor, 9);
        LocaleSignalSource localeSignals = parentComponent.localeSignals;
        Lazy localeSignalConfig = parentComponent.localeSignalConfig;
        StoreProvider localeSignalStore = new StoreProvider(localeSignals, localeSignalConfig, signalSettings, taskExecutor, 0);
        ModuleProvider contextExtra = new ModuleProvider(contextProvider, 8);
        TaskProvider contextExtraTask = new TaskProvider(contextExtra, taskExecutor, 14);
        // backgroundAssets reaches the graph only through this instance and backgroundAssetTask.
        InstanceProvider backgroundAssetsInstance = InstanceProvider.ofNullable(backgroundAssets);
        AssetProvider backgroundAssetSource = new AssetProvider(backgroundAssetsInstance, 2);
        TaskProvider backgroundAssetTask = new TaskProvider(backgroundAssetSource, taskExecutor, 3);
        Lazy advertisingId = parentComponent.advertisingId;
        // Reuses sharedDependency and settingsStore. Like the neighbouring sources, it is wrapped
        // in a TaskProvider, here with 4.
        ServiceProvider advertisingIdService = new ServiceProvider(advertisingId, this.settingsStore, sharedDependency, 2);
        TaskProvider advertisingIdTask = new TaskProvider(advertisingIdService, taskExecutor, 4);
        ModuleProvider executorSet = new ModuleProvider(taskExecutor, 0);
        ModuleProvider inspectorSource = new ModuleProvider(inspector, 4);
        TaskProvider inspectorTask = new TaskProvider(inspectorSource, taskExecutor, 8);
        ConfigProvider settingsSource = new ConfigProvider(this.settingsStore, 4);
        TaskProvider settingsTask = new TaskProvider(settingsSource, taskExecutor, 7);
        Lazy versionInfo = parentComponent.versionInfo;
        SettingsPairProvider versionSettings = new SettingsPairProvider(this.settingsStore, versionInfo, 1);
        // Unlike the neighbouring sources, versionSettings is paired with taskExecutor through
        // CombinedProvider with 29, not through TaskProvider.
        CombinedProvider versionTask = new CombinedProvider(versionSettings, taskExecutor, 29);
        BatterySignalSource batterySignals = parentComponent.batterySignals;
        Lazy batterySignalConfig = parentComponent.batterySignalConfig;
        AggregateProvider batterySignalAggregate = new AggregateProvider(batterySignals, batterySignalConfig, signalSettings, 3);
        ServiceProvider localService = new ServiceProvider(contextProvider, this.settingsStore, localSource, 4);
        TaskProvider localServiceTask = new TaskProvider(localService, taskExecutor, 12);
        AppSignalSource appSignals = parentComponent.appSignals;
        Lazy appSignalConfig = parentComponent.appSignalConfig;
        StoreProvider appSignalStore = new StoreProvider(appSignals, appSignalConfig, signalSettings, taskExecutor, 1);
        ModuleProvider contextStateAlt = new ModuleProvider(contextProvider, 3);
        TaskProvider contextStateAltTask = new TaskProvider(contextStateAlt, contextProvider, 6);
        SessionSignalSource sessionSignals = parentComponent.sessionSignals;
        Lazy sessionSignalConfig = parentComponent.sessionSignalConfig;
        StoreProvider sessionSignalStore = new StoreProvider(sessionSignals, sessionSignalConfig, signalSettings, taskExecutor, 3);
        ComponentProvider contextLast = new ComponentProvider(contextProvider, 29);
        TaskProvider contextLastTask = new TaskProvider(contextLast, taskExecutor, 2);
        Lazy jsonParser = parentComponent.jsonParser;
        ServiceProvider jsonService = new ServiceProvider(this.settingsStore, jsonParser, adSettings);
        // serviceContext is used only here. The factory feeds serviceComposite.
        IndexedFactory serviceContextFactory = new IndexedFactory(2, serviceContext);

        // resourceLoader must be assigned before resourceFactory and rendererMaps read it. providerList
        // in turn must precede serviceComposite and providerListComponent.
        this.resourceLoader = new Factory(appContext);
        // Reads resourceLoader from the line above. addAll then takes the factory, and add takes
        // sharedDependency, matching newBuilder(1, 1).
        IndexedFactory resourceFactory = new IndexedFactory(11, this.resourceLoader);
        ProviderSetBuilder resourceBuilder = ProviderSet.newBuilder(1, 1);
        resourceBuilder.addAll(resourceFactory);
        resourceBuilder.add(sharedDependency);
        this.providerList = resourceBuilder.buildSet();

        // Reads signalProvider and providerList, so both assignments must come earlier.
        CompositeProvider serviceComposite = new CompositeProvider(serviceContextFactory, this.signalProvider, this.providerList, 26);
        WrappedProvider bridgeWrapper = new WrappedProvider(sdkBridge, 14);
        Lazy uiThread = parentComponent.uiThread;
        Lazy bufferPool = parentComponent.bufferPool;
        Lazy connectivity = parentComponent.connectivity;
        // Shares bridgeWrapper, sdkBridge, contextModule, settingsStore, signalCollector and
        // connectivity with other providers. It is added to signalSet.
        LoaderChainProvider loaderChain = new LoaderChainProvider(contextProvider, bridgeWrapper, uiThread, sdkBridge, contextModule, this.settingsStore, signalCollector, bufferPool, connectivity);
        ServiceProvider connectivityService = new ServiceProvider(sdkCoreProvider, this.settingsStore, connectivity, 1);
        ComponentProvider providerListComponent = new ComponentProvider(this.providerList, 28);
        LoaderProvider settingsLoaderSource = new LoaderProvider(settingsLoader, 0);
        IndexedFactory settingsLoaderFactory = new IndexedFactory(21, settingsLoaderSource);
        AssetProvider rendererAssetIndex = new AssetProvider(rendererAssetsInstance, 3);
        SettingsPairProvider moduleSettings = new SettingsPairProvider(this.settingsStore, moduleState, 2);
        Lazy backgroundClient = Lazy.wrap(new ClientProvider(backgroundExecutor, contextProvider, this.settingsStore, connectivity));
        // The cast requires taskExecutor to be a BaseProvider at runtime.
        BridgedProvider backgroundBridge = new BridgedProvider(backgroundClient, (BaseProvider) taskExecutor, 12);
        Lazy requestQueueComponent = Lazy.wrap(new ComponentProvider(requestQueue, 26));
        Lazy timeSource = parentComponent.timeSource;
        Lazy viewRegistry = parentComponent.viewRegistry;
        // Receives requestQueue twice, once raw and once through requestQueueComponent, which is
        // also bridged into requestQueueBridge.
        CollectorProvider requestCollector = new CollectorProvider(taskExecutor, sharedDependency, timeSource, this.signalProvider, this.settingsStore, requestQueueComponent, requestQueue, viewRegistry);
        ChainedProvider cacheChainEleven = new ChainedProvider(this.cacheProvider, 11);
        AggregateProvider preferencesAggregate = new AggregateProvider(contextProvider, sharedPreferences, taskExecutor, 2);
        BuilderProvider settingsBuilder = new BuilderProvider(adSettings, contextProvider, taskExecutor, topicsComponent, this.settingsStore, localSource);

        // 41 add calls and 2 addAll calls, executorSet and contextStateAltTask, follow, matching
        // the arguments.
        ProviderSetBuilder bigChainBuilder = ProviderSet.newBuilder(41, 2);
        bigChainBuilder.add(diskTask);
        bigChainBuilder.add(contextTask);
        bigChainBuilder.add(endpointTask);
        bigChainBuilder.add(contextStateTask);
        bigChainBuilder.add(deviceSignalAggregate);
        bigChainBuilder.add(networkSignalStore);
        bigChainBuilder.add(storageSignalStore);
        bigChainBuilder.add(diskPair);
        bigChainBuilder.add(displaySignalStore);
        bigChainBuilder.add(packagePair);
        bigChainBuilder.add(permissionAggregate);
        bigChainBuilder.add(queryTask);
        bigChainBuilder.add(appInfoTask);
        bigChainBuilder.add(executorSource);
        bigChainBuilder.add(browserTask);
        bigChainBuilder.add(localeSignalStore);
        bigChainBuilder.add(contextExtraTask);
        bigChainBuilder.add(backgroundAssetTask);
        bigChainBuilder.add(advertisingIdTask);
        bigChainBuilder.addAll(executorSet);
        bigChainBuilder.add(inspectorTask);
        bigChainBuilder.add(settingsTask);
        bigChainBuilder.add(versionTask);
        bigChainBuilder.add(batterySignalAggregate);
        bigChainBuilder.add(localServiceTask);
        bigChainBuilder.add(appSignalStore);
        bigChainBuilder.addAll(contextStateAltTask);
        bigChainBuilder.add(sessionSignalStore);
        bigChainBuilder.add(contextLastTask);
        bigChainBuilder.add(jsonService);
        bigChainBuilder.add(serviceComposite);
        bigChainBuilder.add(loaderChain);
        bigChainBuilder.add(connectivityService);
        bigChainBuilder.add(providerListComponent);
        bigChainBuilder.add(settingsLoaderFactory);
        bigChainBuilder.add(rendererAssetIndex);
        bigChainBuilder.add(moduleSettings);
        bigChainBuilder.add(backgroundBridge);
        // The only entry taken straight from the parent component without wrapping.
        bigChainBuilder.add(parentComponent.extraSignal);
        bigChainBuilder.add(requestCollector);
        bigChainBuilder.add(cacheChainEleven);
        bigChainBuilder.add(preferencesAggregate);
        bigChainBuilder.add(settingsBuilder);
        // signalSet reaches the graph only through signalSetProvider, which goes to adManager.
        ProviderSet signalSet = bigChainBuilder.buildSet();

        ListenerSetProvider signalSetProvider = new ListenerSetProvider(contextProvider, signalSet, this.contentProvider);
        // gatewaySignals is shared by gatewayDerived with 22 and dialogProvider with 21.
        Lazy gatewaySignals = Lazy.wrap(new GatewayProvider(sdkCoreProvider, bufferPool, this.settingsStore, this.cacheProvider, 6));
        Lazy gatewayDerived = Lazy.wrap(new DerivedProvider(gatewaySignals, 22));
        ProviderSetBuilder gatewayBuilder = ProviderSet.newBuilder(0, 1);
        gatewayBuilder.addAll(gatewayDerived);
        ProviderSet gatewaySet = gatewayBuilder.buildSet();
        Lazy gatewaySetProvider = Lazy.wrap(new SetBackedProvider(gatewaySet, 16));
        Lazy ioExecutor = parentComponent.ioExecutor;
        // Several Lazy arguments are cast to BaseProvider, so their runtime types must match.
        // adManager is shared by adAssembly and rendererGraph.
        ManagerProvider adManager = new ManagerProvider(chainTask, (BaseProvider) localSource, (BaseProvider) ioExecutor, sessionProviderHolder, (BaseProvider) jsonParser, signalJoin, (BaseProvider) adSettings, coreDefaults, signalSetProvider, this.settingsStore, gatewaySetProvider);
        AssemblyProvider adAssembly = new AssemblyProvider(contextProvider, adManager, gatewayDefault, environmentCombo, adSettings, 9);
        // adAssemblyCombo is shared by adAssemblyChain with 9 and networkProvider with 10.
        Lazy adAssemblyCombo = Lazy.wrap(new CombinedProvider(adAssembly, adSettings, 26));
        Lazy adAssemblyChain = Lazy.wrap(new ChainedProvider(adAssemblyCombo, 9));

        // Five add and two addAll calls follow, matching the arguments. The resulting
        // backgroundSet is combined with executorManager into backgroundProvider.
        ProviderSetBuilder mr5Chain = ProviderSet.newBuilder(5, 2);
        mr5Chain.add(contextModuleChain);
        mr5Chain.add(rendererAssetLinked);
        mr5Chain.add(collectorLinked);
        mr5Chain.addAll(cacheLinked);
        mr5Chain.addAll(executorSignal);
        mr5Chain.add(inspectorChainAlt);
        mr5Chain.add(adAssemblyChain);
        ProviderSet backgroundSet = mr5Chain.buildSet();

        // Must stay above rendererCoordinator, which reads this field.
        this.backgroundProvider = Lazy.wrap(new CombinedProvider(executorManager, backgroundSet, 10));

        LoaderProvider settingsLoaderTask = new LoaderProvider(settingsLoader, 1);
        Lazy loaderDefault = Lazy.wrap(LoaderDefaults.LOADER_PROVIDER);
        // Must stay above rendererBuilder and rendererCoordinator, which read this field.
        // settingsLoaderTask uses LoaderProvider with 1, next to 0 for settingsLoaderSource and 2
        // for settingsLoaderState.
        this.sessionProvider = Lazy.wrap(new LoaderChainProvider(adSystemProvider, localSource, bridgeWrapper, uiThread, contextProvider, settingsLoaderTask, loaderDefault, sdkCoreProvider, backgroundExecutor));

        // appContextFactory, settingsLoaderState and executorRenderer are each passed to both recursiveRenderer and
        // rendererConfigBuilder.
        IndexedFactory appContextFactory = new IndexedFactory(10, appContext);
        LoaderProvider settingsLoaderState = new LoaderProvider(settingsLoader, 2);
        ExecutorBoundProvider executorRenderer = new ExecutorBoundProvider(executorManager, 14);
        BuilderProvider recursiveRenderer = new BuilderProvider(rootInstance, appContextFactory, settingsLoaderState, executorRenderer, adSystemProvider, this.tokenProvider, 6);
        // A one-entry map keyed by the recursive renderer name. It becomes part of rendererMaps.
        ProviderMapBuilder recursiveMap = ProviderMap.newMapBuilder(1);
        recursiveMap.putEntry("RecursiveRendererNative", recursiveRenderer);
        ProviderMap dynRendererMap = recursiveMap.buildMap();

        // Wraps this container itself. The same selfInstance goes to appContextHandler,
        // localHandler and firstPartyRenderer.
        InstanceProvider selfInstance = InstanceProvider.of(this);
        Lazy applicationContext = parentComponent.applicationContext;
        HandlerProvider appContextHandler = new HandlerProvider(this.signalProvider, selfInstance, applicationContext, 2);
        Lazy gmsVersion = parentComponent.gmsVersion;
        Lazy httpClient = parentComponent.httpClient;
        // thirdPartyRenderer and rtbRenderer are both GatewayProviders with 14 over chainTask and
        // gmsVersion. They differ only in the third and fourth arguments: httpClient with
        // appContextHandler, versus requestQueueBridge with localHandler.
        GatewayProvider thirdPartyRenderer = new GatewayProvider(chainTask, gmsVersion, httpClient, appContextHandler, 14);
        BridgedProvider requestQueueBridge = new BridgedProvider(requestQueueComponent, (BaseProvider) requestQueue, 11);
        HandlerProvider localHandler = new HandlerProvider(this.signalProvider, selfInstance, localSource, 3);
        GatewayProvider rtbRenderer = new GatewayProvider(chainTask, gmsVersion, requestQueueBridge, localHandler, 14);
        ProviderMapBuilder combinedMap = ProviderMap.newMapBuilder(2);
        combinedMap.putEntry("ThirdPartyRenderer", thirdPartyRenderer);
        combinedMap.putEntry("RtbRendererNative", rtbRenderer);
        ProviderMap mixedMapResult = combinedMap.buildMap();

        // contextOnce feeds only sdkOnce, and sdkOnce feeds only rendererEngine.
        BaseProvider contextOnce = OnceProvider.create(new ComponentProvider(contextProvider, 0));
        BaseProvider sdkOnce = OnceProvider.create(new PairedProvider(contextOnce, sdkCoreProvider, 3));
        // Must precede adRendererProvider, which reads it on the next lines.
        this.rendererListProvider = Lazy.wrap(new TripleProvider(contextProvider, taskExecutor, this.contentProvider));

        RendererConfigSource rendererConfig = parentComponent.rendererConfig;
        ComponentProvider rendererConfigComponent = new ComponentProvider(rendererConfig, 17);
        EventSource eventSource = parentComponent.eventSource;
        Lazy pingSender = parentComponent.pingSender;
        Lazy quotaTracker = parentComponent.quotaTracker;
        Lazy networkMonitor = parentComponent.networkMonitor;
        // Must precede rendererManager and rendererEngine, which both read this field.
        this.adRendererProvider = Lazy.wrap(new ManagerProvider(this.signalProvider, backgroundExecutor, this.rendererListProvider, localSource, eventSource, assembly, rendererConfigComponent, pingSender, quotaTracker, mainThread, networkMonitor));
        Lazy rendererConfigDefault = Lazy.wrap(RendererConfigDefaults.CONFIG_PROVIDER);
        Lazy memoryMonitor = parentComponent.memoryMonitor;
        BaseProvider reporter = parentComponent.reporter;
        // rendererManager goes only to rendererEngine. The other arguments overlap heavily with
        // rendererEngine's own argument list.
        Lazy rendererManager = Lazy.wrap(new ManagerProvider(this.settingsStore, applicationContext, this.adRendererProvider, this.signalProvider, mainThread, prioritizedSchedulerProvider, memoryMonitor, rendererConfigDefault, signalCollector, queryInfo, reporter));
        // The same rendererEngine object is passed to engineWithSignals, and again to engineComposite together with
        // engineWithSignals, so engineComposite reaches it by two paths.
        EngineProvider rendererEngine = new EngineProvider(this.signalProvider, sdkOnce, backgroundExecutor, localSource, eventSource, assembly, this.settingsStore, rendererManager, this.adRendererProvider, taskExecutor, mainThread, prioritizedSchedulerProvider, memoryMonitor, rendererConfigDefault, pingSender,
                quotaTracker, signalCollector, queryInfo, reporter);
        CombinedProvider engineWithSignals = new CombinedProvider(rendererEngine, signalCollector, 16);
        CompositeProvider engineComposite = new CompositeProvider(rendererEngine, engineWithSignals, signalCollector, 8);
        Lazy sessionStore = parentComponent.sessionStore;
        // Combines selfInstance and engineComposite with sessionStore and rendererConfigDefault.
        // It is the single entry of firstPartyMap.
        PipelineProvider firstPartyRenderer = new PipelineProvider(selfInstance, engineComposite, sessionStore, rendererConfigDefault, signalCollector, localSource, this.signalProvider);

        ProviderMapBuilder firstPartyMapBuilder = ProviderMap.newMapBuilder(1);
        firstPartyMapBuilder.putEntry("FirstPartyRenderer", firstPartyRenderer);
        ProviderMap firstPartyMap = firstPartyMapBuilder.buildMap();

        // Reuses rootInstance, settingsLoaderState, executorRenderer, appContextFactory and
        // adSystemProvider from recursiveRenderer in a different order. It takes rendererConfig
        // where recursiveRenderer takes tokenProvider.
        Lazy rendererConfigBuilder = Lazy.wrap(new BuilderProvider(rootInstance, settingsLoaderState, executorRenderer, appContextFactory, rendererConfig, adSystemProvider));
        // The casts choose which AssemblyProvider constructor applies. The BaseProvider and
        // ProviderSource casts also require those runtime types. rendererMaps collects dynRendererMap,
        // mixedMapResult and firstPartyMap, and goes to both rendererBuilder and
        // rendererCoordinator.
        Lazy rendererMaps = Lazy.wrap(new AssemblyProvider((Object) dynRendererMap, (BaseProvider) mixedMapResult, (ProviderSource) firstPartyMap, rendererConfigBuilder, (BaseProvider) this.resourceLoader, 6));
        // Reads sessionProvider and rendererMaps, so both must already exist. Its only consumer is
        // rendererCoordinator.
        BuilderProvider rendererBuilder = new BuilderProvider((BaseProvider) contextProvider, this.contentProvider, (BaseProvider) taskExecutor, rendererMaps, adSystemProvider, this.sessionProvider);
        // Reads backgroundProvider, sessionProvider and tokenProvider. It shares rendererMaps and
        // adSystemProvider with rendererBuilder.
        CoordinatorProvider rendererCoordinator = new CoordinatorProvider(contextProvider, chainTask, adSystemProvider, this.backgroundProvider, this.sessionProvider, prioritizedSchedulerProvider, rendererMaps, taskExecutor, this.tokenProvider, this.contentProvider, rendererBuilder, signalCollector);

        DerivedProvider bridgeDerived = new DerivedProvider(sdkBridge, 20);
        Lazy rendererAssetChain = Lazy.wrap(new LinkedProvider(rendererAssetSource, 13));
        ProviderSetBuilder bridgeBuilder = ProviderSet.newBuilder(2, 0);
        // Two adds and no addAll, matching newBuilder(2, 0). The set is wrapped with 15 into
        // bridgeSetProvider.
        bridgeBuilder.add(bridgeDerived);
        bridgeBuilder.add(rendererAssetChain);
        ProviderSet bridgeSet = bridgeBuilder.buildSet();
        Lazy bridgeSetProvider = Lazy.wrap(new SetBackedProvider(bridgeSet, 15));
        // Built from null, and passed only to rendererGraph.
        InstanceProvider emptyInstance = InstanceProvider.ofNullable(null);

        ComponentProvider contextNetwork = new ComponentProvider(contextProvider, 21);
        NetworkStateSource networkState = parentComponent.networkState;
        ComponentProvider networkStateComponent = new ComponentProvider(networkState, 22);
        GatewaySource gatewaySource = parentComponent.gatewaySource;
        Lazy adapterRegistry = parentComponent.adapterRegistry;
        Lazy webViewSettings = parentComponent.webViewSettings;
        // networkBuilder is shared by networkCombo and signalNetwork, which also chains
        // signalProvider with 8.
        BuilderProvider networkBuilder = new BuilderProvider(contextProvider, gatewaySource, networkStateComponent, adapterRegistry, deviceInfo, webViewSettings);
        CombinedProvider networkCombo = new CombinedProvider(contextNetwork, networkBuilder, 24);
        ChainedProvider signalChain = new ChainedProvider(this.signalProvider, 8);
        CombinedProvider signalNetwork = new CombinedProvider(signalChain, networkBuilder, 22);
        BuilderProvider networkAdapter = new BuilderProvider(contextProvider, this.settingsStore, signalNetwork, taskExecutor, gatewayDefault, this.contentProvider);
        LinkedHashMap networkMap = MapUtils.newLinkedHashMap(1);
        networkMap.put("Network", networkAdapter);
        // Uses DirectProviderMap over a one-entry LinkedHashMap rather than ProviderMap.
        DirectProviderMap networkMapResult = new DirectProviderMap(networkMap);
        // Reuses the same baseSetProvider object that adLoader received.
        CombinedProvider networkDispatch = new CombinedProvider(networkMapResult, baseSetProvider, 23);
        // Reads tokenProvider and gathers most top-level pieces built above, so it must remain
        // after all of them.
        this.rendererGraph = Lazy.wrap(new ManagerProvider(adLoader, this.settingsStore, chainTask, eventDispatch, rendererCoordinator, bridgeSetProvider, emptyInstance, networkCombo, adManager, networkDispatch, this.tokenProvider));

        // The remaining field assignments are not read anywhere else in the constructor, so they
        // can be reordered among themselves. Each one reuses an earlier shared object or builds a
        // fresh one.
        this.pageProvider = new LinkedProvider(cachePair, 25);
        this.lazyInstance = new StaticProvider(20);
        this.viewProvider = new DerivedProvider(sdkBridge, 16);
        this.timerProvider = new LinkedProvider(cachePair, 23);
        this.factoryProvider = new ExecutorBoundProvider(executorManager, 5);
        this.eventBus = new SettingsReader(settingsLoader);
        this.bannerFactory = new ExecutorBoundProvider(executorManager, 10);
        this.cookieProvider = new DerivedProvider(sdkBridge, 15);
        this.connectionProvider = Lazy.wrap(new LinkedProvider(rendererAssetSource, 10));
        this.loggerProvider = new LinkedProvider(cachePair, 29);
        this.dispatcherFactory = new ExecutorBoundProvider(executorManager, 1);
        this.clientProvider = new DerivedProvider(sdkBridge, 17);
        this.preferencesProvider = Lazy.wrap(new LinkedProvider(rendererAssetSource, 12));
        this.storageProvider = new ChainedProvider(cachePair, 0);
        this.executorFactory = new ExecutorBoundProvider(executorManager, 4);
        this.threadLocalProvider = new StaticProvider(24);
        this.handlerProvider = new StaticProvider(26);
        this.schedulerFactory = new ExecutorBoundProvider(executorManager, 13);
        this.initializerProvider = Lazy.wrap(new DerivedProvider(sdkBridge, 18));
        this.dialogProvider = Lazy.wrap(new DerivedProvider(gatewaySignals, 21));
        this.adsProvider = Lazy.wrap(new LinkedProvider(rendererAssetSource, 14));
        this.webViewProvider = Lazy.wrap(new LinkedProvider(collectorTriple, 18));
        // The only use of webSettingsProvider. It is combined here with the shared cachePair.
        this.jsBridgeProvider = new LinkedProvider(webSettingsProvider, cachePair);
        this.taskFactory = new ExecutorBoundProvider(executorManager, 6);
        // The one StaticProvider built over executorManager. The others here take integers 20, 24,
        // 26, 27, 25 and 22.
        this.lockProvider = new StaticProvider(executorManager);
        this.sharedPrefsProvider = Lazy.wrap(new ChainedProvider(this.requestProvider, 5));
        this.networkProvider = Lazy.wrap(new ChainedProvider(adAssemblyCombo, 10));
        LinkedProvider cacheRendererLink = new LinkedProvider(cachePair, 28);
        ExecutorBoundProvider executorFormat = new ExecutorBoundProvider(executorManager, 12);
        // Two addAll calls and no add calls, matching the arguments. The set is wrapped with 14
        // into rendererSetProvider.
        ProviderSetBuilder builderExt = ProviderSet.newBuilder(0, 2);
        builderExt.addAll(cacheRendererLink);
        builderExt.addAll(executorFormat);
        ProviderSet chainExt = builderExt.buildSet();
        this.rendererSetProvider = Lazy.wrap(new SetBackedProvider(chainExt, 14));
        this.adFormatFactory = new ExecutorBoundProvider(executorManager, 0);
        this.callbackProvider = new StaticProvider(27);
        this.urlFactory = new ExecutorBoundProvider(executorManager, 3);
        this.accessorProvider = new ExecutorAccessor(executorManager);
        this.requestFactory = new ExecutorBoundProvider(executorManager, 7);
        this.imageProvider = new ChainedProvider(inspectorSettings, 2);
        this.bridgeProvider = new StaticProvider(25);
        ExecutorBoundProvider executorEvent = new ExecutorBoundProvider(executorManager, 8);
        // One addAll and no add, matching newBuilder(0, 1). The set is wrapped with 7 into
        // eventProvider.
        ProviderSetBuilder eventBuilder = ProviderSet.newBuilder(0, 1);
        eventBuilder.addAll(executorEvent);
        ProviderSet eventSet = eventBuilder.buildSet();
        this.eventProvider = Lazy.wrap(new SetBackedProvider(eventSet, 7));
        this.dataProvider = new StaticProvider(22);
    }
}
