package com.evlelor.preschool.learning.games.worksheets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.android.billingclient.api.BillingClient;
import com.evlelor.preschool.learning.games.HomeTiles;
import com.evlelor.preschool.learning.games.InAppBilling.BillingConstants;
import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.games.Play;
import com.evlelor.preschool.learning.games.settings.ParentArea;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class WorkSheetsActivityTest {

    @Before
    public void setUp() {
        HomeTiles.setUp();
        // The home screen's looping music, left playing while the sheets download, needs a long clip.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(60000, 0));
    }

    /**
     * The worksheets tile opens the youngest tab, which downloads the sheets after the bundled
     * five; with the app bought a downloaded sheet opens to draw on. Another tab shows its pages
     * and a tap opens one.
     */
    @Test
    public void aTabShowsItsPagesAndATapOpensThePage() {
        BillingClient.testMarkPurchased(RuntimeEnvironment.getApplication(), BillingClient.ProductType.SUBS, BillingConstants.ITEM_SKU_SUB_YEARLY);
        WorkSheetsActivity sheets = HomeTiles.start(WorkSheetsActivity.class, HomeTiles.fromHome(WorkSheetsActivity.class));
        ParentArea.waitFor("the downloaded sheets", () -> sheets.recyclerView.getAdapter().getItemCount() == 7);
        Intent sheet = HomeTiles.tapRow(sheets, sheets.recyclerView, 6, R.id.imageView);
        assertTrue(sheet.getStringExtra(WorkSheetDrawActivity.PAGE).endsWith("ws_3yrs/7.png"));
        WorkSheetDrawActivityTest.takesAStroke(sheet);

        sheets.findViewById(R.id.festive).performClick();
        assertEquals(sheets.picList4Yrs.size(), sheets.recyclerView.getAdapter().getItemCount());
        Intent page = HomeTiles.tapRow(sheets, sheets.recyclerView, 0, R.id.imageView);
        assertEquals(WorkSheetDrawActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(sheets.picList4Yrs.get(0), page.getStringExtra(WorkSheetDrawActivity.PAGE));
    }

    /**
     * For an unpaid child a downloaded sheet's card shows its lock and a bundled one none; a finger
     * on the lock asks for the subscription.
     */
    @Test
    @Config(qualifiers = "w640dp-h360dp-land-mdpi")
    public void aDownloadedSheetShowsItsLockWhichAsksForTheSubscription() {
        WorkSheetsActivity sheets = HomeTiles.start(WorkSheetsActivity.class, HomeTiles.fromHome(WorkSheetsActivity.class));
        ParentArea.waitFor("the downloaded sheets", () -> sheets.recyclerView.getAdapter().getItemCount() == 7);
        Play.frames(sheets, 100);
        // The loading cover stays while fewer than eleven pages are there; a touch puts it away.
        Play.touch(sheets.progressLayout);
        assertEquals(View.GONE, sheets.progressLayout.getVisibility());
        assertEquals(View.GONE, sheets.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.lock).getVisibility());
        assertEquals(SubscriptionActivity.class.getName(), HomeTiles.touchLock(sheets, sheets.recyclerView, 6, R.id.lock));
    }
}
