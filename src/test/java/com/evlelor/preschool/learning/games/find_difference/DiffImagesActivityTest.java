package com.evlelor.preschool.learning.games.find_difference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.evlelor.preschool.learning.games.HomeTiles;
import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.games.Play;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.locks.LockSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.server.AppServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-mdpi")
public class DiffImagesActivityTest {

    /**
     * The find-the-difference tile fetches the picture count, the difference points and the picture
     * pairs from the server; a fetched picture opens the game with its five differences.
     */
    @Test
    public void picturesComeFromTheServerAndOpenWithTheirDifferences() {
        Intent game = openFirstPicture();
        assertEquals(PlayDifferenceActivity.class.getName(), game.getComponent().getClassName());
        @SuppressWarnings("unchecked")
        ArrayList<DifferencePoints> points = (ArrayList<DifferencePoints>) game.getSerializableExtra("points");
        assertEquals(5, points.size());
    }

    /**
     * Five pictures fetched before: for an unpaid child the first card shows no lock, the fifth
     * shows its lock, and a finger on that lock asks for the subscription.
     */
    @Test
    public void theFifthPictureShowsItsLockWhichAsksForTheSubscription() throws IOException {
        Context app = ApplicationProvider.getApplicationContext();
        File pictures = app.getDir("DifferenceGame", Context.MODE_PRIVATE);
        for (int i = 1; i <= 5; i++) {
            new File(pictures, "s_" + i + ".png").createNewFile();
            new File(pictures, "s_d" + i + ".png").createNewFile();
        }
        new SharedPreference("pref_name", "pref_key").saveMaxPicture(app, 5);
        AppServer.start();
        HomeTiles.setUp();
        DiffImagesActivity list = HomeTiles.start(DiffImagesActivity.class, HomeTiles.fromHome(DiffImagesActivity.class));
        Play.frames(list, 100);
        assertEquals(View.GONE, list.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.lock).getVisibility());
        assertEquals(SubscriptionActivity.class.getName(), HomeTiles.touchLock(list, list.recyclerView, 4, R.id.lock));
    }

    /** Opens the find-the-difference tile, waits for the fetched pictures and taps the first; returns the Intent it started. */
    static Intent openFirstPicture() {
        AppServer.start();
        HomeTiles.setUp();
        // Sound and music switched off in the app's settings: no player runs while the test waits.
        new SharedPreference("pref_name", "pref_key").saveSettingSound(ApplicationProvider.getApplicationContext(), false);
        new SharedPreference("pref_name", "pref_key").saveSettingMusic(ApplicationProvider.getApplicationContext(), false);
        DiffImagesActivity list = HomeTiles.start(DiffImagesActivity.class, HomeTiles.fromHome(DiffImagesActivity.class));
        for (int tries = 0; list.pictures.size() < 2; tries++) {
            assertTrue("timed out", tries < 1000);
            LockSupport.parkNanos(20_000_000L);
            HomeTiles.idle();
        }
        return HomeTiles.tapRow(list, list.recyclerView, 0, R.id.l_item);
    }
}
