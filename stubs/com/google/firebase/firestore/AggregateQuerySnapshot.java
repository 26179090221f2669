// Stand-in for Firebase Firestore's AggregateQuerySnapshot (not served here): the result of a COUNT query.
package com.google.firebase.firestore;

import unnamed.AggregationQuery;

public class AggregateQuerySnapshot {
    public final AggregationQuery query;
    private final long count;

    public AggregateQuerySnapshot(AggregationQuery query, long count) {
        this.query = query;
        this.count = count;
    }

    public long getCount() {
        return count;
    }
}
