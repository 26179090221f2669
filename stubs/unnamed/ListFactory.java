// Stand-in for Kotlin's ArraysKt.asList under another minified name.
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class ListFactory {
    private ListFactory() {
    }

    public static <T> List<T> asList(T[] elements) {
        return Arrays.asList(elements);
    }
}
