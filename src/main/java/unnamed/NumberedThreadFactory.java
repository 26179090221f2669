/*
 * Creates threads with the platform's default factory and renames each one with a fixed prefix and
 * a running number. The constructor that is used sets the variant and so the prefix: the
 * no-argument constructor picks variant 0 and the one-argument constructor picks variant 1. Each
 * instance keeps its own counter.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NumberedThreadFactory implements ThreadFactory {
    public final int variant;
    public final ThreadFactory delegate;
    public final AtomicInteger threadCounter;

    public NumberedThreadFactory() {
        this.variant = 0;
        this.delegate = Executors.defaultThreadFactory();
        // Starts at 1 and is read with getAndIncrement, so the first thread gets suffix 1 and the
        // next gets 2; because the counter is atomic, concurrent calls never get the same number.
        this.threadCounter = new AtomicInteger(1);
    }

    public NumberedThreadFactory(Object owner) {
        this.variant = 1;
        this.delegate = Executors.defaultThreadFactory();
        this.threadCounter = new AtomicInteger(1);
    }

    @Override
    public final Thread newThread(Runnable r) {
        switch (this.variant) {
            case 0:
                Thread thread = this.delegate.newThread(r);
                int threadNumber = this.threadCounter.getAndIncrement();
                thread.setName("gads-" + threadNumber);
                return thread;
            default:
                Thread thread2 = this.delegate.newThread(r);
                AtomicInteger atomicInteger2 = this.threadCounter;
                StringBuilder append2 = new StringBuilder().append("PlayBillingLibrary-");
                int incrementAndGet2 = atomicInteger2.getAndIncrement();
                StringBuilder append3 = append2;
                append3.append(incrementAndGet2);
                thread2.setName(append3.toString());
                return thread2;
        }
    }
}
