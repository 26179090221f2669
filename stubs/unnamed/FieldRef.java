// Stand-in for Firestore's public FieldPath (not served here).
package unnamed;

/**
 * Takes one name; Firestore's FieldPath.of takes several field names.
 */
public class FieldRef {
    public final FieldPathValue path;

    public FieldRef(FieldPathValue path) {
        this.path = path;
    }

    public static FieldRef of(String fieldName) {
        if (fieldName.isEmpty()) {
            throw new IllegalArgumentException("Invalid field path. Provided path must not be empty.");
        }
        return new FieldRef(new FieldPathValue(fieldName));
    }
}
