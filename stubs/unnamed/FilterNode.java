// Stand-in for Firestore's core Filter (not served here).
package unnamed;

import java.util.List;
import java.util.Map;

public abstract class FilterNode {
    /** The plain field conditions this filter is made of. */
    public abstract List flattened();

    public abstract boolean matches(String documentPath, Map<String, Object> fields);
}
