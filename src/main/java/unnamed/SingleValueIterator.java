package unnamed;

public final class SingleValueIterator extends ListBase {
    public final Object value;
    public boolean consumed;

    public SingleValueIterator(Object value) {
        super(3);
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
        IteratorErrors.noMoreElements();
        return null;
    }
}
