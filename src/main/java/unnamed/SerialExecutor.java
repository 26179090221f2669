/*
 * A thread pool with exactly one worker and an unbounded queue, so submitted tasks run one at a
 * time in submission order. The idle worker thread ends after a minute, and close shuts the pool
 * down while letting queued tasks finish.
 */
package unnamed;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class SerialExecutor extends ThreadPoolExecutor implements AutoCloseable {
    public final Object config;

    public SerialExecutor(Object executorConfig) {
        super(1, 1, 1, TimeUnit.MINUTES, new LinkedBlockingQueue());
        this.config = executorConfig;
        setThreadFactory(java.util.concurrent.Executors.defaultThreadFactory());
        allowCoreThreadTimeOut(true);
    }

    @Override
    public final void close() {
        shutdown();
    }

    @Override
    public final RunnableFuture newTaskFor(Runnable runnable, Object result) {
        return new java.util.concurrent.FutureTask(runnable, result);
    }
}
