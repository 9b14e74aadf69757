/*
 * Robolectric tests showing that a paywall records a purchase only after the billing client
 * reports it. In the first test, the planets game's visible premium lock opens
 * SubscriptionActivity with the game's name as an extra. A long click on buy leaves the
 * subscription unset; marking the yearly product as purchased sets it, disables the button, and,
 * after the game is paused and resumed, hides the lock. The second test does the same for the
 * combo pack on SubscriptionAllPackActivity and checks that it never sets the subscription flag.
 */
package com.evlelor.preschool.learning.games.InAppBilling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.android.billingclient.api.BillingClient;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.dressup.LearnPlanetsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class PaywallTest {
    /**
     * One preference object with this file and key is used to read both the subscription flag and
     * the combo flag.
     */
    private final SharedPreference preference = new SharedPreference("pref_name", "pref_key");

    @Before
    public void setUp() {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
    }

    private static void idle() {
        // Runs the queued main-looper tasks so that posted billing callbacks and view updates
        // happen before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void lockedGameOpensThePaywallWhichStaysLockedUntilThePurchaseCompletes() {
        ActivityController<LearnPlanetsActivity> game = Robolectric.buildActivity(LearnPlanetsActivity.class).setup();
        idle();
        View lock = game.get().findViewById(R.id.premium_view);
        assertEquals(View.VISIBLE, lock.getVisibility());
        lock.performClick();
        Intent started = shadowOf(game.get()).getNextStartedActivity();
        assertEquals(SubscriptionActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("enviro_planets", started.getStringExtra("Game_Name"));

        SubscriptionActivity paywall = Robolectric.buildActivity(SubscriptionActivity.class, started).setup().get();
        idle();
        View buy = paywall.findViewById(R.id.buy_button);
        // Pressing buy alone must not record anything: the flag stays false and the button stays
        // enabled.
        buy.performLongClick();
        idle();
        assertFalse(preference.getIsSubscribed(paywall));
        assertTrue(buy.isEnabled());

        // Marks the yearly subscription product as purchased for this paywall; the idle that
        // follows lets the update reach the screen.
        BillingClient.testMarkPurchased(paywall, BillingClient.ProductType.SUBS, BillingConstants.ITEM_SKU_SUB_YEARLY);
        idle();
        assertTrue(preference.getIsSubscribed(paywall));
        assertFalse(buy.isEnabled());

        // The lock is checked as gone only after the game has passed through pause and resume.
        game.pause().resume();
        assertEquals(View.GONE, lock.getVisibility());
    }

    @Test
    public void comboPackIsRecordedOnlyOnceBought() {
        // The Intent the jigsaw and pixel-art shop dialogs start when the mini pack is offered.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), SubscriptionAllPackActivity.class);
        SubscriptionAllPackActivity paywall = Robolectric.buildActivity(SubscriptionAllPackActivity.class, intent).setup().get();
        idle();
        View combo = paywall.findViewById(R.id.btnCombo);
        combo.performLongClick();
        idle();
        assertFalse(preference.getIsComboBuy(paywall));
        assertTrue(combo.isEnabled());

        BillingClient.testMarkPurchased(paywall, BillingClient.ProductType.INAPP, BillingConstants.ITEM_SKU_COMBO_PACK);
        idle();
        assertTrue(preference.getIsComboBuy(paywall));
        // Buying the combo pack must not mark the child as subscribed.
        assertFalse(preference.getIsSubscribed(paywall));
        assertFalse(combo.isEnabled());
    }
}
