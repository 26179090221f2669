// Stand-in for Firestore's Values helper (not served here).
package unnamed;

public final class ValueFactory {
    private ValueFactory() {
    }

    /** A reference value: the referenced document's path within the given database. */
    public static ParsedValue referenceValue(String databaseId, DocumentKeyValue key) {
        return new ParsedValue(key.path.canonicalString());
    }
}
