/*
 * Robolectric tests build each of three older customise screens on its own and drive them by
 * clicking views found by id. The screens are the background gradient editor, the colour grid
 * picker and the roulette settings popup. Results are read from the default preferences, the
 * preview's drawable, the activity result and the window's layout width.
 */
package com.telrovex.roulette;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.preference.PreferenceManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Issue 10 jobs 3-5: the older customise screens, each started directly. */
@RunWith(RobolectricTestRunner.class)
public class OldCustomiseTest {

    /**
     * Finds the view by id and clicks it; a missing id throws a NullPointerException.
     */
    static void click(Activity a, int id) { a.findViewById(id).performClick(); }

    @Test
    public void backgroundEditorBuildsGradientAndSavesOnlyOnSave() {
        BG_Customize a = Robolectric.buildActivity(BG_Customize.class).setup().get();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(a);
        // These clicks leave three colours in the preview, and the vertical button makes its
        // orientation TOP_BOTTOM.
        click(a, R.id.bgcolor23);
        click(a, R.id.llAddColor);
        click(a, R.id.bgcolor37);
        click(a, R.id.bgOrientVirt);
        GradientDrawable preview = (GradientDrawable) a.findViewById(R.id.llPreview).getBackground();
        assertEquals(GradientDrawable.Orientation.TOP_BOTTOM, preview.getOrientation());
        assertArrayEquals(new int[]{a.getColor(R.color.bg1), a.getColor(R.color.bg3), a.getColor(R.color.bg7)}, preview.getColors());
        // Cancel finishes the screen without writing anything, so BG_NumOfColors stays absent.
        click(a, R.id.btnCancel);
        assertTrue(a.isFinishing());
        assertFalse(prefs.contains("BG_NumOfColors"));

        BG_Customize b = Robolectric.buildActivity(BG_Customize.class).setup().get();
        // One colour cell plus two adds gives three saved colours; the second colour is stored as
        // 9, and an untouched orientation is stored as 0.
        click(b, R.id.bgcolor29);
        click(b, R.id.llAddColor);
        click(b, R.id.llAddColor);
        click(b, R.id.btnSaveBG);
        assertTrue(b.isFinishing());
        assertEquals(3, prefs.getInt("BG_NumOfColors", 0));
        assertEquals(9, prefs.getInt("BG_Color2", 0));
        assertEquals(0, prefs.getInt("BG_Orient", -1));
    }

    @Test
    public void oldColourScreenHighlightsAndReturnsTheCell() {
        // ColorNum 5 in the intent preselects cell 5 and paints it with the selector colour;
        // choosing cell 9 returns RESULT_OK with ColorNum 9.
        SelectColorActivity a = Robolectric.buildActivity(SelectColorActivity.class,
                new Intent().putExtra("ColorNum", 5)).setup().get();
        assertEquals(a.getColor(R.color.selector), ((ColorDrawable) a.findViewById(R.id.lcol5).getBackground()).getColor());
        click(a, R.id.lcol9);
        click(a, R.id.btnSelectColor);
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals(9, shadowOf(a).getResultIntent().getIntExtra("ColorNum", 0));
    }

    @Test
    public void rouletteSettingsOpensAsPopupAndCancelCloses() {
        RouletteSettingsActivity a = Robolectric.buildActivity(RouletteSettingsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The popup width is 350 dp converted to pixels and truncated to int; at a density of 2.0
        // it would be 700.
        assertEquals((int) (350 * a.getResources().getDisplayMetrics().density), a.getWindow().getAttributes().width);
        click(a, R.id.btnCancel);
        assertTrue(a.isFinishing());
    }
}
