// Stand-in for Firebase Firestore (not served here): a small local store that answers the app's own
// queries from the data file stubs/firestore/store.json (see unnamed.ClientCore).
package com.google.firebase.firestore;

import java.util.Collections;

import unnamed.QueryClient;
import unnamed.QueryRef;
import unnamed.QuerySpec;
import unnamed.SegmentPath;
import unnamed.UserDataReader;

public class FirebaseFirestore {
    private static FirebaseFirestore instance;

    public final String databaseId = "(default)";
    public final UserDataReader userDataReader = new UserDataReader();
    public final QueryClient client = new QueryClient();

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore();
        }
        return instance;
    }

    /** A query over every document directly inside the collection at the given path. */
    public QueryRef collection(String collectionPath) {
        SegmentPath path = SegmentPath.fromString(collectionPath);
        if (path.segments.size() % 2 == 0) {
            throw new IllegalArgumentException("Invalid collection reference: " + collectionPath);
        }
        return new QueryRef(new QuerySpec(path, Collections.EMPTY_LIST, Collections.EMPTY_LIST), this);
    }
}
