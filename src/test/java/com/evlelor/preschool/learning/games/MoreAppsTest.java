package com.evlelor.preschool.learning.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.evlelor.preschool.learning.games.Ads.AdManager;
import com.evlelor.preschool.learning.games.settings.ParentArea;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MoreAppsTest {

    @Before
    public void setUp() {
        ParentArea.setUp();
    }

    @Test
    public void moreAppsFillBothGridsFromTheServerFeedsAndATileOpensTheStore() {
        // The Intent of the home screen's more-apps tile.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), MoreAppActivity.class);
        MoreAppActivity screen = ParentArea.open(intent, MoreAppActivity.class);
        ParentArea.waitFor("both feeds", () -> screen.kidsAds.size() == 3 && screen.grownUpAds.size() == 3);
        assertTrue(screen.kidsAds.stream().noneMatch(ad -> ad.isForGrownUps()));
        assertTrue(screen.grownUpAds.stream().allMatch(ad -> ad.isForGrownUps()));

        RecyclerView kids = screen.findViewById(R.id.ad_list);
        kids.measure(0, 0);
        kids.layout(0, 0, 1000, 1000);
        kids.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.picture).performClick();
        Intent store = shadowOf(ApplicationProvider.<android.app.Application>getApplicationContext()).getNextStartedActivity();
        assertEquals(Uri.parse("market://details?id=" + screen.kidsAds.get(0).getLink()), store.getData());
    }

    @Test
    public void promotionNeverHidesItForGood() {
        AdManager.promoteMain = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        AdManager.promoteLink = "com.example.kids1";
        NewApp promotion = Robolectric.buildActivity(NewApp.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        com.evlelor.preschool.learning.games.games.Play.frames(promotion, 100);
        com.evlelor.preschool.learning.games.games.Play.tap(promotion.findViewById(R.id.btnNever));
        assertTrue(promotion.isFinishing());
        assertTrue(new SharedPreference("pref_name_isshownewapp", "pref_key_isshownewapp").getDialogNoShow(promotion));
        AdManager.promoteMain = null;
    }
}
