/*
 * A read-only, two-way iterator over an ImmutableList that moves a cursor between elements, from 0
 * up to the size captured at construction. next reads at the cursor and then moves it forward,
 * while previous moves back and then reads, so each undoes the other. set and add always throw
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.ListIterator;

public final class ImmutableListIterator
extends ListBase
implements ListIterator {
    public final ImmutableList list;
    public int cursor;
    public final int size;

    @Override
    public final boolean hasNext() {
        return this.cursor < this.size;
    }

    @Override
    public final Object next() {
        if (!this.hasNext()) {
            Checks.noSuchElement();
            return null;
        }
        int n = this.cursor;
        // Example: with the cursor at 2, next returns element 2 and leaves the cursor at 3; a
        // following previous returns element 2 again and moves the cursor back to 2.
        this.cursor = n + 1;
        return this.elementAt(n);
    }

    @Override
    public final void set(Object object) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void add(Object object) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasPrevious() {
        return this.cursor > 0;
    }

    @Override
    public final Object previous() {
        if (!this.hasPrevious()) {
            Checks.noSuchElement();
            return null;
        }
        int n = this.cursor + -1;
        this.cursor = n;
        return this.elementAt(n);
    }

    public final Object elementAt(int n) {
        return this.list.get(n);
    }

    @Override
    public final int nextIndex() {
        return this.cursor;
    }

    @Override
    public final int previousIndex() {
        return this.cursor + -1;
    }

    public ImmutableListIterator(ImmutableList immutableList, int n) {
        super(2);
        int n2;
        // size is read only once, here, so hasNext checks against this count and not against the
        // list's size at the time of the call.
        this.size = n2 = immutableList.size();
        Preconditions2.checkPositionIndex(n, n2);
        this.cursor = n;
        this.list = immutableList;
    }
}
