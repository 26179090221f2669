/*
 * A checked exception with no message; the int constructor argument is not stored.
 */
package unnamed;

public final class FailureException extends Exception {
    public FailureException() {
    }

    public FailureException(int i) {
    }
}
