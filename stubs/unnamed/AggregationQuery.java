// Stand-in for Firestore's AggregateQuery (not served here).
package unnamed;

import java.util.List;

public class AggregationQuery {
    public final QueryRef query;
    public final List aggregates;

    public AggregationQuery(QueryRef query, List aggregates) {
        this.query = query;
        this.aggregates = aggregates;
    }
}
