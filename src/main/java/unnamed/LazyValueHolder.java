/*
 * Keeps one shared instance whose LazyValue wraps a freshly built Store; get and warmUp both read
 * that wrapped value and cast it to Store.
 */
package unnamed;

public final class LazyValueHolder implements Binder2 {
    public static final LazyValueHolder INSTANCE = new LazyValueHolder();
    public final LazyValue lazy;

    public LazyValueHolder() {
        Store store = new Store();
        this.lazy = new LazyValue(store);
    }

    public static void warmUp() {
        Store store = (Store) INSTANCE.lazy.value;
    }

    @Override
    public final Object get() {
        return (Store) this.lazy.value;
    }
}
