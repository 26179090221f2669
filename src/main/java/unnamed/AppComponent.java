/*
 * Wires a fixed graph of binding objects in one constructor and keeps selected nodes in public
 * final fields. The inputs are the values carried by AppContext plus the passed settings, bridge
 * and holders. Each binding takes bindings built earlier as constructor arguments, so nodes are
 * created strictly before their first use. One instance is often handed to several consumers,
 * which then share it. SetSource builders and string-keyed maps gather related bindings into
 * groups that are passed on in turn. Most branches converge on the PipelineBinding stored in
 * resultSource, which getResult reads, while getSignals and getSettingsStore read straight from
 * bridge and settings.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class AppComponent implements AppInterface {
  /**
   * Holds the same reference as this; the constructor never reads this field and hands the
   * component to bindings through selfSource instead.
   */
  public final AppComponent self = this;
  public final AppContext appContext;
  public final Bridge bridge;
  public final Settings settings;
  public final ProviderFactory providerFactory;
  /**
   * Every CachedSource field is assigned the result of CachedSource.of on a newly built binding.
   * Several of them (executorBinding, providerBinding, rendererSource, measurementSource,
   * cookieSource, bridgeSource, eventHub, loaderSource, executorJoin) are also passed to locals
   * inside the constructor, so the field and those consumers hold one object.
   */
  public final CachedSource executorBinding;
  public final CachedSource providerBinding;
  public final CachedSource rendererSource;
  public final CachedSource measurementSource;
  public final CachedSource cookieSource;
  public final CachedSource bridgeSource;
  /**
   * A one-element set holding only Defaults.EMPTY; defaultsBinding wraps this same set and joins
   * the signal set, so the field and the signal path share it.
   */
  public final SetSource defaultSources;
  public final CachedSource eventHub;
  public final CachedSource loaderSource;
  public final CachedSource executorJoin;
  public final CachedSource resultSource;
  public final ListenerBinding registryListeners;
  /**
   * The FixedSource fields are built from the ints 20 and 22 through 27, one per field, except
   * settingsPreset, which is built from the settings object.
   */
  public final FixedSource basePreset;
  public final ForwardingBinding combinedForward;
  public final ListenerBinding registryObservers;
  public final SettingsBinding settingsObservers;
  public final BridgeProvider bridgeProvider;
  public final SettingsBinding settingsWatchers;
  public final ForwardingBinding combinedRelay;
  public final CachedSource pairObservers;
  public final Mapper registryMapper;
  public final SettingsBinding settingsHandlers;
  public final FixedSource extendedPreset;
  public final ForwardingBinding combinedProxy;
  public final CachedSource pairWatchers;
  public final ListenerBinding registryWatchers;
  public final SettingsBinding settingsReceivers;
  public final FixedSource compactPreset;
  public final FixedSource fullPreset;
  public final SettingsBinding settingsCallbacks;
  public final CachedSource combinedCache;
  public final CachedSource routeCache;
  public final CachedSource pairHandlers;
  public final CachedSource joinObservers;
  public final ListenerBinding configListeners;
  public final SettingsBinding settingsSubscribers;
  public final FixedSource settingsPreset;
  public final CachedSource measurementMapper;
  public final CachedSource pipelineEvents;
  public final CachedSource extraListeners;
  public final SettingsBinding settingsConsumers;
  public final FixedSource minimalPreset;
  public final SettingsBinding settingsNotifiers;
  public final CachedSource tailListeners;
  public final FixedSource standardPreset;
  public final FixedSource defaultPreset;

  /**
   * A null appContext throws NullPointerException at the first field read from it. configBlock is
   * used only by configListeners and registry only by registryAggregate, while handle and fallback
   * enter only through InstanceSource.ofNullable. Every final field must be assigned exactly once
   * on this path. Reading one as this.x before its assignment does not compile, which pins where
   * providerBinding, executorBinding, rendererSource, measurementSource, cookieSource,
   * bridgeSource, defaultSources, eventHub, loaderSource and executorJoin are set.
   */
  public AppComponent(AppContext appContext, ConfigBlock configBlock, Settings settings, Bridge bridge, RegistryHolder registry, HandleHolder handle, FallbackHolder fallback) {
    this.appContext = appContext;
    this.bridge = bridge;
    this.settings = settings;
    // The local factory declared below is this same object, so every binding given factory shares
    // the instance that providerBinding wraps.
    this.providerFactory = new ProviderFactory(bridge);
    CachedSource backgroundExecutor = appContext.backgroundExecutor;
    this.executorBinding = CachedSource.of(new ContextBinding(backgroundExecutor, 13));
    // Must stay above compositeSource, whose constructor reads this.providerBinding;
    // rendererSource, bridgeSource, routeSource and the clientProvider chain reach the same
    // instance.
    this.providerBinding = CachedSource.of(new ProviderBinding(this.providerFactory, 2));
    ContextSource context = appContext.context;
    CachedSource clock = appContext.clock;
    TimeSource timeSource = appContext.timeSource;
    FixedSource emptySource = Defaults.EMPTY;
    CachedSource uiExecutor = appContext.uiExecutor;
    CachedSource deviceTier = appContext.deviceTier;
    ProviderFactory factory = this.providerFactory;
    // This single composite is reused by joinSource, clientProvider, aggregatedElements,
    // requestLoader, adRequest and firstPartyRenderer, so all of them see one object.
    CachedSource compositeSource = CachedSource.of(new CompositeBinding(context, clock, timeSource, factory, this.providerBinding, emptySource, uiExecutor, deviceTier));
    CachedSource versionInfo = appContext.versionInfo;
    CachedSource groupSource = CachedSource.of(new GroupBinding(versionInfo, timeSource, factory));
    // The cast sets the static type the compiler uses to choose the Combiner constructor; at run
    // time it throws ClassCastException if versionInfo is not a ValueSource.
    CachedSource combinedSource = CachedSource.of(new Combiner((ValueSource) versionInfo, groupSource, 1));
    // combinedSource also feeds combinedWrapper, requestLoader, combinedOutput and four fields.
    // The six ForwardingBinding instances over it use the ints 15 through 20, each exactly once,
    // with this one at 19.
    ForwardingBinding forwarding = new ForwardingBinding(combinedSource, 19);
    SingleBinding contextBinding = new SingleBinding(context, 19);
    CachedSource sharedSource = CachedSource.of(BaseBindings.SHARED);
    ExecutorSource executorService = appContext.executorService;
    FixedSource defaultSource = Checks.DEFAULT;
    CachedSource aggregateSource = CachedSource.of(new AggregateBinding(context, contextBinding, executorService, defaultSource, sharedSource, 8));
    // handle goes through ofNullable, the same factory called below with a literal null for
    // emptyInstance; the component itself goes through InstanceSource.of.
    InstanceSource handleSource = InstanceSource.ofNullable(handle);
    // pairSource is shared by six ListenerBinding instances (listenerSource, pairListeners,
    // pairEvents and three fields) whose ints run 10 through 15, each used once.
    CachedSource pairSource = CachedSource.of(new PairBinding(aggregateSource, handleSource, 1));
    CachedSource listenerSource = CachedSource.of(new ListenerBinding(pairSource, 15));
    ConfigSource configSource = appContext.configSource;
    CachedSource scheduler = appContext.scheduler;
    CachedSource inspector = appContext.inspector;
    CachedSource actionSource = CachedSource.of(new ActionProvider(context, factory, executorService, configSource, scheduler, backgroundExecutor, inspector));
    CachedSource wrappedActions = CachedSource.of(new WrapperBinding(actionSource, 11));
    CachedSource eventLogger = appContext.eventLogger;
    CachedSource loggerBinding = CachedSource.of(new SingleBinding(eventLogger, 15));
    CachedSource joinSource = CachedSource.of(new JoinBinding(compositeSource, clock, context, 1));
    CachedSource joinListeners = CachedSource.of(new ListenerBinding(joinSource, 16));
    CachedSource listenerRegistry = appContext.listenerRegistry;
    InstanceSource appInstance = appContext.appInstance;
    // registrySource backs six ListenerBinding instances with ints 23, 24, 25, 27, 28 and 29, two
    // Mappers (0 and 1), and configListeners.
    CachedSource registrySource = CachedSource.of(new ContextModule(listenerRegistry, appInstance, 4));
    ListenerBinding registryFilter = new ListenerBinding(registrySource, 27);
    // Thirteen SettingsBinding instances over settings appear in this constructor, and no two
    // share an int.
    SettingsBinding settingsFilter = new SettingsBinding(settings, 11);
    this.rendererSource = CachedSource.of(new Renderer(inspector, factory, this.providerBinding));
    Mapper rendererMapper = new Mapper(this.rendererSource, 3);
    CachedSource webViewFactory = appContext.webViewFactory;
    ContextModule webViewModule = new ContextModule(context, webViewFactory, 6);
    CachedSource webViewSource = CachedSource.of(new IdBinding(19, webViewModule));
    CachedSource measurement = appContext.measurement;
    this.measurementSource = CachedSource.of(new ContextModule(context, measurement, 5));
    CachedSource measurementEvents = CachedSource.of(new Mapper(this.measurementSource, 6));
    // The two builder arguments match the addElement and addCollection calls that follow, 8 and 2
    // here. Every SetSource builder in this constructor keeps that match, so a member added or
    // removed means changing the matching count. registryFilter and settingsFilter count toward
    // the second number.
    SetSourceBuilder firstSet = SetSource.builder(8, 2);
    firstSet.addElement(forwarding);
    firstSet.addElement(listenerSource);
    firstSet.addElement(wrappedActions);
    firstSet.addElement(loggerBinding);
    firstSet.addElement(joinListeners);
    firstSet.addCollection(registryFilter);
    firstSet.addCollection(settingsFilter);
    firstSet.addElement(rendererMapper);
    firstSet.addElement(webViewSource);
    firstSet.addElement(measurementEvents);
    SetSource firstListeners = firstSet.build();
    // listenerSet is passed both to clientProvider and, through adapterInput, to resultSource, so
    // both paths share one listener set.
    SetBinding listenerSet = new SetBinding(firstListeners, 11);
    CachedSource signalExecutor = appContext.signalExecutor;
    CachedSource adapterRegistry = appContext.adapterRegistry;
    ClientProvider clientProvider = new ClientProvider(appInstance, context, executorService, factory, emptySource, this.executorBinding, compositeSource, signalExecutor, adapterRegistry, listenerSet);
    CachedSource signalsSource = CachedSource.of(SignalBindings.SIGNALS);
    CachedSource rendererBindings = CachedSource.of(RendererBindings.RENDERER);
    // The presize matches the two puts below. LinkedHashMap keeps insertion order, and the raw
    // type means the compiler checks neither key nor value types.
    LinkedHashMap stageMap = CollectionSizing.presizedMap(2);
    stageMap.put(Signals.SIGNALS, signalsSource);
    stageMap.put(Signals.RENDERER, rendererBindings);
    MapSource stageSources = new MapSource(stageMap);
    InputHolder stageInput = new InputHolder(aggregateSource, stageSources, 20);
    CachedSource stageSource = CachedSource.of(new IdBinding(18, stageInput));
    SetSourceBuilder elementSet = SetSource.builder(2, 0);
    elementSet.addElement(ElementBindings.ELEMENT);
    elementSet.addElement(ExtraBindings.EXTRA);
    SetSource elements = elementSet.build();
    // Both ELEMENT and EXTRA are aggregated against compositeSource and versionInfo; the result
    // reaches the second set only through the ListenerBinding elementListeners.
    CachedSource aggregatedElements = CachedSource.of(new SetAggregator(compositeSource, elements, versionInfo));
    CachedSource elementListeners = CachedSource.of(new ListenerBinding(aggregatedElements, 20));
    Mapper registryEntryMapper = new Mapper(registrySource, 1);
    CachedSource requestSource = CachedSource.of(RequestBindings.REQUEST);
    SingleBinding packageBinding = new SingleBinding(context, 23);
    CachedSource packageInfo = appContext.packageInfo;
    // The InputHolder chain nests: packageInput pairs packageBinding with packageInfo, configInput
    // adds configSource, and requestInput puts requestSource in front. packageInput is also reused
    // directly by pipelineAggregate.
    InputHolder packageInput = new InputHolder(packageBinding, packageInfo, 25);
    InputHolder configInput = new InputHolder(packageInput, configSource, 27);
    InputHolder requestInput = new InputHolder(requestSource, configInput, 28);
    CachedSource requestInputSource = CachedSource.of(new IdBinding(20, requestInput));
    SetSourceBuilder secondSet = SetSource.builder(2, 2);
    secondSet.addCollection(stageSource);
    secondSet.addElement(elementListeners);
    secondSet.addCollection(registryEntryMapper);
    secondSet.addElement(requestInputSource);
    SetSource secondListeners = secondSet.build();
    SetBinding secondBinding = new SetBinding(secondListeners, 25);
    // signalBinding is shared by linkSource, pipeline, rtbRoute, thirdPartyRoute, adRequest and
    // resultSource. It must exist before all of them, and the second listener set has to be
    // complete first.
    CachedSource signalBinding = CachedSource.of(new SignalBinding(signalExecutor, secondBinding));
    MeasurementSource measurementConsent = appContext.measurementConsent;
    SingleBinding consentBinding = new SingleBinding(measurementConsent, 9);
    SingleBinding inspectorServerBinding = new SingleBinding(inspector, 4);
    SingleBinding deviceTierBinding = new SingleBinding(deviceTier, 7);
    // A repeated key would make put replace the earlier binding and leave fewer entries than the
    // presize of 3.
    LinkedHashMap flagMap = CollectionSizing.presizedMap(3);
    flagMap.put("setAppMeasurementNPA", consentBinding);
    flagMap.put("setInspectorServerData", inspectorServerBinding);
    flagMap.put("SetDeviceTier", deviceTierBinding);
    MapSource flagSources = new MapSource(flagMap);
    // cookieSource is built from bridge and context. Its consumers are cookieBinding, linkSource,
    // cacheComposite, firstPartyPipeline, firstPartyRenderer, cookieMapper and both PairBindings
    // that also take selfSource.
    this.cookieSource = CachedSource.of(new InputHolder(bridge, context, 9));
    ForwardingBinding cookieBinding = new ForwardingBinding(this.cookieSource, 5);
    CachedSource renderSetting = appContext.renderSetting;
    SingleBinding renderInBrowserBinding = new SingleBinding(renderSetting, 8);
    CachedSource urlOptOutSource = CachedSource.of(new SingleBinding(configSource, 1));
    SingleBinding verticalOptOutBinding = new SingleBinding(configSource, 2);
    SingleBinding consentConfigBinding = new SingleBinding(context, 5);
    SingleBinding inspectorGestureBinding = new SingleBinding(inspector, 3);
    SingleBinding testModeBinding = new SingleBinding(inspector, 11);
    // The only settingsMap entry taken from a shared constant rather than built over a local
    // source.
    ValueSource privacyConsent = SourceAdapter.wrap(ConsentBindings.CONSENT);
    SingleBinding topicsBinding = new SingleBinding(context, 25);
    // topicsBinding is reused by topicsAssembly in the signal set, so this map entry and that
    // assembly wrap the same binding.
    IdBinding topicsObservation = new IdBinding(1, topicsBinding);
    SingleBinding inflightLimitBinding = new SingleBinding(configSource, 10);
    SingleBinding queueCapacityBinding = new SingleBinding(configSource, 6);
    // The builder is sized for the eleven puts below; flagInput later merges this map with the
    // three-entry flagMap.
    MapSourceBuilder settingsMap = new MapSourceBuilder(11);
    settingsMap.put("setCookie", cookieBinding);
    settingsMap.put("setRenderInBrowser", renderInBrowserBinding);
    settingsMap.put("contentUrlOptedOutSetting", urlOptOutSource);
    settingsMap.put("contentVerticalOptedOutSetting", verticalOptOutBinding);
    settingsMap.put("setAppMeasurementConsentConfig", consentConfigBinding);
    settingsMap.put("setInspectorGesture", inspectorGestureBinding);
    settingsMap.put("setTestMode", testModeBinding);
    settingsMap.put("setPrivacyPreservingApiConsent", privacyConsent);
    settingsMap.put("invokeGetTopicsApiWithRecordObservation", topicsObservation);
    settingsMap.put("setZenithTotalInflightAdLimit", inflightLimitBinding);
    settingsMap.put("setZenithDefaultQueueCapacity", queueCapacityBinding);
    MapSource settingSources = settingsMap.build();
    // flagInput carries both key maps into resultSource and is their only consumer.
    InputHolder flagInput = new InputHolder(flagSources, settingSources, 1);
    CachedSource consentManager = appContext.consentManager;
    CachedSource memoryInfo = appContext.memoryInfo;
    // The six ValueBinding instances in this constructor use the ints 0 through 5, each once, with
    // this one at 0.
    ValueBinding consentValues = new ValueBinding(consentManager, memoryInfo, measurement, 0);
    // Must be assigned before registryAggregate reads this.bridgeSource. adRequest,
    // recursiveRenderer and resultSource take the same instance.
    this.bridgeSource = CachedSource.of(new InputHolder(bridge, this.providerBinding, 8));
    AggregateBinding registryAggregate = new AggregateBinding(registry, versionInfo, consentValues, this.bridgeSource, adapterRegistry, 13);
    // registryAggregateSource is shared by loaderSource, loaderAssembly, adRequest and
    // recursiveRenderer.
    CachedSource registryAggregateSource = CachedSource.of(registryAggregate);
    CachedSource timeBinding = CachedSource.of(new ContextModule(context, timeSource, 11));
    Mapper timeMapper = new Mapper(timeBinding, 13);
    CachedSource pairListeners = CachedSource.of(new ListenerBinding(pairSource, 11));
    CachedSource joinEvents = CachedSource.of(new ListenerBinding(joinSource, 17));
    ListenerBinding registryEvents = new ListenerBinding(registrySource, 24);
    SettingsBinding settingsEvents = new SettingsBinding(settings, 2);
    Mapper rendererEvents = new Mapper(this.rendererSource, 4);
    // linkSource joins signalBinding with cookieSource and is consumed only by pipeline.
    CachedSource linkSource = CachedSource.of(new LinkBinding(signalBinding, this.cookieSource, 11));
    CachedSource deviceInfo = appContext.deviceInfo;
    CachedSource adIdClient = appContext.adIdClient;
    DeviceBinding deviceBinding = new DeviceBinding(deviceInfo, factory, context, adIdClient);
    // Every SignalBinding from here to topicsCollector ends with signalExecutor and an int. The
    // fifteen of them use 0 through 14 exactly once and all end up in signalSet.
    SignalBinding deviceSignal = new SignalBinding(deviceBinding, signalExecutor, 0);
    ContextBinding contextSignalSource = new ContextBinding(context, 6);
    SignalBinding contextSignal = new SignalBinding(contextSignalSource, signalExecutor, 10);
    CachedSource timeoutSource = appContext.timeoutSource;
    CachedSource storageStats = appContext.storageStats;
    ValueBinding storageValues = new ValueBinding(timeoutSource, scheduler, storageStats, 1);
    SignalBinding storageSignal = new SignalBinding(storageValues, signalExecutor, 1);
    ContextBinding appSignalSource = new ContextBinding(context, 2);
    SignalBinding appSignal = new SignalBinding(appSignalSource, signalExecutor, 5);
    LocationSource locationSignals = appContext.locationSignals;
    CachedSource locationProvider = appContext.locationProvider;
    CachedSource signalTimeout = appContext.signalTimeout;
    ValueBinding locationValues = new ValueBinding(locationSignals, locationProvider, signalTimeout, 5);
    NetworkSource networkSignals = appContext.networkSignals;
    CachedSource networkProvider = appContext.networkProvider;
    // The six CollectorBinding instances share signalTimeout and signalExecutor and use the ints 0
    // through 5, each once.
    CollectorBinding networkCollector = new CollectorBinding(networkSignals, networkProvider, signalTimeout, signalExecutor, 2);
    StorageSource storageSignals = appContext.storageSignals;
    CachedSource storageProvider = appContext.storageProvider;
    CollectorBinding storageCollector = new CollectorBinding(storageSignals, storageProvider, signalTimeout, signalExecutor, 4);
    ContextModule deviceModule = new ContextModule(deviceInfo, signalExecutor, 8);
    DisplaySource displaySignals = appContext.displaySignals;
    CachedSource displayProvider = appContext.displayProvider;
    CollectorBinding displayCollector = new CollectorBinding(displaySignals, displayProvider, signalTimeout, signalExecutor, 5);
    CachedSource audioProvider = appContext.audioProvider;
    ContextModule audioModule = new ContextModule(audioProvider, signalExecutor, 7);
    CachedSource batteryProvider = appContext.batteryProvider;
    ValueBinding batteryValues = new ValueBinding(batteryProvider, signalTimeout, signalExecutor, 4);
    CachedSource packageProvider = appContext.packageProvider;
    ContextBinding packageSignalSource = new ContextBinding(packageProvider, 7);
    SignalBinding packageSignal = new SignalBinding(packageSignalSource, signalExecutor, 11);
    ContextModule webViewSignalModule = new ContextModule(webViewFactory, context, 9);
    SignalBinding webViewSignal = new SignalBinding(webViewSignalModule, signalExecutor, 13);
    ContextBinding executorSignal = new ContextBinding(signalExecutor, 1);
    ContextBinding renderSignalSource = new ContextBinding(renderSetting, 5);
    SignalBinding renderSignal = new SignalBinding(renderSignalSource, signalExecutor, 9);
    AppSetSource appSetSignals = appContext.appSetSignals;
    CachedSource appSetProvider = appContext.appSetProvider;
    CollectorBinding appSetCollector = new CollectorBinding(appSetSignals, appSetProvider, signalTimeout, signalExecutor, 0);
    ContextBinding localeSource = new ContextBinding(context, 8);
    SignalBinding localeSignal = new SignalBinding(localeSource, signalExecutor, 14);
    // fallback, like handle, enters only through ofNullable and reaches the graph solely via
    // fallbackSignal.
    InstanceSource fallbackSource = InstanceSource.ofNullable(fallback);
    HandleBinding fallbackBinding = new HandleBinding(fallbackSource, 2);
    SignalBinding fallbackSignal = new SignalBinding(fallbackBinding, signalExecutor, 3);
    CachedSource adInfoProvider = appContext.adInfoProvider;
    GroupBinding adInfoGroup = new GroupBinding(adInfoProvider, factory, emptySource, 2);
    SignalBinding adInfoSignal = new SignalBinding(adInfoGroup, signalExecutor, 4);
    ContextBinding executorCollection = new ContextBinding(signalExecutor, 0);
    ContextBinding inspectorSignalSource = new ContextBinding(inspector, 4);
    SignalBinding inspectorSignal = new SignalBinding(inspectorSignalSource, signalExecutor, 8);
    ProviderBinding factorySignalSource = new ProviderBinding(factory, 4);
    SignalBinding factorySignal = new SignalBinding(factorySignalSource, signalExecutor, 7);
    CachedSource sessionProvider = appContext.sessionProvider;
    RegistryBinding sessionBinding = new RegistryBinding(factory, sessionProvider, 1);
    InputHolder sessionInput = new InputHolder(sessionBinding, signalExecutor, 29);
    AttestationSource attestationSignals = appContext.attestationSignals;
    CachedSource attestationProvider = appContext.attestationProvider;
    ValueBinding attestationValues = new ValueBinding(attestationSignals, attestationProvider, signalTimeout, 3);
    GroupBinding executorGroup = new GroupBinding(context, factory, executorService, 4);
    SignalBinding executorGroupSignal = new SignalBinding(executorGroup, signalExecutor, 12);
    CookieSignalSource cookieSignals = appContext.cookieSignals;
    CachedSource cookieProvider = appContext.cookieProvider;
    CollectorBinding cookieCollector = new CollectorBinding(cookieSignals, cookieProvider, signalTimeout, signalExecutor, 1);
    ContextBinding screenSource = new ContextBinding(context, 3);
    SignalBinding screenSignal = new SignalBinding(screenSource, signalExecutor, 6);
    TopicsSource topicsSignals = appContext.topicsSignals;
    CachedSource topicsProvider = appContext.topicsProvider;
    CollectorBinding topicsCollector = new CollectorBinding(topicsSignals, topicsProvider, signalTimeout, signalExecutor, 3);
    SingleBinding contextSignalBinding = new SingleBinding(context, 29);
    SignalBinding contextBindingSignal = new SignalBinding(contextSignalBinding, signalExecutor, 2);
    WrapperBinding combinedWrapper = new WrapperBinding(combinedSource, 14);
    CachedSource requestFactory = appContext.requestFactory;
    CachedSource requestParams = appContext.requestParams;
    CachedSource requestOptions = appContext.requestOptions;
    // requestLoader receives both combinedWrapper and the combinedSource it wraps, plus
    // timeBinding, which is also the source of timeMapper.
    LoaderBinding requestLoader = new LoaderBinding(context, combinedWrapper, requestFactory, combinedSource, timeBinding, factory, compositeSource, requestParams, requestOptions);
    GroupBinding optionsGroup = new GroupBinding(versionInfo, factory, requestOptions, 1);
    SetSourceBuilder defaultsSet = SetSource.builder(1, 0);
    defaultsSet.addElement(emptySource);
    // Assigned here because defaultsBinding on the next line reads this.defaultSources.
    this.defaultSources = defaultsSet.build();
    SingleBinding defaultsBinding = new SingleBinding(this.defaultSources, 28);
    BridgeBinding bridgeValues = new BridgeBinding(bridge, 0);
    IdBinding bridgeIdBinding = new IdBinding(21, bridgeValues);
    HandleBinding handleBinding = new HandleBinding(handleSource, 3);
    RegistryBinding timeRegistry = new RegistryBinding(factory, timeSource, 2);
    CachedSource deviceSource = CachedSource.of(new DeviceBinding(uiExecutor, context, factory, requestOptions));
    Combiner deviceCombiner = new Combiner(deviceSource, (ValueSource) signalExecutor, 12);
    // timeoutBinding is shared by cacheComposite and timeoutCombiner; timeoutCombiner also takes
    // timeoutSource itself through a ValueSource cast.
    CachedSource timeoutBinding = CachedSource.of(new SingleBinding(timeoutSource, 26));
    CachedSource cacheConfig = appContext.cacheConfig;
    CachedSource cacheStore = appContext.cacheStore;
    CompositeBinding cacheComposite = new CompositeBinding(signalExecutor, emptySource, cacheConfig, this.cookieSource, factory, timeoutBinding, timeoutSource, cacheStore);
    Mapper bridgeMapper = new Mapper(this.providerBinding, 11);
    ValueBinding adIdValues = new ValueBinding(context, adIdClient, signalExecutor, 2);
    AssemblyBinding topicsAssembly = new AssemblyBinding(configSource, context, signalExecutor, topicsBinding, factory, executorService);
    // 39 addElement and 2 addCollection calls follow, with executorCollection and screenSignal the
    // collections. appContext.extraSignal is added as read, without a wrapper.
    SetSourceBuilder signalSet = SetSource.builder(39, 2);
    signalSet.addElement(deviceSignal);
    signalSet.addElement(contextSignal);
    signalSet.addElement(storageSignal);
    signalSet.addElement(appSignal);
    signalSet.addElement(locationValues);
    signalSet.addElement(networkCollector);
    signalSet.addElement(storageCollector);
    signalSet.addElement(deviceModule);
    signalSet.addElement(displayCollector);
    signalSet.addElement(audioModule);
    signalSet.addElement(batteryValues);
    signalSet.addElement(packageSignal);
    signalSet.addElement(webViewSignal);
    signalSet.addElement(executorSignal);
    signalSet.addElement(renderSignal);
    signalSet.addElement(appSetCollector);
    signalSet.addElement(localeSignal);
    signalSet.addElement(fallbackSignal);
    signalSet.addElement(adInfoSignal);
    signalSet.addCollection(executorCollection);
    signalSet.addElement(inspectorSignal);
    signalSet.addElement(factorySignal);
    signalSet.addElement(sessionInput);
    signalSet.addElement(attestationValues);
    signalSet.addElement(executorGroupSignal);
    signalSet.addElement(cookieCollector);
    signalSet.addCollection(screenSignal);
    signalSet.addElement(topicsCollector);
    signalSet.addElement(contextBindingSignal);
    signalSet.addElement(requestLoader);
    signalSet.addElement(optionsGroup);
    signalSet.addElement(defaultsBinding);
    signalSet.addElement(bridgeIdBinding);
    signalSet.addElement(handleBinding);
    signalSet.addElement(timeRegistry);
    signalSet.addElement(deviceCombiner);
    signalSet.addElement(appContext.extraSignal);
    signalSet.addElement(cacheComposite);
    signalSet.addElement(bridgeMapper);
    signalSet.addElement(adIdValues);
    signalSet.addElement(topicsAssembly);
    SetSource signalSources = signalSet.build();
    // The whole signal set is aggregated against context and executorBinding, and the result is
    // consumed only by pipeline.
    SetAggregator signalAggregator = new SetAggregator(context, signalSources, this.executorBinding);
    // routeSource is shared by routeForward (22) and the routeCache field (21).
    CachedSource routeSource = CachedSource.of(new RouteBinding(versionInfo, requestParams, factory, this.providerBinding, 6));
    CachedSource routeForward = CachedSource.of(new ForwardingBinding(routeSource, 22));
    SetSourceBuilder routeSetBuilder = SetSource.builder(0, 1);
    routeSetBuilder.addCollection(routeForward);
    SetSource routeSet = routeSetBuilder.build();
    CachedSource routeSetSource = CachedSource.of(new SetBinding(routeSet, 16));
    CachedSource uiHandler = appContext.uiHandler;
    CachedSource loaderHandler = appContext.loaderHandler;
    // The same pipeline instance reaches resultSource twice, once directly and once through
    // pipelineAggregate, pipelineSource, pipelineMapper, eventSet, eventHub and adRequest. The
    // casts fix the static types used to pick the constructor.
    PipelineBinding pipeline = new PipelineBinding(signalBinding, (ValueSource) executorService, (ValueSource) uiHandler, contextBinding, (ValueSource) loaderHandler, linkSource, (ValueSource) configSource, sharedSource, signalAggregator, factory, routeSetSource);
    AggregateBinding pipelineAggregate = new AggregateBinding(context, pipeline, requestSource, packageInput, configSource, 9);
    CachedSource pipelineSource = CachedSource.of(new InputHolder(pipelineAggregate, configSource, 26));
    CachedSource pipelineMapper = CachedSource.of(new Mapper(pipelineSource, 9));
    SetSourceBuilder eventSet = SetSource.builder(5, 2);
    eventSet.addElement(timeMapper);
    eventSet.addElement(pairListeners);
    eventSet.addElement(joinEvents);
    eventSet.addCollection(registryEvents);
    eventSet.addCollection(settingsEvents);
    eventSet.addElement(rendererEvents);
    eventSet.addElement(pipelineMapper);
    SetSource eventSources = eventSet.build();
    // Must be assigned before adRequest reads this.eventHub; the event set's members are all
    // created above it.
    this.eventHub = CachedSource.of(new InputHolder(settings, eventSources, 10));
    BridgeBinding bridgeLoader = new BridgeBinding(bridge, 1);
    CachedSource loaderDefaults = CachedSource.of(LoaderBindings.LOADER);
    // Must be assigned before loaderAssembly and adRequest read this.loaderSource.
    this.loaderSource = CachedSource.of(new LoaderBinding(registryAggregateSource, executorService, combinedWrapper, requestFactory, context, bridgeLoader, loaderDefaults, versionInfo, uiExecutor));
    // This hands the component out while the constructor is still running. Fields assigned below,
    // such as executorJoin and resultSource, read as null through this reference until the
    // constructor returns.
    InstanceSource selfSource = InstanceSource.of(this);
    PairBinding cookiePair = new PairBinding(this.cookieSource, selfSource, 3);
    Combiner timeoutCombiner = new Combiner(timeoutBinding, (ValueSource) timeoutSource, 11);
    CachedSource rtbAdapter = appContext.rtbAdapter;
    RouteBinding rtbRoute = new RouteBinding(signalBinding, rtbAdapter, cookiePair, timeoutCombiner, 3);
    // Must be assigned before firstPartyPipeline reads this.executorJoin.
    this.executorJoin = CachedSource.of(new JoinBinding(context, signalExecutor, this.executorBinding));
    ThreadSource threadPool = appContext.threadPool;
    SingleBinding threadBinding = new SingleBinding(threadPool, 17);
    EventSource eventBus = appContext.eventBus;
    CachedSource networkClient = appContext.networkClient;
    CachedSource networkConfig = appContext.networkConfig;
    CachedSource measurementConfig = appContext.measurementConfig;
    CachedSource firstPartyPipeline = CachedSource.of(new PipelineBinding(this.cookieSource, uiExecutor, this.executorJoin, executorService, eventBus, aggregateSource, threadBinding, networkClient, networkConfig, measurement, measurementConfig));
    CachedSource applicationContext = appContext.applicationContext;
    RendererBinding firstPartyRenderer = new RendererBinding(selfSource, this.cookieSource, applicationContext, firstPartyPipeline, factory, executorService, networkClient, compositeSource, measurement);
    BridgeBinding bridgeRecursive = new BridgeBinding(bridge, 2);
    SettingsBinding recursiveSettings = new SettingsBinding(settings, 14);
    AggregateBinding recursiveRenderer = new AggregateBinding(appInstance, bridgeRecursive, recursiveSettings, registryAggregateSource, this.bridgeSource, 12);
    PairBinding thirdPartyPair = new PairBinding(this.cookieSource, selfSource, 2);
    CachedSource thirdPartyAdapter = appContext.thirdPartyAdapter;
    RouteBinding thirdPartyRoute = new RouteBinding(signalBinding, rtbAdapter, thirdPartyAdapter, thirdPartyPair, 14);
    // Four renderer bindings keyed by name. rtbRoute and thirdPartyRoute share signalBinding and
    // rtbAdapter, and firstPartyRenderer and recursiveRenderer are built over this component and
    // bridge respectively.
    LinkedHashMap rendererMap = CollectionSizing.presizedMap(4);
    rendererMap.put("RtbRendererAppOpenInterstitial", rtbRoute);
    rendererMap.put("FirstPartyRendererAppOpenInterstitial", firstPartyRenderer);
    rendererMap.put("RecursiveRendererAppOpenInterstitial", recursiveRenderer);
    rendererMap.put("ThirdPartyRendererAppOpenInterstitial", thirdPartyRoute);
    MapSource rendererSources = new MapSource(rendererMap);
    // rendererSelector is the same instance in loaderAssembly and adRequest.
    CachedSource rendererSelector = CachedSource.of(new IdBinding(8, rendererSources));
    AssemblyBinding loaderAssembly = new AssemblyBinding((ValueSource) context, this.executorBinding, (ValueSource) signalExecutor, rendererSelector, registryAggregateSource, this.loaderSource);
    RequestBinding adRequest = new RequestBinding(context, signalBinding, registryAggregateSource, this.eventHub, this.loaderSource, adapterRegistry, rendererSelector, signalExecutor, this.bridgeSource, this.executorBinding, loaderAssembly, compositeSource);
    ForwardingBinding combinedOutput = new ForwardingBinding(combinedSource, 20);
    CachedSource pairEvents = CachedSource.of(new ListenerBinding(pairSource, 13));
    SetSourceBuilder requestSetBuilder = SetSource.builder(2, 0);
    requestSetBuilder.addElement(combinedOutput);
    requestSetBuilder.addElement(pairEvents);
    SetSource requestSet = requestSetBuilder.build();
    CachedSource requestSetSource = CachedSource.of(new SetBinding(requestSet, 15));
    // A holder built from a literal null and passed only into resultSource.
    InstanceSource emptyInstance = InstanceSource.ofNullable(null);
    SingleBinding networkContext = new SingleBinding(context, 21);
    PermissionSource permissionChecker = appContext.permissionChecker;
    SingleBinding permissionBinding = new SingleBinding(permissionChecker, 22);
    ProcessSource processInfo = appContext.processInfo;
    CachedSource connectivity = appContext.connectivity;
    CachedSource userAgent = appContext.userAgent;
    // networkAssembly is shared by networkInput and cookieInput, so the network context and cookie
    // paths wrap one assembly.
    AssemblyBinding networkAssembly = new AssemblyBinding(context, processInfo, permissionBinding, connectivity, backgroundExecutor, userAgent);
    InputHolder networkInput = new InputHolder(networkContext, networkAssembly, 24);
    Mapper cookieMapper = new Mapper(this.cookieSource, 8);
    InputHolder cookieInput = new InputHolder(cookieMapper, networkAssembly, 22);
    AssemblyBinding networkAdapter = new AssemblyBinding(context, factory, cookieInput, signalExecutor, requestSource, this.executorBinding);
    // A single-entry map; unlike the other maps it is wrapped in KeyedSource, and the result is
    // paired with listenerSet for resultSource.
    LinkedHashMap adapterMap = CollectionSizing.presizedMap(1);
    adapterMap.put("Network", networkAdapter);
    KeyedSource adapterSources = new KeyedSource(adapterMap);
    InputHolder adapterInput = new InputHolder(adapterSources, listenerSet, 23);
    // The top node of the graph. It combines client, signal, flag, request, network, pipeline and
    // adapter branches with bridgeSource, and getResult reads its value.
    this.resultSource = CachedSource.of(new PipelineBinding(clientProvider, factory, signalBinding, flagInput, adRequest, requestSetSource, emptyInstance, networkInput, pipeline, adapterInput, this.bridgeSource));
    // No field from here down is read later in the constructor. Each one wraps a node built above
    // (registrySource, combinedSource, pairSource, joinSource, routeSource, measurementSource,
    // pipelineSource), or settings, bridge, configBlock or a plain int.
    this.registryListeners = new ListenerBinding(registrySource, 25);
    this.basePreset = new FixedSource(20);
    this.combinedForward = new ForwardingBinding(combinedSource, 16);
    this.registryObservers = new ListenerBinding(registrySource, 23);
    this.settingsObservers = new SettingsBinding(settings, 5);
    this.bridgeProvider = new BridgeProvider(bridge);
    this.settingsWatchers = new SettingsBinding(settings, 10);
    this.combinedRelay = new ForwardingBinding(combinedSource, 17);
    this.pairObservers = CachedSource.of(new ListenerBinding(pairSource, 12));
    this.registryMapper = new Mapper(registrySource, 0);
    this.settingsHandlers = new SettingsBinding(settings, 4);
    this.extendedPreset = new FixedSource(22);
    this.combinedProxy = new ForwardingBinding(combinedSource, 15);
    this.pairWatchers = CachedSource.of(new ListenerBinding(pairSource, 10));
    this.registryWatchers = new ListenerBinding(registrySource, 29);
    this.settingsReceivers = new SettingsBinding(settings, 1);
    this.compactPreset = new FixedSource(24);
    this.fullPreset = new FixedSource(26);
    this.settingsCallbacks = new SettingsBinding(settings, 13);
    this.combinedCache = CachedSource.of(new ForwardingBinding(combinedSource, 18));
    this.routeCache = CachedSource.of(new ForwardingBinding(routeSource, 21));
    this.pairHandlers = CachedSource.of(new ListenerBinding(pairSource, 14));
    this.joinObservers = CachedSource.of(new ListenerBinding(joinSource, 18));
    // The only use of configBlock, and a different ListenerBinding constructor that takes a config
    // block and a source instead of a source and an int.
    this.configListeners = new ListenerBinding(configBlock, registrySource);
    this.settingsSubscribers = new SettingsBinding(settings, 6);
    // The only FixedSource built from an object rather than an int.
    this.settingsPreset = new FixedSource(settings);
    this.measurementMapper = CachedSource.of(new Mapper(this.measurementSource, 5));
    this.pipelineEvents = CachedSource.of(new Mapper(pipelineSource, 10));
    ListenerBinding registryExtra = new ListenerBinding(registrySource, 28);
    SettingsBinding settingsExtra = new SettingsBinding(settings, 12);
    SetSourceBuilder extraSetBuilder = SetSource.builder(0, 2);
    extraSetBuilder.addCollection(registryExtra);
    extraSetBuilder.addCollection(settingsExtra);
    SetSource extraSet = extraSetBuilder.build();
    // A set of two collection members, both sharing registrySource or settings with bindings
    // above.
    this.extraListeners = CachedSource.of(new SetBinding(extraSet, 14));
    this.settingsConsumers = new SettingsBinding(settings, 0);
    this.minimalPreset = new FixedSource(27);
    this.settingsNotifiers = new SettingsBinding(settings, 3);
    SettingsBinding settingsTail = new SettingsBinding(settings, 8);
    SetSourceBuilder tailSetBuilder = SetSource.builder(0, 1);
    tailSetBuilder.addCollection(settingsTail);
    SetSource tailSet = tailSetBuilder.build();
    // A set whose single member is a collection over settings, matching builder(0, 1).
    this.tailListeners = CachedSource.of(new SetBinding(tailSet, 7));
    this.standardPreset = new FixedSource(25);
    this.defaultPreset = new FixedSource(23);
  }

  @Override
  public final SignalHandle getSignals() {
    // A null value passes this cast and an object of another type throws ClassCastException.
    // Either way Checks.verify sees the value before it is returned.
    SignalHandle signals = (SignalHandle) bridge.signals;
    Checks.verify(signals);
    return signals;
  }

  @Override
  public final SettingsStore getSettingsStore() {
    // Read on each call rather than cached in this component.
    return settings.store;
  }

  @Override
  public final LoadResult getResult() {
    // Each call goes through resultSource.get(); the cast throws ClassCastException if that
    // returns anything other than a LoadResult.
    return (LoadResult) resultSource.get();
  }
}
