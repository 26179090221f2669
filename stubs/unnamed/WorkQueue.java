// Stand-in for Firestore's AsyncQueue (not served here): runs the store's work in order on one worker thread.
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class WorkQueue {
    private final ExecutorService worker = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "local-firestore");
        thread.setDaemon(true);
        return thread;
    });

    public void enqueue(Runnable task) {
        worker.execute(task);
    }

    public boolean isShutdown() {
        return worker.isShutdown();
    }
}
