/*
 * A single provider whose kind selects one of many ways to build an object from source. provide
 * casts source to the type that kind expects, so a kind must be paired with the matching source or
 * a ClassCastException follows. Many cases pull inputs from other suppliers, run work as an
 * AsyncTask2 on an executor from Executors2, and guard values with Checks.checkNotNull. Two cases
 * read flags from FlagSettings and return an empty result instead of a task. The last two cases
 * wire graphs of memoized suppliers into an AdComponent.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import org.json.JSONException;
import org.json.JSONObject;

public final class ServiceFactory implements Supplier3 {
	public final int kind;
	public final Object source;

	public ServiceFactory(int kind, Object source) {
		this.kind = kind;
		this.source = source;
	}

	/**
	 * Reads adConfig from a ConfigHolder source and fails through checkNotNull when it is null;
	 * case 14 takes the same steps.
	 */
	public AdConfig getResult() {
		AdConfig config = (AdConfig) ((ConfigHolder) this.source).adConfig;
		Checks.checkNotNull(config);
		return config;
	}

	@Override
	public final Object provide() {
		switch (kind) {
			case 0:
				// The main executor must exist before the ResultTask is built from the TaskInput.
				AppExecutor executor = Executors2.main;
				Checks.checkNotNull(executor);
				return new ResultTask(executor, 0, ((TaskInput) source).build());
			case 1:
				// The context comes from a ContextSource nested inside a ServiceHolder.
				Context context = ((ContextSource) ((ServiceHolder) source).source).get();
				return new StoreProvider(0, new SharedStore(context, 5));
			case 2:
				return (ViewGroup) ((ViewContainer) source).view;
			case 3:
				return ((ClientProvider) source).get();
			case 4:
				TaskInput input = (TaskInput) source;
				ConfigData data = (ConfigData) ((AppModule) input.appModule).instanceKey.data;
				// The executor holder is provided fresh here. The config data and network source
				// are then combined into a SignalModule that runs on the main executor.
				ExecutorHolder holder = (ExecutorHolder) input.executorHolder.provide();
				NetworkSource networkSource = ((FactoryModule) input.factoryModule).get();
				return new AsyncTask2(new SignalModule(data, holder, networkSource), Executors2.main);
			case 5:
				InputHolder inputHolder = (InputHolder) source;
				ConfigData data2 = (ConfigData) ((AppModule) inputHolder.first).instanceKey.data;
				Executor executor2 = (Executor) inputHolder.second.provide();
				SignalReader reader = new SignalReader(data2, executor2);
				Mapping mapping = Flags.readerFlag;
				FutureResult future;
				// The stored flag value is unboxed, so it must be present. When it is true, the
				// reader runs on the main executor inside a ListenableWrapper. Otherwise the
				// shared CompletedResult.EMPTY is returned and no reader task is made.
				if ((Boolean) FlagSettings.instance.store.get(mapping)) {
					AsyncTask2 task = new AsyncTask2(reader, Executors2.main);
					future = new ListenableWrapper(task);
				} else {
					future = CompletedResult.EMPTY;
				}
				Checks.checkNotNull(future);
				return future;
			case 6:
				return ((ActionProvider) source).get();
			case 7:
				ContextModule contextModule = (ContextModule) source;
				Context context2 = ((ContextSource) contextModule.context).get();
				// The url comes from the config that the module supplies and goes into the
				// HttpConfig along with the context.
				String url = ((ConfigSource2) contextModule.config).get().url;
				return new CacheProvider(new HttpConfig(context2, url));
			case 8:
				Map map = ((MapSupplier) source).provide();
				return new MapWrapper(map);
			case 9:
				Signal signal = ((FactoryModule) source).getSignal();
				return new SignalProvider(signal);
			case 10:
				return (Ref) source;
			case 11:
				AdResult adResult = (AdResult) ((Factory) source).holder.value;
				Checks.checkNotNull(adResult);
				// The set holds "banner" only when the result has a banner config; otherwise it is
				// the shared empty set.
				Set singleton = adResult.bannerConfig != null ? Collections.singleton("banner") : Collections.EMPTY_SET;
				Checks.checkNotNull(singleton);
				return singleton;
			case 12:
				JsonResult jsonResult = (JsonResult) ((JsonSource) source).resultProvider.provide();
				Checks.checkNotNull(jsonResult);
				JSONObject json = jsonResult.json;
				// A json object already parsed is reused. Otherwise the response body is parsed
				// here, and a body that is not valid JSON yields null instead of an exception.
				if (json == null) {
					try {
						json = new JSONObject(jsonResult.response.body);
					} catch (JSONException e) {
						return null;
					}
				}
				return json;
			case 13:
				// Wraps the AdConfig from the loader's factory and sets it as the builder's only
				// field before returning.
				AdConfig adConfig = ((AdLoader) source).factory.getResult();
				AdWrapper adWrapper = new AdWrapper(adConfig);
				AdBuilder adBuilder = new AdBuilder();
				adBuilder.wrapper = adWrapper;
				return adBuilder;
			case 14:
				AdConfig config = (AdConfig) ((ConfigHolder) source).adConfig;
				Checks.checkNotNull(config);
				return config;
			case 15:
				// Returns the builder directly, while case 16 builds the same kind of builder and
				// runs it as a task.
				return new SourceBuilder(1, (ConfigData) ((Supplier3) source).provide());
			case 16:
				// Here source is itself a ServiceFactory, and the supplier inside it provides the
				// config data. The work goes to the background executor, not the main one.
				return new AsyncTask2(new SourceBuilder(1, (ConfigData) ((Supplier3) ((ServiceFactory) source).source).provide()), Executors2.background);
			case 17:
				SwitchedServiceFactory switchedServiceFactory = (SwitchedServiceFactory) source;
				Logger3 logger = (Logger3) switchedServiceFactory.firstSource.provide();
				ExecutorService serialExecutor = Executors2.serialExecutor;
				Checks.checkNotNull(serialExecutor);
				// Dispatched work goes through the serial executor. The aggregator joins the
				// logger, this dispatcher, the metrics source and a RetryPolicy(10).
				TaskDispatcher dispatcher = new TaskDispatcher(serialExecutor);
				MetricsSource metricsSource = (MetricsSource) switchedServiceFactory.secondSource.provide();
				return new MetricsProvider(new Aggregator(logger, dispatcher, metricsSource, new RetryPolicy(10)));
			case 18:
				AppExecutor executor3 = Executors2.main;
				Checks.checkNotNull(executor3);
				InputHolder holder2 = (InputHolder) source;
				// The merger joins the settings from the first supplier with the map from the
				// second.
				Merger merger = new Merger((SettingsHolder) ((MemoizedSupplier) holder2.first).provide(), ((MapSupplier) holder2.second).provide());
				Mapping mapping2 = Flags.mergerFlag;
				// Same flag gate as case 5. When the flag is true, the result is a one-element set
				// holding the merger task on the main executor; otherwise it is the empty set.
				Set singleton2 = (Boolean) FlagSettings.instance.store.get(mapping2) ? Collections.singleton(new AsyncTask2(merger, executor3)) : Collections.EMPTY_SET;
				Checks.checkNotNull(singleton2);
				return singleton2;
			case 19:
				ContextModule contextModule2 = (ContextModule) source;
				// Loads data with the module's context and the data store provided by its config,
				// on the main executor.
				DataLoader dataLoader = new DataLoader(((ContextSource) contextModule2.context).get(), (DataStore) contextModule2.config.provide());
				AppExecutor executor4 = Executors2.main;
				Checks.checkNotNull(executor4);
				return new AsyncTask2(dataLoader, executor4);
			case 20:
				InputHolder inputHolder2 = (InputHolder) source;
				Page page = (Page) ((MemoizedSupplier) inputHolder2.first).provide();
				// The second input is itself an InputHolder. Its first part gives the value and
				// its second the key source, and together they form the CacheKey merged with the
				// page.
				InputHolder inputHolder3 = (InputHolder) inputHolder2.second;
				Merger pageMerger = new Merger(page, new CacheKey(((InputHolder) inputHolder3.first).get(), ((KeySource) inputHolder3.second).provide()));
				AppExecutor executor5 = Executors2.main;
				Checks.checkNotNull(executor5);
				return new AsyncTask2(pageMerger, executor5);
			case 21:
				// Passes the extras of the payload's holder on as a Bundle.
				return new BundleHolder(5, (Bundle) ((Payload) source).holder.extras);
			case 22:
				Checks.checkNotNull(Executors2.main);
				// Only checks that the main executor and the package info value are present; the
				// new StateComponent takes neither.
				Checks.checkNotNull(((PackageInfo2) ((ServiceOwner) source).packageHolder.info).value);
				return new StateComponent();
			case 23:
				Context context3 = ((AppSource) source).app.context;
				Checks.checkNotNull(context3);
				ExecutorService executor6 = Executors2.serialExecutor;
				Checks.checkNotNull(executor6);
				RunPolicy runPolicy = RunPolicy.DEFAULT;
				// The task scope runs on the serial executor, and the permission check uses the
				// app's context.
				TaskScope scope = TaskScopes.of(new Coroutine(executor6));
				PermissionCheck permissionCheck = new PermissionCheck(1, context3);
				Attempt attempt = new Attempt(runPolicy, new RBinder(6), permissionCheck);
				Backoff backoff = new Backoff(4);
				// The pipeline gets one default item, a Backoff(4) and the attempt built from the
				// default run policy.
				List items = ListUtils.listOf(new Item(ItemType.DEFAULT, null, 5));
				return new Pipeline(attempt, items, backoff, scope);
			case 24:
				FlagFactory flagFactory = (FlagFactory) ((Holder) source).provide();
				// The graph from the flag factory is wrapped in a DataContainer, and its config3
				// field is read as a memoized supplier that yields the component.
				AdComponent component = (AdComponent) ((MemoizedSupplier) new DataContainer((Graph) flagFactory.graph).config3).provide();
				Checks.checkNotNull(component);
				return component;
			case 25: {
				// Each node below is passed through makeMemoized and reused by later nodes. For
				// example memoized2 feeds memoized3, memoized18 and memoized24, and memoized20
				// feeds memoized24, memoized25, memoized28 and the final Zip.
				Graph graph = (Graph) ((GraphHolder) ((Holder) source).provide()).graph;
				ConstantSupplier contextSupplier = (ConstantSupplier) graph.contextSupplier;
				ConstantSupplier configSupplier = (ConstantSupplier) graph.configSupplier;
				MemoizedSupplier listenerProvider = (MemoizedSupplier) graph.listenerProvider;
				MemoizedSupplier memoized = MemoizedSupplier.makeMemoized(new Supplier2(contextSupplier, configSupplier, listenerProvider, 7));
				MemoizedSupplier memoized2 = MemoizedSupplier.makeMemoized(new PairSupplier(contextSupplier, memoized, 13));
				MemoizedSupplier clockProvider = (MemoizedSupplier) graph.clockProvider;
				MemoizedSupplier requestProvider = (MemoizedSupplier) graph.requestProvider;
				ConstantSupplier executorSupplier = (ConstantSupplier) graph.executorSupplier;
				MemoizedSupplier memoized3 = MemoizedSupplier.makeMemoized(new ChainSupplier(memoized2, clockProvider, requestProvider, executorSupplier, 1));
				MemoizedSupplier signalFactory = (MemoizedSupplier) graph.signalFactory;
				// Each Factory3 over signalFactory is paired with a Factory4 that adds the signal
				// consumer and the clock. memoized16 goes to the SignalCollector without such a
				// Factory4.
				MemoizedSupplier memoized4 = MemoizedSupplier.makeMemoized(new Factory3(signalFactory, 17));
				MemoizedSupplier signalConsumer = (MemoizedSupplier) graph.signalConsumer;
				MemoizedSupplier memoized5 = MemoizedSupplier.makeMemoized(new Factory4(memoized4, signalConsumer, clockProvider, 6));
				MemoizedSupplier memoized6 = MemoizedSupplier.makeMemoized(new Factory3(signalFactory, 19));
				MemoizedSupplier memoized7 = MemoizedSupplier.makeMemoized(new Factory4(memoized6, signalConsumer, clockProvider, 7));
				MemoizedSupplier memoized8 = MemoizedSupplier.makeMemoized(new Factory3(signalFactory, 21));
				MemoizedSupplier memoized9 = MemoizedSupplier.makeMemoized(new Factory4(memoized8, signalConsumer, clockProvider, 8));
				MemoizedSupplier memoized10 = MemoizedSupplier.makeMemoized(new Factory3(signalFactory, 14));
				MemoizedSupplier memoized11 = MemoizedSupplier.makeMemoized(new Factory4(memoized10, signalConsumer, clockProvider, 3));
				MemoizedSupplier memoized12 = MemoizedSupplier.makeMemoized(new Factory3(signalFactory, 15));
				MemoizedSupplier memoized13 = MemoizedSupplier.makeMemoized(new Factory4(memoized12, signalConsumer, clockProvider, 4));
				MemoizedSupplier memoized14 = MemoizedSupplier.makeMemoized(new Factory3(signalFactory, 16));
				MemoizedSupplier memoized15 = MemoizedSupplier.makeMemoized(new Factory4(memoized14, signalConsumer, clockProvider, 5));
				MemoizedSupplier memoized16 = MemoizedSupplier.makeMemoized(new Factory3(signalFactory, 18));
				MemoizedSupplier memoized17 = MemoizedSupplier.makeMemoized(new SignalCollector(memoized5, memoized7, memoized9, memoized11, memoized13, memoized15, memoized16, configSupplier, clockProvider));
				MemoizedSupplier memoized18 = MemoizedSupplier.makeMemoized(new Factory4(memoized2, clockProvider, contextSupplier));
				MemoizedSupplier memoized19 = MemoizedSupplier.makeMemoized(new Factory4(memoized18, configSupplier, clockProvider, 9));
				MemoizedSupplier memoized20 = MemoizedSupplier.makeMemoized(new SignalMerger(memoized17, memoized19, executorSupplier, 1));
				MemoizedSupplier memoized21 = MemoizedSupplier.makeMemoized(new Factory3(signalFactory, 20));
				// The empty supplier is shared by memoized23 and memoized27.
				MemoizedSupplier memoized22 = MemoizedSupplier.makeMemoized(EmptySupplier.INSTANCE);
				MemoizedSupplier memoized23 = MemoizedSupplier.makeMemoized(new SignalMerger(memoized21, memoized22, clockProvider, 0));
				MemoizedSupplier memoized24 = MemoizedSupplier.makeMemoized(new ActionProvider(contextSupplier, memoized2, memoized20, clockProvider, configSupplier, memoized23, memoized));
				MemoizedSupplier paramsProvider = (MemoizedSupplier) graph.paramsProvider;
				MemoizedSupplier memoized25 = MemoizedSupplier.makeMemoized(new Combiner3(memoized3, memoized24, memoized20, clockProvider, paramsProvider, executorSupplier));
				MemoizedSupplier settingsProvider = (MemoizedSupplier) graph.settingsProvider;
				MemoizedSupplier memoized26 = MemoizedSupplier.makeMemoized(new Supplier2(contextSupplier, executorSupplier, settingsProvider, 6));
				MemoizedSupplier memoized27 = MemoizedSupplier.makeMemoized(new Combiner4(contextSupplier, memoized26, memoized, executorSupplier, memoized22));
				MemoizedSupplier memoized28 = MemoizedSupplier.makeMemoized(new Combiner4(memoized27, memoized20, memoized3, clockProvider, configSupplier, 2));
				// Only the final Zip is provided here, and its result must be non-null.
				AdComponent result = (AdComponent) MemoizedSupplier.makeMemoized(new Zip(memoized25, memoized28, memoized20, executorSupplier, 19)).provide();
				Checks.checkNotNull(result);
				return result;
			}
			default: {
				// This graph is read from the adConfig field of a ConfigHolder. It builds a
				// smaller tree than case 25, with three signal pairs joined by Combiner4.
				Graph graph = (Graph) ((ConfigHolder) ((Holder) source).provide()).adConfig;
				MemoizedSupplier requestProvider = (MemoizedSupplier) graph.requestProvider;
				MemoizedSupplier clockProvider = (MemoizedSupplier) graph.clockProvider;
				ConstantSupplier executorSupplier = (ConstantSupplier) graph.executorSupplier;
				MemoizedSupplier memoized = MemoizedSupplier.makeMemoized(new Supplier2(requestProvider, clockProvider, executorSupplier, 8));
				MemoizedSupplier memoized2 = MemoizedSupplier.makeMemoized(Identity.INSTANCE);
				ConstantSupplier contextSupplier = (ConstantSupplier) graph.contextSupplier;
				ConstantSupplier configSupplier = (ConstantSupplier) graph.configSupplier;
				MemoizedSupplier stateProvider = (MemoizedSupplier) graph.stateProvider;
				MemoizedSupplier memoized3 = MemoizedSupplier.makeMemoized(new Combiner3(contextSupplier, configSupplier, executorSupplier, stateProvider, clockProvider, memoized2));
				MemoizedSupplier signalFactory = (MemoizedSupplier) graph.signalFactory;
				MemoizedSupplier memoized4 = MemoizedSupplier.makeMemoized(new Factory3(signalFactory, 22));
				MemoizedSupplier signalConsumer = (MemoizedSupplier) graph.signalConsumer;
				MemoizedSupplier memoized5 = MemoizedSupplier.makeMemoized(new Factory4(memoized4, signalConsumer, clockProvider, 10));
				MemoizedSupplier memoized6 = MemoizedSupplier.makeMemoized(new Factory3(signalFactory, 23));
				MemoizedSupplier memoized7 = MemoizedSupplier.makeMemoized(new Factory4(memoized6, signalConsumer, clockProvider, 11));
				MemoizedSupplier memoized8 = MemoizedSupplier.makeMemoized(new Factory3(signalFactory, 24));
				MemoizedSupplier memoized9 = MemoizedSupplier.makeMemoized(new Factory4(memoized8, signalConsumer, clockProvider, 12));
				MemoizedSupplier memoized10 = MemoizedSupplier.makeMemoized(new Combiner4(memoized5, memoized7, memoized9, configSupplier, clockProvider, 3));
				MemoizedSupplier paramsProvider = (MemoizedSupplier) graph.paramsProvider;
				MemoizedSupplier memoized11 = MemoizedSupplier.makeMemoized(new Combiner3(memoized, memoized3, memoized10, clockProvider, paramsProvider, executorSupplier));
				MemoizedSupplier listenerProvider = (MemoizedSupplier) graph.listenerProvider;
				MemoizedSupplier settingsProvider = (MemoizedSupplier) graph.settingsProvider;
				MemoizedSupplier memoized12 = MemoizedSupplier.makeMemoized(new ActionProvider(listenerProvider, memoized, memoized10, settingsProvider, clockProvider, executorSupplier, configSupplier));
				// memoized10 feeds both halves of the Zip and is also passed to it directly.
				AdComponent result = (AdComponent) MemoizedSupplier.makeMemoized(new Zip(memoized11, memoized12, memoized10, executorSupplier, 19)).provide();
				Checks.checkNotNull(result);
				return result;
			}
		}
	}
}
