// Stand-in for Firestore's aggregation job on the client queue (not served here): counts the documents the
// query selects.
package unnamed;

import java.util.List;

public class AggregationRunner implements Runnable {
    public final ClientCore core;
    public final QuerySpec spec;
    public final List aggregates;
    public final ResultSource result;
    public final int kind;

    public AggregationRunner(ClientCore core, QuerySpec spec, List aggregates, ResultSource result, int kind) {
        this.core = core;
        this.spec = spec;
        this.aggregates = aggregates;
        this.result = result;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            for (Object aggregate : aggregates) {
                // Firestore also computes sums and averages, but here any aggregate other than a
                // count makes the whole query fail.
                if (!(aggregate instanceof CountAggregate)) {
                    throw new UnsupportedOperationException("The local store only counts");
                }
            }
            result.setResult((long) core.run(spec).size());
        } catch (Exception e) {
            result.setException(e);
        }
    }
}
