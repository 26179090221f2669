/*
 * Holds a 16-bit value read as unsigned: comparison and text mask it with 65535, so short -1 sorts
 * above 1 and prints as 65535.
 */
package unnamed;

public final class UnsignedShort implements Comparable {
    public final short value;

    public UnsignedShort(short value) {
        this.value = value;
    }

    @Override
    public final int compareTo(Object o) {
        return Integer.compare(value & 65535, ((UnsignedShort) o).value & 65535);
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof UnsignedShort) && value == ((UnsignedShort) other).value;
    }

    @Override
    public final int hashCode() {
        // The hash uses the signed value, e.g. -1, which stays consistent with equals because both
        // use the raw short.
        return value;
    }

    @Override
    public final String toString() {
        return String.valueOf(value & 65535);
    }
}
