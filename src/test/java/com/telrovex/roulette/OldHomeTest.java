/*
 * A Robolectric test starts the older home activity on its own and clicks each of its buttons. It
 * checks each started intent by an extra or by its target class. The VIP button runs a purchase
 * flow that the test expects to end cancelled, with remove_ads left at 0.
 */
package com.telrovex.roulette;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.LinearLayout;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Issue 10 job 1: MainActivity_old started directly. */
@RunWith(RobolectricTestRunner.class)
public class OldHomeTest {
    /**
     * 300 ms of looper time lets the posted layout work and the purchase callback run.
     */
    static void idle() { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)); }

    @Test
    public void oldHomeScreenStartedDirectly() {
        MainActivity_old a = Robolectric.buildActivity(MainActivity_old.class).setup().get();
        idle();
        assertTrue(((LinearLayout) a.findViewById(R.id.llCanvas)).getChildAt(0) instanceof MainRouletteView);
        // Intents are popped in order, so each check reads only the intent that the click just
        // before it started.
        a.findViewById(R.id.btnNew).performClick();
        assertEquals("New", shadowOf(a).getNextStartedActivity().getStringExtra("Status"));
        a.findViewById(R.id.btnLoad).performClick();
        assertEquals(LoadRoulette_New.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        a.findViewById(R.id.imgSettings).performClick();
        assertEquals(1, shadowOf(a).getNextStartedActivity().getIntExtra("FromMain", 0));
        a.findViewById(R.id.imgApp).performClick();
        assertEquals(Random_Activity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        a.findViewById(R.id.imgShare).performClick();
        assertNotNull(shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT));
        // The static context is cleared so the assertion proves this click set it.
        AppRater.context = null;
        a.findViewById(R.id.imgRate).performClick();
        assertSame(a, AppRater.context);
        a.findViewById(R.id.imgVIP).performClick();
        // Idling delivers the purchase result, which shows the cancelled toast without storing
        // remove_ads.
        idle();
        assertEquals("VIP Purchase Was Cancelled", ShadowToast.getTextOfLatestToast());
        assertEquals(0, PreferenceManager.getDefaultSharedPreferences(a).getLong("remove_ads", 0));
    }
}
