// Stand-in for Firestore's DocumentReference (not served here).
package unnamed;

import com.google.firebase.firestore.FirebaseFirestore;

public class DocumentRef {
    public final DocumentKeyValue key;
    public final FirebaseFirestore firestore;

    public DocumentRef(DocumentKeyValue key, FirebaseFirestore firestore) {
        this.key = key;
        this.firestore = firestore;
    }

    public static DocumentRef create(SegmentPath path, FirebaseFirestore firestore) {
        if (!DocumentKeyValue.isDocumentPath(path)) {
            throw new IllegalArgumentException("Invalid document reference. Document references must have an even number of segments, but "
                    + path.canonicalString() + " has " + path.segments.size());
        }
        return new DocumentRef(new DocumentKeyValue(path), firestore);
    }
}
