package com.evlelor.preschool.learning.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.evlelor.preschool.learning.games.Ads.AdManager;
import com.evlelor.preschool.learning.games.games.Play;
import com.evlelor.preschool.learning.games.settings.AdItem;
import com.evlelor.preschool.learning.games.settings.ParentArea;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MoreAppsTest {

    @Before
    public void setUp() {
        ParentArea.setUp();
    }

    /**
     * Both grids fill from the server's feeds, and a card touched at any moment opens its app's
     * store page or finds its list refreshed: the second feed starts 50 ms after the first has
     * filled the grids and empties both lists, and the next frame shows them empty.
     */
    @Test
    @Config(qualifiers = "w640dp-h360dp-land-mdpi")
    public void moreAppsFillBothGridsFromTheServerFeedsAndACardTouchedAnyTimeOpensTheStore() throws InterruptedException {
        // The clock moves only as the test lets it, not with each frame a view asks for.
        ShadowChoreographer.setPaused(true);
        // The Intent of the home screen's more-apps tile.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), MoreAppActivity.class);
        MoreAppActivity screen = ParentArea.open(intent, MoreAppActivity.class);
        // The first feed arrives while the clock moves by a millisecond at a time, so the second,
        // 50 ms after it, has not started.
        for (int i = 0; i < 500 && screen.grownUpAds.size() < 3; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        }
        Play.frames(screen, 16);
        View grids = screen.findViewById(R.id.scroll_container);
        View card = ((RecyclerView) screen.findViewById(R.id.ad_list)).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.picture);
        int[] at = new int[2], origin = new int[2];
        card.getLocationInWindow(at);
        grids.getLocationInWindow(origin);
        float x = at[0] - origin[0] + card.getWidth() / 2f, y = at[1] - origin[1] + card.getHeight() / 2f;
        Play.touch(grids, x, y);
        Play.frames(screen, 16);
        assertEquals(store(screen.kidsAds.get(0)), nextStarted());

        // The second feed starts and empties the lists; the window is laid out, then the finger comes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        View window = screen.getWindow().getDecorView();
        window.measure(View.MeasureSpec.makeMeasureSpec(Play.W, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(Play.H, View.MeasureSpec.EXACTLY));
        window.layout(0, 0, Play.W, Play.H);
        Play.touch(grids, x, y);
        Play.frames(screen, 32);
        Uri opened = nextStarted();
        assertEquals(opened == null ? null : store(screen.kidsAds.get(0)), opened);

        ParentArea.waitFor("both feeds", () -> screen.kidsAds.size() == 3 && screen.grownUpAds.size() == 3);
        assertTrue(screen.kidsAds.stream().noneMatch(ad -> ad.isForGrownUps()));
        assertTrue(screen.grownUpAds.stream().allMatch(ad -> ad.isForGrownUps()));
        Play.frames(screen, 16);
        Play.touch(grids, x, y);
        Play.frames(screen, 32);
        assertEquals(store(screen.kidsAds.get(0)), nextStarted());
    }

    private static Uri store(AdItem ad) {
        return Uri.parse("market://details?id=" + ad.getLink());
    }

    private static Uri nextStarted() {
        Intent started = shadowOf(ApplicationProvider.<android.app.Application>getApplicationContext()).getNextStartedActivity();
        return started == null ? null : started.getData();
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
