/*
 * Robolectric tests that reach the settings screen the way a user does: openSettings builds the
 * home activity, clicks its settings icon and follows the recorded start intent into
 * CustomizeActivity. Each test then clicks views and reads the default SharedPreferences through
 * prefs() to confirm what was stored. Further screens are reached with follow(), which also
 * asserts the target class. All helpers share the paused main looper, and idle() advances it one
 * second so posted and delayed work has run before any assertion.
 */
package com.telrovex.roulette;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import unnamed.RouletteRepository;
import unnamed.RouletteDatabaseHelper;
import unnamed.RouletteItem;
import unnamed.ThemeHelper;

/** Issue 6: settings, fonts, sounds and the random pick, from the home screen. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * Advances the paused main looper by 1000 ms of fake time so posted and delayed runnables
     * execute; the tests call it after each activity is set up.
     */
    static void idle() { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000)); }

    static void click(Activity a, int id) { a.findViewById(id).performClick(); }

    /**
     * Pops the next intent the source activity started and fails unless it targets cls. It then
     * builds and fully sets up that activity with the same intent, so its extras reach the new
     * screen. If nothing was started, the popped intent is null and the test fails on
     * getComponent.
     */
    static <T extends Activity> T follow(Activity from, Class<T> cls) {
        Intent i = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), i.getComponent().getClassName());
        T a = Robolectric.buildActivity(cls, i).setup().get();
        idle();
        return a;
    }

    static CustomizeActivity openSettings() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        click(home, R.id.imgSettings);
        return follow(home, CustomizeActivity.class);
    }

    /**
     * The Activity is only built, not created, and serves just as a Context; the default
     * preferences file is the same one the settings screen writes to.
     */
    static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(Robolectric.buildActivity(Activity.class).get());
    }

    /**
     * Assumes the view's background is a ColorDrawable; any other drawable makes the cast throw.
     */
    static int color(Activity a, int id) {
        return ((ColorDrawable) a.findViewById(id).getBackground()).getColor();
    }

    /**
     * Reads the language of the first locale in the activity's configuration, for example "fr"
     * after French is picked.
     */
    static String lang(Activity a) { return a.getResources().getConfiguration().getLocales().get(0).getLanguage(); }

    @Test
    public void homeSettingsShowsLanguageRowOnlyFromHomeAndBackLeaves() {
        // Reached from home, the language row is visible. Built directly, without the home
        // screen's intent, the row is GONE, so its visibility depends on how the screen was
        // started.
        CustomizeActivity a = openSettings();
        assertEquals(View.VISIBLE, a.findViewById(R.id.llLanguage).getVisibility());
        a.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(a.isFinishing());
        CustomizeActivity direct = Robolectric.buildActivity(CustomizeActivity.class).setup().get();
        assertEquals(View.GONE, direct.findViewById(R.id.llLanguage).getVisibility());
    }

    @Test
    public void languageReloadsSettingsAndHome() {
        CustomizeActivity a = openSettings();
        // Choosing French stores LANG, finishes this screen and restarts settings. The back icon
        // on the restarted screen then starts a new home screen, which shows its text in French.
        click(a, R.id.tvLangFR);
        assertEquals("fr", prefs().getString("LANG", ""));
        assertTrue(a.isFinishing());
        CustomizeActivity again = follow(a, CustomizeActivity.class);
        assertEquals("fr", lang(again));
        click(again, R.id.imgBack);
        assertTrue(again.isFinishing());
        MainActivity home = follow(again, MainActivity.class);
        assertEquals("fr", lang(home));
        assertEquals("Boutique", ((TextView) home.findViewById(R.id.txtStore)).getText().toString());
    }

    @Test
    public void resultBackgroundAndFrameFollowTheUser() {
        CustomizeActivity a = openSettings();
        int accent = a.getColor(R.color.accentColor);
        // Trace: background 3 forces frame 1 and disables frame 0. After frame 2 and then
        // background 4 are chosen, both selected swatches are tinted with the accent colour.
        // Background 0 resets the frame to 0. A directly reopened screen keeps frame 2 stored, and
        // going from background 0 to 3 there sets frame 1 again.
        click(a, R.id.rbg3);
        assertEquals(3, prefs().getInt("ResultBackground", -1));
        assertEquals(1, prefs().getInt("ResultFrame", -1));
        assertFalse(a.findViewById(R.id.resultframe0).isEnabled());
        click(a, R.id.resultframe2);
        click(a, R.id.rbg4);
        assertEquals(2, prefs().getInt("ResultFrame", -1));
        assertEquals(accent, color(a, R.id.rbg4));
        assertEquals(accent, color(a, R.id.resultframe2));
        click(a, R.id.rbg0);
        assertEquals(0, prefs().getInt("ResultFrame", -1));
        click(a, R.id.resultframe2);
        CustomizeActivity reopened = Robolectric.buildActivity(CustomizeActivity.class).setup().get();
        assertEquals(2, prefs().getInt("ResultFrame", -1));
        click(reopened, R.id.rbg0);
        click(reopened, R.id.rbg3);
        assertEquals(1, prefs().getInt("ResultFrame", -1));
    }

    @Test
    public void fontRowsOpenFontListAndStoreTheChoice() throws Exception {
        CustomizeActivity a = openSettings();
        // The result-font row starts FontActivity for a result with FontType 2; the app-font row
        // uses FontType 1. The font list marks only the current font with a background. Clicking a
        // font returns RESULT_OK, and feeding that back through receiveResult stores ResultFont 3
        // and shows "Font 3".
        click(a, R.id.spResultFont);
        Intent i = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(2, i.getIntExtra("FontType", 0));
        FontActivity f = Robolectric.buildActivity(FontActivity.class, i).setup().get();
        assertNotNull(f.findViewById(R.id.txtFrijoleFont).getBackground());
        assertNull(f.findViewById(R.id.txtArialFont).getBackground());
        click(f, R.id.txtGroboldFont);
        assertEquals(Activity.RESULT_OK, shadowOf(f).getResultCode());
        shadowOf(a).receiveResult(i, Activity.RESULT_OK, shadowOf(f).getResultIntent());
        assertEquals(3, prefs().getInt("ResultFont", 0));
        assertEquals("Font 3", ((TextView) a.findViewById(R.id.txtResultFont)).getText().toString());
        click(a, R.id.spAppFont);
        assertEquals(1, shadowOf(a).getNextStartedActivityForResult().intent.getIntExtra("FontType", 0));
        // the six offered fonts and the title font are seven different faces
        Set<String> faces = new HashSet<>();
        // Ids 1 to 6 map through ThemeHelper.getFontPath to asset files, and id 7 stands for the
        // title font. ISO-8859-1 turns every byte into one char, so equal strings mean identical
        // files, and a set of size 7 shows no two files match.
        for (int id = 1; id <= 7; id++) {
            try (InputStream in = a.getAssets().open(id == 7 ? "fonts/mainfont.ttf" : ThemeHelper.getFontPath(id))) {
                faces.add(new String(in.readAllBytes(), StandardCharsets.ISO_8859_1));
            }
        }
        assertEquals(7, faces.size());
    }

    @Test
    public void soundSwitchesSpinnerPlayAndSpeed() {
        CustomizeActivity a = openSettings();
        // Toggling shuffle stores ShakeShuffle as true. Spinner position 5 stores the raw resource
        // boo as SoundID, but only once the looper has run the selection callback.
        click(a, R.id.swShuffle);
        assertTrue(prefs().getBoolean("ShakeShuffle", false));
        ((Spinner) a.findViewById(R.id.spSound)).setSelection(5);
        idle();
        assertEquals(R.raw.boo, prefs().getInt("SoundID", 0));
        // Gives every media source a 500 ms duration so the shadow player has something to play
        // when the play icon is tapped.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        click(a, R.id.imgPlay);
        assertTrue(a.mediaPlayer.isPlaying());
        // With sound turned off, play shows a toast instead of playing. Seek bar progress 4 is
        // saved unchanged as SpinSpeed.
        click(a, R.id.swSound);
        assertFalse(prefs().getBoolean("SoundOn", true));
        click(a, R.id.imgPlay);
        assertEquals("Sound should be enabled from settings", ShadowToast.getTextOfLatestToast());
        ((SeekBar) a.findViewById(R.id.sbSpinSpeed)).setProgress(4);
        assertEquals(4, prefs().getInt("SpinSpeed", 0));
    }

    @Test
    public void appIconPicksASavedWheelAtRandom() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // The app icon opens Random_Activity, which shows a saved wheel's name. Its open button
        // starts RouletteActivity with that wheel's id, the repository's first row for that id
        // carries the same name, and the picker finishes.
        click(home, R.id.imgApp);
        Random_Activity r = follow(home, Random_Activity.class);
        String shown = ((TextView) r.findViewById(R.id.tvRandomName)).getText().toString();
        click(r, R.id.btnOpenRandom);
        Intent i = shadowOf(r).getNextStartedActivity();
        assertEquals(RouletteActivity.class.getName(), i.getComponent().getClassName());
        int id = i.getIntExtra("RouletteID", -1);
        assertEquals(shown, ((RouletteItem) new RouletteRepository(r).loadRoulette(id).get(0)).name);
        assertTrue(r.isFinishing());
    }

    @Test
    public void randomPickWithoutSavedWheelsOnlyCancels() {
        // Deleting every Roulette row through the repository's helper leaves nothing to pick, so
        // the open button is disabled and cancel only finishes the screen; the bare Activity only
        // supplies a Context.
        Activity c = Robolectric.buildActivity(Activity.class).get();
        ((RouletteDatabaseHelper) new RouletteRepository(c).target).getWritableDatabase().delete("Roulette", null, null);
        Random_Activity r = Robolectric.buildActivity(Random_Activity.class).setup().get();
        assertFalse(r.findViewById(R.id.btnOpenRandom).isEnabled());
        click(r, R.id.btnCancel);
        assertTrue(r.isFinishing());
    }
}
