/*
 * Robolectric tests that open RouletteActivity for a stored wheel id and drive the
 * RouletteWheelView found as the first child of llCanvas, by tapping, dragging or sending shake
 * events. They then check the wheel, the result screen, history, menu and rate prompt. Native
 * graphics mode lets draw() render views into real bitmaps for pixel checks. spin() draws frame
 * after frame until the spinning and pending-result flags clear, then collects every intent the
 * activity started. setUp registers an accelerometer and short sound durations before each test,
 * and db() reaches the repository's database helper to seed or change rows directly.
 */
package com.telrovex.roulette;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.github.mikephil.charting.charts.PieChart;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;
import unnamed.InterfaceSettings;
import unnamed.ListEntry;
import unnamed.RouletteDatabaseHelper;
import unnamed.RouletteRepository;
import unnamed.RouletteWheelView;

/** Issue 4: spin a wheel, see the result and the history. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SpinTest {
    /**
     * Application context shared by every helper; preferences and the database opened through it
     * are the same ones the activities use.
     */
    final Context ctx = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        SensorManager sm = (SensorManager) ctx.getSystemService(Context.SENSOR_SERVICE);
        // Registers an accelerometer so shake() has a sensor whose listeners receive its events.
        shadowOf(sm).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        // Gives every media source a 50 ms duration so spin and result sounds can start in the
        // shadow player.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(50, 0));
    }

    static void idle(long ms) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms)); }

    /**
     * Starts the wheel screen with the RouletteID extra, then idles 500 ms so delayed setup has
     * finished before the view is read.
     */
    RouletteActivity openWheel(int id) {
        Intent i = new Intent(ctx, RouletteActivity.class).putExtra("RouletteID", id);
        RouletteActivity a = Robolectric.buildActivity(RouletteActivity.class, i).setup().get();
        idle(500);
        return a;
    }

    static RouletteWheelView wheel(Activity a) {
        return (RouletteWheelView) ((LinearLayout) a.findViewById(R.id.llCanvas)).getChildAt(0);
    }

    /**
     * Renders the view at its laid-out size into a new ARGB bitmap; a zero width or height makes
     * createBitmap throw, so it is only used on views that setup has laid out.
     */
    static Bitmap draw(View v) {
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        return b;
    }

    /**
     * Down time, event time and meta state are all 0, and the coordinates are in the view's own
     * space.
     */
    static void touch(View v, int action, float x, float y) {
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    /** Taps the hub, draws the wheel until it has stopped and recorded, returns the screens it opened. */
    static List<Intent> spin(RouletteActivity a) {
        // The wheel is drawn once before the tap, and pressing and releasing on the hub point must
        // start the spin. The loop stops after 5000 frames, so a wheel that never settles fails
        // the next assertion instead of hanging.
        RouletteWheelView w = wheel(a);
        draw(w);
        touch(w, MotionEvent.ACTION_DOWN, w.mTargetX, w.mTargetY);
        touch(w, MotionEvent.ACTION_UP, w.mTargetX, w.mTargetY);
        assertTrue(w.mSpinning && a.isRotate);
        for (int f = 0; f < 5000 && (w.mSpinning || w.mResultPending); f++) draw(w);
        assertFalse(w.mSpinning || w.mResultPending || a.isRotate);
        List<Intent> started = new ArrayList<>();
        // Drains the shadow's queue of started intents until it returns null, so a later spin sees
        // only the intents it caused.
        for (Intent i; (i = shadowOf(a).getNextStartedActivity()) != null; ) started.add(i);
        return started;
    }

    /**
     * Returns the first started intent whose component is cls, or null if there is none; this
     * tells a result screen or rate prompt apart from other starts.
     */
    static Intent only(List<Intent> started, Class<?> cls) {
        for (Intent i : started) if (i.getComponent().getClassName().equals(cls.getName())) return i;
        return null;
    }

    RouletteDatabaseHelper db() { return (RouletteDatabaseHelper) new RouletteRepository(ctx).target; }

    @Test
    public void job1_openWheelFromHomeShowsItemsRepeatedNameAndFont() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(1500);
        // The first home card opens its wheel, and the wheel title must match the card text. The
        // label count is items times repeatTimes, so for example 4 items repeated 3 times give 12
        // labels.
        TextView card = (TextView) home.iconList.get(0);
        card.performClick();
        Intent open = shadowOf(home).getNextStartedActivity();
        int id = open.getIntExtra("RouletteID", 0);
        RouletteActivity a = Robolectric.buildActivity(RouletteActivity.class, open).setup().get();
        idle(500);
        assertEquals(card.getText().toString(), ((TextView) a.findViewById(R.id.tvRouletteName)).getText().toString());
        assertNotNull(((TextView) a.findViewById(R.id.tvRouletteName)).getTypeface());
        RouletteRepository repo = new RouletteRepository(ctx);
        int items = repo.loadDetails(id).size(), repeat = ((InterfaceSettings) repo.loadRouletteList(id).get(0)).repeatTimes;
        RouletteWheelView w = wheel(a);
        assertEquals(items * repeat, w.labels.length);
        assertEquals(a.visibleItems.get(0).color, w.segmentColors[0]);
        assertTrue(w.getWidth() > 0 && w.getWidth() == w.getHeight());

        // With RandomSet on for wheel 7, the shown order must differ from the stored order while
        // the sorted lists stay equal. The interface row's CenterType, CurserType and SpinSound
        // must appear as wheelStyle, arrowStyle and sound.
        ContentValues v = new ContentValues();
        v.put("RandomSet", 1);
        db().getWritableDatabase().update("Roulette", v, "RouletteID = 7", null);
        ContentValues s = new ContentValues();
        s.put("CenterType", 3);
        s.put("CurserType", 5);
        s.put("SpinSound", R.raw.sound2);
        db().getWritableDatabase().update("RouletteInterface", s, "RouletteID = 7", null);
        RouletteActivity a7 = openWheel(7);
        assertEquals(3, wheel(a7).wheelStyle);
        assertEquals(5, wheel(a7).arrowStyle);
        assertEquals(R.raw.sound2, a7.sound);
        List<String> stored = new ArrayList<>();
        for (Object e : new RouletteRepository(ctx).loadDetails(7)) stored.add(((ListEntry) e).text);
        List<String> shown = new ArrayList<>();
        for (ListEntry e : a7.visibleItems) shown.add(e.text);
        assertNotEquals(stored, shown); // shuffled: 14 items
        java.util.Collections.sort(stored);
        java.util.Collections.sort(shown);
        assertEquals(stored, shown);

        // only a label too wide for the radius is squeezed: the short one after it is not
        ContentValues wide = new ContentValues();
        wide.put("ItemName", "WWWWWWWWWWWWWWWWWWWW");
        db().getWritableDatabase().update("RouletteDetails", wide, "RouletteID = 2 AND SrNo = 1", null);
        RouletteWheelView yesNo = wheel(openWheel(2));
        // The scale is read after the whole wheel has been drawn, so it reflects the last label
        // drawn rather than the wide one.
        draw(yesNo);
        assertEquals(1f, yesNo.textPaint.getTextScaleX(), 0f);
    }

    @Test
    public void job2_spinRecordsAndShowsTheSliceUnderThePointer() {
        // The result intent carries the winning text, its colour as ColorID, its itemNo as SrNo
        // and the wheel's sound; ring[0] being set shows that a tick sound was created during the
        // spin.
        RouletteActivity a = openWheel(1);
        RouletteWheelView w = wheel(a);
        Intent result = only(spin(a), ResultsActivity.class);
        assertNotNull(result);
        assertNotNull("a tick played", w.ring[0]);
        String text = result.getStringExtra("Results");
        int color = result.getIntExtra("ColorID", 0);
        ListEntry won = null;
        for (ListEntry e : a.visibleItems) if (e.text.equals(text)) won = e;
        assertEquals(won.color, color);
        assertEquals(won.itemNo, result.getIntExtra("SrNo", -1));
        assertEquals(a.sound, result.getIntExtra("SoundID", 0));
        // The pixel just below the pointer shows the winner's colour
        Bitmap b = draw(w);
        // The pointer is at the top, so the pixel arrowSize + 4 below the top edge at the hub's x
        // lies in the winning slice. Checking x-1 to x+1 allows for a slice border landing exactly
        // on the centre column.
        int y = w.arrowSize + 4;
        boolean seen = false;
        for (int dx = -1; dx <= 1; dx++) seen |= b.getPixel(w.mTargetX + dx, y) == color;
        assertTrue("winner's slice under the pointer", seen);
        // Exactly one history row is written per spin: its SrNo column holds the winner's colour
        // rather than the item number, and SpinDate is a 19-character string.
        android.database.Cursor c = db().getReadableDatabase().rawQuery(
                "Select SrNo, Result, SpinDate From RouletteHistory Where RouletteID = 1", null);
        assertEquals(1, c.getCount());
        c.moveToFirst();
        assertEquals(color, c.getInt(0));
        assertEquals(text, c.getString(1));
        assertEquals(19, c.getString(2).length());
        c.close();
    }

    @Test
    public void job2_dragTurnsTheWheelAndReleaseSpinsItThatWay() {
        RouletteActivity a = openWheel(2);
        RouletteWheelView w = wheel(a);
        draw(w);
        // r is a third of the diameter, so the press lands on the wheel outside the hub and does
        // not start a spin. The point (0.5r, -0.87r) from the centre is 30 degrees clockwise,
        // since sin 30 is 0.5 and cos 30 is about 0.87, and the wheel angle must follow within 1
        // degree.
        float cx = w.mTargetX, cy = w.mTargetY, r = w.diameter / 3f;
        touch(w, MotionEvent.ACTION_DOWN, cx + 1, cy - r); // top, outside the hub
        assertFalse(w.mSpinning);
        touch(w, MotionEvent.ACTION_MOVE, cx + r * 0.5f, cy - r * 0.87f); // 30 degrees clockwise
        assertEquals(30f, w.mWheelAngle, 1f);
        touch(w, MotionEvent.ACTION_UP, cx + r * 0.5f, cy - r * 0.87f);
        assertTrue(w.mSpinning && w.mWheelAngle <= -1000); // spins on clockwise
    }

    @Test
    public void job3_resultScreenSoundCloseRemoveWinnerAndShare() {
        RouletteActivity a = openWheel(1);
        Intent toResult = only(spin(a), ResultsActivity.class);
        // The result screen plays the sound and shows the text on the winner's colour. Its share
        // button starts a chooser that wraps a send intent carrying the result text.
        ResultsActivity r = Robolectric.buildActivity(ResultsActivity.class, toResult).setup().get();
        assertTrue(r.mp != null && r.mp.isPlaying());
        assertEquals(toResult.getStringExtra("Results"), ((TextView) r.findViewById(R.id.tvResultText)).getText().toString());
        View bg = r.findViewById(R.id.llBackground);
        assertEquals(toResult.getIntExtra("ColorID", 0), ((ColorDrawable) bg.getBackground()).getColor());

        r.findViewById(R.id.imgShareResult).performClick();
        Intent chooser = shadowOf(r).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(toResult.getStringExtra("Results"), send.getStringExtra(Intent.EXTRA_TEXT));

        // Hide-label returns RESULT_OK with the winner's SrNo as hidelabel. Delivering that back
        // to the wheel leaves 10 visible items, none with that item number, and 10 labels. After
        // the 1500 ms idle, the canvas alpha is back at 1.
        r.findViewById(R.id.btnHideLabel).performClick();
        assertTrue(r.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(r).getResultCode());
        int hidden = shadowOf(r).getResultIntent().getIntExtra("hidelabel", 0);
        assertEquals(toResult.getIntExtra("SrNo", -1), hidden);
        shadowOf(a).receiveResult(toResult, Activity.RESULT_OK, shadowOf(r).getResultIntent());
        idle(1500);
        assertEquals(10, a.visibleItems.size());
        for (ListEntry e : a.visibleItems) assertNotEquals(hidden, e.itemNo);
        assertEquals(10, wheel(a).labels.length);
        assertEquals(1f, a.findViewById(R.id.llCanvas).getAlpha(), 0f);

        // Tapping the background closes the result screen with RESULT_CANCELED, so nothing is
        // returned to hide.
        ResultsActivity r2 = Robolectric.buildActivity(ResultsActivity.class, toResult).setup().get();
        r2.findViewById(R.id.imgBackGround).performClick();
        assertTrue(r2.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(r2).getResultCode());
    }

    /**
     * Sends a resting reading and then one with large x and y, so the listener sees a sudden
     * change between two consecutive events; the wheel is drawn once before the events.
     */
    void shake(RouletteActivity a) {
        SensorManager sm = (SensorManager) a.getSystemService(Context.SENSOR_SERVICE);
        draw(wheel(a));
        for (float[] v : new float[][] {{0f, 0f, 9.8f}, {20f, 15f, 9.8f}})
            shadowOf(sm).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                    .setSensor(sm.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)).setValues(v).build());
    }

    @Test
    public void job4_shakeSpinsOnlyWithTheSettingOn() {
        // The same activity instance ignores the first shake and spins on the second, after the
        // setting is committed, so the preference is read when the shake arrives.
        RouletteActivity a = openWheel(1);
        shake(a);
        assertFalse(wheel(a).mSpinning);
        PreferenceManager.getDefaultSharedPreferences(ctx).edit().putBoolean("ShakeShuffle", true).commit();
        shake(a);
        assertTrue(wheel(a).mSpinning && a.isRotate);
    }

    @Test
    public void job5_menu() {
        RouletteActivity a = openWheel(3);
        a.findViewById(R.id.imgHistory).performClick();
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(HistoryActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(3, i.getIntExtra("RouletteID", 0));
        a.findViewById(R.id.imgCustomize).performClick();
        assertEquals(CustomizeActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        // After an item is removed by hand, reset must reload the full list, and once the looper
        // idles the wheel labels must match it.
        int all = a.visibleItems.size();
        a.visibleItems.remove(0);
        a.findViewById(R.id.imgReset).performClick();
        idle(1500);
        assertEquals(all, a.visibleItems.size());
        assertEquals(all, wheel(a).labels.length);

        // Go-to-list starts the list editor in Update mode for this wheel and finishes the wheel
        // screen; the home icon likewise starts MainActivity and finishes.
        a.findViewById(R.id.imgGoToList).performClick();
        i = shadowOf(a).getNextStartedActivity();
        assertEquals(CreateListActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("Update", i.getStringExtra("Status"));
        assertEquals(3, i.getIntExtra("RouletteID", 0));
        assertTrue(a.isFinishing());

        RouletteActivity b = openWheel(3);
        b.findViewById(R.id.imgHome).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(b).getNextStartedActivity().getComponent().getClassName());
        assertTrue(b.isFinishing());
    }

    @Test
    public void job6_historyListsSpinsAndDrawsTheChart() {
        // One ContentValues is reused, and every key is overwritten on each pass, including a null
        // SpinDate for the second row. SrNo holds opaque green for Yes and opaque red for No. A
        // parsable date is shown as a relative time ending in "ago", while "-" is shown as stored.
        ContentValues v = new ContentValues();
        String[][] rows = {{"Yes", "2026-01-01 10:00:00"}, {"No", null}, {"Yes", "-"}};
        for (String[] row : rows) {
            v.put("RouletteID", 2);
            v.put("SrNo", row[0].equals("Yes") ? 0xFF00FF00 : 0xFFFF0000);
            v.put("Result", row[0]);
            v.put("SpinDate", row[1]);
            db().getWritableDatabase().insert("RouletteHistory", null, v);
        }
        Intent i = new Intent(ctx, HistoryActivity.class).putExtra("RouletteID", 2);
        HistoryActivity h = Robolectric.buildActivity(HistoryActivity.class, i).setup().get();
        idle(1500);
        LinearLayout list = h.findViewById(R.id.llHistoryList);
        assertEquals(3, list.getChildCount());
        LinearLayout first = (LinearLayout) list.getChildAt(0);
        assertTrue(((TextView) first.getChildAt(2)).getText().toString().endsWith("ago"));
        assertEquals("-", ((TextView) ((LinearLayout) list.getChildAt(2)).getChildAt(2)).getText().toString());
        PieChart chart = h.findViewById(R.id.pieChart);
        assertEquals(2, chart.data.i.get(0).n.size());
        // Yes holds 2 of the 3 spins, so the point 5 px right of and 20 px above the chart centre
        // must fall in its green slice.
        Bitmap b = draw(chart);
        assertEquals(0xFF00FF00, b.getPixel(b.getWidth() / 2 + 5, b.getHeight() / 2 - 20)); // "Yes" 2 of 3 from the top
        // Both the close button and back must finish the history screen.
        h.findViewById(R.id.btnClose).performClick();
        assertTrue(h.isFinishing());
        HistoryActivity h2 = Robolectric.buildActivity(HistoryActivity.class, i).setup().get();
        h2.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(h2.isFinishing());
    }

    @Test
    public void job7_ratePromptOnTheThirdSpinOnly() {
        // With the stored count at 1, the first spin gives no prompt, the second opens
        // Rate_Activity with FromRoulette 1, and the third gives none. With the count set back to
        // 2 and dontshowagain on, the next spin also gives none.
        ctx.getSharedPreferences("apprater_as", 0).edit().putLong("spin_count", 1).commit();
        RouletteActivity a = openWheel(2);
        assertNull(only(spin(a), Rate_Activity.class));
        Intent rate = only(spin(a), Rate_Activity.class);
        assertEquals(1, rate.getIntExtra("FromRoulette", 0));
        assertNull(only(spin(a), Rate_Activity.class));

        ctx.getSharedPreferences("apprater_as", 0).edit().putLong("spin_count", 2).commit();
        ctx.getSharedPreferences("apprater", 0).edit().putBoolean("dontshowagain", true).commit();
        assertNull(only(spin(a), Rate_Activity.class));
    }

    @Test
    public void job8_backLeavesTheWheel() {
        // Back alone must finish the wheel screen, with no confirmation step.
        RouletteActivity a = openWheel(1);
        a.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(a.isFinishing());
    }
}
