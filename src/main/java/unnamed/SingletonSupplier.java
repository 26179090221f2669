/*
 * A shared supplier whose get returns the ExperimentFlags stored in its ValueHolder. Each call
 * reads the holder's current value rather than building new flags.
 */
package unnamed;

public final class SingletonSupplier implements Binder2 {
    public static final SingletonSupplier instance = new SingletonSupplier();
    public final ValueHolder holder = new ValueHolder(new ExperimentFlags());

    @Override
    public final Object get() {
        return (ExperimentFlags) this.holder.value;
    }
}
