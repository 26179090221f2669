// Stand-in for Play services' TaskExecutors (not served here).
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class UiExecutors {
    /** Runs each task on the main thread. */
    public static final Executor main = task -> new Handler(Looper.getMainLooper()).post(task);

    private UiExecutors() {
    }
}
