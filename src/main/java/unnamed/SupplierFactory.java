/*
 * Supplier whose kind picks what get returns. Any nonzero kind, as in enabled, returns
 * ValueFactory.create(null). Kind 0, as in disabled, returns a new DefaultValue on each call.
 */
package unnamed;

import java.util.function.Supplier;

public final class SupplierFactory implements Supplier {
    public static final SupplierFactory enabled = new SupplierFactory(1);
    public static final SupplierFactory disabled = new SupplierFactory(0);

    public final int kind;

    public SupplierFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object get() {
        if (this.kind != 0) {
            return ValueFactory.create(null);
        }
        return new DefaultValue();
    }
}
