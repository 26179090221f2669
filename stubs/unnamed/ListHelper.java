// Stand-in for Guava's ImmutableList.of(element) under its minified name.
package unnamed;

import com.google.common.collect.ImmutableList;

public final class ListHelper {
    private ListHelper() {
    }

    public static ProductList singletonOf(Object element) {
        return new ProductList(ImmutableList.of(element));
    }
}
