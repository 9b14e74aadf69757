package com.evlelor.preschool.learning.games.worksheets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.android.billingclient.api.BillingClient;
import com.evlelor.preschool.learning.games.CategoryMenu;
import com.evlelor.preschool.learning.games.HomeTiles;
import com.evlelor.preschool.learning.games.InAppBilling.BillingConstants;
import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.database.DataBaseHelper;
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
@Config(qualifiers = "w640dp-h360dp-land-mdpi")
public class WorkSheetsActivityTest {

    @Before
    public void setUp() {
        // A fresh install: no child's profile left in the database helper (a process-wide singleton)
        // by an earlier class, whose age would open another tab than the youngest.
        ParentArea.setUp();
        // The home screen's looping music, left playing while the sheets download, needs a long clip.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(60000, 0));
    }

    /**
     * The worksheets tile opens the youngest tab, which downloads the sheets after the bundled
     * five while it is open; with the app bought the list swipes on to a downloaded sheet, which
     * opens to draw on. Another tab shows its pages and a tap opens one.
     */
    @Test
    public void aTabShowsItsPagesAndATapOpensThePage() {
        BillingClient.testMarkPurchased(RuntimeEnvironment.getApplication(), BillingClient.ProductType.SUBS, BillingConstants.ITEM_SKU_SUB_YEARLY);
        WorkSheetsActivity sheets = HomeTiles.start(WorkSheetsActivity.class, HomeTiles.fromHome(WorkSheetsActivity.class));
        ParentArea.waitFor("the downloaded sheets", () -> sheets.recyclerView.getAdapter().getItemCount() == 7);
        Play.frames(sheets, 100);
        Play.touch(sheets.progressLayout);
        Intent sheet = touchTheLastSheet(sheets, R.id.imageView);
        assertTrue(sheet.getStringExtra(WorkSheetDrawActivity.PAGE).endsWith("ws_3yrs/7.png"));
        WorkSheetDrawActivityTest.takesAStroke(sheet);

        sheets.findViewById(R.id.festive).performClick();
        assertEquals(sheets.picList4Yrs.size(), sheets.recyclerView.getAdapter().getItemCount());
        Intent page = HomeTiles.tapRow(sheets, sheets.recyclerView, 0, R.id.imageView);
        assertEquals(WorkSheetDrawActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(sheets.picList4Yrs.get(0), page.getStringExtra(WorkSheetDrawActivity.PAGE));
    }

    /**
     * For an unpaid child a downloaded sheet's card shows its lock and a bundled one none; the list
     * swipes on to it and a finger on the lock asks for the subscription.
     */
    @Test
    public void aDownloadedSheetShowsItsLockWhichAsksForTheSubscription() {
        WorkSheetsActivity sheets = HomeTiles.start(WorkSheetsActivity.class, HomeTiles.fromHome(WorkSheetsActivity.class));
        ParentArea.waitFor("the downloaded sheets", () -> sheets.recyclerView.getAdapter().getItemCount() == 7);
        Play.frames(sheets, 100);
        // The loading cover stays while fewer than eleven pages are there; a touch puts it away.
        Play.touch(sheets.progressLayout);
        assertEquals(View.GONE, sheets.progressLayout.getVisibility());
        assertEquals(View.GONE, sheets.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.lock).getVisibility());
        assertEquals(SubscriptionActivity.class.getName(), touchTheLastSheet(sheets, R.id.lock).getComponent().getClassName());
    }

    /** A child aged three opens on the festive tab, and its downloaded pages join the list it shows. */
    @Test
    public void aThreeYearOldSeesTheFestivePagesItDownloads() {
        DataBaseHelper.getInstance(RuntimeEnvironment.getApplication()).insertDataUser("Mia", 3, 0);
        WorkSheetsActivity sheets = HomeTiles.start(WorkSheetsActivity.class, HomeTiles.fromHome(WorkSheetsActivity.class));
        ParentArea.waitFor("the downloaded sheets", () -> sheets.recyclerView.getAdapter().getItemCount() == 7);
        assertEquals(sheets.picList4Yrs.size(), sheets.recyclerView.getAdapter().getItemCount());
        assertTrue(((String) sheets.picList4Yrs.get(6)).endsWith("ws_4yrs/7.png"));
    }

    /** The finger swipes the list on to the last downloaded sheet and touches its view id; returns what that started. */
    private static Intent touchTheLastSheet(WorkSheetsActivity sheets, int id) {
        Play.touch(CategoryMenu.swipeTo(sheets, sheets.recyclerView, 6).findViewById(id));
        return shadowOf(sheets).getNextStartedActivity();
    }
}
