/*
 * Draws a wheel with one wedge per list entry and runs each spin as a frame loop inside onDraw:
 * every frame paints wedges and labels rotated by mWheelAngle plus pointerOffset, plays a tick if
 * a wedge boundary passed the pointer since mLastAngle, and, while mSpinning is set, shrinks
 * mWheelAngle by a speed-dependent factor and calls invalidate. Once the angle is inside a
 * threshold, mResultPending is raised and the next frame reads the wedge under the pointer, saves
 * a history row, updates a rating counter and opens ResultsActivity. The constructor builds the
 * per-segment arrays, paints and bitmaps that onDraw indexes.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Build;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;

import com.telrovex.roulette.R;
import com.telrovex.roulette.Rate_Activity;
import com.telrovex.roulette.ResultsActivity;
import com.telrovex.roulette.RouletteActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * This class is for drawing the canvas for creating roulette. Here we use onDraw method for drawing a circle,
 * draw items and chooses the images.
 * It also plays a tick sound whenever a segment passes the pointer. Touches are handled by the attached
 * touch listener. When the spinning wheel has slowed down, the result is saved and the result page is opened.
 */

public final class RouletteWheelView extends View {
    public final RouletteActivity activity;
    public int arrowSize;
    public final int borderWidth;
    public float pointerOffset;
    public final int wheelStyle, arrowStyle, padding, diameter, margin;
    public int wheelBitmapSize, arrowHubSize, mTargetX, mTargetY, wheelSize;
    public final RectF wheelBounds;
    public final RouletteRepository dbHelper;
    /**
     * mWheelAngle is the wheel's rotation in degrees and mLastAngle its value at the previous
     * frame; the tick check compares the two.
     */
    public float mLastX, mLastAngle, mLastTime, mVelocity, mVelAccel, mSpinDistance, mWheelAngle, mNormalizedAngle;
    /**
     * mResultPending is set when a spin stops and cleared once the next onDraw has saved and shown
     * the result, so each spin yields a single history row.
     */
    public boolean mFirstDraw, mSpinning, mSettled = true, mResultPending, mInSpin;
    /**
     * These arrays are parallel, indexed by segment in list order.
     */
    public final int[] segmentColors, resultColors, textColorIds, segmentValues;
    public final Paint textPaint, centerPaint, shadowPaint, titlePaint;
    public final Paint[] fillPaints, textPaints;
    /**
     * labels hold the shortened text drawn on the wedges; fullLabels keep the complete text that
     * is saved and shown as the result.
     */
    public final String[] labels, fullLabels;
    /**
     * Holds a MediaPlayer for each tick of the current spin, indexed by soundIndex, which onDraw
     * resets to 0 after each result.
     */
    public final MediaPlayer[] ring = new MediaPlayer[1000];
    public int soundIndex = 0;
    public final Context context;
    public final SharedPreferences prefs;
    public final List segments;
    public double dAngleTotal;

    public AdHolder interstitialAd;

    /**
     * arrayList must hold ListEntry objects, and context must be the RouletteActivity, since it is
     * cast to that type.
     */
    public RouletteWheelView(Context context, int width, ArrayList arrayList, int wheelStyle, int arrowStyle) {
        super(context);
        this.context = context;
        this.wheelStyle = wheelStyle;
        this.arrowStyle = arrowStyle;
        this.dbHelper = new RouletteRepository(context);
        this.activity = (RouletteActivity) context;
        this.prefs = PreferenceManager.getDefaultSharedPreferences(context);

        this.segments = arrayList;

        this.segmentColors = new int[arrayList.size()];
        this.resultColors = new int[arrayList.size()];

        this.textColorIds = new int[arrayList.size()];

        for (int i = 0; i < arrayList.size(); i++) {
            this.segmentColors[i] = ((ListEntry) arrayList.get(i)).color;
            this.resultColors[i] = ((ListEntry) arrayList.get(i)).color;

            // whiteText 0 selects black label text and 1 selects white.
            int textColor = ((ListEntry) arrayList.get(i)).whiteText;
            if (textColor == 0) {
                this.textColorIds[i] = R.color.black;
            } else if (textColor == 1) {
                this.textColorIds[i] = R.color.white;
            }
        }

        this.labels = new String[arrayList.size()];
        this.fullLabels = new String[arrayList.size()];
        this.segmentValues = new int[arrayList.size()];
        for (int i = 0; i < arrayList.size(); i++) {
            String ellipsis = "", subString = ((ListEntry) arrayList.get(i)).text;

            // Text of up to 18 characters is kept whole; longer text is cut to 18, and only text
            // over 20 characters also gets "..." appended. For example, 25 characters give 18 plus
            // "...", while 19 or 20 characters give the first 18 with no ellipsis.
            if (((ListEntry) arrayList.get(i)).text.length() <= 18) {
                subString = ((ListEntry) arrayList.get(i)).text.substring(0, ((ListEntry) arrayList.get(i)).text.length());
            } else {
                subString = ((ListEntry) arrayList.get(i)).text.substring(0, 18);
            }
            if (((ListEntry) arrayList.get(i)).text.length() > 20) {
                ellipsis = "...";
            }
            this.fullLabels[i] = ((ListEntry) arrayList.get(i)).text;
            this.labels[i] = subString + ellipsis;
            this.segmentValues[i] = ((ListEntry) arrayList.get(i)).itemNo;
        }

        this.textPaint = new Paint();
        this.titlePaint = new Paint();
        this.fillPaints = new Paint[arrayList.size()];
        this.textPaints = new Paint[arrayList.size()];
        this.centerPaint = new Paint();
        this.shadowPaint = new Paint();

        int i = 0;
        while (true) {
            if (i >= this.fillPaints.length) {
                break;
            }
            this.fillPaints[i] = new Paint();
            this.fillPaints[i].setColor(this.segmentColors[i]);
            this.fillPaints[i].setAntiAlias(true);
            this.fillPaints[i].setStyle(Paint.Style.FILL);
            i++;
        }

        int i2 = 0;
        while (true) {
            if (i2 >= this.textPaints.length) {
                break;
            }
            this.textPaints[i2] = new Paint();
            this.textPaints[i2].setColor(getContext().getResources().getColor(this.textColorIds[i2]));
            this.textPaints[i2].setAntiAlias(true);
            this.textPaints[i2].setTextSize((float) getResources().getInteger(2131427382));
            this.textPaints[i2].setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
            i2++;
        }
        this.textPaint.setColor(Color.BLACK);
        this.textPaint.setTextSize((float) getResources().getInteger(2131427382));
        this.textPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        this.titlePaint.setColor(Color.WHITE);
        this.titlePaint.setTextSize((float) getResources().getInteger(2131427341));
        this.titlePaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        this.centerPaint.setColor(getContext().getResources().getColor(R.color.colorCenter));
        this.centerPaint.setAntiAlias(true);
        this.centerPaint.setStyle(Paint.Style.FILL);
        this.shadowPaint.setColor(getContext().getResources().getColor(R.color.shadow));
        this.shadowPaint.setAntiAlias(true);
        this.shadowPaint.setStyle(Paint.Style.FILL);

        // An interstitial is requested only while the remove_ads preference is still 0;
        // InterstitialCallback receives this view.
        if (this.prefs.getLong("remove_ads", 0L) == 0) {
            InterstitialLoader.load(context, context.getString(R.string.ads_interstitial_roulette), new AdRequestData(new AdRequestBuilder(1)), new InterstitialCallback(this, 2));
        }

        this.padding = getResources().getInteger(2131427385);
        // The diameter is the width minus the padding resource on both sides; for a width of 1000
        // and a padding of 100 it is 800.
        this.diameter = width - (getResources().getInteger(2131427385) * 2);
        this.margin = getResources().getInteger(2131427385);
        this.mFirstDraw = true;
        this.mSpinning = false;
        this.activity.isRotate = false;
        this.wheelBounds = new RectF();
        // Sizes derive from the diameter: with 800, the hub is 100, the arrow 125 (100*5/4), and
        // the hub bitmap 200 plus twice the border width.
        this.arrowHubSize = this.diameter / 8;
        this.wheelSize = this.diameter + (getResources().getInteger(2131427385) * 2);
        this.borderWidth = getResources().getInteger(2131427424);
        this.wheelBitmapSize = (this.arrowHubSize * 2) + (this.borderWidth * 2);
        this.arrowSize = this.arrowHubSize * 5 / 4;
        this.wheelBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), ThemeHelper.getIconResId(wheelStyle)), this.wheelBitmapSize, this.wheelBitmapSize, false);
        this.arrowBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), ThemeHelper.getPointerResId(arrowStyle)), this.arrowSize, this.arrowSize, false);
        float maxLabelWidth = 0.0f;
        for (int i3 = 0; i3 < this.labels.length; i3++) {
            String label = this.labels[i3];
            this.textPaints[i3].setTextSize(getResources().getDimension(R.dimen.roulette_text2));
            float labelWidth = measureTextWidth(this.textPaints[i3], label);
            if (labelWidth > maxLabelWidth) {
                maxLabelWidth = labelWidth;
            }
        }
        // Touch handling is delegated to WheelTouchListener, which is given this view.
        setOnTouchListener(new WheelTouchListener(1, this));
    }

    /**
     * Returns the angle of the vector (x, y) in degrees, within [0, 360). The constant 57.2957...
     * is 180/π. For (0, -1), atan2 gives -90 and the result is 270.
     */
    public static double tAngle(float x, float y) {
        double atan2 = Math.atan2(y, x) * 57.29577951308232d;
        return atan2 < 0.0d ? atan2 + 360.0d : atan2;
    }

    /**
     * Measures the tight glyph box from getTextBounds rather than the advance width, so results
     * can differ slightly from Paint.measureText.
     */
    public static float measureTextWidth(Paint paint, String str) {
        Rect rect = new Rect();
        paint.getTextBounds(str, 0, str.length(), rect);
        return (float) rect.width();
    }

    // Shows the loaded interstitial ad unless ads were removed
    public final void showInterstitial() {
        // The preference is read again here, so a remove_ads value set after construction still
        // suppresses the ad; if interstitialAd is still null, only a log line is written.
        if (PreferenceManager.getDefaultSharedPreferences(context).getLong("remove_ads", 0L) == 0L) {
            AdHolder ad = this.interstitialAd;
            if (ad != null) {
                ad.show(activity);
                return;
            }
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }
    }

    public final Bitmap wheelBitmap, arrowBitmap;

    @Override
    public final void onDraw(Canvas canvas) {
        float x, initialAngle, angleSegLen, tG1, tG2;
        final int tickSlot, diam = diameter;
        double value;
        int spinSpeed, segmentCount;

        super.onDraw(canvas);
        // Only the first frame records the wheel centre into mTargetX and mTargetY.
        if (mFirstDraw) {
            mFirstDraw = false;
            mTargetX = padding + diam / 2;
            mTargetY = margin + (diam / 2);
        }
        // A shadow disc offset by a resource amount goes first, then a ring in titlePaint's white
        // with radius half the diameter plus borderWidth; the wedges drawn next cover all of it
        // except a rim borderWidth wide.
        canvas.drawCircle(padding + (diam / 2) + (float) getResources().getInteger(2131427426), margin + (diam / 2) + (float) getResources().getInteger(2131427426), (diam / 2) + (float) borderWidth, shadowPaint);
        canvas.drawCircle(padding + (diam / 2), margin + (diam / 2), (diam / 2) + (float) borderWidth, titlePaint);
        arrowHubSize = diam / 8;

        for (int i = 0; i < labels.length; i++) {
            segmentCount = labels.length;
            x = 360f / segmentCount;
            wheelBounds.set(padding, margin, (float) (padding + diam), margin + diam);
            canvas.save();
            // Each wedge is drawn under a rotation of mWheelAngle plus pointerOffset about the
            // centre, starting at i times the wedge angle; with 6 entries, wedge 2 spans 120 to
            // 180 degrees before rotation. save and restore stop rotations from piling up across
            // wedges.
            canvas.rotate(mWheelAngle, padding + (diam / 2), margin + (diam / 2));
            canvas.rotate(pointerOffset, padding + (diam / 2), margin + (diam / 2));
            canvas.drawArc(wheelBounds, (i * x), x, true, fillPaints[i]);
            canvas.restore();
            canvas.save();
            // Rotating by (i+1)*x - x/2 points the canvas x axis at the middle of wedge i, so the
            // label is drawn as a radial line of text.
            canvas.rotate(((i + 1) * x) - (x / 2), padding + (diam / 2), margin + (diam / 2));
            canvas.rotate(mWheelAngle, padding + (diam / 2), margin + (diam / 2));
            canvas.rotate(pointerOffset, padding + (diam / 2), margin + (diam / 2));
            String s = labels[i];
            if (s.length() > 12) {
                textPaints[i].setTextSize(getResources().getDimension(R.dimen.roulette_text2));
            } else {
                textPaints[i].setTextSize(getResources().getDimension(R.dimen.roulette_text));
            }
            // The label is drawn with textPaint: it takes this label's size and starts unsqueezed.
            textPaint.setTextSize(textPaints[i].getTextSize());
            textPaint.setTextScaleX(1f);
            // Label x is diam/2 + hub + (diam/2 - hub/2 - textWidth)/2; with a diameter of 800, a
            // hub of 100 and text 150 wide, that is 400 + 100 + 100 = 600.
            int labelSpace = diam / 2, halfHub = arrowHubSize;
            halfHub = halfHub / 2;
            labelSpace = labelSpace - halfHub;
            float textWidth = measureTextWidth(textPaint, s);
            x = (labelSpace - textWidth) / 2;
            x = diam / 2 + arrowHubSize + x;
            textWidth = measureTextWidth(textPaint, s);
            labelSpace = diam / 2 - getResources().getInteger(2131427430);
            // Text wider than half the diameter minus a resource margin is squeezed horizontally
            // to fit; 420 wide against 380 of space gives a scale of about 0.905.
            if (textWidth > labelSpace) {
                float ms = measureTextWidth(textPaint, s);
                textPaint.setTextScaleX((diam / 2.0F - getResources().getInteger(2131427430)) / ms);
            }
            textPaint.setColor(getContext().getResources().getColor(textColorIds[i]));
            canvas.drawText(s, x, diam / 2 + getResources().getInteger(2131427334), textPaint);
            canvas.restore();
        }

        // The hub shadow is always drawn, but the white ring and the centre disc only for
        // wheelStyle 0; the hub bitmap and then the arrow bitmap, placed at the top edge, are
        // drawn over them.
        canvas.drawCircle(padding + (diam / 2) + (float) getResources().getInteger(2131427426), margin + (diam / 2) + (float) getResources().getInteger(2131427426), arrowHubSize + (float) borderWidth, shadowPaint);
        if (wheelStyle == 0) {
            canvas.drawCircle(padding + (diam / 2), margin + (diam / 2), arrowHubSize + (float) borderWidth, titlePaint);
            canvas.drawCircle(padding + (diam / 2), margin + (diam / 2), arrowHubSize, centerPaint);
        }
        canvas.drawBitmap(wheelBitmap, (float) (wheelSize / 2) - ((float) (wheelBitmapSize / 2)), (float) (wheelSize / 2) - ((float) (wheelBitmapSize / 2)), titlePaint);
        arrowSize = (arrowHubSize * 5) / 4;
        canvas.drawBitmap(arrowBitmap, (float) (wheelSize / 2) - ((float) (arrowSize / 2)), 0.0f, titlePaint);
        if (this.mResultPending) {
            String result = "";
            for (int i2 = 0; i2 < this.fullLabels.length; i2++) {
                // The angle under the pointer is 270 minus pointerOffset and the wheel angle,
                // because drawArc measures clockwise from the 3 o'clock position and the arrow
                // sits at the top. A single add or subtract of 360 brings it into range; with 4
                // entries, pointerOffset 0 and a wheel angle of 3, d is 267, which falls in wedge
                // 2 (180 to 270).
                double d = (double) (270.0f - this.pointerOffset) - this.mWheelAngle;
                if (d >= 360.0d) {
                    d -= 360.0d;
                }
                if (d < 0.0d) {
                    d += 360.0d;
                }
                float length2 = 360.0f / ((float) this.fullLabels.length);
                float segmentStart = i2 * length2;
                // If no wedge range matches, result stays empty; colorId and serialNumber likewise
                // stay 0 in the loops below.
                if (d >= segmentStart && d < segmentStart + length2) {
                    result = this.fullLabels[i2];
                }
            }
            double d2 = (double) (270.0f - this.pointerOffset) - this.mWheelAngle;//Arrow angle
            if (d2 >= 360.0d) {
                d2 -= 360.0d;
            }
            if (d2 < 0.0d) {
                d2 += 360.0d;
            }
            int colorId = 0;
            for (int i3 = 0; i3 < this.labels.length; i3++) {
                float length3 = 360.0f / ((float) this.labels.length);
                float segmentStart = i3 * length3;
                if (d2 >= segmentStart && d2 < segmentStart + length3) {
                    colorId = resultColors[i3];
                }
            }
            Calendar now = Calendar.getInstance(Locale.getDefault());

            // UTC and an English locale keep the stored timestamp independent of the device time
            // zone and locale.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

            String formattedDate = simpleDateFormat.format(now.getTime());

            // Unless rating was turned off with dontshowagain, every finished spin increments
            // spin_count, and the rating activity opens only when the count reaches exactly 3.
            if (!context.getSharedPreferences("apprater", Context.MODE_PRIVATE).getBoolean("dontshowagain", false)) {
                SharedPreferences shared = context.getSharedPreferences("apprater_as", Context.MODE_PRIVATE);
                SharedPreferences.Editor edit = shared.edit();
                long spinCount = shared.getLong("spin_count", 0) + 1;
                edit.putLong("spin_count", spinCount);
                if (spinCount == 3) {
                    Intent intent = new Intent(this.context, Rate_Activity.class);
                    intent.putExtra("FromRoulette", 1);
                    this.context.startActivity(intent);
                }
                edit.commit();
            }
            // The history row takes rouletteId from the first entry, so the segment list must be
            // non-empty here.
            int rouletteId = ((ListEntry) this.segments.get(0)).rouletteId;

            SQLiteDatabase writableDatabase = ((RouletteDatabaseHelper) dbHelper.target).getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("RouletteID", Integer.valueOf(rouletteId));
            // SrNo stores the value taken from resultColors, not the segment's serial number.
            values.put("SrNo", Integer.valueOf(colorId));
            values.put("Result", result);
            values.put("SpinDate", formattedDate);
            writableDatabase.insert("RouletteHistory", null, values);//Now save result OnSpinning stop
            double d3 = (double) (270.0f - this.pointerOffset) - this.mWheelAngle;
            if (d3 >= 360.0d) {
                d3 -= 360.0d;
            }
            if (d3 < 0.0d) {
                d3 += 360.0d;
            }
            int serialNumber = 0;
            for (int i6 = 0; i6 < this.labels.length; i6++) {
                float length3 = 360.0f / ((float) this.labels.length);
                float segmentStart = i6 * length3;
                if (d3 >= segmentStart && d3 < segmentStart + length3) {
                    serialNumber = this.segmentValues[i6];
                }
            }
            // ResultsActivity is launched with request code 1, carrying the full label, the
            // entry's itemNo as SrNo, the activity's sound and the colour value.
            Intent resultIntent = new Intent(this.activity, ResultsActivity.class);
            resultIntent.putExtra("Results", result);
            resultIntent.putExtra("SrNo", serialNumber);
            resultIntent.putExtra("SoundID", this.activity.sound);
            resultIntent.putExtra("ColorID", colorId);
            this.activity.startActivityForResult(resultIntent, 1);
            this.activity.overridePendingTransition(R.anim.grow_from_center, R.anim.fade_out);
            this.activity.isRotate = false;
            // Clearing the flag makes this block run once per spin, and resetting soundIndex lets
            // the next spin reuse ring slots from 0.
            this.mResultPending = false;
            this.soundIndex = 0;
        }
        // tG1 and tG2 map the current and previous angles onto 0 to 360, shifted by 90 for
        // positive angles and mirrored as 270 minus the angle otherwise.
        if (mWheelAngle > 0) {
            tG1 = Math.abs((mWheelAngle + 90) % 360);
            tG2 = Math.abs((mLastAngle + 90) % 360);
        } else {
            tG1 = Math.abs((270 - mWheelAngle) % 360);
            tG2 = Math.abs((270 - mLastAngle) % 360);
        }

        angleSegLen = 360.0f / labels.length;
        // A gap of over 200 degrees means the pair straddles the 0/360 wrap, so 360 is added to
        // the smaller one to make them adjacent again.
        if (Math.abs(tG2 - tG1) > 200) {
            if (tG2 > tG1) {
                tG1 += 360;
            } else {
                tG2 += 360;
            }
        }

        // initialAngle is the first wedge boundary strictly above tG1, and a tick plays when it
        // lies below tG2: with 4 entries, a previous angle of 182 (tG2 272) and a current angle of
        // 178 (tG1 268), the boundary is 270 and a tick sounds.
        x = (int) (tG1 / angleSegLen) + 1;
        initialAngle = (angleSegLen * x);

        if (initialAngle >= tG1 && initialAngle < tG2) {
            tickSlot = soundIndex;

            try {
                // Sound is on by default; from API level R the player is created with
                // ContextHelper.attributionContext. Any failure is logged and drawing carries on.
                if (prefs.getBoolean("SoundOn", true)) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        ring[tickSlot] = MediaPlayer.create(ContextHelper.attributionContext(context), R.raw.tick);
                    } else {
                        ring[tickSlot] = MediaPlayer.create(context, R.raw.tick);
                    }
                    ring[tickSlot].start();
                    ring[tickSlot].setOnCompletionListener(new TickCompletionListener());
                }
            } catch (Exception e) {
                Log.d("Sound", "Sound is not playing" + e.toString());
            }

            soundIndex++;
        }
        // mLastAngle is updated only after the tick check, so the next frame compares against this
        // one.
        mLastAngle = mWheelAngle;
        if (mSpinning) {
            // The per-frame decay factor is 0.97 + 0.005 * (5 - spinSpeed): 0.985 for the default
            // 2, 0.995 for 0 and 0.97 for 5. Multiplying moves the angle toward 0; from 720 at
            // speed 2 it takes about 329 frames to fall below 5.
            spinSpeed = PreferenceManager.getDefaultSharedPreferences(context).getInt("SpinSpeed", 2);
            double speedOffset = (((-1 * spinSpeed) + 5) * 0.005) + 0.97;
            value = speedOffset * mWheelAngle;
            mWheelAngle = mNormalizedAngle = (float) value;

            while (mNormalizedAngle > 360.0f) mNormalizedAngle -= 360.0f;

            while (mNormalizedAngle < 0.0f) mNormalizedAngle += 360.0f;

            value = 1d;

            // The stopping threshold in degrees shrinks as spinSpeed grows; any value outside 0 to
            // 5 keeps 1.
            switch (spinSpeed) {
                case 0:
                    value = 10;
                    break;
                case 1:
                    value = 7;
                    break;
                case 2:
                    value = 5;
                    break;
                case 3:
                    value = 3;
                    break;
                case 4:
                    value = 2;
                    break;
                case 5:
                    value = 1;
                    break;
                default:
                    break;
            }

            // Stopping raises mResultPending but still reaches invalidate, so the result is
            // handled by the next onDraw.
            if (mWheelAngle < value && mWheelAngle > -value) {
                mSpinning = false;
                mSettled = true;
                mResultPending = true;
                activity.isRotate = false;
            }
            // Scheduling another draw while mSpinning is set keeps the animation going with no
            // separate timer.
            invalidate();
        }
    }
}
