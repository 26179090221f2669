/*
 * Creates threads through the platform default ThreadFactory and wraps each task so that it first
 * applies the configured priority and, when present, a StrictMode policy. It then names the thread
 * with the prefix and a running count.
 */
package unnamed;

import android.os.StrictMode;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory implements ThreadFactory {

    // 默认 ThreadFactory（系统提供）
    public static final ThreadFactory DEFAULT_FACTORY = Executors.defaultThreadFactory();

    // 线程计数器（AtomicLong 保证原子性）
    public final AtomicLong threadCount = new AtomicLong();

    // 线程名前缀
    public final String namePrefix;

    // 线程优先级
    public final int priority;

    // 线程策略
    public final StrictMode.ThreadPolicy threadPolicy;

    public NamedThreadFactory(String name, int priority, StrictMode.ThreadPolicy threadPolicy) {
        this.namePrefix = name;
        this.priority = priority;
        this.threadPolicy = threadPolicy;
    }

    @Override // ThreadFactory
    public final Thread newThread(Runnable runnable) {
        // Priority and policy are set inside the wrapper because both calls act on the calling
        // thread, so they must run on the new thread, not on the one calling newThread.
        Runnable wrapRunnable = () -> { android.os.Process.setThreadPriority(this.priority); if (this.threadPolicy != null) StrictMode.setThreadPolicy(this.threadPolicy); runnable.run(); };
        Thread result = DEFAULT_FACTORY.newThread(wrapRunnable);
        // getAndIncrement gives each thread a distinct number from 0, so threads are named "prefix
        // Thread #0", then "#1", and so on.
        long count = this.threadCount.getAndIncrement();
        result.setName(this.namePrefix + " Thread #" + count);
        return result;
    }
}
