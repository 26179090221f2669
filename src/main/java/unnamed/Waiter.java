/*
 * Node in a linked chain of waiting threads. The no-argument constructor records the calling
 * thread, while the int constructor leaves thread null and is used only for the shared EMPTY node.
 */
package unnamed;

public final class Waiter {
    public static final Waiter EMPTY;
    public volatile Thread thread;
    public volatile Waiter next;

    public Waiter() {
        this.thread = Thread.currentThread();
    }

    public Waiter(int dummy) {
    }

    static {
        EMPTY = new Waiter(0);
    }
}
