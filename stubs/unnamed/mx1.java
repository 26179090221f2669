package unnamed;

/**
 * Stand-in for MPAndroidChart's PieEntry (minified mx1; not served here): u value, v data,
 * w x position, x label.
 */
public class mx1 {
    public float u;
    public Object v;
    public float w;
    public String x;
}
