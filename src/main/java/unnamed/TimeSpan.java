/*
 * An immutable labelled interval of two long bounds. The constructor takes start, end and then
 * label. Nothing here checks that start comes before end.
 */
package unnamed;

public final class TimeSpan {
    public final String label;
    public final long start;
    public final long end;

    public TimeSpan(long start, long end, String label) {
        super();
        this.label = label;
        this.start = start;
        this.end = end;
    }
}
