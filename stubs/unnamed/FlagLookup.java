// Stand-in for Kotlin's listOf(element) under its minified name.
package unnamed;

import java.util.Collections;
import java.util.List;

public final class FlagLookup {
    private FlagLookup() {
    }

    public static <T> List<T> singletonList(T element) {
        return Collections.singletonList(element);
    }

    public static <T> List<T> listOf(T element) {
        return Collections.singletonList(element);
    }
}
