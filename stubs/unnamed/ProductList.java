// Stand-in for the Guava ImmutableList the minified billing code keeps its products in; served Guava holds them.
package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.AbstractList;

public final class ProductList extends AbstractList<Object> {
    public final ImmutableList<Object> items;

    public ProductList(ImmutableList<Object> items) {
        this.items = items;
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public ProductIterator listIterator(int index) {
        return new ProductIterator(items.listIterator(index));
    }
}
