/*
 * A task that calls a named method with string arguments on a listener handle. The constructor
 * adds the task to the shared pending collection. run invokes the listener and then posts a
 * follow-up task to the main-thread handler, even when the call throws. createFuture submits to a
 * shared executor only when the async flag is on and the handle is an AsyncHandle; otherwise it
 * uses the base behaviour.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class ScheduledCallRunnable extends ObjectHolder {

    public final ConfigData resultSink;

    public final ListenerHandle listenerHandle;

    public final String methodName;

    public final String[] arguments;

    @Override
    public void run() {
        try {
            this.listenerHandle.invoke(methodName, arguments);
        } finally {
            MainThread.handler.post(new PostTask(3, this));
        }
    }

    @Override
    public ListenableFuture createFuture() {
        BooleanFlag flag = Flags.asyncListenerCalls;
        // Unboxing throws NullPointerException if the store returns null for this flag.
        boolean enabled = (Boolean) Settings.instance.flagStore.get(flag);

        boolean useExecutor = false;
        if (enabled && this.listenerHandle instanceof AsyncHandle) {
            useExecutor = true;
        }

        if (useExecutor) {
            return Executors2.EXECUTOR.submit(new TaskWrapper(5, this));
        }

        return super.createFuture();
    }

    public ScheduledCallRunnable(ConfigData configData, ListenerHandle listenerHandle, String methodName, String[] arguments) {
        super(11);
        this.resultSink = configData;
        this.listenerHandle = listenerHandle;
        this.methodName = methodName;
        this.arguments = arguments;

        // The task can be reached from the pending collection before the constructor returns, so
        // every field is assigned before this step.
        Environment.INSTANCE.services.pending.add(this);
    }

}
