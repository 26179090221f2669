/*
 * Draws a decorative wheel of ten colored slices with a two-tone hub inside a square of the given
 * size, and turns it half a degree per frame. Each onDraw paints the slices under the current
 * rotation, draws the hub, then advances the angle and invalidates, so the view keeps redrawing
 * for as long as it is shown.
 */
package com.telrovex.roulette;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class MainRouletteView extends View {
    String[] Strings;
    Paint[] paint;
    Paint CenterBorder;
    Paint CenterCircle;

    int _top, _left, _width;
    int _canvaswidth, _canvasheight;
    int _canvasCenterX, _canvasCenterY;
    boolean _firstframe;
    float _randomAngle = 0;
    boolean autospin = true;

    float _activeRotation;

    Context contextPublic;

    RectF rect;

    /**
     * Every constructor takes the diameter in pixels and passes it to init.
     */
    public MainRouletteView(Context context, int size) {

        super(context);
        contextPublic = context;
        init(size);
    }
    public MainRouletteView(Context context, AttributeSet attrs, int size) {
        super(context, attrs);
        contextPublic = context;
        init(size);
    }
    public MainRouletteView(Context context, AttributeSet attrs, int defStyleAttr, int size) {
        super(context, attrs, defStyleAttr);
        contextPublic = context;
        init(size);
    }

    private void init(int size) {
        int[] colorIds = {R.color.color1, R.color.color2, R.color.color3, R.color.color4, R.color.color5
                , R.color.color6, R.color.color7, R.color.color8, R.color.color9, R.color.color10};

        // Ten empty labels only set the slice count; onDraw draws no text.
        Strings = new String[]{"", "", "", "", "", "", "", "", "", ""};

        paint = new Paint[10];
        CenterCircle = new Paint();
        CenterBorder = new Paint();

        for (int i=0; i<paint.length; i++) {
            paint[i] = new Paint();
            paint[i].setColor(getContext().getResources().getColor(colorIds[i]));
            paint[i].setAntiAlias(true);
            paint[i].setStyle(Paint.Style.FILL);
        }

        CenterBorder.setColor(getContext().getResources().getColor(R.color.white));
        CenterBorder.setAntiAlias(true);
        CenterBorder.setStyle(Paint.Style.FILL);

        CenterCircle.setColor(getContext().getResources().getColor(R.color.colorCenter));
        CenterCircle.setAntiAlias(true);
        CenterCircle.setStyle(Paint.Style.FILL);

        _top = 0;
        _left = 0;
        _width = size;
        _firstframe = true;
        autospin = true;
        rect = new RectF();

        // Starting rotation in degrees before the first frame.
        _activeRotation = 100;
    }
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Computed only on the first frame: a 500 px width gives 1000 for both sizes and a center
        // of 1000,1000 with zero offsets.
        if (_firstframe) {
            _firstframe = false;
            _canvaswidth = (_width * 2);
            _canvasheight =( _width * 2);
            _canvasCenterX = _canvaswidth + _left;
            _canvasCenterY = _canvasheight + _top;
        }

        // With 10 labels this is ceil(10 / 1) = 10, so i % 10 = i and each slice gets its own
        // color.
        int colorStep = (int) Math.ceil(Strings.length / Math.ceil(Strings.length/10.0));

        for (int i = 0; i < Strings.length; i++) {
            // Each slice sweeps 360 / 10 = 36 degrees, so slice 3 starts at 108.
            float startAngle = i * (360f / Strings.length);
            float sweep = (360f / Strings.length);

            rect.set(_left, _top, _left + _width, _top + _width);

            canvas.save();
            // Both rotations turn around the square's center and are undone by restore, so each
            // slice starts from the same base transform.
            canvas.rotate(_activeRotation, (_width / 2) + _left, (_width / 2) + _top);
            canvas.rotate(_randomAngle, (_width / 2) + _left, (_width / 2) + _top);

            // Paint the segment
            canvas.drawArc(rect, startAngle, sweep, true, paint[i%colorStep]);
            canvas.restore();


            canvas.save();
            canvas.rotate(((i+1) * sweep) - sweep / 2f, (_width / 2) + _left, (_width / 2) + _top);

            canvas.rotate(_activeRotation, (_width / 2) + _left, (_width / 2) + _top);
            canvas.rotate(_randomAngle, (_width / 2) + _left, (_width / 2) + _top);


            canvas.restore();
        }

        // The border radius is width/10 + 10 and the hub's is width/10, so a 500 px wheel gets a
        // 60 px white disc under a 50 px hub, leaving a 10 px ring.
        canvas.drawCircle((_width/2) + _left, (_width/2)+_top, (_width/10)+10, CenterBorder);
        canvas.drawCircle((_width/2) + _left, (_width/2)+_top, (_width/10), CenterCircle);

        // Animation time!
        autoRotate();

    }

    /**
     * Adds half a degree and wraps into 0–360 (360 itself stays), then invalidate schedules the
     * next draw, so every frame advances the wheel.
     */
    public void autoRotate() {
        _activeRotation += 0.5;
        while (_activeRotation > 360) {
            _activeRotation -= 360;
        }
        while (_activeRotation < 0) {
            _activeRotation += 360;
        }
        invalidate();
    }
}
