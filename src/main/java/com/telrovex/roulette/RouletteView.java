/*
 * Draws a spinning wheel whose segments come from a list of roulette entries, lets the user drag
 * it or start a spin, and reports the segment under the top pointer when the spin ends. init
 * builds per-segment paints, labels, serial numbers and scaled hub and pointer bitmaps from the
 * list. onDraw paints the wheel turned by _activeRotation plus _randomAngle and plays a tick when
 * a segment line passes. While autospin is set it calls autoRotate, which decays the rotation
 * toward zero and then sets showResult. The next onDraw then looks up the winning label, colour
 * and serial number, stores a history row and passes the result to the host activity. The touch
 * handler, onDraw and autoRotate coordinate through the isEnable, autospin and showResult flags
 * and the host's isRotate flag, and interstitial ads are shown on some spins.
 */
package com.telrovex.roulette;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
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
 * Every constructor casts its context to RouletteActivity, so the view can only live inside that
 * activity.
 */
public class RouletteView extends View {

    /**
     * Reused every frame for the wheel's bounding square instead of allocating a new rect per
     * draw.
     */
    RectF rect;

    /**
     * One fill paint per segment, in the same order as the entry list.
     */
    Paint[] paintL ;
    Paint CenterCircle, text;
    Paint Centertext, Resulttext;
    Paint shadow;
    Paint[] textColor;

    int _canvaswidth;
    int _canvasheight;

    /**
     * Wheel centre in view pixels, set once by the first onDraw; onTouch measures angles and hub
     * distance from it.
     */
    int _canvasCenterX;
    int _canvasCenterY;

    int _left;
    int _top;
    int _width ;

    float _PrefX ;
    float _PrefY ;
    /**
     * Stays true until the first onDraw, and onTouch ignores gestures while it is true because the
     * centre is not known yet.
     */
    boolean _firstframe ;
    /**
     * Touch-down point; each move measures its angle against this point, so the drag rotation is
     * relative to where the finger landed.
     */
    float _refX ;
    float _refY ;

    float _activeRotation = 0;
    float _activeRotPrevious = 0;  // used for cases when the canvas was not rotated but onTouch
    //                 was Fired. These cases have to be supressed.

    float _persistentRotation = 0;  // Absolute rotation of the view, independent of the touch moves
    /**
     * Random offset of 0.0 to 359.9 degrees in tenths, added to the drawn rotation and subtracted
     * from 270 when the result is looked up.
     */
    float _randomAngle = 0;
    /**
     * Rotation of the previous frame, compared with the current one to detect a segment line
     * passing the pointer.
     */
    float _LastActiveRotation = 0;
    /**
     * Index into mp for the next tick sound; reset to 0 when a result is shown.
     */
    int tickCounter = 0;

    boolean autospin = false ;
    /**
     * Direction of the last drag step; true means the finger last moved counterclockwise. It sets
     * the sign of the spin started on release.
     */
    boolean isNegative = false;
    boolean isEnable = true;        // wait until activeRotation != activeRotationPrevious
    boolean showResult = false;

    String[] Strings;
    String[] FullStrings;
    int[] color;
    /**
     * Colour resource IDs for label text; entries whose ColorType is neither 0 nor 1 keep 0.
     */
    int[] ColorType;
    int[] HistoryColor;

    int[] srNo;

    /**
     * Spins started by hub taps and by drags share this counter, so both ad conditions test the
     * same count.
     */
    double SpinCounter = 0;

    int CenterCircleWidth  = 0;
    int CurserWidth = 0;
    /**
     * Field initialisers run after the super constructor, so resources are already reachable here.
     */
    int border = getResources().getInteger(R.integer.outerborder);
    int fullWidth = 0;
    int spinwidth = 0;
    Bitmap SpinImg;
    Bitmap scaledSpinImg;
    Bitmap PointerImg;
    Bitmap scaledPointerImg;
    Context contextPublic;
    /**
     * One player slot per tick, indexed by tickCounter.
     */
    MediaPlayer[] mp;
    int CenterType = 0, CurserType = 0;
    InterstitialAd mInterstitialAd;
    InterstitialAd interstitialAd;
    SharedPreferences mSharedPreference;
    DBAdapter dbAdapter ;
    RouletteActivity rouletteActivity;
    CommonFun cFun;
    List<RouletteDetailsList> rltDetails;
    float textScale = 1 ;

    /**
     * Only this constructor stores CenterType and CurserType and routes touches to onTouch; the
     * other two keep both types at 0.
     */
    public RouletteView(Context context, int width, List<RouletteDetailsList> rltDetails, int CenterType, int CurserType) {
        super(context);
        this.contextPublic = context;
        this.CenterType = CenterType;
        this.CurserType = CurserType;
        dbAdapter = new DBAdapter(context);
        cFun = new CommonFun(context);
        rouletteActivity = (RouletteActivity)contextPublic;
        mSharedPreference = PreferenceManager.getDefaultSharedPreferences(contextPublic);
        // Sized for 1000 ticks per spin, since tickCounter only resets when a result is shown.
        mp = new MediaPlayer[1000];
        init( width, rltDetails);
        setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent e) {
                return RouletteView.this.onTouch(e);
            }
        });
    }

    public RouletteView(Context context, AttributeSet attrs, int defStyle, int width, List<RouletteDetailsList> rltDetails) {
        super(context, attrs, defStyle);
        this.contextPublic = context;
        rouletteActivity = (RouletteActivity)contextPublic;
        dbAdapter = new DBAdapter(context);
        cFun = new CommonFun(context);
        mp = new MediaPlayer[1000];
        mSharedPreference = PreferenceManager.getDefaultSharedPreferences(this.contextPublic);
        init( width, rltDetails);
    }

    public RouletteView(Context context, AttributeSet attrs, int width, List<RouletteDetailsList> rltDetails) {
        super(context, attrs);
        this.contextPublic = context;
        rouletteActivity = (RouletteActivity)contextPublic;
        dbAdapter = new DBAdapter(context);
        cFun = new CommonFun(context);
        mp = new MediaPlayer[1000];
        mSharedPreference = PreferenceManager.getDefaultSharedPreferences(this.contextPublic);
        init( width, rltDetails);
    }

    /**
     * Must run before the first draw: it sets every array onDraw indexes and the sizes the layout
     * math depends on.
     */
    private void init( int width, List<RouletteDetailsList> rltDetails) {
        this.rltDetails = rltDetails;
        // Font color/background color lists
        color = new int[rltDetails.size()];
        // Separate copy of the segment colours, read by getColor when the result is stored.
        HistoryColor = new int[rltDetails.size()];
        ColorType = new int[rltDetails.size()];

        for (int j = 0; j < rltDetails.size(); j++) {
            color[j] = rltDetails.get(j).ColorNumber;
            HistoryColor[j] = rltDetails.get(j).ColorNumber;
            // Maps the entry's text colour flag to a resource: 0 to black, 1 to white.
            switch (rltDetails.get(j).ColorType)
            {
                case 0:
                    ColorType[j] = R.color.black;
                    break;
                case 1:
                    ColorType[j] = R.color.white;
                    break;
            }
        }
        Strings = new String[rltDetails.size()];
        FullStrings = new String[rltDetails.size()];
        srNo =  new int[rltDetails.size()];
        for (int j = 0; j < rltDetails.size(); j++){
            int textlength;
            // Example: a 25-character name becomes its first 18 characters plus "..." (21
            // characters), while a 19- or 20-character name is cut to 18 characters with no
            // suffix.
            if (rltDetails.get(j).ItemName.length() > 18){textlength = 18;} else { textlength = rltDetails.get(j).ItemName.length();}
            String CutText;
            if (rltDetails.get(j).ItemName.length() > 20){CutText = "...";} else { CutText = "";}
            FullStrings[j] = rltDetails.get(j).ItemName;
            Strings[j] = rltDetails.get(j).ItemName.substring(0, textlength) + CutText;
            srNo[j]= rltDetails.get(j).SrNo;
        }

        text = new Paint();
        Centertext = new Paint();
        Resulttext = new Paint();
        // Both paint arrays have one slot per entry because Strings has the list's size.
        paintL = new Paint[Strings.length];
        textColor = new Paint[Strings.length];
        CenterCircle = new Paint();
        shadow = new Paint();

        for (int i = 0; i < paintL.length; i++) {
            paintL[i] = new Paint();
            paintL[i].setColor(color[i]) ;
            paintL[i].setAntiAlias(true);
            paintL[i].setStyle(Paint.Style.FILL);
        }

        for (int i = 0; i < textColor.length; i++) {
            textColor[i] = new Paint();
            textColor[i].setColor(getContext().getResources().getColor(ColorType[i]));
            textColor[i].setAntiAlias(true);
            // Start size only; onDraw and textScale overwrite it from dimension resources.
            textColor[i].setTextSize(getResources().getInteger(R.integer.maintextsize));
            textColor[i].setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        }

        // text
        text.setColor(Color.BLACK);
        text.setTextSize(getResources().getInteger(R.integer.maintextsize));
        text.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));

        Centertext.setColor(Color.WHITE);
        Centertext.setTextSize(getResources().getInteger(R.integer.centertext));
        Centertext.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));



        CenterCircle.setColor(getContext().getResources().getColor(R.color.colorCenter));
        CenterCircle.setAntiAlias(true);
        CenterCircle.setStyle(Paint.Style.FILL);

        shadow.setColor(getContext().getResources().getColor(R.color.shadow));
        shadow.setAntiAlias(true);
        shadow.setStyle(Paint.Style.FILL);

        // A stored remove_ads value of 0 means ads are on, so one interstitial is preloaded for
        // ShowAds.
        long showAds = PreferenceManager.getDefaultSharedPreferences(contextPublic).getLong("remove_ads", 0);
        if (showAds == 0) {
            AdRequest adRequest = new AdRequest.Builder().build();
            InterstitialAd.load(this.contextPublic, contextPublic.getString(R.string.ads_interstitial_roulette), adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(InterstitialAd interstitialAd) {
                    // Kept until ShowAds shows it; a failed load leaves it null, and ShowAds then
                    // only logs.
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

        // minimal initialisation
        _left = getResources().getInteger(R.integer.margin);
        // Wheel diameter is the given width minus the margin on both sides; for example, a width
        // of 1080 and a margin of 40 give 1000.
        _width = width - getResources().getInteger(R.integer.margin)*2;
        _top = getResources().getInteger(R.integer.margin);
        _firstframe = true;
        autospin = false;
        rouletteActivity.isRotate = false;
        rect = new RectF();

        // With a 1000-pixel diameter the hub radius is 125, the hub image is 250 + 2*border pixels
        // and the pointer image is 156 pixels.
        CenterCircleWidth = _width/8;
        // fullWidth/2 equals the wheel center because _left is the margin, so bitmaps placed from it
        // stay centered.
        fullWidth = _width + getResources().getInteger(R.integer.margin)*2;
        spinwidth = CenterCircleWidth*2 + border*2;
        CurserWidth = CenterCircleWidth*5/4;

        // The hub and pointer images are chosen by type through CommonFun and scaled to squares
        // once, so drawing never rescales.
        SpinImg = BitmapFactory.decodeResource(getResources(), cFun.getCenterImageID(CenterType));
        scaledSpinImg = Bitmap.createScaledBitmap(SpinImg, spinwidth,spinwidth, false);

        PointerImg = BitmapFactory.decodeResource(getResources(), cFun.getCurserImageID(CurserType));
        scaledPointerImg = Bitmap.createScaledBitmap(PointerImg,CurserWidth,CurserWidth, false);

        // Must run after _width, CenterCircleWidth and the text paints are set, since it reads all
        // three.
        textScale = textScale();

    }

    /**
     * Draws the shadow and outer ring, then segments and labels, then hub and images, then handles
     * a pending result, checks for a tick and advances an auto spin.
     */
    @Override
    protected void onDraw(Canvas canvas) {

        super.onDraw(canvas);

        // The centre is fixed on the first frame only, and this also unlocks touch handling.
        if (_firstframe ) {
            _firstframe = false;

            _canvaswidth = _width;
            _canvasheight = _width;

            _canvasCenterX = _left + _width / 2;
            _canvasCenterY = _top + _width / 2;

        }


        // A shadow circle shifted by the shadow offset, then a white disc of the same radius over
        // it to form the wheel's border.
        canvas.drawCircle(_left + _width / 2 + getResources().getInteger(R.integer.shadow), _top + _width / 2 + getResources().getInteger(R.integer.shadow), _width / 2 + border, shadow);
        canvas.drawCircle(_left + _width / 2,_top + _width / 2, _width / 2 + border, Centertext);

        CenterCircleWidth = _width/8;

        for (int i = 0; i < Strings.length; i++) {
            // For six entries each segment spans 60 degrees.
            float arcSize = 360.0f / (float) Strings.length ;

            rect.set(_left, _top, _left + (float)_width , _top + (float)_width );
            canvas.save();
            // Both rotations pivot on the wheel centre; before rotating, segment i spans i*arcSize
            // to (i+1)*arcSize clockwise from three o'clock.
            canvas.rotate(_activeRotation , _left + _width / 2 , _top + _width / 2 );
            canvas.rotate(_randomAngle , _left + _width / 2 , _top + _width / 2 );
            canvas.drawArc(rect, i * arcSize, arcSize, true, paintL[i]);
            canvas.restore();

            canvas.save();
            // Turns the label to the middle of its own segment, for example 90 degrees for segment
            // 1 of 6, then applies the same wheel rotation so the label moves with its slice.
            canvas.rotate( (i+1) * arcSize - arcSize/2 , _left + _width / 2 , _top + _width / 2 );
            canvas.rotate(_activeRotation , _left + _width / 2 , _top + _width / 2 );
            canvas.rotate(_randomAngle , _left + _width / 2 , _top + _width / 2 );
            String label = Strings[i];

            // Labels longer than 12 characters use the smaller roulette_text2 dimension.
            if(label.length() > 12 )
            {
                textColor[i].setTextSize(getResources().getDimension(R.dimen.roulette_text2));
            }
            else
            {
                textColor[i].setTextSize(getResources().getDimension(R.dimen.roulette_text));
            }

            // The label is drawn with text: it takes this label's size and starts unsqueezed.
            text.setTextSize(textColor[i].getTextSize());
            text.setTextScaleX(1f);
            // Places the label beyond the hub and centres it in the remaining half-width: with a
            // diameter of 1000, a hub radius of 125 and a 200-pixel label, the offset is 500 + 125
            // + (500 - 62 - 200)/2 = 744.
            float offset = _width/2 + CenterCircleWidth  + (_width/2- CenterCircleWidth/2 - getTextWidth(text,label))/2;

            // A label wider than half the diameter less writing_area is squeezed horizontally to
            // fit; the offset was computed from the unsqueezed width and stays as it is.
            if (getTextWidth(text,label) > (_width / 2 - getResources().getInteger(R.integer.writing_area))) {
                float textWidth = getTextWidth(text,label);
                float xScale = ((_width / 2.0f) - getResources().getInteger(R.integer.writing_area)) / textWidth;
                text.setTextScaleX(xScale) ;
            }

            text.setColor(getContext().getResources().getColor(ColorType[i]));
            canvas.drawText(label,offset, _width/2 + getResources().getInteger(R.integer.angle), text);
            canvas.restore();
        }

        canvas.drawCircle(_left + _width / 2 + getResources().getInteger(R.integer.shadow), _top + _width / 2 + getResources().getInteger(R.integer.shadow), CenterCircleWidth + border, shadow);

        // Type 0 draws a white ring and a coloured hub disc; other types show only the hub image
        // over the shadow.
        if (CenterType == 0){
            canvas.drawCircle(_left + _width / 2,_top + _width / 2, CenterCircleWidth + border, Centertext);
            canvas.drawCircle(_left + _width / 2,_top + _width / 2, CenterCircleWidth, CenterCircle);
        }


        // fullWidth/2 is the wheel centre's x and y, so the hub image is centred and the pointer
        // sits at the top edge.
        canvas.drawBitmap(scaledSpinImg, fullWidth/2 - spinwidth/2,fullWidth/2 - spinwidth/2 , Centertext);
        CurserWidth = CenterCircleWidth*5/4;
        canvas.drawBitmap(scaledPointerImg, fullWidth/2 - CurserWidth/2,0 , Centertext);

        if (showResult)
        {
            // 270 is the pointer's canvas angle at twelve o'clock; removing _randomAngle here and
            // _activeRotation inside the lookups gives the unrotated angle under the pointer.
            String result = getResult(FullStrings, 270 - _randomAngle);
            int colorNumber = getColor(HistoryColor, 270 - _randomAngle);
            Calendar cal =  Calendar.getInstance(Locale.getDefault());

            // The timestamp is formatted in UTC with a fixed English pattern, so stored history
            // rows sort as text.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
            String date = sdf.format(cal.getTime());

            AppRater_AfterSpin.app_launched(contextPublic);
            // The history row is keyed by the first entry's RouletteID, which assumes the list is
            // not empty.
            dbAdapter.insertRouletteHistory(rltDetails.get(0).RouletteID,colorNumber,result,date);

            int srNoResult = getSrNo(srNo, 270 - _randomAngle);

            rouletteActivity.ShowResult(result,srNoResult,colorNumber);
            rouletteActivity.isRotate = false;
            // Clearing the flag makes the result fire once per spin; the tick slots start over for
            // the next spin.
            showResult = false;
            tickCounter = 0;
        }

        //Sound if the Pointer rotate thru the segment line

        float RotationValueCompare = 0;
        float LastRotationValue = 0;

        // Java's % keeps the sign of the left operand, so each branch keeps the value
        // non-negative; for example, a rotation of -1000 gives (270 + 1000) % 360 = 190.
        if (_activeRotation > 0 ){
            RotationValueCompare = Math.abs((_activeRotation + 90)%360);
            LastRotationValue = Math.abs((_LastActiveRotation + 90)%360);
        }
        else {
            RotationValueCompare = Math.abs((270 - _activeRotation)%360);
            LastRotationValue = Math.abs((270 - _LastActiveRotation)%360);
        }


        float segmentWidth = 360.0f /  Strings.length;

        // A jump of more than 200 degrees means the value wrapped past 0/360 between frames, so
        // 360 is added to the smaller side; for example, a previous value of 355 and a current
        // value of 5 compare as 355 and 365.
        if (Math.abs(LastRotationValue - RotationValueCompare) > 200)
        {
            if (LastRotationValue > RotationValueCompare)
            {
                RotationValueCompare = RotationValueCompare + 360;
            }
            else {
                LastRotationValue = LastRotationValue + 360;
            }

        }

        // The first segment line above the current value: with 60-degree segments and a current
        // value of 130, the line is at 180, and a tick plays only if the previous value was above
        // 180, that is, the value fell across the line.
        int hitsegment = (int)(RotationValueCompare/segmentWidth) + 1;
        float segmentLine = hitsegment * segmentWidth;

        if (segmentLine >= RotationValueCompare && segmentLine < LastRotationValue)
        {
            TickSound(tickCounter);
            tickCounter++;
        }

        _LastActiveRotation = _activeRotation;


        // autoRotate calls invalidate, so frames keep coming until the spin stops.
        if(autospin)
            autoRotate();


    }

    /**
     * Returns false before the first frame so the gesture isn't consumed; otherwise every event is
     * consumed.
     */
    public boolean onTouch(MotionEvent e) {
        /**
         * When the canvas is touched it follows to the finger as long as the finger presses
         * it Rotates, when it was released it rotates correctly and stops then
         *
         */
        final int action = e.getActionMasked() ;

        if ( _firstframe)  {
            return false;
        }

        if ( action == MotionEvent.ACTION_DOWN) {

            /*
             * ** when the canvas is touched and is not yet rotated in one of the touches
             */
            if (_activeRotPrevious == _activeRotation && isEnable == false)  {
                isEnable = true ;
            }
            _refX = e.getX() ;
            _refY = e.getY() ;

            _PrefX = e.getX() ;
            _PrefY = e.getY() ;


            if (isEnable == true) {

                // Only a press within the hub radius of the centre starts a spin; a press
                // elsewhere just sets up a drag.
                if (Distance(_refX,_refY , _canvasCenterX, _canvasCenterY) < CenterCircleWidth) {

                    isEnable = false ;
                    autospin = true;
                    showResult = false;

                    rouletteActivity.isRotate = true;
                    Random rgen = new Random();
                    // The start rotation is -1000 to -4999 degrees, and decaying it toward zero
                    // turns the wheel clockwise.
                    int randValue = rgen.nextInt(4000) + 1000;
                    _randomAngle = (rgen.nextInt(3600))/(float)10;
                    _activeRotation = (-1) * randValue ;

                    SpinCounter = SpinCounter + 1;

                    // On the shared counter, a hub spin shows an ad when the count leaves
                    // remainder 3 on division by 6, for example the 3rd or 9th spin.
                    if (SpinCounter%6 == 3)
                    {
                        ShowAds();
                    }

                    invalidate();
                } else {
                   /*
                    * the center circle is not touched so we dont
                    * spin the Roulette
                    */
                    autospin = false ;
                    rouletteActivity.isRotate = false;

                }
            }

            return true;
        }
        else if ( action == MotionEvent.ACTION_MOVE ) {


            // While a spin runs the wheel ignores dragging.
            if (isEnable == true )
            {
                float  relX = e.getX() - _canvasCenterX;
                float  relY = _canvasCenterY - e.getY() ;

                // A point lying exactly on either axis through the centre is skipped but still
                // consumed.
                if ( relX == 0 || relY == 0 ) {
                    return true;
                }
                // ComputeAngle measures counterclockwise with y pointing up, while the canvas
                // rotates clockwise, so the down angle minus the current angle turns the wheel the
                // way the finger moves.
                double downAngle = ComputeAngle(_refX - _canvasCenterX, _canvasCenterY - _refY);
                double theta = ComputeAngle(relX , relY);

                _activeRotation = (float)(downAngle - theta) ;

                double previousAngle = ComputeAngle(_PrefX - _canvasCenterX, _canvasCenterY - _PrefY) ;
                // Compared with the previous move point, a positive step means the finger moved
                // clockwise since the last event.
                double angleStep = previousAngle - theta;

                if (angleStep > 0) {
                    isNegative = false;
                }
                else {
                    isNegative = true ;
                }

                _PrefX = e.getX() ;
                _PrefY = e.getY() ;


                // Dragging cancels any auto spin and clears the host's spinning flag.
                autospin = false;

                rouletteActivity.isRotate = false;
                invalidate();
            }

        }
        else if ( action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL )  {
            // Normalised into 0 to 360; for example, -30 becomes 330.
            _persistentRotation = _activeRotation ;

            while (_persistentRotation > 360) {
                _persistentRotation -= 360 ;
            }

            while (_persistentRotation < 0) {
                _persistentRotation += 360 ;
            }


            if (isEnable == true ){

                // A release after dragging more than 5 degrees either way starts a spin; smaller
                // drags leave the wheel where it is.
                if (_activeRotation > 5 || _activeRotation < -5) {

                    Random rgen = new Random();

                    _randomAngle = (rgen.nextInt(3600))/(float)10;

                    int randValue = rgen.nextInt(4000) + 1000;


                    // The sign keeps the spin going the same way as the drag: a clockwise drag
                    // starts negative, and its decay toward zero continues clockwise.
                    if (isNegative == false) {
                       _activeRotation = (-1) * randValue;
                    }
                    else {
                        _activeRotation = randValue;
                    }

                    SpinCounter = SpinCounter + 1;
                    // Release spins test the same counter against remainder 3 of 7 instead of 6.
                    if (SpinCounter%7 == 3)
                    {
                        ShowAds();
                    }



                    isEnable = false ;
                    autospin = true;
                    showResult = false;
                    rouletteActivity.isRotate = true;

                    invalidate();
                }
            }
            // Saved so the next press can tell whether the wheel has moved since this release.
            _activeRotPrevious = _activeRotation ;

            return true;

        }
        return true ;

    }

    /**
     * Returns degrees in [0, 360) counterclockwise from the positive x axis; (0, 1) gives 90 and
     * (0, -1) gives -90, which becomes 270.
     */
    double ComputeAngle(float x, float y) {
        double theta = Math.atan2(y, x);
        theta *= 180 / Math.PI ;

        if (theta < 0.0)
            theta = 360 + theta ;
        return theta ;
    }

    /*
     * Slows down the automatic spin and stops it once it falls below the stop speed
     */

    public void autoRotate() {
        // Speeds run from 0 upward, with 2 as the default: inc = 5 - speed, so the factor is 0.995
        // at speed 0 and 0.975 at speed 4.
        int spinSpeed = PreferenceManager.getDefaultSharedPreferences(contextPublic).getInt("SpinSpeed", 2);
        double inc = -1*spinSpeed + 5;
        double decayFactor = 0.97 + (inc)*0.005;

        // Each frame scales the remaining offset by decayFactor, so the wheel eases geometrically
        // toward _randomAngle. At the default speed 2 the factor is 0.985, and a start of -3000
        // drops under the stop speed of 5 after about 423 frames.
        _activeRotation = (float) (decayFactor * _activeRotation) ;

        // Kept normalised into 0 to 360 each frame, mirroring the release handler.
        _persistentRotation = _activeRotation ;

        while (_persistentRotation > 360) {
            _persistentRotation -= 360 ;
        }

        while (_persistentRotation < 0) {
            _persistentRotation += 360 ;
        }

        double stopSpeed = getStopSpeed(spinSpeed);

        // Once the rotation is within the stop speed of zero, the spin ends, the wheel unlocks and
        // the next onDraw reports the result, still using this small leftover rotation.
        if (_activeRotation < stopSpeed && _activeRotation> -stopSpeed)
        {
            autospin = false;
            isEnable = true ;

            showResult = true;
            rouletteActivity.isRotate = false;
        }

        invalidate();
    }

    /*
     * Returns the distance between Point(x1,y1) and Point(x2,y2)
     *
     *  x1,y1 can also be interpreted as a canvasPoint
     */

    public double Distance(float x1, float y1, float x2, float y2) {
        float Difference_x = (float)(Math.abs(Math.pow(x1 - x2, 2)));

        float Difference_y = (float)(Math.abs(Math.pow(y1 - y2, 2)));

        // Straight-line distance; points 3 and 4 pixels apart on the axes give 5.
        return Math.sqrt(Difference_x + Difference_y);
    }

    /**
     * Maps the angle under the pointer to a segment: with 6 entries, _randomAngle 100 and rotation
     * 2, 270 - 100 - 2 = 168 falls in 120 to 180, so entry 2 is returned; if nothing matches, it
     * returns "".
     */
    public String getResult(String mstrings[], double value) {

        String result = "";
        double compValue = 0;
        compValue = value - _activeRotation;

        // One correction on each side is enough because at the stop the input angle lies in (-90,
        // 270] and the leftover rotation is under 10 degrees.
        if (compValue >= 360)
            compValue = compValue - 360;

        if (compValue < 0)
            compValue = compValue + 360;

        for (int i = 0; i < mstrings.length; i++) {
            float arcSize = 360.0f / (float) mstrings.length ;

            // The half-open ranges don't overlap, so at most one entry matches even though the
            // loop doesn't stop early.
            if (compValue >= i * arcSize && compValue < i * arcSize + arcSize) {
                result = mstrings[i];
            }

        }

        return result;
    }

    /**
     * Same angle-to-segment mapping as getResult, returning the segment's fill colour, or 0 if
     * nothing matches.
     */
    public int getColor(int colors[], double value) {

        int result = 0;
        double compValue = 0;
        compValue = value - _activeRotation;

        if (compValue >= 360)
            compValue = compValue - 360;

        if (compValue < 0)
            compValue = compValue + 360;

        for (int i = 0; i < Strings.length; i++) {
            float arcSize = 360.0f / (float) Strings.length ;

            if (compValue >= i * arcSize && compValue < i * arcSize + arcSize) {
                result = colors[i];
            }

        }

        return result;
    }

    /**
     * Same mapping again, returning the entry's serial number, or 0 if nothing matches.
     */
    public int getSrNo(int srNo[], double value){
        int result = 0;
        double compValue = 0;
        compValue = value - _activeRotation;

        if (compValue >= 360)
            compValue = compValue - 360;

        if (compValue < 0)
            compValue = compValue + 360;

        for (int i = 0; i < Strings.length; i++) {
            float arcSize = 360.0f / (float) Strings.length ;

            if (compValue >= i * arcSize && compValue < i * arcSize + arcSize) {
                result = srNo[i];
            }

        }

        return result;
    }
    public float getTextWidth(Paint textPaint, String text) {


        Rect textBounds = new Rect();
        // Uses the tight pixel bounds of the glyphs as drawn, not the advance width, so the value
        // can be slightly narrower than the space the text takes.
        textPaint.getTextBounds(text, 0, text.length(), textBounds);
        return textBounds.width();
    }

    /**
     * Shows the preloaded ad only when ads are enabled and one is ready; otherwise it just logs or
     * does nothing.
     */
    public void ShowAds(){

        long showAds = PreferenceManager.getDefaultSharedPreferences(contextPublic).getLong("remove_ads", 0);

        if (showAds == 0) {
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

    //The float that is returned has to be the scale for the font
    public float textScale () {
        int offset = getResources().getInteger(R.integer.margin_big);
        // The room for a label is the radius minus the hub with its border and the margin_big
        // offset.
        float maxTextWidth = _width/2.0f- (CenterCircleWidth + border)-offset;
        float maxWidthTextRaw = 0;

        for (int i=0; i< Strings.length; i++) {

            String SegmentText = Strings[i];
            // As a side effect this leaves every segment text paint at the roulette_text2 size
            // until onDraw sets it again.
            textColor[i].setTextSize(getResources().getDimension(R.dimen.roulette_text2));
            float segmentWidth = getTextWidth(textColor[i], SegmentText);

            if (segmentWidth > maxWidthTextRaw) {
                maxWidthTextRaw = segmentWidth;
            }
        }

        // Example: if the widest label is 400 pixels and the room is 300, the scale is 0.75;
        // labels that fit give 1.
        if (maxWidthTextRaw > maxTextWidth) {
            return maxTextWidth/maxWidthTextRaw;
        } else {
            return 1;
        }

    }

    /**
     * Creates a new player for every tick so overlapping ticks can play together; each player
     * releases itself when its sound ends.
     */
    public void TickSound(int TickCounter) {
        try {
            // Sound is on unless the SoundOn preference has been set to false.
            if (mSharedPreference.getBoolean("SoundOn", true))
            {
                mp[TickCounter] = MediaPlayer.create(contextPublic, R.raw.tick);
                mp[TickCounter].start();
                mp[TickCounter].setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mp.release();
                    }

                });
            }
        } catch (Exception ex) {
            // Any exception from creating or starting the player is logged and that tick is
            // skipped.
            Log.d("Sound", "Sound is not playing" + ex.toString());
        }
    }

    /**
     * Faster settings stop at a smaller leftover rotation: 10 degrees at speed 0 down to 2 at
     * speed 4, and 1 for any other value.
     */
    public double getStopSpeed(int spinspeed){
        double stopSpeed = 0.0;
        switch(spinspeed) {
            case 0:
                stopSpeed = 10;
                break;
            case 1:
                stopSpeed = 7;
                break;
            case 2:
                stopSpeed = 5;
                break;
            case 3:
                stopSpeed = 3;
                break;
            case 4:
                stopSpeed = 2;
                break;
            default:
                stopSpeed = 1;
                break;
        }
        return stopSpeed;
    }



}
