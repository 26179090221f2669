/*
 * Wraps a default instance checked by Preconditions3 against null, fetches its descriptor via
 * dynamicMethod(7) on it as a LiteMessage, and starts memoizedSize at -1; a shared ThreadLocal is
 * exposed.
 */
package unnamed;

public final class ProtoDefaultHolder {
    public static final ThreadLocal INSTANCE_CACHE = new ThreadLocal();
    public final DefaultInstanceHolder defaultInstance;
    public final MessageField descriptor;
    public final int memoizedSize;

    public ProtoDefaultHolder(DefaultInstanceHolder defaultInstance) {
        Preconditions3.checkNotNull("defaultInstance cannot be null", defaultInstance);
        this.defaultInstance = defaultInstance;
        this.descriptor = (MessageField) ((LiteMessage) defaultInstance).dynamicMethod(7);
        this.memoizedSize = -1;
    }
}
