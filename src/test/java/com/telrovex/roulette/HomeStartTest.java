/*
 * Robolectric tests drive the splash and language picker, the home screen, the application object
 * and the rate screen, then check started intents, stored preferences and views. The helpers
 * advance the main looper by a set time so that delayed posts run. They also read the default and
 * the "apprater" preference files, and pop the next started activity while asserting its class.
 * Each test builds fresh activities, and the preferences written before a build are what that
 * screen reads on create.
 */
package com.telrovex.roulette;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import java.time.Duration;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import unnamed.CrashReporter;
import unnamed.ComponentRegistry;
import unnamed.EmojiRegistry;
import unnamed.RouletteRepository;
import unnamed.RouletteSummary;
import unnamed.ViewBlurController;

/** Issue 2 (start and first screens), issue 5 job 1 (saved lists from home), issue 6 job 8 (share, rate). */
@RunWith(RobolectricTestRunner.class)
public class HomeStartTest {
    /**
     * Moves the paused main looper's clock forward by ms and runs every task due in that span, so
     * postDelayed work fires only through this call.
     */
    static void idle(long ms) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms)); }

    static SharedPreferences prefs() { return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()); }

    /**
     * A separate preference file named "apprater" holds the rate prompt's first-launch date,
     * remind-later count and dontshowagain flag; mode 0 is private.
     */
    static SharedPreferences rater() { return RuntimeEnvironment.getApplication().getSharedPreferences("apprater", 0); }

    /**
     * Each call removes the oldest unread started intent, so successive calls walk the starts in
     * order; if nothing was started, i is null and the next line throws.
     */
    static Intent next(Activity a, Class<?> cls) {
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(cls.getName(), i.getComponent().getClassName());
        return i;
    }

    /**
     * setup() runs create, start and resume; the 200 ms idle lets work posted during start-up
     * finish before any assertion.
     */
    static MainActivity home() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(200);
        return a;
    }

    @Test
    public void splashOpensHomeAfterASecondAndCountsTheLaunch() {
        // A stored LANG makes the splash skip the picker, and the launch count of 4 should read 5
        // after the splash has run.
        prefs().edit().putString("LANG", "en").putLong("launch_count", 4).commit();
        LoadingActivity splash = Robolectric.buildActivity(LoadingActivity.class).setup().get();
        assertEquals(View.INVISIBLE, splash.findViewById(R.id.llLanguageLayout).getVisibility());
        // Nothing is started at 500 ms, but by 1100 ms home has been started, which brackets the
        // one-second delay from both sides.
        idle(500);
        assertNull(shadowOf(splash).getNextStartedActivity());
        idle(600);
        next(splash, MainActivity.class);
        assertTrue(splash.isFinishing());
        assertEquals(5, prefs().getLong("launch_count", 0));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void firstRunPickerStoresTheLanguage() {
        LoadingActivity picker = Robolectric.buildActivity(LoadingActivity.class).setup().get();
        assertEquals(View.VISIBLE, picker.findViewById(R.id.llLanguageLayout).getVisibility());
        // at 360x640dp the last row of language buttons shows whole
        View last = picker.findViewById(R.id.tvLangJA);
        // getLocationInWindow fills x and y; at[1] is the top edge, so top plus height must stay
        // within the decor view.
        int[] at = new int[2];
        last.getLocationInWindow(at);
        assertEquals(picker.findViewById(R.id.tvLangEN).getHeight(), last.getHeight());
        assertTrue(at[1] + last.getHeight() <= picker.getWindow().getDecorView().getHeight());
        Spinner spinner = picker.findViewById(R.id.spLanguage);
        // The spinner offers 11 languages, and position 2 is the one stored as "fr".
        assertEquals(11, spinner.getCount());
        spinner.setSelection(2);
        picker.findViewById(R.id.btnSave).performClick();
        assertEquals("fr", prefs().getString("LANG", null));
        next(picker, MainActivity.class);
        // A new home screen built after saving uses the stored language, which the French label
        // text confirms.
        MainActivity french = home();
        assertEquals("fr", french.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals("Nouvelle", ((TextView) french.findViewById(R.id.txtNew)).getText().toString());

        // Indonesian is stored as "in"; res/values-in holds its texts
        LoadingActivity again = Robolectric.buildActivity(LoadingActivity.class).setup().get();
        // Tapping a language row saves it and moves on without Save being pressed.
        again.findViewById(R.id.tvLangIN).performClick();
        assertEquals("in", prefs().getString("LANG", null));
        next(again, MainActivity.class);
        assertEquals("Baru", ((TextView) home().findViewById(R.id.txtNew)).getText().toString());
    }

    @Test
    public void applicationStartsItsServicesAndAppOpenAd() {
        // Robolectric creates the manifest's application class before each test, so its start-up
        // work has already run here.
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        assertTrue(EmojiRegistry.emojiMap.containsKey(""));
        assertNotNull(((CrashReporter) ComponentRegistry.getInstance().get(CrashReporter.class)).analytics);
        // Removing the app lowers the observer count by one, which proves it was registered on the
        // process lifecycle.
        LifecycleRegistry owner = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        int observers = owner.getObserverCount();
        owner.removeObserver(app);
        assertEquals(observers - 1, owner.getObserverCount());
        MainActivity a = home();
        assertSame(a, app.currentActivity);
        // the process comes to the foreground (Robolectric creates no lifecycle-process provider): the app-open ad
        LifecycleRegistry process = new LifecycleRegistry(a);
        process.addObserver(app);
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
        idle(100);
        // After 100 ms the ad attempt is over: it is neither loading nor showing, and it has
        // written two log lines under the AppOpenAd tag.
        assertFalse(app.foregroundTracker.showing || app.foregroundTracker.loading);
        assertEquals(2, ShadowLog.getLogsForTag("AppOpenAd").size());
    }

    @Test
    public void homeShowsWheelTopRoulettesAndOpensThem() throws Exception {
        // Expected names, ids and order come from the repository itself, so they match whatever
        // the screen loads from the same database.
        List<RouletteSummary> saved = new RouletteRepository(RuntimeEnvironment.getApplication()).loadRouletteSummaries();
        MainActivity a = home();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, a.getPackageManager().getActivityInfo(a.getComponentName(), 0).screenOrientation);
        assertTrue(a.billingClient.isReady());
        assertEquals(View.VISIBLE, a.vipImage.getVisibility());
        assertTrue(((LinearLayout) a.findViewById(R.id.llCanvas)).getChildAt(0) instanceof MainRouletteView);
        assertEquals(20f, ((ViewBlurController) a.blurView.blurController).blurRadius, 0f);
        // The icon count is capped by a resource; for example, 8 saved wheels and a cap of 5 would
        // give 5 icons.
        int shown = Math.min(saved.size(), a.getResources().getInteger(R.integer.MainScreen_IconCount));
        assertTrue(shown > 0);
        assertEquals(shown, a.iconList.size());
        TextView first = (TextView) a.iconList.get(0);
        assertEquals(saved.get(0).name, first.getText().toString());
        first.performClick();
        // The tap passes the wheel's database id, not its position in the row.
        assertEquals(saved.get(0).id, next(a, RouletteActivity.class).getIntExtra("RouletteID", -1));
        a.findViewById(R.id.lltopRoulette).performClick();
        next(a, LoadRoulette_New.class);
        // The wait screen stays visible after the list screen is started.
        assertEquals(View.VISIBLE, a.waitScreen.getVisibility());

        // Any nonzero remove_ads hides the VIP image on the next home screen.
        prefs().edit().putLong("remove_ads", 1).commit();
        assertEquals(View.GONE, home().vipImage.getVisibility());
    }

    @Test
    public void ratePromptAfterThreeLaunchesAndTheChoicesAreStored() {
        // A launch count of 3 and a first launch two days ago (2 × 86,400,000 ms) make home start
        // the rate screen with FromRoulette 0.
        prefs().edit().putLong("launch_count", 3).commit();
        rater().edit().putLong("date_firstlaunch", System.currentTimeMillis() - 2 * 86400000L).commit();
        assertEquals(0, next(home(), Rate_Activity.class).getIntExtra("FromRoulette", -1));

        Rate_Activity later = Robolectric.buildActivity(Rate_Activity.class).setup().get();
        idle(100);
        // the popup window is as high as its layout, so its last button shows whole
        assertEquals(later.findViewById(R.id.btnRateRnds).getHeight(), later.findViewById(R.id.btnNoThnks).getHeight());
        later.findViewById(R.id.btnRemindLater).performClick();
        // One remind-later tap leaves the counter at 2 and closes the screen; the following home
        // screen starts nothing.
        assertEquals(2, rater().getLong("RemindLater_count", 0));
        assertTrue(later.isFinishing());
        assertNull(shadowOf(home()).getNextStartedActivity());

        Rate_Activity noThanks = Robolectric.buildActivity(Rate_Activity.class).setup().get();
        noThanks.findViewById(R.id.btnNoThnks).performClick();
        assertTrue(rater().getBoolean("dontshowagain", false));
        assertTrue(noThanks.isFinishing());
        // The flag is cleared so the Rate button's own effect on it can be checked next.
        rater().edit().remove("dontshowagain").commit();

        Rate_Activity rate = Robolectric.buildActivity(Rate_Activity.class).setup().get();
        rate.findViewById(R.id.btnRateRnds).performClick();
        // Rate opens the store's market: URI for the package and sets dontshowagain, so the prompt
        // stops.
        assertEquals("market://details?id=com.telrovex.roulette", shadowOf(rate).getNextStartedActivity().getDataString());
        assertTrue(rater().getBoolean("dontshowagain", false));
        // with no app for store links the screen still closes
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Rate_Activity noStore = Robolectric.buildActivity(Rate_Activity.class).setup().get();
        noStore.findViewById(R.id.btnRateRnds).performClick();
        assertTrue(noStore.isFinishing());
    }

    @Test
    public void backTwiceLeavesTheApp() {
        MainActivity a = home();
        // The first back press only shows the press-again toast; the second finishes the activity
        // and starts the launcher's home intent.
        a.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(a.getString(R.string.Notification_PressBackAgain), ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        a.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(a.isFinishing());
        assertTrue(shadowOf(a).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
    }

    @Test
    public void shareSendsTheLinkAndRateAsksPlayReview() {
        MainActivity a = home();
        a.findViewById(R.id.imgShare).performClick();
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real send intent in EXTRA_INTENT, and that intent carries the
        // store link as its text.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://play.google.com/store/apps/details?id=com.telrovex.roulette", send.getStringExtra(Intent.EXTRA_TEXT));

        // The static context is cleared so the assertion proves this click is what set it.
        AppRater.context = null;
        a.findViewById(R.id.imgRate).performClick();
        assertSame(a, AppRater.context);
        // After 2 s the review request has shown no toast and has left dontshowagain unset.
        idle(2000);
        assertNull(ShadowToast.getTextOfLatestToast());
        assertFalse(rater().getBoolean("dontshowagain", false));
    }
}
