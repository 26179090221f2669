package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Schedules a {@link LoadTask} when enabled by the settings.
 */
public final class ExecutorRunner {
	public final RunnerFactory factory;
	public final ExecutorHolder taskExecutor;

	public ExecutorRunner(RunnerFactory factory, ExecutorHolder taskExecutor) {
		this.factory = factory;
		this.taskExecutor = taskExecutor;
	}

	/**
	 * Runs the task on the default executor, or on a dedicated thread pool when configured.
	 */
	public final void runWithThreadPool(Context context, RequestFactory requestFactory) {
		SettingsStore settings = Settings.INSTANCE.values;
		if (!(Boolean) settings.get(Flags.ENABLED)) {
			return;
		}

		Executor executor = Executors2.DEFAULT;
		if ((Boolean) settings.get(Flags.CUSTOM_POOL_ENABLED)) {
			int threadPriority = (Integer) settings.get(Flags.THREAD_PRIORITY);
			NamedThreadFactory threadFactory = new NamedThreadFactory(threadPriority);
			int poolSize = (Integer) settings.get(Flags.POOL_SIZE);
			executor = new ThreadPoolExecutor(poolSize, poolSize, 10L, TimeUnit.SECONDS,
				new LinkedBlockingQueue<Runnable>(), threadFactory);
			// Each call makes its own pool: its threads end after the 10 s keep-alive once idle.
			((ThreadPoolExecutor) executor).allowCoreThreadTimeOut(true);
		}

		executor.execute(new LoadTask(this, context, requestFactory, 16, false));
	}
}
