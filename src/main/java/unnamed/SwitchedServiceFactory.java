/*
 * A supplier whose taskIndex, fixed at construction, picks one of eighteen branches; each branch
 * resolves one or both lazy sources and builds a new object on every get(). Several branches read
 * flags from the shared Settings flag store at call time, so the result can change between calls.
 * Others take shared pools or executors from Executors2. In most branches the first source
 * supplies the first constructor argument.
 */
package unnamed;

import android.content.Context;
import android.webkit.CookieManager;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * Supplier catchall for simple constructors with two dependencies, chosen by the task index.
 */
public final class SwitchedServiceFactory implements Supplier3 {
  /**
   * Indexes 0 to 16 pick specific branches. Any other value, including a negative one, takes the
   * default branch.
   */
  public final int taskIndex;
  public final Lazy firstSource;
  public final Lazy secondSource;

  public SwitchedServiceFactory(Lazy lazy, Lazy lazy2, int i) {
    this.taskIndex = i;
    this.firstSource = lazy;
    this.secondSource = lazy2;
  }

  @Override
  public final Object get() {
    int i = this.taskIndex;
    // The local names are crossed: lazy is the second source and lazy2 is the first.
    Lazy lazy = this.secondSource;
    Lazy lazy2 = this.firstSource;
    switch (i) {
      case 0:
        RunnerConfig runnerConfig = (RunnerConfig) lazy2.get();
        ExecutorHolder holder = (ExecutorHolder) lazy.get();
        return new ExecutorRunner(runnerConfig, holder);
      case 1:
        RunnerConfig scheduledConfig = (RunnerConfig) lazy2.get();
        // The runner is built from the second source alone, cast to a scheduled executor.
        return new ScheduledRunner((ScheduledExecutorService) lazy.get());
      case 2:
        BooleanFlag useSecondSource =
                  Flags.useSecondSource;
        // The flag picks which source gets wrapped: true wraps the second source, false wraps the
        // first.
        return ((Boolean) Settings.instance.flagStore.read(
            useSecondSource)).booleanValue()
            ? new SourceWrapper((WrappedSource) lazy.get())
            :
            new SourceWrapper((WrappedSource) lazy2.get());
      case 3:
        NamedConfig namedConfig = (NamedConfig) lazy2.get();
        RequestHandler requestHandler = (RequestHandler) lazy.get();
        DispatchPool ne;
        // The alternate pool wins over the default pool. If both flags are true, the alternate
        // pool is used. If neither is true, the fallback pool is used.
        if (((Boolean)    Settings.instance.flagStore.read(
                Flags.useAlternatePool)).booleanValue()) {
          ne =
                Executors2.alternatePool;
        } else if (((Boolean) Settings.instance.flagStore.read(
            Flags.useDefaultPool)).booleanValue()) {
          ne =
                Executors2.defaultPool;
        } else {
          ne = Executors2.fallbackPool;
        }
        Preconditions.checkNotNull(ne);
        return new NamedTask(namedConfig.name, requestHandler,
            ne);
      case 4:
        TaskConfig taskConfig = (TaskConfig) lazy2.get();
        DispatchPool pool =
            Executors2.defaultPool;
        Preconditions.checkNotNull(pool);
        // The JSON from the second source only acts as a switch: null gives an empty set, and
        // otherwise the set holds one task built from the config and the default pool. Cases 5 to
        // 7 repeat this exactly.
        Set emptySet = ((JSONObject) lazy.get()) == null ? Collections.emptySet()
            : Collections
                .singleton(
                    new AsyncTask2(
                          taskConfig,
                          pool));
        Preconditions.checkNotNull(emptySet);
        return emptySet;
      case 5:
        TaskConfig taskConfig2 = (TaskConfig) lazy2.get();
        DispatchPool pool2 =
            Executors2.defaultPool;
        Preconditions.checkNotNull(pool2);
        Set emptySet3 = ((JSONObject) lazy.get()) == null ? Collections.emptySet()
            : Collections
                .singleton(
                    new AsyncTask2(
                          taskConfig2,
                          pool2));
        Preconditions.checkNotNull(emptySet3);
        return emptySet3;
      case 6:
        TaskConfig taskConfig3 = (TaskConfig) lazy2.get();
        DispatchPool pool3 =
            Executors2.defaultPool;
        Preconditions.checkNotNull(pool3);
        Set emptySet5 = ((JSONObject) lazy.get()) == null ? Collections.emptySet()
            : Collections
                .singleton(
                    new AsyncTask2(
                          taskConfig3,
                          pool3));
        Preconditions.checkNotNull(emptySet5);
        return emptySet5;
      case 7:
        TaskConfig taskConfig4 = (TaskConfig) lazy2.get();
        DispatchPool pool4 =
            Executors2.defaultPool;
        Preconditions.checkNotNull(pool4);
        Set emptySet7 = ((JSONObject) lazy.get()) == null ? Collections.emptySet()
            : Collections
                .singleton(
                    new AsyncTask2(
                          taskConfig4,
                          pool4));
        Preconditions.checkNotNull(emptySet7);
        return emptySet7;
      case 8:
        return new ForwardingListener(
            (AdListenerBase) lazy2.get(), (EventSink) lazy.get());
      case 9:
        return new LabeledValue((String) lazy2.get(),
            (ValueSource) lazy.get());
      case 10:
        return new CombinedInput(
            (PrimaryInput) lazy2.get(),
            (SecondaryInput) lazy.get());
      case 11:
        CookieSignalSource signalSource = (CookieSignalSource) lazy2.get();
        Context context = (Context) lazy.get();
        // The getClass call throws NullPointerException if the cookie helper is null.
        Services.instance.cookieHelper.getClass();
        CookieManager cookieManager = CookieManagers.getCookieManager();
        Objects.requireNonNull(signalSource);
        // The cookie-reading callable runs on the signal source's pool.
        IndexedCallable callable = new IndexedCallable(7, cookieManager);
        DispatchPool dispatchPool = signalSource.pool;
        DoneFuture defaultFuture = CookieSignalSource.defaultFuture;
        List emptyList = Collections.emptyList();
        ListenableFuture submitted = dispatchPool.submit(callable);
        // The submitted work fails with a timeout after 1 second, timed on the source's scheduler.
        ListenableFuture timed = Futures2.withTimeout(
                submitted, 1L, TimeUnit.SECONDS,
                signalSource.scheduler);
        SignalType signalType = SignalType.WEBVIEW_COOKIE;
        // The request carries a null label, the class's default future and an empty extras list.
        SignalRequest request = new SignalRequest(
            signalSource, signalType, null, defaultFuture, emptyList,
            timed);
        IndexedFunction function = new IndexedFunction(15);
        CookieSignalSource requestSource = (CookieSignalSource) request.source;
        DispatchPool dispatchPool2 = requestSource.pool;
        ListenableFuture requestFuture = (ListenableFuture) request.future;
        Object type = request.type;
        String label = (String) request.label;
        ListenableFuture fallback = (ListenableFuture) request.fallback;
        List list = (List) request.extras;
        // Any Exception from the read or the timeout is handed to the function on the same pool.
        // The request is then rebuilt around this guarded future before build().
        CatchingFuture caught = Futures2.catching(
            requestFuture,
            Exception.class, function, dispatchPool2);
        return new SignalRequest(requestSource,
            type, label,
            fallback, list,
            caught).build();
      case 12:
        DispatchPool pool5 =
            Executors2.defaultPool;
        Preconditions.checkNotNull(pool5);
        PoolTask poolTask = new PoolTask(pool5, 2);
        TimeSource timeSource = (TimeSource) lazy2.get();
        Preconditions.checkNotNull(pool5);
        ExecutorHolder collectorHolder = (ExecutorHolder) lazy.get();
        // The interval is read from the flag each time get() runs, not stored on this factory.
        long longValue = (Long) LongFlags.interval.value();
        return new TimedCollector(
            poolTask,
            longValue,
            timeSource,
            pool5,
            collectorHolder);
      case 13:
        return new TimedTask((TimeSource) lazy2.get(),
            (ExecutorHolder) lazy.get());
      case 14:
        return new SourcePair(
            (PrimarySource) lazy2.get(),
            (SecondarySource) lazy.get());
      case 15:
        Logger3 logger = (Logger3) lazy2.get();
        ExecutorService executorService = Executors2.executorService;
        Preconditions.checkNotNull(executorService);
        // The dispatcher wraps the shared executor service from Executors2.
        Dispatcher dispatcher = new Dispatcher(executorService);
        MetricsSource metricsSource = (MetricsSource) lazy.get();
        return new Aggregator(logger,
            dispatcher,
            metricsSource,
            new RetryPolicy(10));
      case 16:
        Executor executor = (Executor) lazy2.get();
        TaskTracker tracker = (TaskTracker) lazy.get();
        return new ExecutorTask(executor);
      default:
        // The tracker comes from the first source and its config from the second.
        return new TrackedTask((TaskTracker) lazy2.get(),
            (TrackerConfig) lazy.get());
    }
  }
}
