// Stand-in for Kotlin's compareBy / compareByDescending under its minified name. Kind 2: descending.
package unnamed;

import java.util.Comparator;

public final class SelectorComparator implements Comparator<Object> {
    public final KeySelector selector;
    public final int kind;

    public SelectorComparator(KeySelector selector, int kind) {
        this.selector = selector;
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        // Null keys throw here; Kotlin's compareBy sorts nulls first.
        int order = selector.apply(first).compareTo(selector.apply(second));
        return kind == 2 ? -order : order;
    }
}
