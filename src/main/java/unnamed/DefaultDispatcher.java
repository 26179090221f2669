/*
 * Provides one shared DispatcherBase, built once in the static initializer and exposed as
 * instance.
 */
package unnamed;

public final class DefaultDispatcher extends DispatcherBase {
    public static final DefaultDispatcher instance;

    static {
        DefaultDispatcher dispatcher = new DefaultDispatcher();
        instance = dispatcher;
    }
}
