/*
 * Iterates over exactly one value, which may be null: hasNext is true until next returns the
 * value, and after that next throws NoSuchElementException.
 */
package unnamed;

public final class SingleValueIterator implements java.util.Iterator {
    public final Object value;
    public boolean consumed;

    public SingleValueIterator(Object value) {
        this.value = value;
    }

    @Override
    public boolean hasNext() {
        return !this.consumed;
    }

    @Override
    public Object next() {
        if (!this.consumed) {
            this.consumed = true;
            return this.value;
        }
        throw new java.util.NoSuchElementException();
    }
}
