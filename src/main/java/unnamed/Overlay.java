/*
 * An immutable pair of a batch number and a mutation object that compares by value. Two overlays
 * are equal when both fields match, and hashCode combines the same two fields, so equal overlays
 * get the same hash.
 */
package unnamed;

public final class Overlay {
    public final int largestBatchId;
    /**
     * This must not be null, because equals and hashCode call methods on it directly.
     */
    public final Object mutation;

    public Overlay(int largestBatchId, Object mutation) {
        this.largestBatchId = largestBatchId;
        this.mutation = mutation;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (!(obj instanceof Overlay)) return false;
            Overlay other = (Overlay)obj;
            if (this.largestBatchId != other.largestBatchId || !this.mutation.equals(other.mutation)) return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return (this.largestBatchId ^ 1000003) * 1000003 ^ this.mutation.hashCode();
    }

    @Override
    public final String toString() {
        return "Overlay{largestBatchId=" + this.largestBatchId + ", mutation=" + this.mutation + "}";
    }
}
