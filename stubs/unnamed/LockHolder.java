// Stand-in for the emoji library's lock around its index.
package unnamed;

import java.util.concurrent.locks.ReentrantLock;

public final class LockHolder {
    public final Object lock = new ReentrantLock();
}
