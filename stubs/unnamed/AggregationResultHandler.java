// Stand-in for Firestore's AggregateQuery.get() continuation (not served here): turns the raw count into an
// AggregateQuerySnapshot.
package unnamed;

import com.google.firebase.firestore.AggregateQuerySnapshot;

public class AggregationResultHandler implements AsyncResult.CompletionListener {
    public final AggregationQuery query;
    public final int kind;
    public final ResultSource result;

    public AggregationResultHandler(AggregationQuery query, int kind, ResultSource result) {
        this.query = query;
        this.kind = kind;
        this.result = result;
    }

    @Override
    public void onComplete(AsyncResult task) {
        if (task.isSuccessful()) {
            result.setResult(new AggregateQuerySnapshot(query, (Long) task.getResult()));
        } else {
            result.setException(task.getException());
        }
    }
}
