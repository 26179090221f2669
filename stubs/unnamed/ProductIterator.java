// Stand-in for Guava's UnmodifiableListIterator under its minified name (the iterator of ProductList).
package unnamed;

import com.google.common.collect.ForwardingListIterator;

import java.util.ListIterator;

public final class ProductIterator extends ForwardingListIterator<Object> {
    private final ListIterator<Object> iterator;

    public ProductIterator(ListIterator<Object> iterator) {
        this.iterator = iterator;
    }

    @Override
    protected ListIterator<Object> delegate() {
        return iterator;
    }
}
