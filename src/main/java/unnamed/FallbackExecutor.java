/*
 * Wraps an Executor so that a RejectedExecutionException from the delegate goes to a handler
 * instead of the caller; any other exception still propagates.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class FallbackExecutor implements Executor {

    public final Executor delegate;
    public final java.util.function.Consumer<RejectedExecutionException> failureHandler;

    public FallbackExecutor(Executor primary, java.util.function.Consumer<RejectedExecutionException> fallback) {
        this.delegate = primary;
        this.failureHandler = fallback;
    }

    @Override
    public void execute(Runnable command) {
        try {
            delegate.execute(command);
        } catch (RejectedExecutionException e) {
            // After a rejection the command is not run here; the handler gets only the exception.
            this.failureHandler.accept(e);
        }
    }

}
