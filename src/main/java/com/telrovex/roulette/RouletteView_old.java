/*
 * Draws a roulette wheel whose slices, colours and labels come from a list of detail records, and
 * turns touches into spins. A tap on the hub, or a drag of more than five degrees, sets
 * _activeRotation to a large random value and turns on autospin. Each onDraw then calls
 * autoRotate, which shrinks that value and invalidates again, so the wheel animates frame by frame
 * and ticks at slice edges. When the value falls under a stop threshold, the next frame finds the
 * slice under the top pointer, writes a history row and passes the result to the hosting
 * RouletteActivity. Interstitial ads load and show on some spins unless the remove_ads preference
 * is set.
 */
package com.telrovex.roulette;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.TimeZone;

/**
 * The view is idle while isEnable is true and spinning while autospin is true. showResult carries
 * the end of a spin into exactly one more onDraw pass.
 */
public class RouletteView_old extends View {


    /**
     * One fill paint per slice, in the same index order as rltDetails.
     */
    Paint[] paintL;

    /**
     * Per-slice label paints whose sizes are reset in onDraw and textScale.
     */
    Paint[] textColor;

    /**
     * White bold paint that also fills the rim disc, the hub ring and the outer pointer, and is
     * passed when drawing the spin bitmap.
     */
    Paint Centertext;

    Paint Resulttext;

    Paint CenterCircle;

    Paint shadow;

    Paint text;

    /**
     * Must be a RouletteActivity, because every constructor casts it to one.
     */
    Context contextPublic;

    RectF rect;
    /**
     * _left and _top are the margin; _width is the wheel diameter in pixels.
     */
    int _left;
    int _top;
    int _width;
    int _canvaswidth;
    int _canvasheight;
    /**
     * The wheel centre, fixed on the first drawn frame and used for hit tests and drag angles.
     */
    int _canvasCenterX;
    int _canvasCenterY;

    /**
     * Android colour resource IDs per slice, resolved from each record's colour number.
     */
    int[] color;
    /**
     * The raw colour numbers per slice; these are what the history row and the result report
     * carry.
     */
    int[] HistoryColor;
    /**
     * Text colour resource per slice, taken from the record's colour type.
     */
    int[] ColorType;
    int[] srNo;

    /**
     * While true, onTouch returns false, because the centre is not known yet.
     */
    boolean _firstframe;

    /**
     * Touch-down point; drag rotation is measured from this anchor.
     */
    float _refX;
    float _refY;

    /**
     * Index of the next MediaPlayer slot; reset to 0 after each result.
     */
    int tickCounter = 0;

    /**
     * Wheel rotation in degrees added to every slice. During a drag it follows the finger. During
     * a spin it starts at ±1000 to 4999 and decays toward 0, and that unwinding is the visible
     * spin.
     */
    float _activeRotation = 0;
    /**
     * Value of _activeRotation at the last release, compared on the next ACTION_DOWN.
     */
    float _activeRotPrevious = 0;
    float _persistentRotation = 0;
    /**
     * Random offset of 0 to 359.9 degrees, drawn per spin. It is added to the drawing and
     * subtracted from the pointer angle when resolving the result.
     */
    float _randomAngle = 0;
    /**
     * Rotation of the previous frame, used to detect slice edges crossed between frames.
     */
    float _LastActiveRotation = 0;

    /**
     * While true, each onDraw calls autoRotate.
     */
    boolean autospin = false;
    /**
     * Direction of the latest drag step; true when the step was counter-clockwise on screen.
     */
    boolean isNegative = false;
    boolean isEnable = true;
    /**
     * Set by autoRotate when a spin stops and cleared by the onDraw that reports the result.
     */
    boolean showResult = false;
    /**
     * Count of spins started by tap or fling, shared by both ad-frequency checks.
     */
    double SpinCounter = 0;

    /**
     * Hub radius, _width / 8; also the radius that counts as a tap on the hub.
     */
    int CenterCircleWidth = 0;
    int CurserWidth = 0;
    /**
     * Read in a field initializer, which runs after super(), so resources are already available.
     */
    int border = getResources().getInteger(R.integer.outerborder);


    String[] Strings;
    /**
     * Previous touch point during a drag, used only to find the direction of the latest step.
     */
    float _PrefX;
    float _PrefY;

    DBAdapter dbAdapter;

    List<RouletteDetailsList> rltDetails;

    InterstitialAd mInterstitialAd;
    InterstitialAd interstitialAd;
    RouletteActivity rouletteActivity;


    SharedPreferences mSharedPreference;

    /**
     * One slot per tick within a spin, indexed by tickCounter.
     */
    MediaPlayer[] mp;

    /**
     * Equals the canvas width passed to init, so width1 / 2 is the wheel centre when the margins
     * are equal.
     */
    int width1 = 0;

    /**
     * Only this constructor routes touch events to onTouch.
     */
    public RouletteView_old(Context context, int canvasWidth, List<RouletteDetailsList> rltDetails) {
        super(context);

        this.contextPublic = context;
        dbAdapter = new DBAdapter(contextPublic);
        rouletteActivity = (RouletteActivity) contextPublic;

        mSharedPreference = PreferenceManager.getDefaultSharedPreferences(contextPublic);

        mp = new MediaPlayer[1000];


        // Must run after contextPublic and rouletteActivity are set, because init reads
        // preferences through the context and writes rouletteActivity.isRotate.
        init(canvasWidth, rltDetails);


        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent e) {
                return RouletteView_old.this.onTouch(e);
            }
        });
    }

    public RouletteView_old(Context context, AttributeSet attrs, int defStyleAttr, int canvasWidth, List<RouletteDetailsList> rltDetails) {
        super(context, attrs, defStyleAttr);
        this.contextPublic = context;
        rouletteActivity = (RouletteActivity) contextPublic;
        dbAdapter = new DBAdapter(contextPublic);

        mp = new MediaPlayer[1000];

        mSharedPreference = PreferenceManager.getDefaultSharedPreferences(this.contextPublic);

        init(canvasWidth, rltDetails);


    }

    public RouletteView_old(Context context, AttributeSet attrs, int canvasWidth,
                            List<RouletteDetailsList> rltDetails) {
        super(context, attrs);
        this.contextPublic = context;
        rouletteActivity = (RouletteActivity) contextPublic;
        dbAdapter = new DBAdapter(contextPublic);

        mp = new MediaPlayer[1000];

        mSharedPreference = PreferenceManager.getDefaultSharedPreferences(this.contextPublic);

        init(canvasWidth, rltDetails);
    }


    /**
     * Builds parallel per-slice arrays from rltDetails, prepares the paints, requests an ad and
     * fixes the geometry. Example: canvasWidth 1080 and margin 40 give _width 1000, a hub radius
     * of 125 and a centre at 540.
     */
    private void init(int canvasWidth, List<RouletteDetailsList> rltDetails) {


        this.rltDetails = rltDetails;

        color = new int[rltDetails.size()];
        HistoryColor = new int[rltDetails.size()];
        ColorType = new int[rltDetails.size()];

        for (int i = 0; i < rltDetails.size(); i++) {
            color[i] = getColorID(rltDetails.get(i).ColorNumber);

            HistoryColor[i] = rltDetails.get(i).ColorNumber;

            // Only colour types 0 (black) and 1 (white) are mapped; any other value leaves the
            // entry at 0.
            switch (rltDetails.get(i).ColorType) {
                case 0:
                    ColorType[i] = R.color.black;
                    break;
                case 1:
                    ColorType[i] = R.color.white;
                    break;
            }

        }


        Strings = new String[rltDetails.size()];
        srNo = new int[rltDetails.size()];

        for (int i = 0; i < rltDetails.size(); i++) {
            Strings[i] = rltDetails.get(i).ItemName;
            srNo[i] = rltDetails.get(i).SrNo;
        }

        text = new Paint();
        Centertext = new Paint();
        Resulttext = new Paint();
        paintL = new Paint[rltDetails.size()];
        textColor = new Paint[rltDetails.size()];
        CenterCircle = new Paint();
        shadow = new Paint();

        for (int i = 0; i < paintL.length; i++) {
            paintL[i] = new Paint();
            paintL[i].setColor(getContext().getResources().getColor(
                    color[i]));
            paintL[i].setAntiAlias(true);
            paintL[i].setStyle(Paint.Style.FILL);

        }


        for (int i = 0; i < textColor.length; i++) {
            textColor[i] = new Paint();
            textColor[i].setColor(getContext().getResources().getColor(
                    ColorType[i]));
            textColor[i].setAntiAlias(true);
            // This size is temporary; onDraw sets each label's size from its length on every
            // frame.
            textColor[i].setTextSize(getResources().getInteger(R.integer.maintextsize));
            textColor[i].setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        }

        text.setColor(Color.BLACK);
        text.setTextSize(getResources().getInteger(R.integer.maintextsize));
        text.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));

        Centertext.setColor(Color.WHITE);
        Centertext.setTextSize(getResources().getInteger(R.integer.centertext));
        Centertext.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));


        CenterCircle.setColor(getContext().getResources().getColor(
                R.color.colorCenter));
        CenterCircle.setAntiAlias(true);
        CenterCircle.setStyle(Paint.Style.FILL);

        shadow.setColor(getContext().getResources().getColor(
                R.color.shadow));
        shadow.setAntiAlias(true);
        shadow.setStyle(Paint.Style.FILL);


        // The flag is stored as a long, and 0 means ads are allowed. The ad arrives
        // asynchronously, so mInterstitialAd stays null until onAdLoaded runs.
        long is_ad_removed = PreferenceManager.getDefaultSharedPreferences(contextPublic).getLong("remove_ads", 0);
        if (is_ad_removed == 0) {
            AdRequest adRequest = new AdRequest.Builder().build();

            InterstitialAd.load(this.contextPublic, contextPublic.getString(R.string.ads_interstitial_roulette), adRequest,
                    new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(InterstitialAd interstitialAd) {
                            // The mInterstitialAd reference will be null until
                            // an ad is loaded.
                            mInterstitialAd = interstitialAd;
                            Log.i("AdsState", "onAdLoaded");
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            Log.d("AdsState", loadAdError.toString());
                            mInterstitialAd = null;
                        }
                    });


        }

        _left = getResources().getInteger(R.integer.margin);
        _width = canvasWidth - getResources().getInteger(R.integer.margin) * 2;
        _top = getResources().getInteger(R.integer.margin);
        _firstframe = true;
        autospin = false;
        rouletteActivity.isRotate = false;
        rect = new RectF();

        CenterCircleWidth = _width / 8;

        // _width plus both margins, which is the canvasWidth argument again.
        width1 = _width + getResources().getInteger(R.integer.margin) * 2;


        // The spin icon is scaled to the hub diameter, twice CenterCircleWidth.
        spinwidth = CenterCircleWidth * 2;
        SpinImg = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_spin_white_48dp);
        sacled = Bitmap.createScaledBitmap(SpinImg, spinwidth, spinwidth, false);

        textScale = textScale();

    }

    int spinwidth = 0;
    Bitmap SpinImg;
    Bitmap sacled;

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);


        // The canvas is treated as a square of side _width offset by the margins. This runs once,
        // and touches are accepted only after it.
        if (_firstframe) {
            _firstframe = false;

            _canvaswidth = _width;
            _canvasheight = _width;

            _canvasCenterX = (_canvaswidth / 2) + _left;
            _canvasCenterY = (_canvasheight / 2) + _top;

        }


        // A shadow disc offset by the shadow resource, then the white rim disc, both border pixels
        // larger than the slices.
        canvas.drawCircle((_width / 2) + _left + getResources().getInteger(R.integer.shadow), (_width / 2) + _top + getResources().getInteger(R.integer.shadow), (_width / 2) + border, shadow);
        canvas.drawCircle((_width / 2) + _left, (_width / 2) + _top, (_width / 2) + border, Centertext);

        CenterCircleWidth = _width / 8;


        // Slice i spans i*arcSize to (i+1)*arcSize in Android arc angles, where 0 is at 3 o'clock
        // and angles grow clockwise, before rotation by _activeRotation + _randomAngle. With 8
        // slices, slice 2 covers 90 to 135 degrees.
        for (int i = 0; i < Strings.length; i++) {

            float arcSize = 360.0f / Strings.length;

            rect.set(_left, _top, _left + _width, _top + _width);
            canvas.save();
            canvas.rotate(_activeRotation, (_width / 2) + _left, (_width / 2) + _top);
            canvas.rotate(_randomAngle, (_width / 2) + _left, (_width / 2) + _top);
            canvas.drawArc(rect, i * arcSize, arcSize, true, paintL[i]);
            canvas.restore();
            canvas.save();
            // Rotating to the slice's mid-angle first makes the label run along the slice's centre
            // line, outward from the hub.
            canvas.rotate(((i + 1) * arcSize) - (arcSize / 2), (_width / 2) + _left, (_width / 2) + _top);
            canvas.rotate(_activeRotation, (_width / 2) + _left, (_width / 2) + _top);
            canvas.rotate(_randomAngle, (_width / 2) + _left, (_width / 2) + _top);

            String strTemp = Strings[i];
            // Labels of more than 12 characters use the smaller roulette_text2 size.
            if (strTemp.length() > 12) {
                textColor[i].setTextSize(getResources().getDimension(R.dimen.roulette_text2));
            } else {
                textColor[i].setTextSize(getResources().getDimension(R.dimen.roulette_text));

            }

            // The label is drawn with text: it takes this label's size and starts unsqueezed.
            text.setTextSize(textColor[i].getTextSize());
            text.setTextScaleX(1f);

            // The label starts past the hub and is shifted by half of the space left over.
            // Example: _width 1000, hub 125 and text width 200 give 625 + (500 - 62 - 200) / 2 =
            // 744.
            float x = ((_width / 2) + CenterCircleWidth) + ((_width / 2) - (CenterCircleWidth / 2) - getTextWidth(text, strTemp)) / 2;

            // Labels wider than half the wheel minus writing_area are squeezed horizontally.
            // Example: 500 - 100 = 400 of room for 500 px of text gives a scale of 0.8.
            if (getTextWidth(text, strTemp) > (_width / 2) - getResources().getInteger(R.integer.writing_area)) {


                float div = ((((_width / 2.0f) - getResources().getInteger(R.integer.writing_area))) / getTextWidth(text, strTemp));
                text.setTextScaleX(div);
            }

            text.setColor(getContext().getResources().getColor(
                    ColorType[i]));

            // Drawn on the centre line, lowered by the angle resource value.
            canvas.drawText(strTemp, x, ((_width / 2)) + getResources().getInteger(R.integer.angle), text);


            canvas.restore();


        }
        // The hub is drawn last so it covers the inner tips of the slices: a shadow, a white ring
        // border pixels wide, then the coloured disc.
        canvas.drawCircle((_width / 2) + _left + getResources().getInteger(R.integer.shadow), (_width / 2) + _top + getResources().getInteger(R.integer.shadow), CenterCircleWidth + border, shadow);
        canvas.drawCircle((_width / 2) + _left, (_width / 2) + _top, CenterCircleWidth + border, Centertext);
        canvas.drawCircle((_width / 2) + _left, (_width / 2) + _top, CenterCircleWidth, CenterCircle);


        // Offset by half the bitmap size so the icon is centred on the hub.
        canvas.drawBitmap(sacled, width1 / 2 - spinwidth / 2, width1 / 2 - spinwidth / 2, Centertext);
        // A third of the hub diameter, in integer pixels.
        CurserWidth = (CenterCircleWidth * 2) / 3;

        // Outer pointer triangle at the top of the wheel
        Point p1 = new Point(_canvasCenterX + CurserWidth / 2 + border, 0);

        Point p11 = new Point(_canvasCenterX - CurserWidth / 2 - border, 0);
        // The apex points down into the wheel, at CurserWidth + 1.5 × border, using integer
        // arithmetic.
        Point p2 = new Point(_canvasCenterX, CurserWidth + border * 6 / 4);

        Path path = new Path();

        path.setFillType(Path.FillType.EVEN_ODD);


        path.lineTo(p11.x, p11.y);
        path.lineTo(p2.x, p2.y);
        path.lineTo(p1.x, p1.y);
        path.close();


        canvas.drawPath(path, Centertext);


        // Inner pointer triangle
        p1 = new Point(_canvasCenterX + CurserWidth / 2, border);

        // The inner triangle sits border pixels lower and narrower, so the white outer one shows
        // as its outline.
        p11 = new Point(_canvasCenterX - CurserWidth / 2, border);
        p2 = new Point(_canvasCenterX, CurserWidth);

        path = new Path();

        path.setFillType(Path.FillType.EVEN_ODD);
        path.moveTo(p1.x, p1.y);

        path.lineTo(p11.x, p11.y);
        path.lineTo(p2.x, p2.y);
        path.lineTo(p1.x, p1.y);
        path.close();


        canvas.drawPath(path, CenterCircle);


        // The pointer sits at 12 o'clock, which is 270 in arc angles. Subtracting _randomAngle
        // here and _activeRotation in the getters maps it back to unrotated slices. Example: 8
        // slices, offset 30 and rotation 0.5 give 239.5, which is slice 5 (225 to 270).
        if (showResult) {


            String res = getResult(Strings, 270.0f - _randomAngle);
            int resColorID = getColor(HistoryColor, 270.0f - _randomAngle);


            Calendar calendar = Calendar.getInstance(Locale.getDefault());
            String simpledateformat = "yyyy-MM-dd HH:mm:ss";
            SimpleDateFormat df = new SimpleDateFormat(simpledateformat, Locale.ENGLISH);
            // The history timestamp is stored in UTC with an English-locale pattern.
            df.setTimeZone(TimeZone.getTimeZone("UTC"));
            String gmtTime = df.format(calendar.getTime());

            AppRater_AfterSpin.app_launched(contextPublic);

            // The roulette ID comes from the first record, so this path needs a non-empty list.
            dbAdapter.insertRouletteHistory(rltDetails.get(0).RouletteID, resColorID, res, gmtTime);

            int srno = getSrNo(srNo, 270.0f - _randomAngle);

            rouletteActivity.ShowResult(res, srno, resColorID);


            // Clearing showResult makes this block run once per spin; the reset counter lets the
            // next spin reuse player slots from 0.
            rouletteActivity.isRotate = false;
            showResult = false;
            tickCounter = 0;

        }

        float postion = 0.0f;
        float previousPostion = 0.0f;


        // Converts the rotation to a pointer position in degrees, with separate formulas for
        // positive and negative rotation, so that consecutive frames can be compared.
        if (_activeRotation > 0) {
            postion = Math.abs((_activeRotation + 90.0f) % 360.0f);
            previousPostion = Math.abs((_LastActiveRotation + 90.0f) % 360.0f);
        } else {
            postion = Math.abs((270.0f - _activeRotation) % 360.0f);
            previousPostion = Math.abs((270.0f - _LastActiveRotation) % 360.0f);

        }
        float slicesize = (360.0f / Strings.length);


        // A jump of more than 200 degrees is taken as wrapping through 0/360, so the smaller value
        // is raised by 360 to keep the two positions comparable.
        if (Math.abs(previousPostion - postion) > 200) {
            if (previousPostion > postion) {
                postion += 360f;
            } else {
                previousPostion += 360f;
            }

        }
        // Tick when a slice boundary was crossed since the last frame
        float angle = ((int) (postion / slicesize) + 1) * slicesize;
        // The boundary is the next slice edge above the current position. A tick plays only when
        // that edge lies between this frame and the previous, higher position, so one tick at most
        // plays per frame. Example: slice size 45, previous 100, now 88 gives an edge at 90, and a
        // tick.
        if (angle >= postion && angle < previousPostion) {
            TickSound(tickCounter);
            tickCounter++;
        }


        // Must come before autoRotate changes the rotation, so that the next frame compares
        // against what was just drawn.
        _LastActiveRotation = _activeRotation;
        // autoRotate invalidates, which schedules the next onDraw and keeps the animation going
        // until it stops.
        if (autospin) {

            autoRotate();
        }


    }


    public boolean onTouch(MotionEvent event) {

        final int action = event.getActionMasked();

        // Returning false before the first frame means the centre coordinates are still zero.
        if (_firstframe)
            return false;


        switch (action) {
            case MotionEvent.ACTION_DOWN:

                // Re-enables input if the rotation has not changed since the last release.
                if (_activeRotPrevious == _activeRotation && !isEnable) {

                    isEnable = true;
                }


                // The anchor and the previous point both start at the touch-down location.
                _refX = event.getX();
                _refY = event.getY();


                _PrefX = event.getX();
                _PrefY = event.getY();

                if (isEnable) {

                    // A press inside the hub radius starts a clockwise spin at once. Example:
                    // nextInt(4000) = 2500 gives a rotation of -3500, which unwinds toward 0.
                    if (Distance(_refX, _refY, _canvasCenterX, _canvasCenterY) < CenterCircleWidth) {
                        isEnable = false;
                        autospin = true;
                        showResult = false;
                        rouletteActivity.isRotate = true;

                        Random rn = new Random();

                        int randomValue = rn.nextInt(4000);
                        randomValue = randomValue + 1000;
                        float ranFloat = rn.nextInt(3600);
                        _randomAngle = ranFloat / 10.0f;

                        _activeRotation = -1 * randomValue;

                        SpinCounter++;
                        // Ads show on the 3rd, 9th, 15th… value of the counter; the fling path
                        // tests the same counter with % 7.
                        if (SpinCounter % 6 == 3)
                            ShowAds();

                        invalidate();


                    } else {
                        autospin = false;
                        rouletteActivity.isRotate = false;
                    }
                }

                break;
            case MotionEvent.ACTION_MOVE:
                if (isEnable) {
                    // Y is flipped so that up is positive, matching ComputeAngle's
                    // counter-clockwise angles. Points exactly on either axis through the centre
                    // are skipped.
                    float relX = event.getX() - _canvasCenterX;
                    float relY = (_canvasCenterY) - event.getY();

                    if (relX == 0 || relY == 0)
                        return true;
                    double touchAngle = ComputeAngle(relX, relY);

                    // Math angles grow counter-clockwise while canvas rotation grows clockwise,
                    // hence anchor minus current. Example: anchor at 90, finger at 60 gives 30, a
                    // clockwise turn that follows the finger.
                    _activeRotation = (float) (ComputeAngle(_refX - _canvasCenterX, _canvasCenterY - _refY) - touchAngle);


                    // The sign of the latest step, measured from the previous point, decides the
                    // direction of a fling.
                    double angleStep = ComputeAngle(_PrefX - _canvasCenterX, _canvasCenterY - _PrefY) - touchAngle;

                    if (angleStep > 0)
                        isNegative = false;
                    else
                        isNegative = true;

                    autospin = false;
                    rouletteActivity.isRotate = false;

                    _PrefX = event.getX();
                    _PrefY = event.getY();
                    invalidate();

                }

                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:

                // Normalised into 0 to 360 with repeated whole turns.
                _persistentRotation = _activeRotation;

                while (_persistentRotation > 360)
                    _persistentRotation = _persistentRotation - 360;

                while (_persistentRotation < 0)
                    _persistentRotation = _persistentRotation + 360;


                if (isEnable) {
                    // A drag past 5 degrees either way becomes a spin. A new random offset is
                    // drawn, and the start value is negative for a clockwise drag, so the spin
                    // keeps the drag's direction.
                    if (_activeRotation > 5 || _activeRotation < -5) {

                        Random rn = new Random();
                        float ranFloat = rn.nextInt(3600);
                        _randomAngle = ranFloat / 10.0f;
                        int randomValue = rn.nextInt(4000);
                        randomValue = randomValue + 1000;

                        if (!isNegative)
                            _activeRotation = -1 * randomValue;
                        else
                            _activeRotation = randomValue;


                        SpinCounter++;
                        if (SpinCounter % 7 == 3)
                            ShowAds();


                        isEnable = false;
                        autospin = true;
                        showResult = false;
                        rouletteActivity.isRotate = true;

                        invalidate();

                    }
                }

                // Stored for the equality check on the next ACTION_DOWN.
                _activeRotPrevious = _activeRotation;
                break;


        }

        // Returning true keeps MOVE and UP events coming for this gesture.
        return true;
    }

    /**
     * Computes angle (in degrees and with origin 0,0 ) between 0 and 360 for
     * given point
     */
    double ComputeAngle(float x, float y) {
        double angle = Math.atan2(y, x) * (180 / Math.PI);
        // atan2 returns -180 to 180, so convert to 0 to 360
        if (angle < 0) {
            // Example: (0, -1) gives -90 from atan2, which becomes 270.
            angle += 360.0;
        }
        return angle;
    }

    /**
     * Each frame multiplies the rotation by 0.970 + (5 - spinSpeed) × 0.005, which is 0.985 for
     * the default speed 2. It stops once the magnitude is under getStopSpeed's threshold. Example:
     * -3500 takes about 448 frames to reach ±4.
     */
    public void autoRotate() {

        /* This is where you add deceleration */

        int spinSpeed = PreferenceManager.getDefaultSharedPreferences(contextPublic).getInt("SpinSpeed", 2);


        _activeRotation *= (0.970d + (-1 * spinSpeed + 5) * 0.005d);


        _persistentRotation = _activeRotation;

        while (_persistentRotation > 360)
            _persistentRotation = _persistentRotation - 360;

        while (_persistentRotation < 0)
            _persistentRotation = _persistentRotation + 360;

        // Higher speed settings decay faster and also stop at a smaller leftover rotation.
        double stopSpeed = getStopSpeed(spinSpeed);
        // Stopping only sets flags; the invalidate below triggers the onDraw that reports the
        // result.
        if (_activeRotation < stopSpeed && _activeRotation > (-1 * stopSpeed)) {
            autospin = false;
            isEnable = true;
            showResult = true;
            rouletteActivity.isRotate = false;

        }
        invalidate();


    }


    /**
     * Plain Euclidean distance, with each square cast to float.
     */
    public double Distance(float x1, float y1, float x2, float y2) {
        return Math.sqrt(Math.abs((float) (Math.pow(x1 - x2, 2))) + Math.abs((float) (Math.pow(y1 - y2, 2))));
    }

    /**
     * Finds the slice whose arc contains the pointer angle after rotation. One correction of ±360
     * is enough here, because the angle passed in (270 minus an offset under 360) and the stopped
     * rotation (under 9 in magnitude) stay within about -99 to 279. It returns "" if no slice
     * matches.
     */
    public String getResult(String[] strings, double winningAngle) {
        double activeAngle = winningAngle - _activeRotation;

        if (activeAngle >= 360)
            activeAngle = activeAngle - 360;

        if (activeAngle < 0)
            activeAngle = activeAngle + 360;

        String res = "";
        for (int i = 0; i < strings.length; i++) {
            float arcSize = 360.0f / strings.length;

            if (activeAngle >= i * arcSize && activeAngle < (i * arcSize) + arcSize) {
                res = strings[i];
            }
        }

        return res;
    }

    /**
     * Same lookup as getResult, but it loops over Strings.length, so colors needs at least that
     * many entries; it returns 0 when no slice matches.
     */
    public int getColor(int[] colors, double winningAngle) {
        double activeAngle = winningAngle - _activeRotation;

        if (activeAngle >= 360)
            activeAngle = activeAngle - 360;

        if (activeAngle < 0)
            activeAngle = activeAngle + 360;

        int res = 0;
        for (int i = 0; i < Strings.length; i++) {
            float arcSize = 360.0f / Strings.length;

            if (activeAngle >= i * arcSize && activeAngle < (i * arcSize) + arcSize) {
                res = colors[i];
            }
        }

        return res;
    }


    /**
     * Same lookup, returning the slice's serial number, or 0 when none matches.
     */
    public int getSrNo(int[] srno, double winningAngle) {
        double activeAngle = winningAngle - _activeRotation;

        if (activeAngle >= 360)
            activeAngle = activeAngle - 360;

        if (activeAngle < 0)
            activeAngle = activeAngle + 360;

        int Sr = 0;
        for (int i = 0; i < Strings.length; i++) {
            float arcSize = 360.0f / Strings.length;

            if (activeAngle >= i * arcSize && activeAngle < (i * arcSize) + arcSize) {
                Sr = srno[i];
            }
        }

        return Sr;
    }


    /**
     * Measures the glyph ink bounds as whole pixels, which can differ from the advance width.
     */
    public float getTextWidth(Paint p, String value) {
        Rect bounds = new Rect();
        p.getTextBounds(value, 0, value.length(), bounds);
        return bounds.width();

    }


    /**
     * Resolves the colour resource named "col" followed by the number; getIdentifier returns 0
     * when no such resource exists.
     */
    private int getColorID(int colorNumber) {
        String strColor = "col" + String.valueOf(colorNumber);
        int colorCode = getResources().getIdentifier(strColor, "color", contextPublic.getPackageName());
        return colorCode;

    }


    public void ShowAds() {

        long is_ad_removed = PreferenceManager.getDefaultSharedPreferences(contextPublic).getLong("remove_ads", 0);
        if (is_ad_removed == 0) {
            // Shows the ad only if one has loaded. The replacement request handles only success,
            // so after a failed load, later ad slots just log.
            if (mInterstitialAd != null) {
                mInterstitialAd.show(rouletteActivity);
                // A shown ad can't be shown again, so the next one is loaded for the next slot.
                mInterstitialAd = null;
                InterstitialAd.load(contextPublic, contextPublic.getString(R.string.ads_interstitial_roulette), new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                    }
                });
            } else {
                Log.d("TAG", "The interstitial ad wasn't ready yet.");
            }
        }

    }

    float textScale = 1.0f;

    /**
     * Returns the scale that fits the widest label, at the smaller size, into the band from the
     * hub edge to the rim minus margin_big. Example: 300 px of room and a widest label of 400 give
     * 0.75. As a side effect, each label paint is left at roulette_text2.
     */
    public float textScale() {
        int _margin_big = getResources().getInteger(R.integer.margin_big);

        float length = _width / 2 - (CenterCircleWidth + border) - _margin_big;
        float width = 0.0f;
        for (int i = 0; i < Strings.length; i++) {
            String s = Strings[i];
            textColor[i].setTextSize(getResources().getDimension(R.dimen.roulette_text2));
            if (getTextWidth(textColor[i], s) > width) {
                width = getTextWidth(textColor[i], s);
            }
        }
        return (width > length) ? length / width : 1.0f;
    }


    public void TickSound(int i) {

        try {
            if (mSharedPreference.getBoolean("SoundOn", true)) {

                // Each tick creates its own player, which releases itself when playback completes.
                mp[i] = MediaPlayer.create(contextPublic, R.raw.tick);
                mp[i].start();

                // Any exception from creating or starting the player is caught and ignored, so
                // drawing continues without sound.
                mp[i].setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mPlayer) {
                        mPlayer.release();
                    }
                });

            }
        } catch (Exception e) {
        }


    }

    /**
     * Maps speed settings 0 to 4 to stop thresholds of 9, 6, 4, 3 and 2 degrees; any other value
     * gives 1.
     */
    public double getStopSpeed(int spinSpeed) {
        double temp = 1;
        switch (spinSpeed) {

            case 0:
                temp = 9;
                break;
            case 1:
                temp = 6;
                break;
            case 2:
                temp = 4;
                break;
            case 3:
                temp = 3;
                break;
            case 4:
                temp = 2;
                break;

        }
        return temp;
    }
}
