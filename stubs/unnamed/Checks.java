// Stand-in for the libraries' precondition failures the minifier merged (Play Billing, Firestore; not served here).
package unnamed;

public final class Checks {
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A path with the wrong number of segments: the message names the path and its segment count. */
    public static void fail(String message, int segmentCount, String path) {
        throw new IllegalArgumentException(message + path + " has " + segmentCount);
    }
}
