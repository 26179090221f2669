// Stand-in for Firestore's Assert helper (not served here).
package unnamed;

public final class CoroutineUtil {
    private CoroutineUtil() {
    }

    public static void check(boolean condition, String message) {
        if (!condition) {
            throw new IllegalStateException("INTERNAL ASSERTION FAILED: " + message);
        }
    }
}
