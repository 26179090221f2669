/*
 * Abstract acquire hook plus two static monitor objects that all subclasses share.
 */
package unnamed;

public abstract class SharedLockPair {
    public static final Object primaryLock = new Object();
    public static final Object secondaryLock = new Object();

    public abstract void acquire();
}
