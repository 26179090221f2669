// Stand-in for Kotlin's EmptyList under its minified name.
package unnamed;

import java.util.Collections;
import java.util.List;

public final class Empty {
    public static final List instance = Collections.emptyList();

    private Empty() {
    }
}
