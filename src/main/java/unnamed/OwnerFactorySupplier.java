/*
 * Supplies an owner's current factory, read again from the owner's field on each get call.
 */
package unnamed;

public final class OwnerFactorySupplier implements Supplier3 {

    public final FactoryOwner owner;

    public OwnerFactorySupplier(FactoryOwner owner) {
        this.owner = owner;
    }

    @Override
    public final Object get() {
        // A null factory passes this cast and is returned as null.
        return (Factory7) this.owner.factory;
    }
}
