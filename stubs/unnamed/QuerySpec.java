// Stand-in for Firestore's core Query (not served here): a collection path with its filters and orderings.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class QuerySpec {
    public final SegmentPath path;
    public final List filters;
    public final List orderings;

    public QuerySpec(SegmentPath path, List filters, List orderings) {
        this.path = path;
        this.filters = filters;
        this.orderings = orderings;
    }

    public boolean isDocumentQuery() {
        return DocumentKeyValue.isDocumentPath(path) && filters.isEmpty();
    }

    public QuerySpec withFilter(FieldCondition filter) {
        ArrayList newFilters = new ArrayList(filters);
        newFilters.add(filter);
        return new QuerySpec(path, newFilters, orderings);
    }
}
