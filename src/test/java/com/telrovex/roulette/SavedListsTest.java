/*
 * Robolectric tests drive the saved-wheels list screen. They cover opening it from home, row text
 * built from spin history, preview drawing, each row's buttons, delete with confirmation followed
 * by duplicate, and the ad banner. A row's view id is its index in summaries, and its buttons add
 * fixed offsets to that index. Helpers open the screen and idle 3 s so the list loads, work on the
 * repository's database directly, and flatten query results and view trees into strings for
 * one-line comparisons.
 */
package com.telrovex.roulette;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import unnamed.RoulettePreviewView;
import unnamed.RouletteDatabaseHelper;
import unnamed.RouletteRepository;

/** Issue 5: the list of saved wheels (LoadRoulette_New). */
@RunWith(RobolectricTestRunner.class)
public class SavedListsTest {

    static void idle(long ms) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms)); }

    /**
     * Holds the controller of the last screen opened, so a test can pause and resume it; each
     * open() replaces it.
     */
    static ActivityController<LoadRoulette_New> screen;

    static LoadRoulette_New open() {
        screen = Robolectric.buildActivity(LoadRoulette_New.class).setup();
        // 3 s of looper time lets the list load and the wait screen hide.
        idle(3000);
        return screen.get();
    }

    static Intent next(Activity a, Class<?> cls) {
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(cls.getName(), i.getComponent().getClassName());
        return i;
    }

    /**
     * The repository's own helper is used so that writes land in the file the screen reads.
     */
    static SQLiteDatabase db(Context c) {
        return ((RouletteDatabaseHelper) new RouletteRepository(c).target).getWritableDatabase();
    }

    /**
     * Binds id to the single placeholder and joins columns with ',' and ends each row with ';'; a
     * count of 1 gives "1;", no rows give "", and a null column gives "null".
     */
    static String query(Context c, String sql, Object id) {
        Cursor cur = db(c).rawQuery(sql, new String[]{String.valueOf(id)});
        StringBuilder sb = new StringBuilder();
        while (cur.moveToNext()) {
            for (int i = 0; i < cur.getColumnCount(); i++) sb.append(cur.getString(i)).append(i + 1 < cur.getColumnCount() ? "," : ";");
        }
        cur.close();
        return sb.toString();
    }

    /**
     * Walks the tree depth-first, adding each TextView's text followed by '|'; a TextView's
     * children are not visited, so a row gives text like "Numbers|Spins: 1|".
     */
    static String texts(View v) {
        if (v instanceof TextView) return ((TextView) v).getText() + "|";
        String s = "";
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) s += texts(((ViewGroup) v).getChildAt(i));
        return s;
    }

    /**
     * Lists the ids of the list's children in order, separated by spaces.
     */
    static String rowIds(LoadRoulette_New a) {
        String s = "";
        for (int i = 0; i < a.listLayout.getChildCount(); i++) s += a.listLayout.getChildAt(i).getId() + " ";
        return s.trim();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void homeScreenOpensTheListWithOneRowPerWheel() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(1000);
        home.findViewById(R.id.lltopRoulette).performClick();
        // The intent started by home is passed to the build, so the screen gets the same extras.
        LoadRoulette_New a = Robolectric.buildActivity(LoadRoulette_New.class, next(home, LoadRoulette_New.class)).setup().get();
        idle(3000);
        assertEquals(8, a.summaries.size());
        assertEquals(8, a.listLayout.getChildCount());
        // A spin of Numbers (id 4) shows in its row (the wheel writes SpinDate in local time)
        db(a).execSQL("INSERT INTO RouletteHistory VALUES (4, -1, '17', datetime('now','localtime','-150 minutes'), NULL)");
        // A nonempty Unamed1 on wheel 4 is expected to show the online icon; wheel 1 has GONE.
        db(a).execSQL("UPDATE Roulette SET Unamed1 = 'storeDoc' WHERE RouletteID = 4");
        // The screen is reopened so the new history row and flag are read.
        a = open();
        View row = a.findViewById(a.summaries.indexOf(findSummary(a, 4)));
        assertEquals("Numbers|Spins: 1|Last spin: 2 Hours ago|Last result: 17|", texts(row));
        assertEquals(View.VISIBLE, onlineIcon(row).getVisibility());
        assertEquals(View.GONE, onlineIcon(a.findViewById(a.summaries.indexOf(findSummary(a, 1)))).getVisibility());
        // The preview of Yes/No: its first slice (green "Yes") fills the lower right quarter
        View preview = ((ViewGroup) a.findViewById(a.summaries.indexOf(findSummary(a, 2)) + 1000)).getChildAt(0);
        assertTrue(preview instanceof RoulettePreviewView);
        int size = preview.getLayoutParams().width;
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        preview.draw(new Canvas(bitmap));
        // Points at 70% and 30% of the side fall inside the lower-right and upper-left quarters.
        assertEquals(0xFF00FF00, bitmap.getPixel(size * 7 / 10, size * 7 / 10));
        assertEquals(0xFFE42217, bitmap.getPixel(size * 3 / 10, size * 3 / 10));
        assertEquals(View.GONE, a.findViewById(R.id.llwaitScreen).getVisibility());
    }

    static View onlineIcon(View row) {
        // Three levels of first children lead to the icon, so this breaks if the row's nesting
        // changes.
        return ((ViewGroup) ((ViewGroup) ((ViewGroup) row).getChildAt(0)).getChildAt(0)).getChildAt(0);
    }

    /**
     * Linear search by database id; it returns null when no summary matches, and indexOf(null)
     * then gives -1.
     */
    static Object findSummary(LoadRoulette_New a, int id) {
        for (Object s : a.summaries) if (((unnamed.RouletteSummary) s).id == id) return s;
        return null;
    }

    @Test
    public void rowAndButtonsOpenTheirScreens() {
        LoadRoulette_New a = open();
        int dice = a.summaries.indexOf(findSummary(a, 1));
        a.findViewById(dice).performClick();
        Intent edit = next(a, CreateListActivity.class);
        assertEquals("Update", edit.getStringExtra("Status"));
        assertEquals(1, edit.getIntExtra("RouletteID", 0));
        assertEquals(View.VISIBLE, a.waitScreen.getVisibility());
        // Pausing and resuming the screen hides the wait screen that the row click showed.
        screen.pause().resume();
        assertEquals(View.GONE, a.waitScreen.getVisibility());
        // Offset 4000 spins the wheel and 3000 opens its history.
        a.findViewById(dice + 4000).performClick();
        assertEquals(1, next(a, RouletteActivity.class).getIntExtra("RouletteID", 0));
        a.findViewById(dice + 3000).performClick();
        assertEquals(1, next(a, HistoryActivity.class).getIntExtra("RouletteID", 0));
        a.findViewById(R.id.btnNew).performClick();
        assertEquals("New", next(a, CreateListActivity.class).getStringExtra("Status"));
        a.findViewById(R.id.btnStore).performClick();
        next(a, RouletteStore.class);
        a.findViewById(R.id.imgBack).performClick();
        assertTrue(a.isFinishing());
        // A second screen is needed because the back image finished the first.
        LoadRoulette_New b = open();
        b.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(b.isFinishing());
    }

    @Test
    public void deleteThenDuplicateKeepsExactlyWhatTheUserAsked() {
        LoadRoulette_New a = open();
        db(a).execSQL("INSERT INTO RouletteHistory VALUES (8, -1, 'red', datetime('now'), NULL)");
        int colors = a.summaries.indexOf(findSummary(a, 8));
        // Delete asks first: "No" keeps everything
        a.findViewById(colors + 2000).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertEquals("1;", query(a, "SELECT count(*) FROM Roulette WHERE RouletteID = ?", 8));
        a.findViewById(colors + 2000).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(500);
        // The deleted row's view id is gone and seven rows remain.
        assertNull(a.findViewById(colors));
        assertEquals(7, a.listLayout.getChildCount());
        for (String t : new String[]{"Roulette", "RouletteDetails", "RouletteHistory", "RouletteInterface"}) {
            assertEquals(t, "0;", query(a, "SELECT count(*) FROM " + t + " WHERE RouletteID = ?", 8));
        }
        // Duplicating Yes/No takes the freed id 8 and inherits nothing of the deleted wheel
        int yesNo = a.summaries.indexOf(findSummary(a, 2));
        // Offset 5000 duplicates the wheel; the copy takes the freed id 8.
        a.findViewById(yesNo + 5000).performClick();
        idle(500);
        String items = "SELECT SrNo, ItemName, ColorType, ColorNumber FROM RouletteDetails WHERE RouletteID = ? ORDER BY SrNo";
        String look = "SELECT CenterType, CenterImg, CurserType, CurserImg, SpinSound, Unamed1, ThemeColor FROM RouletteInterface WHERE RouletteID = ?";
        assertEquals(query(a, items, 2), query(a, items, 8));
        assertEquals(query(a, look, 2), query(a, look, 8));
        assertEquals("Yes/No,0,0;", query(a, "SELECT RouletteName, RandomSet, isShared FROM Roulette WHERE RouletteID = ?", 8));
        assertEquals("0;", query(a, "SELECT count(*) FROM RouletteHistory WHERE RouletteID = ?", 8));
        assertEquals(8, a.listLayout.getChildCount());
        // The new copy is listed first with zero spins.
        assertTrue(texts(a.listLayout.getChildAt(0)).startsWith("Yes/No|Spins: 0|"));
        // In total, eight wheels with a positive id remain.
        assertEquals("8;", query(a, "SELECT count(*) FROM Roulette WHERE RouletteID > ?", 0));
    }

    @Test
    public void adsRunOnTheStandInUnlessRemoved() {
        LoadRoulette_New a = open();
        assertEquals(View.VISIBLE, a.findViewById(R.id.adView).getVisibility());
        // The banner is visible while adHolder is still null.
        assertNull(a.adHolder);
        PreferenceManager.getDefaultSharedPreferences(a).edit().putLong("remove_ads", 1).commit();
        // remove_ads 1 hides the banner on the next open.
        assertEquals(View.GONE, open().findViewById(R.id.adView).getVisibility());
    }
}
