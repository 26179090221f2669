package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for MPAndroidChart's PieDataSet (minified lx1; not served here), with the fields the
 * history screen sets: a slice colours, b value text colours, c label, d axis (1 left, 2 right),
 * e highlight, f value formatter, g legend form, h and i form size and line width, j draw values,
 * k icons offset, l value text size, m visible, n entries, o to r y max, y min, x max, x min,
 * s selection shift, t and u value positions, v line colour, w to z line width, part lengths and
 * offset, A line colour from slices.
 */
public class lx1 {
    public ArrayList<Integer> a;
    public ArrayList<Integer> b;
    public String c;
    public int d;
    public boolean e;
    public j80 f;
    public int g;
    public float h;
    public float i;
    public boolean j;
    public zh1 k;
    public float l;
    public boolean m;
    public List<mx1> n = new ArrayList<>();
    public float o;
    public float p;
    public float q;
    public float r;
    public float s;
    public int t;
    public int u;
    public int v;
    public float w;
    public float x;
    public float y;
    public float z;
    public boolean A;
}
