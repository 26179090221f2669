// Stand-in for Firebase App Check (not served here): hands out a plain local token; nothing is attested.
// ComponentRegistry (FirebaseApp) gives the app's one instance for TokenService.class.
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class TokenService {
    /** The token every request gets; null stands for an App Check failure (only a test sets that). */
    public static String debugToken = "local-app-check-token";

    /** The last token task, which the next request continues from. */
    public final AsyncResult scheduler = AsyncResult.forResult(null);
    public final Executor executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "app-check");
        thread.setDaemon(true);
        return thread;
    });
}
