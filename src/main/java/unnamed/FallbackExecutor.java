package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class FallbackExecutor implements Executor {

    public final Executor delegate;
    public final FailureHandler failureHandler;

    public FallbackExecutor(Executor primary, FailureHandler fallback) {
        this.delegate = primary;
        this.failureHandler = fallback;
    }

    @Override
    public void execute(Runnable command) {
        Executor primary = this.delegate;
        try {
            primary.execute(command);
        } catch (RejectedExecutionException e) {
            this.failureHandler.handle(e);
        }
    }

}
