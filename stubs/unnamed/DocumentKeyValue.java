// Stand-in for Firestore's DocumentKey (not served here): the path of one document.
package unnamed;

public class DocumentKeyValue {
    public final SegmentPath path;

    public DocumentKeyValue(SegmentPath path) {
        this.path = path;
    }

    /** A document path has an even number of segments (collection/id pairs). */
    public static boolean isDocumentPath(SegmentPath path) {
        return path.segments.size() % 2 == 0;
    }
}
