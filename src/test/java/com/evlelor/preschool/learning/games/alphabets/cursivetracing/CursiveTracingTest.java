/*
 * A Robolectric test of the cursive tracing sheets, reached from the alphabets menu after a yearly
 * subscription has been marked bought. The capital sheets come first. The list then grows to seven
 * once the downloaded sheets arrive, and the sixth sheet opens for drawing and takes a stroke. The
 * small-letter button then swaps the list, and a tapped built-in sheet opens the drawing screen
 * with its drawable id.
 */
package com.evlelor.preschool.learning.games.alphabets.cursivetracing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.android.billingclient.api.BillingClient;
import com.evlelor.preschool.learning.games.HomeTiles;
import com.evlelor.preschool.learning.games.InAppBilling.BillingConstants;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.alphabets.AlphabetsActivity;
import com.evlelor.preschool.learning.games.alphabets.AlphabetsMenu;
import com.evlelor.preschool.learning.games.settings.ParentArea;
import com.evlelor.preschool.learning.games.worksheets.WorkSheetDrawActivity;
import com.evlelor.preschool.learning.games.worksheets.WorkSheetDrawActivityTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CursiveTracingTest {

    @Before
    public void setUp() {
        AlphabetsMenu.registerMedia();
        // The player has bought the subscription (the home screen records it); the cursive tile
        // opens the game itself.
        BillingClient.testMarkPurchased(RuntimeEnvironment.getApplication(), BillingClient.ProductType.SUBS, BillingConstants.ITEM_SKU_SUB_YEARLY);
        // Comes after the purchase mark, since the home screen is where that purchase is picked
        // up.
        HomeTiles.fromHome(AlphabetsActivity.class);
    }

    /**
     * Capital sheets first, then the two downloaded after them, which open for tracing; the
     * small-letter button swaps the set and a tapped sheet opens.
     */
    @Test
    public void theSheetsOpenForTracing() {
        // tap returns the started intent, not an activity, so the activity is built from that
        // intent below and its extras reach it.
        Intent started = AlphabetsMenu.tap(R.string.alpha_cursive);
        assertEquals(CursiveTracingActivity.class.getName(), started.getComponent().getClassName());
        CursiveTracingActivity cursive = Robolectric.buildActivity(CursiveTracingActivity.class, started).setup().get();
        // pictureList holds drawable ids as strings, with capital A at index 0.
        assertEquals(String.valueOf(R.drawable.cur_cap_a), cursive.pictureList.get(0));
        // Seven rows are the capital sheets plus the two downloaded ones, so five are built in and
        // row 5 is the first downloaded sheet.
        ParentArea.waitFor("the downloaded sheets", () -> cursive.recyclerView.getAdapter().getItemCount() == 7);
        // Row 5, the sixth sheet, is the first downloaded one, which is why its page is a file
        // path ending in cc_6.png and not a drawable id.
        Intent sheet = HomeTiles.tapRow(cursive, cursive.recyclerView, 5, R.id.imageView);
        assertTrue(sheet.getStringExtra(WorkSheetDrawActivity.PAGE).endsWith("ccap/cc_6.png"));
        WorkSheetDrawActivityTest.takesAStroke(sheet);

        cursive.smallButton.performClick();
        assertEquals(String.valueOf(R.drawable.cur_small_a), cursive.pictureList.get(0));
        Intent page = HomeTiles.tapRow(cursive, cursive.recyclerView, 0, R.id.imageView);
        assertEquals(WorkSheetDrawActivity.class.getName(), page.getComponent().getClassName());
        // A built-in sheet passes its drawable id as a string in PAGE, where a downloaded sheet
        // passes its file path.
        assertEquals(String.valueOf(R.drawable.cur_small_a), page.getStringExtra(WorkSheetDrawActivity.PAGE));
    }
}
