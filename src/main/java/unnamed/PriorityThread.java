/*
 * Thread that drops its own priority to the background level before running the supplied Runnable.
 */
package unnamed;

import android.os.Process;

public final class PriorityThread extends Thread {
    @Override // Thread
    public final void run() {
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        super.run();
    }

    public PriorityThread(Runnable runnable, String name) {
        super(runnable, name);
    }
}
