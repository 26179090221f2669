/*
 * Tests the remove-ads purchase from the home VIP image and from the wheel screen's remove-ads
 * button. Static BillingClient hooks drive the tests: testPaymentSucceeds decides whether a
 * purchase goes through, and ownedPurchases holds what is owned, keyed by product id. A paid or
 * restored purchase is seen as remove_ads set to 1 in default preferences, hidden ad views and an
 * acknowledged purchase. Each helper builds its screen, lets the main looper run, taps the button
 * and runs the looper again.
 */
package com.telrovex.roulette;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import java.time.Duration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Issue 7: remove ads on the home (VIP) and wheel screens, on the billing stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BillingTest {
    static final String PRODUCT = "com.telrovex.roulette.removeads";

    /**
     * Runs main-looper tasks due within 300 ms, so setup and the purchase flow complete before
     * anything is asserted.
     */
    static void idle() { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)); }

    static SharedPreferences prefs() { return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()); }

    /**
     * The hooks are static and shared, so they are reset both before and after each test to keep
     * state from leaking between tests.
     */
    @Before
    @After
    public void unpaid() {
        BillingClient.testPaymentSucceeds = false;
        BillingClient.ownedPurchases.clear();
    }

    static MainActivity tapVip() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        a.vipImage.performClick();
        idle();
        return a;
    }

    static RouletteActivity tapRemoveAds() {
        RouletteActivity a = Robolectric.buildActivity(RouletteActivity.class).setup().get();
        idle();
        a.removeAdsButton.performClick();
        idle();
        return a;
    }

    @Test
    public void unpaidFlowEndsWithoutPurchaseOnBothScreens() {
        assertEquals(View.VISIBLE, tapVip().vipImage.getVisibility());
        tapRemoveAds();
        // remove_ads is still its default of 0, so nothing was granted.
        assertEquals(0, prefs().getLong("remove_ads", 0));
        assertTrue(BillingClient.ownedPurchases.isEmpty());
        // A freshly built wheel screen still shows its ad.
        assertEquals(View.VISIBLE, Robolectric.buildActivity(RouletteActivity.class).setup().get().findViewById(R.id.adView).getVisibility());
    }

    @Test
    public void paidPurchaseRemovesAdsAndIsAcknowledged() {
        BillingClient.testPaymentSucceeds = true;
        MainActivity a = tapVip();
        assertEquals(1, prefs().getLong("remove_ads", 0));
        assertTrue(ShadowToast.showedToast("You Purchased VIP Successfully, Enjoy"));
        assertEquals(View.GONE, a.vipImage.getVisibility());
        // The purchase is acknowledged on the home screen path too.
        assertTrue(BillingClient.ownedPurchases.get(PRODUCT).isAcknowledged());
        RouletteActivity wheel = Robolectric.buildActivity(RouletteActivity.class).setup().get();
        assertEquals(View.GONE, wheel.findViewById(R.id.adView).getVisibility());
        assertEquals(View.GONE, wheel.findViewById(R.id.llRemoveAds).getVisibility());
    }

    @Test
    public void wheelScreenAcknowledgesInsteadOfConsuming() {
        BillingClient.testPaymentSucceeds = true;
        RouletteActivity wheel = tapRemoveAds();
        assertEquals(1, prefs().getLong("remove_ads", 0));
        assertTrue(ShadowToast.showedToast("You Purchased VIP Successfully, Enjoy"));
        // After a successful purchase the wheel screen closes itself.
        assertTrue(wheel.isFinishing());
        Purchase owned = BillingClient.ownedPurchases.get(PRODUCT);
        // The purchase stays owned and acknowledged rather than being removed from ownedPurchases.
        assertTrue(owned.isAcknowledged());
    }

    @Test
    public void alreadyOwnedIsRestoredOnBothScreens() {
        BillingClient.testPaymentSucceeds = true;
        tapVip();
        BillingClient.testPaymentSucceeds = false;
        // With the preference cleared, payment off and the product still owned, each screen must
        // set remove_ads back to 1 from what billing reports as owned.
        prefs().edit().putLong("remove_ads", 0).commit();
        MainActivity a = tapVip();
        assertEquals(1, prefs().getLong("remove_ads", 0));
        assertEquals(View.GONE, a.vipImage.getVisibility());
        prefs().edit().putLong("remove_ads", 0).commit();
        tapRemoveAds();
        assertEquals(1, prefs().getLong("remove_ads", 0));
    }
}
