package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

/**
 * Read-only Collection view over an int array, with elements seen as UIntBox values. Every
 * mutating method throws UnsupportedOperationException, while size, emptiness, lookup, iteration
 * and array conversion all read the same storage array.
 */
public final class UIntArrayCollection implements Collection, CollectionMarker {
    public final int[] storage;

    public UIntArrayCollection(int[] storage) {
        this.storage = storage;
    }

    @Override
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean contains(Object obj) {
        // Only UIntBox objects can match; a plain Integer returns false.
        if (!(obj instanceof UIntBox)) {
            return false;
        }
        return ArrayOps.contains(this.storage, ((UIntBox) obj).value);
    }

    @Override
    public final boolean containsAll(Collection elements) {
        // An empty argument collection is contained by definition, so the result is true.
        if (!elements.isEmpty()) {
            for (Object next : elements) {
                if (next instanceof UIntBox) {
                    if (!ArrayOps.contains(this.storage, ((UIntBox) next).value)) {
                        return false;
                    }
                } else {
                    // Any element that is not a UIntBox makes the whole check fail.
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        // The backing arrays are compared by identity, not by content
        return (obj instanceof UIntArrayCollection) && this.storage.equals(((UIntArrayCollection) obj).storage);
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode combines the element values, and an empty array gives 1.
        return Arrays.hashCode(this.storage);
    }

    @Override
    public final boolean isEmpty() {
        return this.storage.length == 0;
    }

    @Override
    public final Iterator iterator() {
        return new ArrayIterator(4, this.storage);
    }

    @Override
    public final boolean remove(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean removeAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean retainAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final int size() {
        return this.storage.length;
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        // Both toArray forms go through CollectionArrays and this collection's iterator, not the
        // raw int array.
        return CollectionArrays.toArrayInto(this, objArr);
    }

    @Override
    public final String toString() {
        // For storage {1, 2} this gives "UIntArray(storage=[1, 2])".
        return "UIntArray(storage=" + Arrays.toString(this.storage) + ')';
    }

    @Override
    public final Object[] toArray() {
        return CollectionArrays.toObjectArray(this);
    }
}
