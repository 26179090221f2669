/*
 * Immutable wrapper around a long with shared ZERO and MAX instances. Two timestamps are equal
 * only when both are Timestamp objects holding the same value.
 */
package unnamed;

public final class Timestamp {
    public final long value;
    public static final Timestamp ZERO = new Timestamp(0L);
    public static final Timestamp MAX;

    static {
        MAX = new Timestamp(Long.MAX_VALUE);
    }

    public Timestamp(long value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object object) {
        boolean ret;
        if (this == object) {
            ret = true;
        } else {
            if (object == null) {
                return false;
            }
            if (Timestamp.class != object.getClass()) {
                return false;
            }
            ret = this.value == ((Timestamp) object).value;
        }
        return ret;
    }

    @Override
    public final int hashCode() {
        // The cast keeps only the low 32 bits before multiplying. For example, 1 and 2^32 + 1 both
        // hash to 31, which is allowed because they are not equal.
        return (int) this.value * 31;
    }
}
