/*
 * Draws a spinning wheel of equal pie slices, one per label, with a two-layer hub in the middle,
 * and turns the wheel by half a degree on every draw. onDraw reads labels, size, arcBounds and the
 * paints, so all of them must be assigned before the first frame. Calling invalidate at the end of
 * onDraw requests the next frame, so the wheel keeps turning.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

public final class ColorWheelView
extends View {
    public String[] labels;
    public boolean dirty;
    public int size;
    public Paint[] slicePaints;
    public float rotationDegrees;
    public RectF arcBounds;
    public Paint hubPaint;
    public Paint outerRingPaint;

    public ColorWheelView(Context context) {
        super(context);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (this.dirty) {
            this.dirty = false;
        }
        // n is how many distinct slice paints are cycled: labels are split into groups of at most
        // ten and n is the group size, e.g. 25 labels gives ceil(25 / ceil(2.5)) = ceil(25/3) = 9,
        // so slicePaints needs at least n entries; with no labels n becomes 0 and the loop below
        // draws nothing.
        int n = (int)Math.ceil((double)this.labels.length / Math.ceil((double)this.labels.length / 10.0));
        int n2 = 0;
        while (n2 < this.labels.length) {
            float f = (float)360 / (float)this.labels.length;
            this.arcBounds.set(0.0f, 0.0f, (float)this.size, (float)this.size);
            canvas.save();
            canvas.rotate(this.rotationDegrees, (float)(this.size / 2), (float)(this.size / 2));
            canvas.rotate(0.0f, (float)(this.size / 2), (float)(this.size / 2));
            // Slice n2 starts at n2 times the slice angle and sweeps one slice angle, turned about
            // the centre by the current spin, e.g. 4 labels give 90-degree slices starting at 0,
            // 90, 180 and 270.
            canvas.drawArc(this.arcBounds, (float)n2 * f, f, true, this.slicePaints[n2 % n]);
            canvas.restore();
            canvas.save();
            canvas.rotate((float)(n2 + 1) * f - f / 2.0f, (float)(this.size / 2), (float)(this.size / 2));
            canvas.rotate(this.rotationDegrees, (float)(this.size / 2), (float)(this.size / 2));
            canvas.rotate(0.0f, (float)(this.size / 2), (float)(this.size / 2));
            canvas.restore();
            ++n2;
        }
        // The ring is drawn first and ten pixels wider in radius, so the hub drawn over it leaves
        // a visible border.
        canvas.drawCircle((float)(this.size / 2), (float)(this.size / 2), (float)(this.size / 10 + 10), this.outerRingPaint);
        canvas.drawCircle((float)(this.size / 2), (float)(this.size / 2), (float)(this.size / 10), this.hubPaint);
        // Advance the spin and keep the angle within [0, 360].
        this.rotationDegrees = (float)((double)this.rotationDegrees + 0.5);
        while (this.rotationDegrees > 360.0f) {
            this.rotationDegrees -= 360.0f;
        }
        while (this.rotationDegrees < 0.0f) {
            this.rotationDegrees += 360.0f;
        }
        this.invalidate();
    }
}
