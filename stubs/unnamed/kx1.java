package unnamed;

import java.util.List;

/**
 * Stand-in for MPAndroidChart's PieData (minified kx1; not served here): a to h the y max/min,
 * x max/min and left/right axis extremes, i the data sets.
 */
public class kx1 {
    public float a;
    public float b;
    public float c;
    public float d;
    public float e;
    public float f;
    public float g;
    public float h;
    public List<lx1> i;
}
