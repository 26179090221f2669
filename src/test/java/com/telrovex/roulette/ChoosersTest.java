/*
 * Robolectric tests for four choosers: colour, wheel theme, colour theme grid and sound. Each
 * chooser is opened with its starting value in an extra, used through clicks or touches, and
 * checked for what it hands back. assertResult checks that the chooser is finishing with RESULT_OK
 * and the expected int extra. Native graphics mode makes drawables paint real pixels, so colours
 * can be read from bitmaps, and open runs the main looper for 500 ms after setup so posted UI work
 * completes.
 */
package com.telrovex.roulette;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import androidx.recyclerview.widget.RecyclerView;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/** Issue 3 jobs 3-6 from the chooser side: what each chooser shows and hands back. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChoosersTest {

    static void idle() { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); }

    static <T extends Activity> T open(Class<T> cls, Intent i) {
        T a = Robolectric.buildActivity(cls, i).setup().get();
        idle();
        return a;
    }

    static void click(Activity a, int id) { a.findViewById(id).performClick(); }

    /**
     * This cast requires the background to be a ColorDrawable and throws otherwise.
     */
    static int color(View v) { return ((ColorDrawable) v.getBackground()).getColor(); }

    static void assertResult(Activity a, String key, int value) {
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        // The default of -1 makes a missing extra fail unless -1 is the expected value.
        assertEquals(value, shadowOf(a).getResultIntent().getIntExtra(key, -1));
    }

    @Test
    public void colourChooserReturnsPresetAndItemNumber() {
        int start = Color.parseColor("#123456");
        SelectColorNewActivity a = open(SelectColorNewActivity.class, new Intent().putExtra("ColorNum", start).putExtra("SrNo", 2));
        // The starting colour shows in the first child of lcol63.
        assertEquals(start, color(((ViewGroup) a.findViewById(R.id.lcol63)).getChildAt(0)));
        click(a, R.id.btnColorSelector);
        idle();
        assertEquals(View.VISIBLE, a.preSavedColorLayout.getVisibility());
        // The lcol5 preset is #CE93D8, and choosing it updates the new-colour preview before
        // confirming.
        click(a, R.id.lcol5);
        assertEquals(Color.parseColor("#CE93D8"), color(a.findViewById(R.id.llNewColor)));
        click(a, R.id.btnSelectColor);
        assertResult(a, "ColorNum", Color.parseColor("#CE93D8"));
        // SrNo is passed back unchanged so the caller knows which item the colour belongs to.
        assertEquals(2, shadowOf(a).getResultIntent().getIntExtra("SrNo", 0));
        // Without SrNo, the chooser still opens on the preset layout.
        SelectColorNewActivity b = open(SelectColorNewActivity.class, new Intent().putExtra("ColorNum", start));
        assertEquals(View.VISIBLE, b.preSavedColorLayout.getVisibility());
        click(b, R.id.btnColorPicker);
        idle();
        assertEquals(View.VISIBLE, b.colorPickerLayout.getVisibility());
        b.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(b.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(b).getResultCode());
    }

    @Test
    public void colourChooserRgbBarsBuildTheColour() {
        SelectColorNewActivity a = open(SelectColorNewActivity.class, new Intent().putExtra("ColorNum", Color.BLACK));
        SeekBar red = a.findViewById(R.id.barRed);
        // One DPAD_RIGHT step moves the red bar. Starting from black, the colour becomes
        // (progress, 0, 0).
        red.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        assertEquals(Color.rgb(red.getProgress(), 0, 0), a.newColor);
        click(a, R.id.btnCancel);
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(a).getResultCode());
    }

    @Test
    public void themeScreenShowsTwentyIconsAndReturnsTheChoice() {
        ThemeActivity a = open(ThemeActivity.class, new Intent().putExtra("ThemeNo", 3));
        // The twenty icon views use ids 2000 to 2019.
        for (int i = 0; i < 20; i++) assertNotNull(a.findViewById(2000 + i));
        Bitmap b = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        // Cell 1003 is the cell for ThemeNo 3. Its background is drawn into a 100x100 bitmap and
        // sampled at the centre to check the accent highlight.
        Drawable cell = a.findViewById(1003).getBackground();
        cell.setBounds(0, 0, 100, 100);
        cell.draw(new Canvas(b));
        assertEquals(a.getColor(R.color.accentColor), b.getPixel(50, 50));
        // The icon with id 2007 returns theme 7, which is its id minus 2000.
        click(a, 2007);
        assertResult(a, "ThemeNo", 7);
    }

    @Test
    public void colourThemeGridReturnsTheChosenTheme() {
        ColorThemeSelectorActivity a = open(ColorThemeSelectorActivity.class, new Intent().putExtra("ColorThemeNo", 2));
        RecyclerView rv = a.findViewById(R.id.rvColorThemeList);
        assertEquals(18, rv.getAdapter().getItemCount());
        // Position 2 matches the ColorThemeNo passed in and is highlighted with accentColor.
        View selected = rv.findViewHolderForAdapterPosition(2).itemView;
        assertEquals(a.getColor(R.color.accentColor), color(selected));
        // Each preview holds eight colours.
        assertEquals(8, ((ThemePreviewView) selected.findViewById(R.id.previewColorTheme)).colors.length);
        rv.findViewHolderForAdapterPosition(4).itemView.performClick();
        assertResult(a, "ThemeColorNo", 4);
    }

    @Test
    public void soundListMarksPlaysAndReturnsTheSound() {
        // Every source gets a 500 ms duration and no preparation delay, so players can prepare and
        // play under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        SoundActivity a = open(SoundActivity.class, new Intent().putExtra("SoundID", R.raw.woo));
        // Only the current sound's label has a background.
        assertNotNull(a.findViewById(R.id.txtWooo).getBackground());
        assertNull(a.findViewById(R.id.txtTaDa).getBackground());
        click(a, R.id.imgPlayBooo);
        assertTrue(a.mediaPlayer.isPlaying());
        // With SoundOn false, tapping play shows a toast instead of playing.
        a.preferences.edit().putBoolean("SoundOn", false).commit();
        click(a, R.id.imgPlayHaay);
        assertEquals("Sound should be enabled from settings", ShadowToast.getTextOfLatestToast());
        click(a, R.id.txtClaps);
        assertResult(a, "SoundID", R.raw.claps);
    }

    @Test
    public void colourWheelTouchSetsTheNewColour() {
        SelectColorNewActivity a = open(SelectColorNewActivity.class, new Intent().putExtra("ColorNum", Color.WHITE));
        // The touch lands right of centre at mid height. After the up event and an idle, the
        // colour must differ from white and the red bar must follow its red part.
        float x = a.colorPickerView.getWidth() * 0.8f, y = a.colorPickerView.getHeight() / 2f;
        a.colorPickerView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        a.colorPickerView.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertNotEquals(Color.WHITE, a.newColor);
        assertEquals(Color.red(a.newColor), a.redBar.getProgress());
    }
}
