// Stand-in for Guava's ImmutableList.copyOf under its minified name.
package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.Collection;

public final class ImmutableLists {
    private ImmutableLists() {
    }

    public static ImmutableList<Object> copyOf(Collection<?> elements) {
        return ImmutableList.copyOf(elements);
    }
}
