// Stand-in for Firestore's model FieldPath (not served here): a top-level field name of a document.
package unnamed;

public class FieldPathValue {
    /** The special path that names the document's own key. */
    public static final FieldPathValue DOCUMENT_ID = new FieldPathValue("__name__");
    public static final FieldPathValue EMPTY = new FieldPathValue("");

    public final String name;

    public FieldPathValue(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FieldPathValue && name.equals(((FieldPathValue) other).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }
}
