// Stand-in for Firestore's Preconditions.checkNotNull (not served here).
package unnamed;

public final class Arguments {
    private Arguments() {
    }

    public static Object requireNonNull(String message, Object value) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
