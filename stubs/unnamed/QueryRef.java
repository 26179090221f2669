// Stand-in for Firestore's Query / CollectionReference (not served here).
package unnamed;

import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.Map;

public class QueryRef {
    public final QuerySpec spec;
    public final FirebaseFirestore firestore;

    public QueryRef(QuerySpec spec, FirebaseFirestore firestore) {
        this.spec = spec;
        this.firestore = firestore;
    }

    /** Runs the query on the store's queue and hands the selected documents to the listener on the main thread. */
    public void addListener(EventListener<QuerySnapshot> listener) {
        ClientCore core = firestore.client.start();
        ((WorkQueue) core.queue).enqueue(() -> {
            QuerySnapshot snapshot = null;
            FirebaseFirestoreException error = null;
            try {
                snapshot = new QuerySnapshot(core.run(spec));
            } catch (Exception e) {
                error = new FirebaseFirestoreException("The local store could not answer the query", e);
            }
            QuerySnapshot value = snapshot;
            FirebaseFirestoreException failure = error;
            UiExecutors.main.execute(() -> listener.onEvent(value, failure));
        });
    }

    /** Adds a document with a new id to this collection. */
    public AsyncResult add(Map<String, Object> data) {
        ClientCore core = firestore.client.start();
        ResultSource result = new ResultSource();
        ((WorkQueue) core.queue).enqueue(() -> {
            try {
                result.setResult(core.add(spec.path, data));
            } catch (Exception e) {
                result.setException(e);
            }
        });
        return result.task;
    }
}
