/*
 * Assembles a fixed object graph in one constructor. Each field and local is built from the
 * constructor's arguments, from fields of the ps4 component, or from objects created earlier in
 * the same constructor, so statement order follows dependency order. Many pieces are wrapped with
 * er6.a, gathered into sets through lr6.a builders, or keyed by string in hr6 and ir6 maps before
 * being passed to later constructors. The groups meet in renderStore, which zza reads, while c and
 * e read directly from the qy4 and e15 arguments. Every field is final, so none can be reassigned
 * once construction ends.
 */
package unnamed;

import java.util.LinkedHashMap;

/**
 * Implements py4 through c, e and zza; every other member is a public final field that callers
 * read directly.
 */
public final class ServiceGraph implements py4 {

    /**
     * Set by its initializer before the constructor body runs, so it already holds this instance
     * while the body is still building the other fields.
     */
    public final ServiceGraph self = this;


    /**
     * The c65 objects all take contextWrapper and differ only by the trailing number: 1 here, 0
     * for secondaryContextProvider, 2 inside configStore and 4 for the local wrapperProvider.
     */
    public final c65 contextProvider;
    public final c65 secondaryContextProvider;
    /**
     * Most c64 holders are built from a number alone at the end of the constructor (20, 22, 24,
     * 26, 27, 25, 23); executorHolder instead passes gitsSource to another c64 constructor.
     */
    public final c64 networkHolder;
    public final c64 translatorHolder;
    public final c64 binderHolder;
    public final c64 bundleHolder;
    public final c64 executorHolder;
    public final c64 collectorHolder;
    public final c64 loggerHolder;
    public final c64 counterHolder;
    public final vy4 cacheHolder;
    /**
     * Each er6 field comes from er6.a. Later steps read sessionStore, configStore, lookupStore,
     * adapterStore, deviceStore, sessionProvider, settingsStore, eventStore, pendingQueue and
     * clockStore. Java rejects reading a blank final field by its simple name before it is
     * definitely assigned, so moving one of these assignments below its first use stops
     * compilation.
     */
    public final er6 sessionStore;
    public final er6 configStore;
    public final er6 pendingQueue;
    public final er6 settingsStore;
    public final er6 lookupStore;
    public final er6 clockStore;
    public final er6 adapterStore;
    public final er6 deviceStore;
    public final er6 sessionProvider;
    public final er6 eventStore;
    /**
     * Holds one element, contextProvider, added through lr6.a(1, 0) and a single c call;
     * routerSignal wraps it for the large signal set.
     */
    public final lr6 routerStore;
    public final er6 renderStore;
    public final er6 observerHolder;
    public final er6 sinkHolder;
    /**
     * timerHolder, listenerHolder and jsonHolder are n25 objects on payload that differ only by
     * number (25, 23, 29). decoderHolder pairs halfStoreSource with payload through another n25
     * constructor, and it is the only use of that argument.
     */
    public final n25 timerHolder;
    public final n25 trackerHolder;
    public final n25 jsonHolder;
    public final n25 decoderHolder;
    /**
     * Every f15 holder is gitsSource plus a distinct number, the same pattern as the locals insets
     * (11), baseSignal (2), baseRecorder (14), number (12) and event (8).
     */
    public final f15 authHolder;
    public final f15 dispatcherHolder;
    public final f15 reporterHolder;
    /**
     * storageHolder, mapperHolder and schedulerHolder wrap tag with 16, 15 and 17. The locals
     * loader (19) and tagSignal (20), and the er6-wrapped validatorHolder (18), use tag the same
     * way.
     */
    public final oz3 storageHolder;
    public final oz3 mapperHolder;
    public final f15 filterHolder;
    public final f15 batcherHolder;
    public final f15 bridgeHolder;
    public final f15 formatterHolder;
    public final n25 listenerHolder;
    public final oz3 schedulerHolder;
    public final c85 pipelineHolder;
    public final f15 parserHolder;
    public final er6 resolverHolder;
    public final er6 validatorHolder;
    public final er6 notifierHolder;
    public final er6 encoderHolder;
    public final er6 queueHolder;
    public final er6 uriHolder;
    public final er6 loaderHolder;
    public final er6 sourceHolder;

    /**
     * Stores the component reference. The constructor reads many of its fields (f, g, h, K, G, r
     * and others) and passes them into the objects it builds.
     */
    public final ps4 appComponent;
    /**
     * Kept for c(), which reads its v field on every call. The same argument also feeds
     * contextWrapper, lookupStore, sessionProvider, cacheHolder and the three uy4 objects.
     */
    public final qy4 appContext;
    /**
     * Kept for e(). The same e15 argument, named gitsSource in the constructor, seeds every f15
     * object, eventStore and executorHolder.
     */
    public final e15 baseServices;
    /**
     * Built first in the constructor because most later steps take it as an argument.
     */
    public final wy4 contextWrapper;

    /**
     * Reads appContext.v on every call rather than caching it. The cast throws ClassCastException
     * if v holds an object of another type, while a null v passes the cast and is handed to h41.G.
     */
    @Override
    public final rl5 c() {
        rl5 value = (rl5) appContext.v;
        h41.G(value);
        return value;
    }

    /**
     * Returns the o field of the e15 given as gitsSource, read at call time.
     */
    @Override
    public final lk5 e() {
        return baseServices.o;
    }

    /**
     * Each call goes to renderStore.c() and casts the result to ww4. renderStore is the last large
     * er6 the graph assembles, built from scope, commandHandlers, renderPipeline, trackerBundle,
     * routedConfig, signalAggregator and adapterRegistry.
     */
    @Override
    public final ww4 zza() {
        return (ww4) renderStore.c();
    }



    /**
     * halfStoreSource is used only for decoderHolder and provider_one only for requestFactory.
     * kSource and hSource are used only through gr6.b, as version and optionalInstance. Everything
     * else comes from component, gitsSource and appContextSource.
     */
    public ServiceGraph(ps4 component, jg4 halfStoreSource, e15 gitsSource, qy4 appContextSource, fr4 provider_one, qk5 kSource, fk5 hSource) {

        this.appComponent = component;
        this.appContext = appContextSource;
        this.baseServices = gitsSource;
        this.contextWrapper = new wy4(appContextSource);
        this.contextProvider = new c65(contextWrapper, 1);
        // sessionStore and configStore are assigned ahead of the objects that read them, starting
        // with scope (sessionStore) and primaryStore (configStore).
        this.sessionStore = er6.a(new mh5(component.x, 13));
        this.configStore = er6.a(new c65(contextWrapper, 2));
        // component.g and component.k are pulled into locals because they are passed to many
        // constructors below.
        ds4 contextSource = component.g;
        er6 settingsSource = component.k;

        // primaryStore takes configStore and contextProvider, which is why both are assigned
        // above. It later reaches scope, country, directoryOrigin, combinedSignal,
        // firstPartyRenderer and renderPipeline.
        er6 primaryStore = er6.a(new y35(contextSource, component.l, component.b0,
                        contextWrapper, configStore,
                        contextProvider, component.K, settingsSource));

        // rawTag is only the input for tag on the next statement; tag, not rawTag, is what the
        // rest of the constructor reuses.
        er6 rawTag = er6.a(new yw4(component.f, component.b0, contextWrapper));

        // The cast throws ClassCastException during construction if component.f is not a jr6. The
        // other (jr6) casts below work the same way.
        er6 tag = er6.a(new tu4((jr6) component.f, rawTag, 1));

        oz3 loader = new oz3(tag, 19);
        mt4 ind = new mt4(contextSource, 19);

        // Assigned just before tl needs it; unlike contextProvider, it has no other use.
        this.secondaryContextProvider = new c65(contextWrapper, 0);
        er6 versionCode = er6.a(ql.r);
        ls4 dexaTest = component.h;

        // tl feeds rtt, key3 and firstPartyStore, so its inputs (contextSource, ind, dexaTest,
        // secondaryContextProvider, versionCode) must exist first.
        er6 tl =
                er6.a(new p20(contextSource, ind, dexaTest, secondaryContextProvider, versionCode, 8));

        // gr6.b wraps the kSource argument; version feeds rtt here and versionSignal later.
        gr6 version = gr6.b(kSource);

        // rtt is shared by six n25 wrappers that differ only by number: ip (15), rttSignal (11),
        // rttStore (13), uriHolder (12), resolverHolder (10) and notifierHolder (14).
        er6 rtt =
                er6.a(new wm4(tl, version, 1));

        er6 ip =
                er6.a(new n25(rtt, 15));

        bs4 desc = component.G;
        er6 calendar = component.y;
        er6 fileName = component.D;

        er6 userId =
                er6.a(new dy4(contextSource, contextWrapper, dexaTest, desc, calendar, component.x, fileName));

        er6 getYear =
                er6.a(new ux4(userId, 11));
        er6 adult =
                er6.a(new mt4(component.E, 15));

        er6 country =
                er6.a(new la4(primaryStore, component.l, contextSource, 1));

        er6 afid =
                er6.a(new n25(country, 16));

        er6 jKey = component.c0;
        gr6 jValue = component.J;

        // payload is reused widely. view (27), payloadSignal (24), uuid (28), timerHolder (25),
        // listenerHolder (23), jsonHolder (29) and decoderHolder take it through n25, while scope2
        // (1) and pipelineHolder (0) take it through c85.
        er6 payload =
                er6.a(new uv4(jKey, jValue, 4));

        n25 view = new n25(payload, 27);

        f15 insets = new f15(gitsSource, 11);

        // Assigned as a field before raw and adapterSignal read it.
        this.adapterStore = er6.a(new hy4(fileName, contextWrapper, configStore));

        c85 raw = new c85(adapterStore, 3);

        uv4 boolean_two =
                new uv4(contextSource, component.z, 6);

        er6 contextSignal = er6.a(new z24(19, boolean_two));
        // deviceStore is later read by stats (6) and observerHolder (5), both c85 wrappers.
        this.deviceStore = er6.a(new uv4(contextSource, component.m, 5));
        er6 stats = er6.a(new c85(deviceStore, 6));

        // The two arguments match the entries that follow: eight added with c (loader, ip,
        // getYear, adult, afid, raw, contextSignal, stats) and two with h (view, insets). Every
        // lr6.a builder in this constructor keeps that pairing, so adding an entry goes with a
        // matching change to the counts.
        kr6 signalSet = lr6.a(8, 2);
        signalSet.c(loader);
        signalSet.c(ip);
        signalSet.c(getYear);
        signalSet.c(adult);
        signalSet.c(afid);
        signalSet.h(view);
        signalSet.h(insets);
        signalSet.c(raw);
        signalSet.c(contextSignal);
        signalSet.c(stats);
        // j() ends the builder and yields the lr6 passed on to script.
        lr6 signals = signalSet.j();

        zy4 script = new zy4(signals, 11);

        // scope is not wrapped in er6.a; it is built once here and handed only to renderStore.
        pv4 scope =
                new pv4(component.J, component.g, component.h, contextWrapper, contextProvider, sessionStore, primaryStore, component.d, component.O, script);

        er6 base18 = er6.a(l31.f);
        er6 base17 = er6.a(cf5.C);

        // bw0.r is given the number of entries added next (2 here, 3 for commandMap, 1 for
        // adapterMap), and hr6 wraps the filled map.
        LinkedHashMap rendererSignals = bw0.r(2);
        rendererSignals.put(cn5.SIGNALS, base18);
        rendererSignals.put(cn5.RENDERER, base17);
        hr6 rendererSignalMap = new hr6(rendererSignals);

        cn4 key3 = new cn4(tl, rendererSignalMap, 20);

        er6 hookServices = er6.a(new z24(18, key3));

        // staticSet holds two values read from o57 and xa7 rather than anything built in this
        // constructor.
        kr6 staticSet = lr6.a(2, 0);
        staticSet.c(o57.e);
        staticSet.c(xa7.b);
        lr6 staticSignals = staticSet.j();

        er6 directoryOrigin =
                er6.a(new v75(primaryStore, staticSignals, component.f));

        er6 impactUrls = er6.a(new n25(directoryOrigin, 20));

        c85 scope2 = new c85(payload, 1);

        er6 defaultSource = er6.a(gq.O);
        mt4 contextEntry = new mt4(contextSource, 23);
        cn4 contextPair = new cn4(contextEntry, component.e, 25);
        cn4 contextGroup = new cn4(contextPair, desc, 27);
        // defaultGroup nests three cn4 levels: contextEntry joined with component.e (25), then
        // with desc (27), then with defaultSource (28). contextPair from the first level is reused
        // later by aggregatorFactory.
        cn4 defaultGroup = new cn4(defaultSource, contextGroup, 28);

        er6 impactInterval =
                er6.a(new z24(20, defaultGroup));

        // Two c entries (impactUrls, impactInterval) and two h entries (hookServices, scope2) give
        // the 2, 2 passed to lr6.a.
        kr6 scriptSet = lr6.a(2, 2);
        scriptSet.h(hookServices);
        scriptSet.c(impactUrls);
        scriptSet.h(scope2);
        scriptSet.c(impactInterval);
        lr6 scripts = scriptSet.j();

        zy4 scriptBundle = new zy4(scripts, 25);
        er6 sharedSource = component.d;

        // interstitialScript is reused by interstitialLookup, signalAggregator, all three g04
        // renderers, renderPipeline and renderStore, so it must be built before any of them.
        er6 interstitialScript =
                er6.a(new ih5(sharedSource, scriptBundle));

        mt4 npaSetter = new mt4(component.E0, 9);
        mt4 inspectorSetter = new mt4(fileName, 4);
        mt4 tierSetter = new mt4(settingsSource, 7);

        // The three entries of commandMap and the eleven of setters are later joined by
        // commandHandlers, giving fourteen named handlers in total.
        LinkedHashMap commandMap = bw0.r(3);
        commandMap.put("setAppMeasurementNPA", npaSetter);
        commandMap.put("setInspectorServerData", inspectorSetter);
        commandMap.put("SetDeviceTier", tierSetter);
        hr6 commands = new hr6(commandMap);

        // lookupStore must be assigned before cookieSetter, interstitialLookup, the renderer
        // factories and the other users below.
        this.lookupStore =
        er6.a(new cn4(appContextSource, contextSource, 9));

        oz3 cookieSetter =
                new oz3(lookupStore, 5);

        er6 lookup = component.r0;

        mt4 renderInBrowser =
                new mt4(lookup, 8);

        er6 contentUrlOptOut =
                er6.a(new mt4(desc, 1));

        mt4 contentVerticalOptOut =
                new mt4(desc, 2);

        mt4 consentConfig =
                new mt4(contextSource, 5);

        mt4 inspectorGesture = new mt4(fileName, 3);
        mt4 testMode = new mt4(fileName, 11);

        // Unlike its neighbours, privacyConsent comes from mr6.a on a static value rather than
        // from a component field.
        jr6 privacyConsent = mr6.a(jw0.c);

        mt4 topicsSource = new mt4(contextSource, 25);
        z24 topicsInvoker = new z24(1, topicsSource);
        mt4 inflightLimit = new mt4(desc, 10);
        mt4 queueCapacity = new mt4(desc, 6);

        // kg4 is sized to eleven, matching the eleven e calls that follow; i() produces the hr6 of
        // setters.
        kg4 settersBuilder = new kg4(11);
        settersBuilder.e("setCookie", cookieSetter);
        settersBuilder.e("setRenderInBrowser", renderInBrowser);
        settersBuilder.e("contentUrlOptedOutSetting", contentUrlOptOut);
        settersBuilder.e("contentVerticalOptedOutSetting", contentVerticalOptOut);
        settersBuilder.e("setAppMeasurementConsentConfig", consentConfig);
        settersBuilder.e("setInspectorGesture", inspectorGesture);
        settersBuilder.e("setTestMode", testMode);
        settersBuilder.e("setPrivacyPreservingApiConsent", privacyConsent);
        settersBuilder.e("invokeGetTopicsApiWithRecordObservation", topicsInvoker);
        settersBuilder.e("setZenithTotalInflightAdLimit", inflightLimit);
        settersBuilder.e("setZenithDefaultQueueCapacity", queueCapacity);
        hr6 setters = settersBuilder.i();

        cn4 commandHandlers = new cn4(commands, setters, 1);

        // measurementConfig uses the component fields F0, q and m and is consumed only by
        // requestFactory.
        ae5 measurementConfig = new ae5(component.F0, component.q, component.m, 0);
        // Assigned before requestFactory, which takes it. It is also read by recursiveRenderer,
        // renderPipeline and renderStore.
        this.sessionProvider = er6.a(new cn4(appContextSource, configStore, 8));
        p20 requestFactory = new p20(provider_one, component.f, measurementConfig, sessionProvider, component.O, 13);
        er6 requestStore = er6.a(requestFactory);

        er6 pairedContext = er6.a(new uv4(contextSource, component.b0, 11));
        c85 pairedSignal = new c85(pairedContext, 13);
        er6 rttSignal = er6.a(new n25(rtt, 11));
        er6 countrySignal = er6.a(new n25(country, 17));
        n25 payloadSignal = new n25(payload, 24);
        f15 baseSignal = new f15(gitsSource, 2);
        c85 adapterSignal = new c85(adapterStore, 4);

        // Needs both interstitialScript and lookupStore, hence its place after both.
        er6 interstitialLookup = er6.a(new tr4(interstitialScript, lookupStore, 11));

        er6 signalSource = component.d0;
        er6 secondarySource = component.F;
        // sourcePipeline and the objects after it become the entries of signalProviders. Many of
        // them are ih5, lh5, uv4 or ae5 wrappers that take sharedSource (component.d) alongside
        // their own input.
        z95 sourcePipeline = new z95(signalSource, contextWrapper, contextSource, secondarySource);
        ih5 pipelineSignal = new ih5(sourcePipeline, sharedSource, 0);
        mh5 contextReader = new mh5(contextSource, 6);
        ih5 contextReaderSignal = new ih5(contextReader, sharedSource, 10);
        ae5 calendarConfig = new ae5(component.r, calendar, component.e0, 1);
        ih5 calendarSignal = new ih5(calendarConfig, sharedSource, 1);
        mh5 contextInspector = new mh5(contextSource, 2);
        ih5 contextInspectorSignal = new ih5(contextInspector, sharedSource, 5);
        er6 commonSource = component.h0;
        ae5 commonConfig = new ae5(component.f0, component.g0, commonSource, 5);
        lh5 primaryLink = new lh5(component.i0, component.j0, commonSource, sharedSource, 2);
        lh5 secondaryLink = new lh5(component.k0, component.l0, commonSource, sharedSource, 4);
        uv4 sourceSignal = new uv4(signalSource, sharedSource, 8);
        lh5 tertiaryLink = new lh5(component.m0, component.n0, commonSource, sharedSource, 5);
        uv4 optionalSignal = new uv4(component.o0, sharedSource, 7);
        ae5 commonSignal = new ae5(component.p0, commonSource, sharedSource, 4);
        mh5 queueReader = new mh5(component.q0, 7);
        ih5 queueReaderSignal = new ih5(queueReader, sharedSource, 11);
        uv4 zoneSource = new uv4(component.z, contextSource, 9);
        ih5 zoneSignal = new ih5(zoneSource, sharedSource, 13);
        mh5 sharedReader = new mh5(sharedSource, 1);
        mh5 lookupReader = new mh5(lookup, 5);
        ih5 lookupSignal = new ih5(lookupReader, sharedSource, 9);
        lh5 extraLink = new lh5(component.s0, component.t0, commonSource, sharedSource, 0);
        mh5 contextScanner = new mh5(contextSource, 8);
        ih5 contextScannerSignal = new ih5(contextScanner, sharedSource, 14);
        gr6 optionalInstance = gr6.b(hSource);
        i85 instanceWrapper = new i85(optionalInstance, 2);
        ih5 instanceSignal = new ih5(instanceWrapper, sharedSource, 3);
        yw4 contextLink = new yw4(component.A, contextWrapper, contextProvider, 2);
        ih5 contextLinkSignal = new ih5(contextLink, sharedSource, 4);
        mh5 sharedMarker = new mh5(sharedSource, 0);
        mh5 fileReader = new mh5(fileName, 4);
        ih5 fileSignal = new ih5(fileReader, sharedSource, 8);
        c65 wrapperProvider = new c65(contextWrapper, 4);
        ih5 wrapperSignal = new ih5(wrapperProvider, sharedSource, 7);
        u35 wrapperBinding = new u35(contextWrapper, component.V, 1);
        cn4 wrapperBindingSignal = new cn4(wrapperBinding, sharedSource, 29);
        ae5 optionConfig = new ae5(component.u0, component.v0, commonSource, 3);
        yw4 hostLink = new yw4(contextSource, contextWrapper, dexaTest, 4);
        ih5 hostSignal = new ih5(hostLink, sharedSource, 12);
        lh5 auxLink = new lh5(component.w0, component.x0, commonSource, sharedSource, 1);
        mh5 contextEcho = new mh5(contextSource, 3);
        ih5 contextEchoSignal = new ih5(contextEcho, contextSource, 6);
        lh5 finalLink = new lh5(component.z0, component.A0, commonSource, sharedSource, 3);
        mt4 contextSetting = new mt4(contextSource, 29);
        ih5 contextSettingSignal = new ih5(contextSetting, sharedSource, 2);
        ux4 tagReader = new ux4(tag, 14);
        // combinedSignal reads both tag and the tagReader built from it, together with
        // pairedContext and primaryStore.
        v85 combinedSignal = new v85(contextSource, tagReader, component.u, tag, pairedContext, contextWrapper, primaryStore, component.B0, component.C0);
        yw4 fileLink = new yw4(component.f, contextWrapper, component.C0, 1);

        kr6 providerSetBuilder = lr6.a(1, 0);
        providerSetBuilder.c(contextProvider);
        this.routerStore = providerSetBuilder.j();

        mt4 routerSignal = new mt4(routerStore, 28);
        uy4 appReader = new uy4(appContextSource, 0);
        z24 appSignal = new z24(21, appReader);
        i85 versionSignal = new i85(version, 3);
        u35 pairedBinding = new u35(contextWrapper, component.b0, 2);
        // keyedPipeline is wrapped in er6.a. keyedSignal then casts sharedSource to jr6, as tag
        // does with component.f.
        er6 keyedPipeline = er6.a(new z95(component.K, contextSource, contextWrapper, component.C0));
        tu4 keyedSignal = new tu4(keyedPipeline, (jr6) sharedSource, 12);
        er6 rotationStore = er6.a(new mt4(component.r, 26));
        y35 lookupSignalBundle = new y35(sharedSource, contextProvider, component.t, lookupStore, contextWrapper, rotationStore, component.r, component.v);
        c85 configSignal = new c85(configStore, 11);
        ae5 sourceConfig = new ae5(contextSource, secondarySource, sharedSource, 2);
        iu4 topicsSignal = new iu4(component.G, contextSource, sharedSource, topicsSource, contextWrapper, component.h);

        // Thirty-nine c entries and two h entries (sharedMarker, contextEchoSignal) follow,
        // matching lr6.a(39, 2). component.D0 is the only entry taken straight from the component.
        kr6 signalProviders = lr6.a(39, 2);
        signalProviders.c(pipelineSignal);
        signalProviders.c(contextReaderSignal);
        signalProviders.c(calendarSignal);
        signalProviders.c(contextInspectorSignal);
        signalProviders.c(commonConfig);
        signalProviders.c(primaryLink);
        signalProviders.c(secondaryLink);
        signalProviders.c(sourceSignal);
        signalProviders.c(tertiaryLink);
        signalProviders.c(optionalSignal);
        signalProviders.c(commonSignal);
        signalProviders.c(queueReaderSignal);
        signalProviders.c(zoneSignal);
        signalProviders.c(sharedReader);
        signalProviders.c(lookupSignal);
        signalProviders.c(extraLink);
        signalProviders.c(contextScannerSignal);
        signalProviders.c(instanceSignal);
        signalProviders.c(contextLinkSignal);
        signalProviders.h(sharedMarker);
        signalProviders.c(fileSignal);
        signalProviders.c(wrapperSignal);
        signalProviders.c(wrapperBindingSignal);
        signalProviders.c(optionConfig);
        signalProviders.c(hostSignal);
        signalProviders.c(auxLink);
        signalProviders.h(contextEchoSignal);
        signalProviders.c(finalLink);
        signalProviders.c(contextSettingSignal);
        signalProviders.c(combinedSignal);
        signalProviders.c(fileLink);
        signalProviders.c(routerSignal);
        signalProviders.c(appSignal);
        signalProviders.c(versionSignal);
        signalProviders.c(pairedBinding);
        signalProviders.c(keyedSignal);
        signalProviders.c(component.D0);
        signalProviders.c(lookupSignalBundle);
        signalProviders.c(configSignal);
        signalProviders.c(sourceConfig);
        signalProviders.c(topicsSignal);
        lr6 allSignals = signalProviders.j();

        // signalCollector joins every signal provider with contextSource and sessionStore and is
        // passed only to signalAggregator.
        v75 signalCollector = new v75(contextSource, allSignals, sessionStore);

        // bootstrapStore feeds bootstrapSignal (22) here and loaderHolder (21) at the end.
        er6 bootstrapStore = er6.a(new g04(component.f, component.B0, contextWrapper, configStore, 6));
        er6 bootstrapSignal = er6.a(new oz3(bootstrapStore, 22));
        // A set with no c entries and one h entry, matching lr6.a(0, 1).
        kr6 bootstrapSet = lr6.a(0, 1);
        bootstrapSet.h(bootstrapSignal);
        lr6 bootstrapSignals = bootstrapSet.j();
        er6 bootstrapBundle = er6.a(new zy4(bootstrapSignals, 16));

        // signalAggregator is used twice: through aggregatorFactory into aggregatorStore, and
        // directly in renderStore.
        xw4 signalAggregator =
                new xw4(interstitialScript, (jr6) component.h, (jr6) component.i, ind, (jr6) component.j,
                        interstitialLookup, (jr6) component.G, versionCode, signalCollector, contextWrapper, bootstrapBundle);

        p20 aggregatorFactory =
                new p20(contextSource, signalAggregator, defaultSource, contextPair, component.G, 9);

        // aggregatorStore feeds aggregatorSignal (9) in eventSet and sinkHolder (10) at the end.
        er6 aggregatorStore =
                er6.a(new cn4(aggregatorFactory, component.G, 26));

        er6 aggregatorSignal =
                er6.a(new c85(aggregatorStore, 9));

        // Five c entries and two h entries (payloadSignal, baseSignal), matching lr6.a(5, 2).
        kr6 eventSet = lr6.a(5, 2);
        eventSet.c(pairedSignal);
        eventSet.c(rttSignal);
        eventSet.c(countrySignal);
        eventSet.h(payloadSignal);
        eventSet.h(baseSignal);
        eventSet.c(adapterSignal);
        eventSet.c(aggregatorSignal);
        lr6 events = eventSet.j();

        // Assigned before renderPipeline, its only reader in this constructor.
        this.eventStore = er6.a(new cn4(gitsSource, events, 10));
        uy4 appMonitor = new uy4(appContextSource, 1);
        // pendingQueue comes from a static value and is assigned just before clockStore, which
        // takes it as an argument.
        this.pendingQueue = er6.a(bo0.h);
        // clockStore combines requestStore, tagReader, appMonitor and pendingQueue with component
        // fields; renderRequest and renderPipeline both read it.
        this.clockStore =
                er6.a(new v85(requestStore, component.h, tagReader, component.u, component.g, appMonitor, pendingQueue, component.f, component.K));

        // selfInstance wraps this instance itself and goes to both vc5 factories, rtbFactory and
        // firstPartyRenderer.
        gr6 selfInstance = gr6.a(this);
        er6 channelSource = component.c;

        // The primary and secondary renderers share every input except the vc5 number (5 and 4)
        // and the component field (s and H0); thirdPartyRenderer joins the two.
        vc5 primaryRendererFactory =
                new vc5(lookupStore, channelSource, selfInstance, 5);
        er6 rendererSource = component.G0;
        g04 primaryRenderer =
                new g04(interstitialScript, rendererSource, component.s, primaryRendererFactory, 14);

        vc5 secondaryRendererFactory =
                new vc5(lookupStore, channelSource, selfInstance, 4);
        g04 secondaryRenderer =
                new g04(interstitialScript, rendererSource, component.H0, secondaryRendererFactory, 14);

        vm4 thirdPartyRenderer =
                new vm4(primaryRenderer, secondaryRenderer, contextWrapper, 9);

        // rtbRenderer differs from the other g04 renderers. It takes rtbFactory and rotationSignal
        // where they take a component field and a vc5 factory, and it uses 11 instead of 14.
        wm4 rtbFactory =
                new wm4(lookupStore, selfInstance, 6);

        tu4 rotationSignal = new tu4(rotationStore, (jr6) component.r, 11);
        g04 rtbRenderer =
                new g04(interstitialScript, rendererSource, rtbFactory, rotationSignal, 11);

        // Assigned before firstPartyStore, which takes it as an argument.
        this.settingsStore =
                er6.a(new la4(contextSource, sharedSource, sessionStore));

        mt4 rendererSetting =
                new mt4(component.K0, 17);

        er6 firstPartyStore =
                er6.a(new xw4(lookupStore, component.K, settingsStore, dexaTest, component.L, tl, rendererSetting, component.P, component.Q, component.m, component.n));

        oc5 firstPartyRenderer =
                new oc5(lookupStore, dexaTest, contextWrapper, channelSource, selfInstance, firstPartyStore, component.P, primaryStore, component.m, 2);

        uy4 appRecorder = new uy4(appContextSource, 2);
        f15 baseRecorder = new f15(gitsSource, 14);
        iu4 recursiveRenderer =
                new iu4(component.J, appRecorder, baseRecorder, appMonitor, requestStore, sessionProvider, 8);

        // hr6.a(4) sizes the builder for four renderers, one added with e and three with g; i()
        // then closes it.
        kg4 rendererBuilder = hr6.a(4);
        rendererBuilder.e("ThirdPartyRenderer", thirdPartyRenderer);
        rendererBuilder.g("RtbRendererRewarded", rtbRenderer);
        rendererBuilder.g("FirstPartyRenderer", firstPartyRenderer);
        rendererBuilder.g("RecursiveRenderer", recursiveRenderer);
        hr6 renderers = rendererBuilder.i();

        er6 rendererStore =
                er6.a(new z24(8, renderers));

        // renderRequest needs rendererStore, requestStore and clockStore, so it comes after all
        // three.
        iu4 renderRequest =
                new iu4((jr6) contextSource, sessionStore, (jr6) sharedSource, rendererStore, requestStore, clockStore);

        // renderPipeline draws on most stores built so far: requestStore, eventStore, clockStore,
        // rendererStore, sessionProvider, sessionStore, renderRequest and primaryStore.
        wu3 renderPipeline =
                new wu3(contextSource, interstitialScript, requestStore, eventStore, clockStore, component.O, rendererStore, sharedSource, sessionProvider, sessionStore, renderRequest, primaryStore);

        oz3 tagSignal =
                new oz3(tag, 20);

        er6 rttStore =
                er6.a(new n25(rtt, 13));

        kr6 trackerSet = lr6.a(2, 0);
        trackerSet.c(tagSignal);
        trackerSet.c(rttStore);
        lr6 trackers = trackerSet.j();

        er6 trackerBundle =
                er6.a(new zy4(trackers, 15));

        // gr6.b is called with null here; emptyInstance goes only to renderStore.
        gr6 emptyInstance = gr6.b(null);

        mt4 contextRoute =
                new mt4(contextSource, 21);

        mt4 routeSetting =
                new mt4(component.Z, 22);

        // networkConfig feeds two cn4 wrappers: routedConfig with contextRoute (24) and
        // lookupConfig with lookupRoute (22).
        iu4 networkConfig =
                new iu4(contextSource, component.Y, routeSetting, component.a0, component.x, component.w);

        cn4 routedConfig =
                new cn4(contextRoute, networkConfig, 24);

        c85 lookupRoute =
                new c85(lookupStore, 8);

        cn4 lookupConfig =
                new cn4(lookupRoute, networkConfig, 22);

        iu4 networkAdapter =
                new iu4(contextSource, contextWrapper, lookupConfig, sharedSource, defaultSource, sessionStore);

        // adapterMap has one entry keyed "Network". ir6 wraps it, rather than hr6 as for the other
        // maps, and adapterRegistry pairs it with script.
        LinkedHashMap adapterMap = bw0.r(1);
        adapterMap.put("Network", networkAdapter);
        ir6 adapters = new ir6(adapterMap);

        cn4 adapterRegistry =
                new cn4(adapters, script, 23);

        // Its eleven arguments pull together the chains built above, and zza reads this field.
        this.renderStore =
                er6.a(new xw4(scope, contextWrapper, interstitialScript, commandHandlers, renderPipeline, trackerBundle, emptyInstance, routedConfig, signalAggregator, adapterRegistry, sessionProvider));

        // The remaining holders are built mostly from existing locals (payload, tag, rtt, country,
        // gitsSource, bootstrapStore, deviceStore, aggregatorStore), each with a distinct number.
        // Some are wrapped in er6.a and the rest are stored as built.
        this.timerHolder =
                new n25(payload, 25);
        this.networkHolder =
                new c64(20);
        this.storageHolder =
                new oz3(tag, 16);
        this.listenerHolder =
                new n25(payload, 23);
        this.dispatcherHolder =
                new f15(gitsSource, 5);
        // fallbackStore comes from a static value and is read only by trackerHolder.
        er6 fallbackStore = er6.a(b23.d);
        this.trackerHolder =
                new n25(fallbackStore, 8);
        this.cacheHolder =
                new vy4(appContextSource);
        authHolder =
                new f15(gitsSource, 10);
        schedulerHolder =
                new oz3(tag, 17);
        uriHolder =
                er6.a(new n25(rtt, 12));
        pipelineHolder =
                new c85(payload, 0);

        parserHolder =
                new f15(gitsSource, 4);

        translatorHolder =
                new c64(22);

        mapperHolder =
                new oz3(tag, 15);

        resolverHolder =
                er6.a(new n25(rtt, 10));

        jsonHolder =
                new n25(payload, 29);

        reporterHolder =
                new f15(gitsSource, 1);

        binderHolder =
                new c64(24);

        bundleHolder =
                new c64(26);

        formatterHolder =
                new f15(gitsSource, 13);

        validatorHolder =
                er6.a(new oz3(tag, 18));

        loaderHolder =
                er6.a(new oz3(bootstrapStore, 21));

        notifierHolder =
                er6.a(new n25(rtt, 14));

        encoderHolder =
                er6.a(new n25(country, 18));

        decoderHolder =
                new n25(halfStoreSource, payload);


        bridgeHolder =
                new f15(gitsSource, 6);

        // The only c64 holder built from an argument rather than a number.
        executorHolder =
                new c64(gitsSource);

        observerHolder =
                er6.a(new c85(deviceStore, 5));

        sinkHolder =
                er6.a(new c85(aggregatorStore, 10));

        n25 uuid =
                new n25(payload, 28);

        f15 number =
                new f15(gitsSource, 12);

        // Two h entries (uuid, number) and no c entries, matching lr6.a(0, 2); sourceHolder wraps
        // the resulting set.
        kr6 objectList2 =
                lr6.a(0, 2);
        objectList2.h(uuid);
        objectList2.h(number);

        lr6 list =
                objectList2.j();

        sourceHolder =
                er6.a(new zy4(list, 14));

        filterHolder =
                new f15(gitsSource, 0);

        collectorHolder =
                new c64(27);

        batcherHolder =
                new f15(gitsSource, 3);

        f15 event =
                new f15(gitsSource, 8);

        // Same shape with one h entry, event, feeding queueHolder.
        kr6 list2 = lr6.a(0, 1);
        list2.h(event);
        lr6 objectsList2 = list2.j();

        this.queueHolder =
                er6.a(new zy4(objectsList2, 7));

        this.loggerHolder =
                new c64(25);

        this.counterHolder =
                new c64(23);
    }
}
