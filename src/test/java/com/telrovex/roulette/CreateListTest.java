/*
 * Tests the wheel editor CreateListActivity: its defaults, row editing, shuffle and repeat, the
 * choosers it opens, saving through RouletteRepository and reloading a saved wheel. Row views use
 * id bands by row number n: 1000+n holds the number label, 2000+n the item text, 3000+n the delete
 * button and 4000+n the colour box. choose opens a chooser from a view, lets a lambda pick, checks
 * RESULT_OK and delivers the result back to the editor with the same request intent. Native
 * graphics let boxColor read real painted pixels.
 */
package com.telrovex.roulette;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import unnamed.InterfaceSettings;
import unnamed.ListEntry;
import unnamed.RouletteItem;
import unnamed.RouletteRepository;

/** Issue 3: make and edit a wheel on CreateListActivity and the choosers it opens. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CreateListTest {

    static void idle(long ms) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms)); }

    static Intent next(Activity a, Class<?> cls) {
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(cls.getName(), i.getComponent().getClassName());
        return i;
    }

    static <T extends Activity> T open(Class<T> cls, Intent i) { return Robolectric.buildActivity(cls, i).setup().get(); }

    static CreateListActivity create(String status, int id) {
        Intent i = new Intent().putExtra("Status", status).putExtra("RouletteID", id);
        return open(CreateListActivity.class, i.setClassName("com.telrovex.roulette", CreateListActivity.class.getName()));
    }

    /**
     * Idles 300 ms after the click so posted work such as focus, scrolling and toasts finishes
     * before assertions.
     */
    static void click(Activity a, int id) { a.findViewById(id).performClick(); idle(300); }

    static String text(Activity a, int id) { return ((TextView) a.findViewById(id)).getText().toString(); }

    /**
     * getCreatedFromResId reports the resource a drawable was loaded from, so icons are compared
     * as resource ids.
     */
    static int res(ImageView v) { return shadowOf(v.getDrawable()).getCreatedFromResId(); }

    /** The colour the row's colour box paints (its drawable shares the resource's state). */
    static int boxColor(Activity a, int row) {
        Drawable d = a.findViewById(row + 4000).getBackground();
        // The current bounds are saved because the drawable belongs to the view. They are restored
        // after painting into the 20x20 bitmap so the view's own drawing is unchanged.
        Rect bounds = d.copyBounds();
        Bitmap b = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        d.setBounds(0, 0, 20, 20);
        d.draw(new Canvas(b));
        d.setBounds(bounds);
        return b.getPixel(10, 10);
    }

    /** Opens a chooser from the list screen, lets it pick with pick(chooser), and hands its result back. */
    interface Pick { void on(Activity chooser); }
    static void choose(CreateListActivity a, int viewId, Class<? extends Activity> cls, Pick pick) {
        a.findViewById(viewId).performClick();
        // Asserts the chooser class and keeps the request so receiveResult can match it on the
        // editor.
        Intent request = next(a, cls);
        Activity chooser = open(cls, request);
        pick.on(chooser);
        assertTrue(chooser.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(chooser).getResultCode());
        shadowOf(a).receiveResult(request, Activity.RESULT_OK, shadowOf(chooser).getResultIntent());
    }

    @Test
    public void homeNewOpensTwoEmptyRowsWithDefaults() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.btnNew).performClick();
        Intent i = next(home, CreateListActivity.class);
        assertEquals("New", i.getStringExtra("Status"));
        CreateListActivity a = open(CreateListActivity.class, i);
        // A new wheel starts with two empty rows and an empty name.
        assertEquals(2, a.itemsLayout.getChildCount());
        assertEquals("", text(a, 2001) + text(a, 2002) + a.etListText.getText());
        assertEquals("2", text(a, 1002));
        // A new wheel takes the highest stored id plus one.
        assertEquals(new RouletteRepository(a).maxRouletteId() + 1, a.rouletteID_Main);
        assertEquals(a.tb.getIconResId(0), res(a.themeIcon));
        assertEquals(R.mipmap.ic_sound_tada_b, res(a.soundIcon));
        // The default repeat is 3 for two rows.
        assertEquals(a.tb.getMultiplierResId(3), res(a.repeatIcon));
        assertEquals(R.mipmap.ic_order_b, res(a.shuffleIcon));
    }

    @Test
    public void editRowsShuffleAndRepeat() {
        CreateListActivity a = create("New", 0);
        ((EditText) a.findViewById(2001)).setText("Red");
        ((EditText) a.findViewById(2002)).setText("Blue");
        click(a, R.id.btnAddItem);
        assertTrue(a.findViewById(2003).isFocused());
        ((EditText) a.findViewById(2003)).setText("Green");
        click(a, R.id.btnAddItem);
        // Until the user sets repeat, it follows the row count: 4 rows give 2, and 3 rows give 3.
        assertEquals(2, a.repeatMode); // 4 rows
        assertEquals(a.tb.getMultiplierResId(2), res(a.repeatIcon));

        // Id 3002 is the delete button of row 2.
        click(a, 3002); // delete "Blue": the later rows move up and are renumbered
        assertEquals(3, a.itemsLayout.getChildCount());
        assertEquals("Green", text(a, 2002));
        assertEquals("2", text(a, 1002));
        // The former row 3 is now at index 2 with itemNo 3.
        assertEquals(3, a.details_Items.get(2).itemNo);
        assertNull(a.findViewById(2004));
        assertEquals(3, a.repeatMode); // back to 3 rows
        assertTrue(a.findViewById(3003).isEnabled());

        click(a, R.id.llShuffle);
        assertEquals(R.mipmap.ic_shuffle_b, res(a.shuffleIcon));
        // One tap on repeat moves it from 3 to 4, and after that adding rows no longer changes it.
        click(a, R.id.llRepeat); // the user sets repeat: it no longer follows the item count
        assertEquals(4, a.repeatMode);
        assertEquals(a.tb.getMultiplierResId(4), res(a.repeatIcon));
        click(a, R.id.btnAddItem);
        assertEquals(4, a.repeatMode);
        // With four rows, 97 more taps would make 101, but the rows stop at 100 and the limit
        // toast shows. Repeat is clamped to 1 even though the user set it.
        for (int n = 5; n <= 101; n++) a.findViewById(R.id.btnAddItem).performClick();
        idle(300);
        assertEquals(100, a.itemsLayout.getChildCount());
        assertEquals(a.getString(R.string.New_More_Than_35), ShadowToast.getTextOfLatestToast());
        assertEquals(1, a.repeatMode); // clamped to the maximum for 100 rows
        assertTrue(a.scrollView.getScrollY() > 0);
        // Adding a row focuses the new last row, 2100, and scrolls down to it.
        assertTrue(a.findViewById(2100).isFocused());
    }

    @Test
    public void itemColourLandsOnThePickedItem() {
        CreateListActivity a = create("New", 0);
        click(a, R.id.btnAddItem);
        click(a, 3001); // row 2 becomes row 1; its colour box is now 4001
        int first = boxColor(a, 1), second = boxColor(a, 2);
        choose(a, 4002, SelectColorNewActivity.class, c -> {
            // The chooser receives the row's current colour as ColorNum.
            assertEquals(second, c.getIntent().getIntExtra("ColorNum", 0));
            // The lcol5 id is looked up by name through getIdentifier.
            View cell = c.findViewById(c.getResources().getIdentifier("lcol5", "id", c.getPackageName()));
            cell.performClick();
            c.findViewById(R.id.btnSelectColor).performClick();
        });
        int picked = a.details_Items.get(1).color;
        assertNotEquals(second, picked);
        assertEquals(picked, boxColor(a, 2));
        // The other row keeps its colour, both in the data and on screen.
        assertEquals(first, a.details_Items.get(0).color);
        assertEquals(first, boxColor(a, 1));
    }

    @Test
    public void wheelThemeShowsOnTheList() {
        CreateListActivity a = create("New", 0);
        // Icon 2007 picks theme 7, which sets both the background and the ring icon fields.
        choose(a, R.id.llTheme, ThemeActivity.class, c -> c.findViewById(2000 + 7).performClick());
        assertEquals(7, a.bg_Icon);
        assertEquals(7, a.ri_Icon);
        assertEquals(a.tb.getIconResId(7), res(a.themeIcon));
    }

    @Test
    public void colourThemeRecoloursItems() {
        CreateListActivity a = create("New", 0);
        choose(a, R.id.llColorTheme, ColorThemeSelectorActivity.class, c -> {
            RecyclerView list = c.findViewById(R.id.rvColorThemeList);
            // The RecyclerView is measured and laid out by hand at 480x4000 so a view holder
            // exists at position 3 to click.
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 480, 4000);
            list.findViewHolderForAdapterPosition(3).itemView.performClick();
        });
        // With a colour theme applied, row n takes palette[n-1] and its colour box is disabled.
        int[] palette = a.colorThemes.get(a.currentColorId).colors;
        assertNotEquals(0, a.currentColorId);
        assertArrayEquals(palette, a.previewView.colors);
        for (int row = 1; row <= 2; row++) {
            assertEquals(palette[row - 1], boxColor(a, row));
            assertFalse(a.findViewById(row + 4000).isEnabled());
        }
    }

    @Test
    public void resultSoundIsChosen() {
        CreateListActivity a = create("New", 0);
        choose(a, R.id.llSound, SoundActivity.class, c -> c.findViewById(R.id.txtClaps).performClick());
        assertEquals(R.raw.claps, a.soundId);
        assertEquals(R.mipmap.ic_sound_claps_b, res(a.soundIcon));
    }

    @Test
    public void saveChecksNameAndItemsThenWritesTheWheel() {
        CreateListActivity a = create("New", 0);
        RouletteRepository repo = new RouletteRepository(a);
        int id = a.rouletteID_Main;
        ((EditText) a.findViewById(2001)).setText("Pizza");
        click(a, R.id.btnCreateRoulette);
        // Saving without a name sets an error on the name field.
        assertEquals(a.getString(R.string.New_Roulette_Name_Mandatory), a.etListText.getError());
        a.etListText.setText("Lunch");
        // Deleting row 2 leaves one item, which fails the two-item minimum: a toast shows, nothing
        // is written and no wheel screen starts.
        click(a, 3002);
        click(a, R.id.btnCreateRoulette);
        assertEquals(a.getString(R.string.New_Less_Than_2), ShadowToast.getTextOfLatestToast());
        assertEquals(0, repo.loadRoulette(id).size());
        assertNull(shadowOf(a).getNextStartedActivity());

        click(a, R.id.btnAddItem);
        ((EditText) a.findViewById(2002)).setText("Sushi");
        click(a, R.id.llShuffle);
        click(a, R.id.btnCreateRoulette);
        // On success the wheel screen opens with the same id and the editor finishes.
        assertEquals(id, next(a, RouletteActivity.class).getIntExtra("RouletteID", 0));
        assertTrue(a.isFinishing());
        RouletteItem r = (RouletteItem) repo.loadRoulette(id).get(0);
        assertEquals("Lunch", r.name);
        assertEquals(1, r.shuffle);
        ArrayList<ListEntry> items = repo.loadDetails(id);
        assertEquals("Pizza", items.get(0).text);
        assertEquals("Sushi", items.get(1).text);
        assertEquals(a.details_Items.get(1).color, items.get(1).color);
        InterfaceSettings s = (InterfaceSettings) repo.loadRouletteList(id).get(0);
        // The defaults are saved: centre and cursor type 0, sound1 as the spin sound, repeat 3 for
        // two items and colour theme 0.
        assertEquals(Arrays.asList(0, 0, R.raw.sound1, 3, 0),
                Arrays.asList(s.centerType, s.cursorType, s.spinSound, s.repeatTimes, s.themeColor));
    }

    @Test
    public void editExistingWheelLoadsAndReplaces() {
        CreateListActivity first = create("New", 0);
        int id = first.rouletteID_Main;
        first.etListText.setText("Games");
        ((EditText) first.findViewById(2001)).setText("Chess");
        ((EditText) first.findViewById(2002)).setText("Go");
        choose(first, R.id.llSound, SoundActivity.class, c -> c.findViewById(R.id.txtClaps).performClick());
        choose(first, R.id.llTheme, ThemeActivity.class, c -> c.findViewById(2005).performClick());
        click(first, R.id.llRepeat);
        click(first, R.id.btnCreateRoulette);
        RouletteRepository repo = new RouletteRepository(first);
        // The creation date is kept so the update can be checked not to change it.
        String date = ((RouletteItem) repo.loadRoulette(id).get(0)).date;

        CreateListActivity a = create("Update", id);
        assertEquals("Games", a.etListText.getText().toString());
        assertEquals("Go", text(a, 2002));
        assertEquals(first.details_Items.get(1).color, boxColor(a, 2));
        // Reopening with "Update" loads the theme, sound and repeat values saved before.
        assertEquals(Arrays.asList(5, 5, R.raw.claps, 4), Arrays.asList(a.bg_Icon, a.ri_Icon, a.soundId, a.repeatMode));
        assertEquals(R.mipmap.ic_sound_claps_b, res(a.soundIcon));
        assertEquals(a.tb.getIconResId(5), res(a.themeIcon));
        assertEquals(a.tb.getMultiplierResId(4), res(a.repeatIcon));

        a.etListText.setText("Board games");
        // Deleting Chess moves Go to row 1. The added row 2 then gets Shogi.
        click(a, 3001);
        click(a, R.id.btnAddItem);
        ((EditText) a.findViewById(2002)).setText("Shogi");
        click(a, R.id.btnCreateRoulette);
        assertEquals(id, next(a, RouletteActivity.class).getIntExtra("RouletteID", 0));
        RouletteItem r = (RouletteItem) repo.loadRoulette(id).get(0);
        // The name changes but the original date is kept.
        assertEquals(Arrays.asList("Board games", date), Arrays.asList(r.name, r.date));
        ArrayList<ListEntry> items = repo.loadDetails(id);
        // The update replaces the stored items and settings instead of appending them: two items
        // and one settings row remain.
        assertEquals(2, items.size());
        assertEquals(Arrays.asList("Go", "Shogi"), Arrays.asList(items.get(0).text, items.get(1).text));
        assertEquals(1, repo.loadRouletteList(id).size());
        assertEquals(R.raw.claps, ((InterfaceSettings) repo.loadRouletteList(id).get(0)).spinSound);
    }

    @Test
    public void aiListFillsRowsAndDropsSurplus() {
        CreateListActivity a = create("NewAI", 0);
        // The "NewAI" status opens the generator straight away.
        Intent request = next(a, AIGenerateActivity.class);
        // Three added rows make five rows before the AI result arrives.
        for (int n = 0; n < 3; n++) click(a, R.id.btnAddItem);
        a.etListText.setText("Mine");
        Intent result = new Intent().putExtra("RouletteNameAI", "Fruits")
                .putStringArrayListExtra("AIListArray", new ArrayList<>(Arrays.asList("Apple", "Pear", "Plum")));
        shadowOf(a).receiveResult(request, Activity.RESULT_OK, result);
        // A name already typed is kept instead of the returned "Fruits".
        assertEquals("Mine", a.etListText.getText().toString());
        // Five rows shrink to the three returned items, so the surplus rows are dropped.
        assertEquals(3, a.itemsLayout.getChildCount());
        assertEquals(3, a.details_Items.size());
        assertEquals("Plum", text(a, 2003));
    }
}
