/*
 * Builds the whole provider graph for one component in a single constructor pass, from an
 * AppModule plus the constructor arguments, and keeps selected nodes in public final fields. Most
 * nodes are small wrapper objects that take earlier nodes as inputs, and many are wrapped in
 * Lazy.of. Each such instance is passed by reference to several consumers, so they all share it.
 * Intermediate nodes are gathered into ImmutableLists read by Chooser or Resolver objects, and
 * into string-keyed maps of setting handlers and renderers. These feed the load pipeline and
 * finally bridgeProvider, the last and widest aggregate. Every node needs its inputs to exist
 * first, so the constructor's top-to-bottom order is required.
 */
package unnamed;

import java.util.LinkedHashMap;

// Wires the providers of this component together; every field is built once in the constructor.
public final class BannerAdComponent {
    /**
     * Field initializers run before the constructor body, so this already points at the instance
     * while every field below is still unassigned.
     */
    public final BannerAdComponent self = this;
    /**
     * Kept as given; the constructor also reads its context source, module source, config source
     * and many provider fields to build the local nodes below.
     */
    public final AppModule appModule;
    public final ContextHolder context;
    public final SettingsHolder settings;
    /**
     * The same reference is also wrapped by the ServiceFactory given to the recursive renderer, by
     * dispatcherReader and by dispatcherWriter.
     */
    public final Ref dispatcher;
    /**
     * Built from settings before anything else that needs it. cacheProvider reads this final field
     * on the next assignment, so swapping those two assignments would read an unassigned final
     * field and fail to compile.
     */
    public final TrackerHolder tracker;
    /**
     * Shared by the flight-service Holder, the checks-list Mapper, the Bundler behind bundle, and
     * configProvider.
     */
    public final Lazy cacheProvider;
    /**
     * Read by the loader list, the protection Mapper, two signal and host JsonSources and the many
     * host views assigned at the end of the constructor.
     */
    public final Lazy componentHostProvider;
    /**
     * Combines the inspector provider with tracker and cacheProvider. Three Mappers read it, with
     * trailing numbers 4 (loader list), 3 (signal list) and 2 (inspectorStateMapper).
     */
    public final Lazy inspectorStateProvider;
    /**
     * Built from settings and the application context. The executor combiner, request factory,
     * session holder, cookie handler, state aggregate, session binder and several renderers all
     * take this same instance.
     */
    public final Lazy sessionProvider;
    /**
     * Holds exactly one element, the shared common factory. The same list goes both to the request
     * TaskInput and to a Binding in the checks list.
     */
    public final ImmutableList interceptorList;
    /**
     * Read by the checks Resolver, the configurator, loadProvider, the load Assembler, the
     * pipeline and the network Assembler, so it must be assigned before any of them is built.
     */
    public final Lazy storeProvider;
    public final Lazy adLoaderProvider;
    public final Lazy mediaSourceProvider;
    public final Lazy configProvider;
    public final Lazy requestProvider;
    /**
     * Only the state aggregate reads it inside this constructor, which is why it is assigned just
     * before that aggregate is built.
     */
    public final Lazy loadProvider;
    /**
     * Wraps the raw info object. The info object is also wrapped separately by two InfoAdapter
     * instances, with trailing arguments 0 and 1.
     */
    public final InfoWrapper infoWrapper;
    /**
     * Both the load Assembler and the pipeline take this one instance, so they see the same
     * renderer map.
     */
    public final Lazy rendererMapProvider;
    /**
     * Assigned last among the large nodes because its Aggregator needs the configurator, handlers,
     * pipeline, clientInput, networkInput and the checks aggregator already built.
     */
    public final Lazy bridgeProvider;
    /**
     * This field and every field declared below it are read by no node in this constructor.
     * Several wrap the same sources (host provider, selected, workshopFactory, context) with
     * different trailing numbers.
     */
    public final JsonSource hostStatus;
    public final IndexedFactory layoutFactory;
    public final Extractor workerExtractor;
    public final JsonSource hostDetails;
    public final ContextFactory contextReader;
    public final SettingsView settingsView;
    public final ContextFactory contextLoader;
    public final Extractor workerParser;
    public final Lazy selectionProvider;
    public final JsonSource hostSummary;
    public final ContextFactory contextBinder;
    public final Extractor workerReader;
    public final Lazy selectionReader;
    public final Mapper hostMapper;
    public final ContextFactory contextAdapter;
    public final IndexedFactory orientationFactory;
    public final IndexedFactory positionFactory;
    public final ContextFactory contextPublisher;
    public final Lazy workerOutput;
    public final Lazy bundleOutput;
    public final Lazy selectionOutput;
    public final Lazy handshakeOutput;
    public final Lazy mediaOutput;
    public final Lazy assemblyOutput;
    public final ContextFactory contextMonitor;
    public final IndexedFactory alignmentFactory;
    public final Lazy hostChooser;
    public final ContextFactory contextSupplier;
    public final IndexedFactory scaleFactory;
    public final ContextFactory contextObserver;
    public final RefReader dispatcherReader;
    public final JsonSource serviceStatus;
    public final ContextFactory contextTracker;
    public final IndexedFactory contextIndexedFactory;
    public final ContextView contextView;
    public final ContextFactory contextValidator;
    public final Mapper inspectorStateMapper;
    public final RefWriter dispatcherWriter;
    public final Lazy contextChooser;
    public final IndexedFactory paddingFactory;
    public final IndexedFactory marginFactory;

    public BannerAdComponent(AppModule appModule,
                         ViewHolder viewHolder,
                         Ref dispatcher,
                         ServiceSource serviceSource,
                         ContextHolder context,
                         SettingsHolder settings,
                         Fetcher fetcher,
                         RouletteRepository repository,
                         Info info,
                         KeyHolder keyHolder,
                         FlagHolder flagHolder) {
        this.appModule = appModule;
        this.context = context;
        this.settings = settings;
        this.dispatcher = dispatcher;

        ContextSource applicationContext = appModule.contextSource;
        ModuleSource applicationModule = appModule.moduleSource;

        // ticketService is built first because two later nodes reuse this instance: the Mapper at
        // the head of the loader list and the Merger2 in the checks list.
        Lazy ticketService = Lazy.of(new Joiner(applicationContext, applicationModule, 11));
        Mapper googleEndpoint = new Mapper(ticketService, 13);
        Binding platformBranch = new Binding(applicationContext, 19);
        Lazy fallbackPath = Lazy.of(ProviderConstants.BASE);
        // platformBranch and fallbackPath are reused later by the checks Aggregator. realPath
        // itself is reused by the path input and the state aggregate.
        Lazy realPath = Lazy.of(new Composer(applicationContext, platformBranch, appModule.configSource, IndexedFactories.DEFAULT, fallbackPath, 8));
        // The same wrapped key holder also drives refreshGate in the checks list.
        Ref2 refreshRef = Ref2.wrap(keyHolder);
        // selected is read by seven JsonSources across the constructor (trailing numbers 10 to 15
        // and the endpoint's 11), each a separate view over this one instance.
        Lazy selected = Lazy.of(new Zipper(realPath, refreshRef, 1));
        Lazy endpoint = Lazy.of(new JsonSource(selected, 11));
        this.tracker = new TrackerHolder(settings);
        this.cacheProvider = Lazy.of(new Wrapper(this.tracker, 2));

        Lazy loaderSource = appModule.loaderProvider;
        IndexedFactory sharedFactory = SharedFactories.COMMON;
        Lazy renderAction = appModule.renderProvider;
        Lazy keySourceA = appModule.deviceTierProvider;
        Lazy cache = this.cacheProvider;
        // flightService is shared by handshakeResult, the resolver chain, the replace-model
        // Merger2, the configurator, the first-party collector and the pipeline.
        Lazy flightService = Lazy.of(new Holder(applicationContext, loaderSource, applicationModule, this.tracker, cache, sharedFactory, renderAction, keySourceA));
        Lazy handshakeResult = Lazy.of(new Factory4(flightService, loaderSource, applicationContext, 1));
        Lazy cacheLevel = Lazy.of(new JsonSource(handshakeResult, 17));
        Lazy hostSourceA = appModule.hostProvider;
        Ref2 refK = appModule.componentRef;
        this.componentHostProvider = Lazy.of(new Joiner(hostSourceA, refK, 4));
        JsonSource baseClient = new JsonSource(this.componentHostProvider, 24);
        // Across this constructor, context is wrapped by fifteen ContextFactory instances, each
        // using a different trailing number from 0 to 14.
        ContextFactory promptFactory = new ContextFactory(context, 2);
        Lazy auctionSourceA = appModule.inspectorProvider;
        this.inspectorStateProvider = Lazy.of(new Binder(auctionSourceA, this.tracker, cache));
        Mapper bridgeFactory = new Mapper(this.inspectorStateProvider, 4);
        Lazy authState = Lazy.of(SignalDefaults.PROVIDER);
        StaticProvider rendererDefault = RendererDefaults.PROVIDER;
        Lazy overlayModel = Lazy.of(rendererDefault);
        int mapFlags = MapSupplier.flags;
        // LinkedHashMap keeps insertion order, so SIGNALS precedes RENDERER when the map is
        // iterated. The argument 2 matches the two puts.
        LinkedHashMap rendererEntries = CollectionUtils.newLinkedMap(2);
        rendererEntries.put(ComponentKind.SIGNALS, authState);
        rendererEntries.put(ComponentKind.RENDERER, overlayModel);
        MapSupplier runEntry = new MapSupplier(rendererEntries);
        InputHolder pathInput = new InputHolder(realPath, runEntry, 20);
        Lazy statusA = Lazy.of(new ServiceFactory(18, pathInput));
        // Every ImmutableList builder here gets the number of add calls and then the number of
        // addOptional calls that follow. Here that is 2 and 0; the checks list further down uses
        // 42 and 2.
        ListBuilder sources = ImmutableList.builder(2, 0);
        sources.add(FirstSourceHolder.INSTANCE);
        sources.add(SecondSourceHolder.INSTANCE);
        ImmutableList endpoints = sources.build();
        Lazy executorSource = appModule.executorProvider;
        Lazy chainA = Lazy.of(new Resolver(flightService, endpoints, executorSource));
        Lazy protectionLevel = Lazy.of(new JsonSource(chainA, 20));
        Mapper protectionPath = new Mapper(this.componentHostProvider, 1);

        Lazy auctionRunner = Lazy.of(RunnerDefaults.PROVIDER);
        Binding auctionBinding = new Binding(applicationContext, 23);
        // auctionContext is reused directly by runnerComposer as well as nested inside
        // defaultContext.
        InputHolder auctionContext = new InputHolder(auctionBinding, appModule.environmentProvider, 25);
        PreferenceSource adSettings = appModule.adSettingsSource;
        InputHolder defaultContext = new InputHolder(auctionContext, adSettings, 27);
        InputHolder mergedContext = new InputHolder(auctionRunner, defaultContext, 28);
        Lazy overlayModelB = Lazy.of(new ServiceFactory(20, mergedContext));

        // statusA and protectionPath go in through addOptional and the other two through add,
        // matching the builder's 2 and 2.
        ListBuilder runners = ImmutableList.builder(2, 2);
        runners.addOptional(statusA);
        runners.add(protectionLevel);
        runners.addOptional(protectionPath);
        runners.add(overlayModelB);
        ImmutableList auctionRunners = runners.build();
        Chooser runChooser = new Chooser(auctionRunners, 25);
        Lazy taskSource = appModule.taskProvider;
        // auctionFactory feeds the executor combiner, the checks Aggregator, three renderers, the
        // pipeline and bridgeProvider.
        Lazy auctionFactory = Lazy.of(new Wired(taskSource, runChooser));

        this.sessionProvider = Lazy.of(new InputHolder(settings, applicationContext, 9));
        Lazy exec = Lazy.of(new Combiner(auctionFactory, this.sessionProvider, 11));

        // codeBinder is shared by the processor input, the request factory and the recursive
        // renderer.
        ServiceFactory codeBinder = new ServiceFactory(2, viewHolder);
        TaskInput processorInput = new TaskInput(applicationContext, this.tracker, codeBinder, 14);
        InputHolder dispatchBinder = new InputHolder(processorInput, taskSource, 3);

        Wrapper batchProvider = new Wrapper(this.tracker, 3);
        InputHolder batchFactory = new InputHolder(batchProvider, taskSource, 4);

        ListBuilder scriptMappers = ImmutableList.builder(1, 0);
        scriptMappers.add(sharedFactory);
        this.interceptorList = scriptMappers.build();

        TaskInput requestFactory = new TaskInput(codeBinder, this.sessionProvider, this.interceptorList, 26);
        InputHolder prefetchInit = new InputHolder(requestFactory, taskSource, 5);
        Lazy exactKey = appModule.routingKeyProvider;

        Lazy googleEnabled = appModule.enabledProvider;

        // exactKey and googleEnabled are also read later: exactKey by exStateInput, and
        // googleEnabled by the audio Sink and enabledSupplier.
        Routing routing = new Routing(exactKey, this.tracker, applicationContext, googleEnabled);
        Wired routedFactory = new Wired(routing, taskSource, 0);

        Factory3 formatKeyFactory = new Factory3(applicationContext, 6);
        Wired formatFactory = new Wired(formatKeyFactory, taskSource, 10);

        Lazy verifyInput = appModule.verifierProvider;
        Lazy tokenSourceA = appModule.tokenProvider;
        Lazy gateSourceA = appModule.gateProvider;
        Supplier2 googlePayload = new Supplier2(verifyInput, tokenSourceA, gateSourceA, 1);
        Wired reqBuilder = new Wired(googlePayload, taskSource, 1);

        Factory3 phantomCodeFactory = new Factory3(applicationContext, 2);
        Wired openFactory = new Wired(phantomCodeFactory, taskSource, 5);

        Lazy parserSource = appModule.parserProvider;
        Lazy fieldsSourceA = appModule.fieldsProvider;
        Mixer2 mixer = new Mixer2(parserSource, fieldsSourceA, applicationContext);
        Lazy cancelSource = appModule.cancelProvider;
        Lazy tokenSourceB = appModule.sharedTokenProvider;
        Supplier2 rePhantom = new Supplier2(mixer, cancelSource, tokenSourceB, 5);
        Alpha windowSource = new Alpha(applicationContext);
        Lazy decodeSourceA = appModule.decoderProvider;
        Merger bannerPayload = new Merger(windowSource, decodeSourceA, tokenSourceB, taskSource, 2);

        ConfigSource platformToken = appModule.configSource;
        Settings2 googleInput = appModule.serviceSettings;
        Joiner2 phantomInput = new Joiner2(applicationContext, platformToken, googleInput);
        Lazy payloadSourceB = appModule.payloadProvider;
        Merger newToken = new Merger(phantomInput, payloadSourceB, tokenSourceB, taskSource, 4);
        Joiner exStateInput = new Joiner(exactKey, taskSource, 8);
        Supplier4 cookieFactory = new Supplier4(applicationContext);
        Lazy newRefEndpoint = appModule.endpointProvider;
        Merger cookiePayload = new Merger(cookieFactory, newRefEndpoint, tokenSourceB, taskSource, 5);
        Lazy facadeSourceA = appModule.facadeProvider;
        Joiner exString = new Joiner(facadeSourceA, taskSource, 7);
        Lazy refreshResultA = appModule.refreshProvider;
        Supplier2 googleVM = new Supplier2(refreshResultA, tokenSourceB, taskSource, 4);

        Lazy mapInputA = appModule.mapInputProvider;
        Factory3 googleInputFactory = new Factory3(mapInputA, 7);
        Wired readyInput = new Wired(googleInputFactory, taskSource, 11);
        Lazy scopeSource = appModule.scopeProvider;
        Joiner phantomErrorFactory = new Joiner(scopeSource, applicationContext, 9);
        Wired safetyNetErrors = new Wired(phantomErrorFactory, taskSource, 13);
        Factory3 formatFactory2 = new Factory3(taskSource, 1);
        Lazy testSourceA = appModule.renderInBrowserProvider;
        Factory3 testFactory = new Factory3(testSourceA, 5);
        Wired testInput = new Wired(testFactory, taskSource, 9);
        Sink audioPayload = new Sink(googleEnabled);
        Lazy watermarkSourceA = appModule.watermarkProvider;
        Merger watermarkInput = new Merger(audioPayload, watermarkSourceA, tokenSourceB, taskSource, 0);
        Factory3 exMetricsFactory = new Factory3(applicationContext, 8);
        Wired exMetricsInput = new Wired(exMetricsFactory, taskSource, 14);
        Ref2 flapUpdate = Ref2.wrap(flagHolder);
        Gate update = new Gate(flapUpdate, 2);
        Wired flushShapes = new Wired(update, taskSource, 3);
        Lazy exPayloadSourceA = appModule.metricsPayloadProvider;
        Builder2 batchFactory2 = new Builder2(exPayloadSourceA, this.tracker, sharedFactory, 2);
        Wired appErrorPayload = new Wired(batchFactory2, taskSource, 4);
        Factory3 formatFactory3 = new Factory3(taskSource, 0);
        Factory3 facadeKey = new Factory3(auctionSourceA, 4);
        Wired facadeInput = new Wired(facadeKey, taskSource, 8);
        Wrapper flapWrapper = new Wrapper(this.tracker, 4);
        Wired flapShape = new Wired(flapWrapper, taskSource, 7);
        Lazy viewSource = appModule.viewProvider;
        TrackerGate openDropdown = new TrackerGate(this.tracker, viewSource, 1);
        InputHolder openPrefetch = new InputHolder(openDropdown, taskSource, 29);
        Lens sheetFlags = new Lens(applicationContext);
        Lazy payloadSourceA = appModule.sheetProvider;
        Supplier2 expandHeightInput = new Supplier2(sheetFlags, payloadSourceA, tokenSourceB, 3);
        Builder2 flexPhantom = new Builder2(applicationContext, this.tracker, platformToken, 4);
        Wired sheetInput = new Wired(flexPhantom, taskSource, 12);
        Pin openDropdownA = new Pin(platformToken);
        Lazy exactFlagsSourceA = appModule.flagsProvider;
        Merger exactFlagsInput = new Merger(openDropdownA, exactFlagsSourceA, tokenSourceB, taskSource, 1);
        Factory3 fetchFactory = new Factory3(applicationContext, 3);
        Wired mapInput = new Wired(fetchFactory, applicationContext, 6);
        Lazy mapPayloadSourceA = appModule.mapPayloadProvider;
        Unit openMError = new Unit(applicationContext, mapPayloadSourceA);
        Lazy exMetricsSource = appModule.metricsProvider;
        Merger metricsMerger = new Merger(openMError, exMetricsSource, tokenSourceB, taskSource, 3);
        Binding resBinding = new Binding(applicationContext, 29);
        Wired resFactory = new Wired(resBinding, taskSource, 2);
        Lazy workerFactory = Lazy.of(new Builder2(executorSource, applicationModule, this.tracker));
        // Each (Ref3) cast in this constructor fails with ClassCastException at construction if
        // the provider is not a Ref3 at runtime. Here that would stop workshopFactory, and
        // everything built on it, from being created.
        Lazy workshopFactory = Lazy.of(new PairCombiner((Ref3) executorSource, workerFactory, 1));
        Tagger workshopTagger = new Tagger(workshopFactory, 14);
        Lazy uploadSource = appModule.uploadProvider;
        Lazy cancelErrorSourceA = appModule.errorProvider;
        Lazy overlaySource = appModule.overlayProvider;
        // Nine inputs, among them the shared ticketService, flightService, workshopTagger and
        // workshopFactory, so this node sees the same instances as the loader and signal lists.
        Merger2 replaceModelHelper = new Merger2(applicationContext, workshopTagger, uploadSource, workshopFactory, ticketService, this.tracker, flightService, cancelErrorSourceA, overlaySource);
        Builder2 facShapeDispatcher = new Builder2(executorSource, this.tracker, overlaySource, 1);
        Binding pFactory = new Binding(this.interceptorList, 28);
        Holder2 retryVM = new Holder2(settings, 0);
        ServiceFactory retryFactory = new ServiceFactory(21, retryVM);
        Gate refreshGate = new Gate(refreshRef, 3);
        TrackerGate moduleGate = new TrackerGate(this.tracker, applicationModule, 2);
        Lazy routedRender = Lazy.of(new Routing(renderAction, applicationContext, this.tracker, overlaySource));
        PairCombiner routedTask = new PairCombiner(routedRender, (Ref3) taskSource, 12);
        Lazy verifierBinding = Lazy.of(new Binding(verifyInput, 26));
        Lazy timeSource = appModule.timeProvider;
        Lazy versionSource = appModule.versionProvider;
        // verifyInput reaches this Holder twice, once directly and once inside verifierBinding.
        // verifierBinding is also combined with verifyInput again for the RTB renderer.
        Holder sessionHolder = new Holder(taskSource, sharedFactory, timeSource, this.sessionProvider, this.tracker, verifierBinding, verifyInput, versionSource);
        Mapper cacheMapper = new Mapper(this.cacheProvider, 11);
        Supplier2 enabledSupplier = new Supplier2(applicationContext, googleEnabled, taskSource, 2);
        Binding contextBinding = new Binding(applicationContext, 25);
        Assembler settingsAssembler = new Assembler(adSettings, applicationContext, taskSource, contextBinding, this.tracker, platformToken);
        // The arguments 42 and 2 count the add calls and the two addOptional calls (formatFactory3
        // and mapInput). Most entries pair a factory with taskSource through Wired, InputHolder,
        // Merger or Supplier2.
        ListBuilder entries = ImmutableList.builder(42, 2);
        entries.add(dispatchBinder);
        entries.add(batchFactory);
        entries.add(prefetchInit);
        entries.add(routedFactory);
        entries.add(formatFactory);
        entries.add(reqBuilder);
        entries.add(openFactory);
        entries.add(rePhantom);
        entries.add(bannerPayload);
        entries.add(newToken);
        entries.add(exStateInput);
        entries.add(cookiePayload);
        entries.add(exString);
        entries.add(googleVM);
        entries.add(readyInput);
        entries.add(safetyNetErrors);
        entries.add(formatFactory2);
        entries.add(testInput);
        entries.add(watermarkInput);
        entries.add(exMetricsInput);
        entries.add(flushShapes);
        entries.add(appErrorPayload);
        entries.addOptional(formatFactory3);
        entries.add(facadeInput);
        entries.add(flapShape);
        entries.add(openPrefetch);
        entries.add(expandHeightInput);
        entries.add(sheetInput);
        entries.add(exactFlagsInput);
        entries.addOptional(mapInput);
        entries.add(metricsMerger);
        entries.add(resFactory);
        entries.add(replaceModelHelper);
        entries.add(facShapeDispatcher);
        entries.add(pFactory);
        entries.add(retryFactory);
        entries.add(refreshGate);
        entries.add(moduleGate);
        entries.add(routedTask);
        // The only entry taken straight from the module without a wrapper.
        entries.add(appModule.extraProvider);
        entries.add(sessionHolder);
        entries.add(cacheMapper);
        entries.add(enabledSupplier);
        entries.add(settingsAssembler);
        ImmutableList checks = entries.build();

        // The raw storage provider is still passed unwrapped to the Collector and the client
        // Assembler further down.
        this.storeProvider = Lazy.of(new Factory3(appModule.storageProvider, 13));
        // The checks list reaches the rest of the graph only through this Resolver, which the
        // Aggregator below receives.
        Resolver checkResolver = new Resolver(applicationContext, checks, this.storeProvider);
        Lazy bundle = Lazy.of(new Bundler(executorSource, cancelErrorSourceA, this.tracker, this.cacheProvider, 6));
        Lazy bundleExtractor = Lazy.of(new Extractor(bundle, 22));
        ListBuilder bundleSources = ImmutableList.builder(0, 1);
        bundleSources.addOptional(bundleExtractor);
        ImmutableList bundleList = bundleSources.build();
        // bundleList holds just the optional bundle extractor, so this Chooser reads a list of
        // zero required and one optional entry.
        Lazy bundleChooser = Lazy.of(new Chooser(bundleList, 16));
        // Eleven inputs, five of them cast to Ref3. This same Aggregator is passed both to
        // runnerComposer and to bridgeProvider.
        Aggregator aggregator = new Aggregator(auctionFactory, (Ref3) platformToken, (Ref3) parserSource, platformBranch, (Ref3) fieldsSourceA, exec, (Ref3) adSettings, fallbackPath, checkResolver, this.tracker, bundleChooser);
        Composer runnerComposer = new Composer(applicationContext, aggregator, auctionRunner, auctionContext, adSettings, 9);
        Lazy runnerInput = Lazy.of(new InputHolder(runnerComposer, adSettings, 26));
        // runnerInput is also read by assemblyOutput, with trailing number 10 instead of 9.
        Lazy runnerMapper = Lazy.of(new Mapper(runnerInput, 9));
        // Seven loaders: five added with add and two, baseClient and promptFactory, with
        // addOptional. adLoaderProvider then pairs the list with context.
        ListBuilder loaders = ImmutableList.builder(5, 2);
        loaders.add(googleEndpoint);
        loaders.add(endpoint);
        loaders.add(cacheLevel);
        loaders.addOptional(baseClient);
        loaders.addOptional(promptFactory);
        loaders.add(bridgeFactory);
        loaders.add(runnerMapper);
        ImmutableList loaderList = loaders.build();
        this.adLoaderProvider = Lazy.of(new InputHolder(context, loaderList, 10));

        Extractor workshopExtractor = new Extractor(workshopFactory, 19);
        Lazy selectedJson = Lazy.of(new JsonSource(selected, 15));
        Lazy collected = Lazy.of(new Collector(applicationContext, this.tracker, platformToken, adSettings, tokenSourceA, appModule.storageProvider, auctionSourceA));
        Lazy collectedTags = Lazy.of(new Tagger(collected, 11));
        Lazy eventSource = appModule.eventProvider;
        Lazy eventBinding = Lazy.of(new Binding(eventSource, 15));
        Lazy handshakeJson = Lazy.of(new JsonSource(handshakeResult, 16));
        JsonSource hostJson = new JsonSource(this.componentHostProvider, 27);
        ContextFactory contextFactory = new ContextFactory(context, 11);
        Mapper inspectorMapper = new Mapper(this.inspectorStateProvider, 3);
        Joiner scopeJoiner = new Joiner(applicationContext, scopeSource, 6);
        Lazy scopeService = Lazy.of(new ServiceFactory(19, scopeJoiner));
        Lazy mediaSource = appModule.mediaProvider;
        this.mediaSourceProvider = Lazy.of(new Joiner(applicationContext, mediaSource, 5));
        Lazy mediaMapper = Lazy.of(new Mapper(this.mediaSourceProvider, 6));
        Lazy infoAdapter = Lazy.of(new InfoAdapter(info, 0));
        // Nine required and two optional signal sources; signalChooser is handed to both the
        // configurator and the network input.
        ListBuilder signals = ImmutableList.builder(9, 2);
        signals.add(workshopExtractor);
        signals.add(selectedJson);
        signals.add(collectedTags);
        signals.add(eventBinding);
        signals.add(handshakeJson);
        signals.addOptional(hostJson);
        signals.addOptional(contextFactory);
        signals.add(inspectorMapper);
        signals.add(scopeService);
        signals.add(mediaMapper);
        signals.add(infoAdapter);
        ImmutableList signalList = signals.build();
        Chooser signalChooser = new Chooser(signalList, 11);
        Lazy observerSource = appModule.observerProvider;
        Configurator configurator = new Configurator(appModule.componentRef, applicationContext, platformToken, this.tracker, sharedFactory, this.storeProvider, flightService, taskSource, observerSource, signalChooser);

        // Handlers looked up by setting name.
        MeasurementSource measurementSource = appModule.measurementSource;
        Binding npaBinding = new Binding(measurementSource, 9);
        Binding inspectorServerBinding = new Binding(auctionSourceA, 4);
        Binding deviceTierBinding = new Binding(keySourceA, 7);
        // putFirst stores the first of the three entries and put the rest. Keys are kept exactly
        // as written, including the capital S of SetDeviceTier.
        MapSupplierBuilder settingsMap = MapSupplier.builder(3);
        settingsMap.putFirst("setAppMeasurementNPA", npaBinding);
        settingsMap.put("setInspectorServerData", inspectorServerBinding);
        settingsMap.put("SetDeviceTier", deviceTierBinding);
        MapSupplier settingsHandlers = settingsMap.build();
        Extractor cookieExtractor = new Extractor(this.sessionProvider, 5);
        Binding renderInBrowserBinding = new Binding(testSourceA, 8);
        // Unlike its sibling verticalOptOut, this Binding is wrapped in Lazy.of before going into
        // the map.
        Lazy urlOptOut = Lazy.of(new Binding(adSettings, 1));
        Binding verticalOptOut = new Binding(adSettings, 2);
        Binding consentConfig = new Binding(applicationContext, 5);
        Binding inspectorGesture = new Binding(auctionSourceA, 3);
        Binding testMode = new Binding(auctionSourceA, 11);
        // This handler comes from a static defaults provider instead of the module.
        Ref3 privacyConsent = Ref3Factory.create(PrivacyConsentDefaults.PROVIDER);
        ServiceFactory topicsFactory = new ServiceFactory(1, contextBinding);
        Binding inflightLimit = new Binding(adSettings, 10);
        Binding queueCapacity = new Binding(adSettings, 6);
        // Eleven handlers, matching the builder argument. contextBinding is shared between
        // topicsFactory and the settings Assembler in the checks list.
        MapSupplierBuilder flagMap = MapSupplier.builder(11);
        flagMap.put("setCookie", cookieExtractor);
        flagMap.put("setRenderInBrowser", renderInBrowserBinding);
        flagMap.put("contentUrlOptedOutSetting", urlOptOut);
        flagMap.put("contentVerticalOptedOutSetting", verticalOptOut);
        flagMap.put("setAppMeasurementConsentConfig", consentConfig);
        flagMap.put("setInspectorGesture", inspectorGesture);
        flagMap.put("setTestMode", testMode);
        flagMap.put("setPrivacyPreservingApiConsent", privacyConsent);
        flagMap.put("invokeGetTopicsApiWithRecordObservation", topicsFactory);
        flagMap.put("setZenithTotalInflightAdLimit", inflightLimit);
        flagMap.put("setZenithDefaultQueueCapacity", queueCapacity);
        MapSupplier flagHandlers = flagMap.build();
        // Joins the setting-name map and the flag map into one node, which goes only to
        // bridgeProvider.
        InputHolder handlers = new InputHolder(settingsHandlers, flagHandlers, 1);

        Lazy consentSource = appModule.consentProvider;
        Lazy queueSource = appModule.queueProvider;
        Supplier2 consentSupplier = new Supplier2(consentSource, queueSource, mediaSource, 0);
        // configProvider is read by the fetch Composer, the recursive renderer, the pipeline and
        // bridgeProvider.
        this.configProvider = Lazy.of(new InputHolder(settings, this.cacheProvider, 8));
        Composer fetchComposer = new Composer(fetcher, executorSource, consentSupplier, this.configProvider, observerSource, 13);
        Lazy fetchProvider = Lazy.of(fetchComposer);
        Holder2 settingsHolder = new Holder2(settings, 1);
        Lazy requestDefaults = Lazy.of(RequestDefaults.PROVIDER);
        // fetchProvider is also given directly to the recursive renderer, the load Assembler and
        // the pipeline, so all of them share this Composer.
        this.requestProvider = Lazy.of(new Merger2(fetchProvider, platformToken, workshopTagger, uploadSource, applicationContext, settingsHolder, requestDefaults, executorSource, renderAction));
        // selfRef passes this component into four nodes: the session Zipper, the first-party
        // Collector, the third-party Linker and the custom Composer.
        Ref2 selfRef = Ref2.of(this);
        Zipper sessionZipper = new Zipper(this.sessionProvider, selfRef, 4);
        PairCombiner verifierCombiner = new PairCombiner(verifierBinding, (Ref3) verifyInput, 11);
        Lazy bannerSource = appModule.bannerProvider;
        Bundler rtbBanner = new Bundler(auctionFactory, bannerSource, sessionZipper, verifierCombiner, 4);
        this.loadProvider = Lazy.of(new Factory4(applicationContext, taskSource, this.storeProvider));
        this.infoWrapper = new InfoWrapper(info);
        // Eleven inputs, among them sessionProvider, loadProvider, infoWrapper and realPath. This
        // aggregate reaches the renderers only through the first-party Collector.
        Lazy stateAggregate = Lazy.of(new Aggregator(this.sessionProvider, renderAction, this.loadProvider, platformToken, appModule.stateSource, realPath, this.infoWrapper, appModule.pingProvider, appModule.queryProvider, mediaSource, appModule.networkProvider));
        Lazy sessionBinder = Lazy.of(new Binder(this.sessionProvider, platformToken, this.tracker));
        Lazy clientSource = appModule.clientProvider;
        Collector firstPartyCollector = new Collector(selfRef, this.sessionProvider, clientSource, stateAggregate, this.tracker, sessionBinder, flightService);
        ServiceFactory firstPartyBanner = new ServiceFactory(6, firstPartyCollector);
        Holder2 recursiveHolder = new Holder2(settings, 2);
        RepositoryBinding repositoryBinding = new RepositoryBinding(repository, 1);
        ContextFactory recursiveContext = new ContextFactory(context, 14);
        ServiceFactory dispatcherFactory = new ServiceFactory(10, dispatcher);
        Lazy infoAdapterB = Lazy.of(new InfoAdapter(info, 1));
        Configurator recursiveBanner = new Configurator(appModule.componentRef, recursiveHolder, repositoryBinding, recursiveContext, dispatcherFactory, this.infoWrapper, codeBinder, infoAdapterB, fetchProvider, this.configProvider);
        Linker thirdPartyLinker = new Linker(this.sessionProvider, selfRef, clientSource, 0);
        Lazy thirdPartySource = appModule.thirdPartyProvider;
        Bundler thirdPartyBanner = new Bundler(auctionFactory, bannerSource, thirdPartySource, thirdPartyLinker, 14);
        // recursiveBanner and thirdPartyBanner appear in the renderer map both on their own and
        // inside this switcher, so each name and the switcher share the same instances.
        InputHolder rendererSwitcher = new InputHolder(recursiveBanner, thirdPartyBanner, 6);
        RepositoryBinding customBinding = new RepositoryBinding(repository, 0);
        Composer customRenderer = new Composer(this.sessionProvider, selfRef, auctionFactory, bannerSource, customBinding);

        // Renderers looked up by name.
        MapSupplierBuilder rendererMap = MapSupplier.builder(6);
        // Six renderer names map to five distinct top-level objects plus the switcher, which holds
        // two of them.
        rendererMap.put("RtbRendererBanner", rtbBanner);
        rendererMap.put("FirstPartyRendererBanner", firstPartyBanner);
        rendererMap.put("RecursiveRendererSwitcher", rendererSwitcher);
        rendererMap.put("ThirdPartyRendererBanner", thirdPartyBanner);
        rendererMap.put("CustomRenderer", customRenderer);
        rendererMap.put("RecursiveRendererBanner", recursiveBanner);
        MapSupplier renderers = rendererMap.build();
        this.rendererMapProvider = Lazy.of(new ServiceFactory(8, renderers));

        // The cast arguments need the context source and task provider to be Ref3 at runtime, or
        // construction stops here.
        Assembler loadAssembler = new Assembler((Ref3) applicationContext, this.storeProvider, (Ref3) taskSource, this.rendererMapProvider, fetchProvider, this.requestProvider);
        // Twelve inputs, including adLoaderProvider, requestProvider and rendererMapProvider. All
        // three must already be assigned, which is why the pipeline is built after them.
        Pipeline pipeline = new Pipeline(applicationContext, auctionFactory, fetchProvider, this.adLoaderProvider, this.requestProvider, observerSource, this.rendererMapProvider, taskSource, this.configProvider, this.storeProvider, loadAssembler, flightService);
        Extractor workshopOutput = new Extractor(workshopFactory, 20);
        Lazy selectedOutput = Lazy.of(new JsonSource(selected, 13));
        ListBuilder outputs = ImmutableList.builder(2, 0);
        outputs.add(workshopOutput);
        outputs.add(selectedOutput);
        ImmutableList outputList = outputs.build();
        Lazy outputChooser = Lazy.of(new Chooser(outputList, 15));
        // A reference wrapping null, passed to bridgeProvider's Aggregator as its seventh input.
        Ref2 emptyRef = Ref2.wrap(null);
        Binding clientBinding = new Binding(applicationContext, 21);
        InfoSource infoSource = appModule.infoSource;
        Binding infoBinding = new Binding(infoSource, 22);
        ClientSource clientInfo = appModule.clientSource;
        Lazy adapterSource = appModule.adapterProvider;
        Lazy webSource = appModule.webProvider;
        // clientAssembler is shared by clientInput and sessionInput. That sessionInput is nested
        // in the network Assembler.
        Assembler clientAssembler = new Assembler(applicationContext, clientInfo, infoBinding, adapterSource, appModule.storageProvider, webSource);
        InputHolder clientInput = new InputHolder(clientBinding, clientAssembler, 24);
        Mapper sessionMapper = new Mapper(this.sessionProvider, 8);
        InputHolder sessionInput = new InputHolder(sessionMapper, clientAssembler, 22);
        Assembler networkAssembler = new Assembler(applicationContext, this.tracker, sessionInput, taskSource, auctionRunner, this.storeProvider);
        LinkedHashMap networkEntries = CollectionUtils.newLinkedMap(1);
        // The network map holds one entry, keyed "Network", with its capacity argument 1 matching
        // that single put.
        networkEntries.put("Network", networkAssembler);
        InstanceMap networks = new InstanceMap(networkEntries);
        InputHolder networkInput = new InputHolder(networks, signalChooser, 23);
        this.bridgeProvider = Lazy.of(new Aggregator(configurator, this.tracker, auctionFactory, handlers, pipeline, outputChooser, emptyRef, clientInput, aggregator, networkInput, this.configProvider));

        this.hostStatus = new JsonSource(this.componentHostProvider, 25);
        this.layoutFactory = new IndexedFactory(20);
        this.workerExtractor = new Extractor(workshopFactory, 16);
        this.hostDetails = new JsonSource(this.componentHostProvider, 23);
        this.contextReader = new ContextFactory(context, 5);
        this.settingsView = new SettingsView(settings);
        this.contextLoader = new ContextFactory(context, 10);
        this.workerParser = new Extractor(workshopFactory, 15);
        this.selectionProvider = Lazy.of(new JsonSource(selected, 10));
        this.hostSummary = new JsonSource(this.componentHostProvider, 29);
        this.contextBinder = new ContextFactory(context, 1);
        this.workerReader = new Extractor(workshopFactory, 17);
        this.selectionReader = Lazy.of(new JsonSource(selected, 12));
        this.hostMapper = new Mapper(this.componentHostProvider, 0);
        this.contextAdapter = new ContextFactory(context, 4);
        this.orientationFactory = new IndexedFactory(24);
        this.positionFactory = new IndexedFactory(26);
        this.contextPublisher = new ContextFactory(context, 13);
        this.workerOutput = Lazy.of(new Extractor(workshopFactory, 18));
        this.bundleOutput = Lazy.of(new Extractor(bundle, 21));
        this.selectionOutput = Lazy.of(new JsonSource(selected, 14));
        this.handshakeOutput = Lazy.of(new JsonSource(handshakeResult, 18));
        this.mediaOutput = Lazy.of(new Mapper(this.mediaSourceProvider, 5));
        this.assemblyOutput = Lazy.of(new Mapper(runnerInput, 10));
        this.contextMonitor = new ContextFactory(context, 9);
        this.alignmentFactory = new IndexedFactory(22);
        JsonSource hostJsonB = new JsonSource(this.componentHostProvider, 28);
        ContextFactory contextFactoryB = new ContextFactory(context, 12);
        ListBuilder hostSources = ImmutableList.builder(0, 2);
        hostSources.addOptional(hostJsonB);
        hostSources.addOptional(contextFactoryB);
        ImmutableList hostList = hostSources.build();
        this.hostChooser = Lazy.of(new Chooser(hostList, 14));
        this.contextSupplier = new ContextFactory(context, 0);
        this.scaleFactory = new IndexedFactory(27);
        this.contextObserver = new ContextFactory(context, 3);
        this.dispatcherReader = new RefReader(dispatcher);
        // Uses the two-source JsonSource constructor, pairing serviceSource with the host provider
        // and no trailing number.
        this.serviceStatus = new JsonSource(serviceSource, this.componentHostProvider);
        this.contextTracker = new ContextFactory(context, 6);
        // The only IndexedFactory here built from context; the others take a bare number between
        // 20 and 27.
        this.contextIndexedFactory = new IndexedFactory(context);
        this.contextView = new ContextView(context);
        this.contextValidator = new ContextFactory(context, 7);
        this.inspectorStateMapper = new Mapper(this.inspectorStateProvider, 2);
        this.dispatcherWriter = new RefWriter(dispatcher);
        ContextFactory contextFactoryC = new ContextFactory(context, 8);
        // Like the host list above, this list holds only optional entries, here the single
        // ContextFactory with trailing number 8.
        ListBuilder contextSources = ImmutableList.builder(0, 1);
        contextSources.addOptional(contextFactoryC);
        ImmutableList contextList = contextSources.build();
        this.contextChooser = Lazy.of(new Chooser(contextList, 7));
        this.paddingFactory = new IndexedFactory(25);
        this.marginFactory = new IndexedFactory(23);
    }
}
