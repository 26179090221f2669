/*
 * Custom view that fills its bounds with equal pie slices, one per color given to setColors, and a
 * white center circle on top.
 */
package com.telrovex.roulette;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

// Draws a wheel preview split into one segment per color
public class ThemePreviewView extends View {
    public final Paint paint;
    public int[] colors;

    public ThemePreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Starts empty so onDraw draws nothing until setColors is called.
        this.colors = new int[0];
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (colors.length == 0) return;

        // Inset 5 pixels on each side so slice edges are not clipped.
        RectF rectF = new RectF(5, 5, getWidth() - 5, getHeight() - 5);
        float startAngle = 0;
        // With four colors each slice spans 90 degrees, starting at 0, 90, 180 and 270, clockwise
        // from the 3 o'clock position.
        float sweepAngle = 360f / colors.length;

        for (int i = 0; i < colors.length; i++) {
            paint.setColor(colors[i]);
            canvas.drawArc(rectF, startAngle + i * sweepAngle, sweepAngle, true, paint);
        }

        // Draw center circle
        paint.setColor(Color.WHITE);
        // Radius is 10 percent of the smaller side: 20 on a 200 by 300 view.
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) * 0.1f, paint);
    }

    public void setColors(int[] colors) {
        this.colors = colors;
        // The array is stored, not copied, and invalidate schedules a redraw.
        invalidate();
    }
}
