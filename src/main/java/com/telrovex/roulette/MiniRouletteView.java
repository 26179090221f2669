/*
 * Draws a roulette wheel at a fixed pixel size from a list of items. init builds one fill paint
 * and one label paint per item, cuts names to 20 characters and computes one horizontal text scale
 * that all labels share. onDraw then paints an outer ring, one pie slice per item with its label
 * turned to the slice's middle, a centre image, and a pointer image at the top. Slice order
 * follows list order, and onDraw relies on the arrays and textScale that init fills.
 */
package com.telrovex.roulette;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import java.util.List;

public class MiniRouletteView extends View {
    String[] Strings;
    Paint[] paintL;
    Paint[] textColor;
    int[] ColorType;
    Paint text,Centertext,Resulttext,CenterCircle,CenterWhiteCircle;
    /**
     * _left and _top are the margin offset of the wheel's bounding square and _width is its
     * diameter; for Width 400 and a margin of 10, the wheel spans 10 to 390.
     */
    int _left, _width, _top;
    RectF rect;
    /**
     * CenterCircleWidth is one eighth of the diameter and sizes the centre image, the label inset
     * and the pointer; CurserWidth is derived from it on each draw.
     */
    int CenterCircleWidth=0,CurserWidth=0;
    float _refX = 0.0f;
    float _refY = 0.0f;
    float _PrefX = 0.0f;
    float _PrefY = 0.0f;
    int  _canvasCenterX,  _canvasCenterY;
    int _canvaswidth,_canvasheight;
    boolean _firstframe;
    float textScale = 1f;
    Bitmap scaledSpinImg,SpinImg,PointerImg,scaledPointerImg;
    /**
     * Field initializers run after the View super constructor, so getResources already works here.
     */
    int border=this.getResources().getInteger(R.integer.mouterborder);
    int CenterType=0,CurserType=0;
    CommonFun cFun;
    Context contextPublic;

    /**
     * Width is the view's full pixel width, margins included; cFun is created after init because
     * only onDraw uses it.
     */
    public MiniRouletteView(Context context,int Width, List<RouletteDetailsList> rouletteDetailsLists,int CenterT, int CurserT) {
        super(context);
        contextPublic=context;
        CenterType=CenterT;
        CurserType=CurserT;
        init(Width,rouletteDetailsLists);
        cFun=new CommonFun(context);
    }

    /**
     * CenterType and CurserType stay 0 here, so onDraw asks cFun for the type 0 images.
     */
    public MiniRouletteView(Context context, AttributeSet attrs, int defStyleAttr,int Width, List<RouletteDetailsList> rouletteDetailsLists) {
        super(context, attrs, defStyleAttr);
        contextPublic=context;
        init(Width,rouletteDetailsLists);
        cFun=new CommonFun(context);
    }

    private void init(int Width, List<RouletteDetailsList> rouletteDetailsLists) {
        //segment colors and text colors come from the item list
        int colors[]=new int[rouletteDetailsLists.size()];
        ColorType=new int[rouletteDetailsLists.size()];
        // A ColorType other than 0 or 1 leaves its entry at 0, which as an ARGB colour is fully
        // transparent.
        for (int i=0;i< rouletteDetailsLists.size();i++)
        {
            colors[i]=rouletteDetailsLists.get(i).ColorNumber;
            switch (rouletteDetailsLists.get(i).ColorType)
            {
                case  0:
                    ColorType[i]=getResources().getColor(R.color.black);
                    break;
                case 1:
                    ColorType[i]=getResources().getColor(R.color.white);
                    break;
                default:
                    break;
            }
        }
        //if name is greater than 20 than only 20 characters will display otherwise its actual text
        Strings=new String[rouletteDetailsLists.size()];
        for (int i=0;i< rouletteDetailsLists.size();i++)
        {
            // A 25-character name keeps its first 20 characters, while an 8-character name is kept
            // whole; a null ItemName throws here.
            int limitlen=20;
            if(rouletteDetailsLists.get(i).ItemName.length()<=limitlen)
            {
                limitlen=rouletteDetailsLists.get(i).ItemName.length();
            }
            Strings[i]=rouletteDetailsLists.get(i).ItemName.substring(0, limitlen);
        }

        text = new Paint();
        Centertext= new Paint();
        Resulttext=new Paint();

        paintL = new Paint[rouletteDetailsLists.size()];
        textColor= new Paint[rouletteDetailsLists.size()];

        CenterCircle=new Paint();
        CenterWhiteCircle=new Paint();

        for (int i = 0; i < paintL.length; i++) {
            paintL[i] = new Paint();
            paintL[i].setColor(colors[i]);
            paintL[i].setAntiAlias(true);
            paintL[i].setStyle(Paint.Style.FILL);
        }
        for (int i = 0; i < textColor.length; i++) {
            textColor[i] = new Paint();
            textColor[i].setColor(ColorType[i]);
            textColor[i].setAntiAlias(true);
            // textScale and onDraw each replace this size before any label is drawn.
            textColor[i].setTextSize(getResources().getInteger(R.integer.mmaintextsize));
            textColor[i].setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        }
        text.setColor(Color.BLACK);
        text.setTextSize(getResources().getInteger(R.integer.mmaintextsize));
        text.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));

        Centertext.setColor(Color.WHITE);
        Centertext.setTextSize(getResources().getInteger(R.integer.mcentertext));
        Centertext.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));

        CenterWhiteCircle.setColor(getContext().getResources().getColor(R.color.CenterCircleback));
        CenterWhiteCircle.setAntiAlias(true);
        CenterWhiteCircle.setStyle(Paint.Style.FILL);

        CenterCircle.setColor(getContext().getResources().getColor(R.color.colorCenter));
        CenterCircle.setAntiAlias(true);
        CenterCircle.setStyle(Paint.Style.FILL);

        _left=getResources().getInteger(R.integer.mmargin);
        _width = Width - getResources().getInteger(R.integer.mmargin)*2;
        _top=getResources().getInteger(R.integer.mmargin);

        _firstframe = true;
        rect = new RectF();
        // The centre image size, set before the first draw: textScale leaves room for it, and an
        // empty list draws it without entering the segment loop.
        CenterCircleWidth=_width/8;
        // Must run last because it reads Strings, textColor and CenterCircleWidth.
        textScale=textScale();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The centre and canvas size fields are filled only once; the drawing below works out the
        // centre from _left, _top and _width directly.
        if (_firstframe) {
            _firstframe = false;

            _canvaswidth=_width;
            _canvasheight=_width;

            _canvasCenterX = _left+(_width / 2);
            _canvasCenterY = _top+(_width / 2);
        }

        int outerBorder=getResources().getInteger(R.integer.mouterborder);
        //set outer circle border
        canvas.drawCircle(_left+ (_width / 2), _top  + (_width / 2), (_width / 2)+outerBorder, CenterWhiteCircle);

        //draw the segments and their labels
        for (int i = 0; i < Strings.length; i++) {
            // Every slice is equal: with 6 items angle is 60, and slice i starts at i*60 degrees,
            // measured clockwise from 3 o'clock. An empty list skips this loop and draws only the
            // ring, centre and pointer.
            float angle = (float) 360 / Strings.length;

            rect.set(_left, _top, _left+_width, _top+_width);
            canvas.drawArc(rect, (float) i * angle, angle, true, paintL[i]);

            canvas.save();
            // Rotating to the slice's middle (30 degrees for i=0 of 6) lets the label be drawn
            // along the horizontal axis yet point outward; restore undoes the rotation before the
            // next slice.
            canvas.rotate((float) (i + 1) * angle - angle / 2, _left+(_width / 2), _top+ (_width / 2));

            String str = Strings[i];
            CenterCircleWidth=_width/8;

            int limit=12;
            // The size is set on every draw because textScale left each paint at the
            // roulette_text2 size.
            if (str.length() > limit) {
                textColor[i].setTextSize(getResources().getDimension(R.dimen.mroulette_text2));
            }else {
                textColor[i].setTextSize(getResources().getDimension(R.dimen.mroulette_text));
            }

            float marginSmall=getResources().getInteger(R.integer.margin_small);
            float halfWidth=   (_width / 2);
            textColor[i].setTextScaleX(textScale);
            float displaywidth=getTextWidth(textColor[i],str);

            // label is centred in the space between the center image and the rim
            canvas.drawText(str, _left+(_width / 2)+(CenterCircleWidth+outerBorder)+(marginSmall)+((halfWidth-(CenterCircleWidth+outerBorder)-marginSmall-displaywidth)/2), (_width / 2)+getResources().getInteger(R.integer.mangle), textColor[i]);

            canvas.restore();
        }

        int centerImageWidth=CenterCircleWidth*2;
        // Both bitmaps are decoded and scaled on each draw; the centre image is _width/4 square
        // and centred on _width plus both margins, which is the constructor's Width.
        SpinImg = BitmapFactory.decodeResource(this.getResources(),cFun.getCenterImageID(CenterType));
        scaledSpinImg = Bitmap.createScaledBitmap(SpinImg, centerImageWidth, centerImageWidth, false);
        canvas.drawBitmap(scaledSpinImg, ((_width+getResources().getInteger(R.integer.mmargin)*2) / 2 )-(centerImageWidth/2), ((_width+getResources().getInteger(R.integer.mmargin)*2) / 2 )-(centerImageWidth/2), Centertext);

        // The pointer is drawn 5/4 of CenterCircleWidth square, at the top edge and centred
        // horizontally.
        CurserWidth=CenterCircleWidth*5/4;

        PointerImg = BitmapFactory.decodeResource(this.getResources(), cFun.getCurserImageID(CurserType));
        scaledPointerImg = Bitmap.createScaledBitmap(PointerImg, CurserWidth, CurserWidth, false);
        canvas.drawBitmap(scaledPointerImg, ((_width+getResources().getInteger(R.integer.mmargin)*2) / 2)-(CurserWidth/2), 0, Centertext);
    }

    // Get width of the text bounds
    public float getTextWidth(Paint paint,String text) {
        Rect textBounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), textBounds);
        return textBounds.width();
    }

    //get Scale of Text Width
    public float textScale()
    {
        float availableWidth=0;
        float widestWidth=0;
        float fontScale=1;


        float marginBig=getResources().getInteger(R.integer.margin_big);

        availableWidth=(_width / 2)-((CenterCircleWidth+border)/2)-marginBig;

        for (int i = 0; i < Strings.length; i++) {
            String str = Strings[i];
            // This sets each paint's text size as a side effect; onDraw sets it again before
            // drawing.
            textColor[i].setTextSize(getResources().getDimension(R.dimen.roulette_text2));
            float width=getTextWidth(textColor[i],str);
            if (width>widestWidth)
            {
                widestWidth=width;
            }
        }

        // The scale only ever shrinks labels; when the list is empty, widestWidth stays 0 and the
        // scale stays 1.
        if (widestWidth>availableWidth)
        {
            fontScale=availableWidth/widestWidth;
        }
        return fontScale;
    }

}
