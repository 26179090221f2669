package unnamed;

/**
 * Stand-in for MPAndroidChart's MPPointF (minified zh1; not served here): a point with equal x and y.
 */
public class zh1 {
    public float x;
    public float y;

    public zh1(float value) {
        this.x = value;
        this.y = value;
    }
}
