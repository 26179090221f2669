// Stand-in for Firestore's Preconditions helper (not served here).
package unnamed;

public final class Validation {
    private Validation() {
    }

    public static Object checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
