// Stand-in for Play services' Task (not served here): a result that arrives later, with listeners.
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public class AsyncResult {
    public interface CompletionListener {
        void onComplete(AsyncResult task);
    }

    public interface SuccessListener {
        void onSuccess(Object result);
    }

    public interface FailureListener {
        void onFailure(Exception exception);
    }

    /** Continues with the task the continuation returns. */
    public interface Continuation {
        AsyncResult then(AsyncResult previous) throws Exception;
    }

    private final ArrayList<Runnable> waiting = new ArrayList<>();
    private boolean complete;
    private Object result;
    private Exception exception;

    public static AsyncResult forResult(Object result) {
        AsyncResult task = new AsyncResult();
        task.finish(result, null);
        return task;
    }

    public static AsyncResult forException(Exception exception) {
        AsyncResult task = new AsyncResult();
        task.finish(null, exception);
        return task;
    }

    void finish(Object result, Exception exception) {
        ArrayList<Runnable> ready;
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            this.result = result;
            this.exception = exception;
            ready = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Runnable runnable : ready) {
            runnable.run();
        }
    }

    private void whenComplete(Executor executor, Runnable action) {
        synchronized (this) {
            if (!complete) {
                waiting.add(() -> executor.execute(action));
                return;
            }
        }
        executor.execute(action);
    }

    /**
     * Play services' Task also requires that the task was not canceled, but this stub has no
     * cancellation.
     */
    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    /**
     * Play services' Task throws RuntimeExecutionException for a failed task and
     * IllegalStateException for an unfinished one; this throws IllegalStateException on failure
     * and gives null before completion.
     */
    public synchronized Object getResult() {
        if (exception != null) {
            throw new IllegalStateException("The task failed", exception);
        }
        return result;
    }

    public synchronized Exception getException() {
        return exception;
    }

    public AsyncResult addCallback(Executor executor, CompletionListener listener) {
        whenComplete(executor, () -> listener.onComplete(this));
        return this;
    }

    /** The listener runs on the main thread. */
    public AsyncResult addCompletionListener(CompletionListener listener) {
        return addCallback(UiExecutors.main, listener);
    }

    public AsyncResult whenSucceeded(Executor executor, SuccessListener listener) {
        whenComplete(executor, () -> {
            if (isSuccessful()) {
                listener.onSuccess(result);
            }
        });
        return this;
    }

    public AsyncResult whenFailed(Executor executor, FailureListener listener) {
        whenComplete(executor, () -> {
            if (!isSuccessful()) {
                listener.onFailure(exception);
            }
        });
        return this;
    }

    /** Runs the continuation on the executor once this task is done; the returned task ends as the continuation's does. */
    public AsyncResult schedule(Executor executor, Continuation continuation) {
        ResultSource next = new ResultSource();
        whenComplete(executor, () -> {
            try {
                continuation.then(this).addCallback(ExecutorRefs.DEFAULT, done -> {
                    if (done.isSuccessful()) {
                        next.setResult(done.getResult());
                    } else {
                        next.setException(done.getException());
                    }
                });
            } catch (Exception e) {
                next.setException(e);
            }
        });
        return next.task;
    }
}
