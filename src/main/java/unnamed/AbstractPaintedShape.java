/*
 * Holds stroke and fill paints and a renderer, passing its object to ObjectHolder.
 */
package unnamed;

import android.graphics.Paint;

public abstract class AbstractPaintedShape extends ObjectHolder {

    public Paint strokePaint;
    public Paint fillPaint;
    public Renderer renderer;

    public AbstractPaintedShape(Object o) {
        super(o);
    }
}
