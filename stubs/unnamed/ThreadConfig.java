// Stand-in for Play Billing's BillingClientImpl, the client behind BillingClient, under the name the minified
// MainActivity and RouletteActivity use. It works on the BillingClient stand-in (unpaid unless a test says so).
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.RejectedExecutionException;

public final class ThreadConfig extends BillingClient {
    // the stand-in has no service to wait on, so its work runs on the calling thread
    private final Executor executor = Runnable::run;

    public ThreadConfig(Context context, PurchasesUpdatedListener listener) {
        super(context, listener);
    }

    /** Runs the task on the executor; the timeout task runs if it has not finished in time. Null if it cannot start. */
    public static Future<?> runAsync(Callable<?> task, long timeoutMillis, Runnable onTimeout, Handler handler, Executor executor) {
        FutureTask<?> future = new FutureTask<>(task);
        try {
            executor.execute(future);
        } catch (RejectedExecutionException e) {
            Log.w("BillingClient", "Async task is taking too long, cancel it!", e);
            return null;
        }
        handler.postDelayed(() -> {
            if (!future.isDone()) {
                future.cancel(true);
                onTimeout.run();
            }
        }, timeoutMillis);
        return future;
    }

    /** queryProductDetailsAsync under its minified name. */
    public void submit(PurchaseParams params, ProductDetailsResponseListener listener) {
        queryProductDetailsAsync(params, listener);
    }

    public Handler getHandler() {
        return handler;
    }

    public Executor getExecutor() {
        return executor;
    }

    public BillingResult getTimeoutResult() {
        return new BillingResult(BillingResponseCode.SERVICE_TIMEOUT);
    }

    public void logResult(int reason, int operation, BillingResult result) {
        Log.w("BillingClient", "operation " + operation + " failed (" + reason + "): " + result.getResponseCode());
    }
}
