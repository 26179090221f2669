/*
 * Robolectric tests check that the older DBAdapter and the newer RouletteRepository open the same
 * SQLite file, "RouletteDB", at schema version 6. They also check that either class upgrades an
 * earlier file. Two tests build version 4 and version 5 files by hand before any helper opens
 * them, so the upgrade path runs on those files. The other tests drive the older LoadRoulette
 * grid, whose views per wheel take ids formed from an offset plus the wheel's position. Each test
 * starts with eight seeded wheels.
 */
package com.telrovex.roulette;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import unnamed.InterfaceSettings;
import unnamed.RouletteDatabaseHelper;
import unnamed.RouletteRepository;

/** Issue 10 job 2: LoadRoulette started directly, and DBAdapter on the database the current screens use. */
@RunWith(RobolectricTestRunner.class)
public class OldScreensDataTest {

    /**
     * Builds the grid screen and runs everything queued on the main looper so the grid is filled
     * before use.
     */
    static LoadRoulette open() {
        LoadRoulette a = Robolectric.buildActivity(LoadRoulette.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    /**
     * A fresh screen is opened on every call because each of these clicks finishes the screen it
     * was made on.
     */
    static Intent clickAndFollow(int viewId, Class<?> cls) {
        LoadRoulette a = open();
        a.findViewById(viewId).performClick();
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(cls.getName(), i.getComponent().getClassName());
        assertTrue(a.isFinishing());
        return i;
    }

    /**
     * The table name is joined into the SQL and the wheel id is bound as the parameter; the result
     * is the number of matching rows.
     */
    static int count(Context c, String table, int id) {
        return new DBAdapter(c).dbHelper.getReadableDatabase()
                .rawQuery("SELECT * FROM " + table + " WHERE RouletteID = ?", new String[]{String.valueOf(id)}).getCount();
    }

    @Test
    public void dbAdapterOpensTheDatabaseTheCurrentScreensMade() {
        Context c = RuntimeEnvironment.getApplication();
        // The repository opens and seeds the file first; DBAdapter then reads the same eight
        // wheels at version 6.
        assertEquals(8, new RouletteRepository(c).loadRouletteSummaries().size());
        assertEquals(8, new DBAdapter(c).getRoulette().size());
        assertEquals(6, new DBAdapter(c).dbHelper.getReadableDatabase().getVersion());
    }

    @Test
    public void currentScreensReadTheDatabaseDbAdapterMade() {
        Context c = RuntimeEnvironment.getApplication();
        assertEquals(8, new DBAdapter(c).getRoulette().size());
        RouletteRepository repository = new RouletteRepository(c);
        // The last argument comes back as themeColor 7 for wheel 9.
        repository.saveInterface(9, 3, "", 5, "", 0, 2, 7);
        InterfaceSettings settings = (InterfaceSettings) repository.loadRouletteList(9).get(0);
        assertEquals(7, settings.themeColor);
        // Wheel 2's default settings hold repeatTimes 4.
        assertEquals(4, ((InterfaceSettings) repository.loadRouletteList(2).get(0)).repeatTimes);
        assertEquals(6, ((RouletteDatabaseHelper) repository.target).getReadableDatabase().getVersion());
    }

    @Test
    public void version4DatabaseGetsThemeColorAndTheDefaultSettings() {
        Context c = RuntimeEnvironment.getApplication();
        // The databases directory may not exist before any helper has run, so it is created first.
        c.getDatabasePath("RouletteDB").getParentFile().mkdirs();
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(c.getDatabasePath("RouletteDB"), null);
        old.execSQL("CREATE TABLE Roulette(RouletteID INTEGER PRIMARY KEY, RouletteName Nvarchar(200), RouletteDate DateTime, RandomSet Integer, Unamed1 Nvarchar(200))");
        old.execSQL("CREATE TABLE RouletteDetails(RouletteID INTEGER, SrNo INTEGER, ItemName Nvarchar(200), ColorType Integer, ColorNumber Integer, Unamed1 Nvarchar(200))");
        // This RouletteInterface has no ThemeColor column, and its Unamed1 column holds a text
        // value.
        old.execSQL("CREATE TABLE RouletteInterface(RouletteID INTEGER, CenterType INTEGER, CenterImg Nvarchar(200), CurserType INTEGER, CurserImg Nvarchar(200), SpinSound INTEGER, Unamed1 Nvarchar(200), Unamed2 Nvarchar(200))");
        old.execSQL("CREATE TABLE RouletteHistory(RouletteID INTEGER, SrNo INTEGER, Result Nvarchar(200), SpinDate DateTime, Unamed1 Nvarchar(200))");
        // After the version-4 upgrade the assertions expect defaults in place of this row
        // (repeatTimes 2, centerType 0), and only one row for wheel 1.
        old.execSQL("INSERT INTO RouletteInterface VALUES (1, 3, '', 3, '', 0, '9', NULL)");
        old.setVersion(4);
        old.close();
        RouletteRepository repository = new RouletteRepository(c);
        InterfaceSettings dice = (InterfaceSettings) repository.loadRouletteList(1).get(0);
        assertEquals(2, dice.repeatTimes);
        assertEquals(0, dice.centerType + dice.themeColor);
        assertEquals(4, ((InterfaceSettings) repository.loadRouletteList(2).get(0)).repeatTimes);
        assertEquals(1, repository.loadRouletteList(1).size());
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void gridShowsEveryWheelAndItsButtonsOpenTheirScreens() {
        // A ninth wheel with no items makes the grid draw an empty wheel too.
        new DBAdapter(RuntimeEnvironment.getApplication()).insertRoulette(9, "No items yet", "01-jan-2017", 0, 0);
        LoadRoulette a = open();
        // Container 6001 holds the create tile; its text size must match roulette_text2 within
        // half a pixel at xhdpi.
        TextView create = (TextView) ((ViewGroup) a.findViewById(6001)).getChildAt(0);
        assertEquals(a.getResources().getDimension(R.dimen.roulette_text2), create.getTextSize(), 0.5f);
        // Containers 1000 + position hold the mini wheels; each wheel, including the empty ninth
        // one, is drawn onto a 200×200 bitmap to check that drawing does not throw.
        for (int i = 0; i < 9; i++) {
            View wheel = ((ViewGroup) a.findViewById(i + 1000)).getChildAt(0);
            assertTrue(wheel instanceof MiniRouletteView);
            wheel.draw(new Canvas(Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)));
        }
        assertNotNull(a.findViewById(6001));
        // Offsets 1000 and 3000 open the wheel and 4000 edits it; position 2 gives id 3, so the
        // seeded ids run one above their position.
        assertEquals(3, clickAndFollow(2 + 1000, RouletteActivity.class).getIntExtra("RouletteID", 0));
        assertEquals(4, clickAndFollow(3 + 3000, RouletteActivity.class).getIntExtra("RouletteID", 0));
        Intent edit = clickAndFollow(4 + 4000, CreateListActivity.class);
        assertEquals("Update", edit.getStringExtra("Status"));
        assertEquals(5, edit.getIntExtra("RouletteID", 0));
        assertEquals("New", clickAndFollow(6001, CreateListActivity.class).getStringExtra("Status"));
    }

    @Test
    public void deleteAsksThenRemovesTheWheelWithEverythingItOwns() {
        LoadRoulette a = open();
        // A history row for wheel 1 means the delete must clear history as well.
        new DBAdapter(a).insertRouletteHistory(1, -1, "6", "2024-01-01 10:00:00");
        // 2000 + position 0 is wheel 1's delete button, and the positive button confirms the
        // delete.
        a.findViewById(2000).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        for (String t : new String[]{"Roulette", "RouletteDetails", "RouletteHistory", "RouletteInterface"}) {
            assertEquals(t, 0, count(a, t, 1));
        }
        // After deleting, the screen restarts itself, and seven wheels remain.
        assertEquals(LoadRoulette.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertEquals(7, new RouletteRepository(a).loadRouletteSummaries().size());
    }

    @Test
    public void version5DatabaseOpenedByDbAdapterGetsThemeColor() {
        Context c = RuntimeEnvironment.getApplication();
        c.getDatabasePath("RouletteDB").getParentFile().mkdirs();
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(c.getDatabasePath("RouletteDB"), null);
        old.execSQL("CREATE TABLE RouletteInterface(RouletteID INTEGER, CenterType INTEGER, CenterImg Nvarchar(200), CurserType INTEGER, CurserImg Nvarchar(200), SpinSound INTEGER, Unamed1 Nvarchar(200), Unamed2 Nvarchar(200))");
        old.execSQL("INSERT INTO RouletteInterface VALUES (1, 3, '', 3, '', 0, '9', NULL)");
        old.setVersion(5);
        old.close();
        // Opening through DBAdapter raises version 5 to 6 and keeps the row: Unamed1 '9' reads
        // back as repeatTimes 9, and the new themeColor is 0.
        assertEquals(6, new DBAdapter(c).dbHelper.getWritableDatabase().getVersion());
        InterfaceSettings dice = (InterfaceSettings) new RouletteRepository(c).loadRouletteList(1).get(0);
        assertEquals(9, dice.repeatTimes);
        assertEquals(0, dice.themeColor);
    }
}
