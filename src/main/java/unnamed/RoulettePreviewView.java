package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;

/**
 * The small, still wheel in a saved-list row (the shape of the older MiniRouletteView): one
 * coloured segment per item with its label, the centre image of centerType and the pointer image
 * of cursorType at the top.
 */
public final class RoulettePreviewView extends View {
    public final int size;
    public final int margin;
    public final String[] labels;
    public final Paint[] segmentPaints;
    public final Paint[] textPaints;
    public final Paint borderPaint;
    public final Paint imagePaint;
    public final RectF rect = new RectF();
    public final int centerType;
    public final int cursorType;

    public RoulettePreviewView(Context context, int size, ArrayList items, int centerType, int cursorType) {
        super(context);
        this.size = size;
        this.margin = size / 20;
        this.centerType = centerType;
        this.cursorType = cursorType;
        setLayoutParams(new LinearLayout.LayoutParams(size, size));
        labels = new String[items.size()];
        segmentPaints = new Paint[items.size()];
        textPaints = new Paint[items.size()];
        for (int i = 0; i < items.size(); i++) {
            ListEntry item = (ListEntry) items.get(i);
            // Long names keep their first 12 characters, as there is little room on a small wheel.
            labels[i] = item.text.length() <= 12 ? item.text : item.text.substring(0, 12);
            segmentPaints[i] = new Paint();
            segmentPaints[i].setColor(item.color);
            segmentPaints[i].setAntiAlias(true);
            segmentPaints[i].setStyle(Paint.Style.FILL);
            textPaints[i] = new Paint();
            // Text colour code 1 is white, anything else black.
            textPaints[i].setColor(item.whiteText == 1 ? Color.WHITE : Color.BLACK);
            textPaints[i].setAntiAlias(true);
            textPaints[i].setTextSize(size / 16f);
            textPaints[i].setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        }
        borderPaint = new Paint();
        borderPaint.setColor(Color.WHITE);
        borderPaint.setAntiAlias(true);
        imagePaint = new Paint();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = size - margin * 2;
        float center = size / 2f;
        canvas.drawCircle(center, center, width / 2f + margin / 2f, borderPaint);
        rect.set(margin, margin, margin + width, margin + width);
        float angle = 360f / labels.length;
        int hub = width / 8;
        for (int i = 0; i < labels.length; i++) {
            canvas.drawArc(rect, i * angle, angle, true, segmentPaints[i]);
            canvas.save();
            // Each label lies along the middle of its segment, between the hub and the rim.
            canvas.rotate(i * angle + angle / 2, center, center);
            canvas.drawText(labels[i], center + hub * 1.5f, center + textPaints[i].getTextSize() / 3, textPaints[i]);
            canvas.restore();
        }
        int centerSize = hub * 2;
        Bitmap centerImage = BitmapFactory.decodeResource(getResources(), ThemeHelper.getIconResId(centerType));
        canvas.drawBitmap(Bitmap.createScaledBitmap(centerImage, centerSize, centerSize, false),
                center - centerSize / 2f, center - centerSize / 2f, imagePaint);
        int pointerSize = hub * 5 / 4;
        Bitmap pointerImage = BitmapFactory.decodeResource(getResources(), ThemeHelper.getPointerResId(cursorType));
        canvas.drawBitmap(Bitmap.createScaledBitmap(pointerImage, pointerSize, pointerSize, false),
                center - pointerSize / 2f, 0, imagePaint);
    }
}
