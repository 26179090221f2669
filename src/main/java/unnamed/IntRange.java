/*
 * Immutable integer range from first to last; its equality and hashing ignore step and treat every
 * empty range as one value.
 */
package unnamed;

public final class IntRange {
    public final int first, last, step;
    public static final IntRange EMPTY = new IntRange(1, 0, 1);

    public IntRange(int i, int i2, int i3) {
        this.first = i; this.last = i2; this.step = i3;
    }

    @Override 
    public final boolean equals(Object obj) {
        if ((obj instanceof IntRange) && ((isEmpty() && ((IntRange) obj).isEmpty()) || (this.first == ((IntRange) obj).first && this.last == ((IntRange) obj).last))) {
            return true;
        } else {
            return false;
        }
    }

    @Override 
    public final int hashCode() {
        // For example, (1, 0, 1) and (5, 2, 3) are both empty, so equals returns true and both
        // hash to -1, which keeps hashCode consistent with equals.
        if (isEmpty()) {
            return -1;
        } else {
            return (this.first * 31) + this.last;
        }
    }

    public final boolean isEmpty() {
        return this.first > this.last;
    }

    @Override 
    public final String toString() {
        return this.first + ".." + this.last;
    }
}
