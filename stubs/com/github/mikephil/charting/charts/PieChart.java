/*
 * Slices share one total summed over every data set and run clockwise from the top, with value
 * text a third of the chart's size from the centre; unlike MPAndroidChart's PieChart, no centre
 * hole, legend or description is drawn.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;

import java.util.List;

import unnamed.hr;
import unnamed.kx1;
import unnamed.lx1;
import unnamed.mx1;

/**
 * Stand-in for MPAndroidChart's PieChart (not served here). It draws plainly the data it is
 * given: one slice per entry of each data set, sized by the entry's value, in the set's colours,
 * with the value (or its percentage) in the set's value text colour. The animator M scales the
 * slices' sweep (phase X) and size (phase Y) while it runs.
 */
public class PieChart extends View {
    public final hr M;
    public kx1 data;
    public boolean usePercentValues;
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();

    public PieChart(Context context) {
        this(context, null);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        M = new hr(animation -> postInvalidate());
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    public void setData(kx1 data) {
        this.data = data;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // MPAndroidChart shows a "No chart data available." text here, while this stub draws
        // nothing.
        if (data == null || data.i == null) {
            return;
        }
        float size = Math.min(getWidth(), getHeight()) * M.phaseY;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        bounds.set(cx - size / 2f, cy - size / 2f, cx + size / 2f, cy + size / 2f);
        float total = 0f;
        for (lx1 set : data.i) {
            for (mx1 entry : set.n) {
                total += entry.u;
            }
        }
        if (total <= 0f) {
            return;
        }
        float angle = 270f;
        for (lx1 set : data.i) {
            List<mx1> entries = set.n;
            for (int k = 0; k < entries.size(); k++) {
                mx1 entry = entries.get(k);
                float sweep = 360f * entry.u / total * M.phaseX;
                slicePaint.setColor(set.a == null || set.a.isEmpty() ? Color.GRAY : set.a.get(k % set.a.size()));
                canvas.drawArc(bounds, angle, sweep, true, slicePaint);
                if (set.j) {
                    float value = usePercentValues ? entry.u / total * 100f : entry.u;
                    String text = set.f != null ? set.f.getFormattedValue(value) : String.valueOf(value);
                    double middle = Math.toRadians(angle + sweep / 2f);
                    textPaint.setTextSize(set.l);
                    textPaint.setColor(set.b == null || set.b.isEmpty() ? Color.BLACK : set.b.get(k % set.b.size()));
                    canvas.drawText(text, cx + (float) Math.cos(middle) * size / 3f, cy + (float) Math.sin(middle) * size / 3f, textPaint);
                }
                angle += sweep;
            }
        }
    }
}
