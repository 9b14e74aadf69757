package com.evlelor.preschool.learning.games.rewardgames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.evlelor.preschool.learning.games.HomeTiles;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.games.Play;
import com.evlelor.preschool.learning.games.settings.ParentArea;
import com.evlelor.preschool.learning.games.vehicles.VehiclesPiecePuzzleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-mdpi")
public class RewardGamesActivityTest {

    /** Opens the day's reward the way the home screen asks for it (no reward claimed yet, no child saved). */
    private static RewardGamesActivity openDailyReward() {
        ParentArea.setUp();
        android.app.Activity host = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        MyConstant.RewardGameIndex = new RewardHelper(host).getIndexDailyReward();
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(RewardGamesActivity.class.getName(), started.getComponent().getClassName());
        assertNotNull(started.getStringExtra("SaveDate"));
        return HomeTiles.start(RewardGamesActivity.class, started);
    }

    /**
     * The bunny's box opens on a tap and shows the day's game; play starts it as a reward, claims
     * the day and unlocks the next game for tomorrow.
     */
    @Test
    public void boxRevealsTheGameAndPlayClaimsIt() {
        Context context = ApplicationProvider.getApplicationContext();
        SharedPreference preference = new SharedPreference("pref_name", "pref_key");
        // Eleven games unlocked so far: today's is the vehicle piece puzzle.
        preference.saveRewadUnlocked(context, 11);
        RewardGamesActivity screen = openDailyReward();
        assertEquals(11, screen.gameIndex);
        openTheBox(screen);
        Play.shown(screen.popBackground);
        Play.shown(screen.rewardImage);

        Play.touch(screen.playButton);
        Intent game = shadowOf(screen).getNextStartedActivity();
        assertEquals(VehiclesPiecePuzzleActivity.class.getName(), game.getComponent().getClassName());
        assertTrue(game.getBooleanExtra("FromReward", false));
        assertTrue(screen.isFinishing());
        assertEquals(12, preference.getRewadUnlocked(context));
        assertEquals(screen.getIntent().getStringExtra("SaveDate"), preference.getDate(context));
    }

    /** A game index past the end of the list wraps round: 26 of the younger list's 15 is 11. */
    @Test
    public void indexPastTheEndWrapsRound() {
        ParentArea.setUp();
        MyConstant.RewardGameIndex = 26;
        RewardGamesActivity screen = HomeTiles.start(RewardGamesActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), RewardGamesActivity.class));
        assertEquals(11, screen.gameIndex);
    }

    /** Offline, play is refused: the screen asks for a connection and starts nothing; its close hides the card. */
    @Test
    public void offlinePlayAsksForAConnection() {
        RewardGamesActivity screen = openDailyReward();
        openTheBox(screen);
        ConnectivityManager connectivity = (ConnectivityManager) screen.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Play.touch(screen.playButton);
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertEquals(View.VISIBLE, screen.internetLayout.getVisibility());
        Play.frames(screen, 100);
        Play.shown(screen.findViewById(R.id.head_txt));
        Play.touch(screen.findViewById(R.id.offline_close));
        assertEquals(View.GONE, screen.internetLayout.getVisibility());
    }

    /**
     * Opens the reward screen on the game at index, opens the box and touches play, as a child
     * does; returns the Intent of the game it started.
     */
    public static Intent playReward(int index) {
        HomeTiles.setUp();
        MyConstant.RewardGameIndex = index;
        RewardGamesActivity screen = HomeTiles.start(RewardGamesActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), RewardGamesActivity.class));
        openTheBox(screen);
        Play.touch(screen.playButton);
        return shadowOf(screen).getNextStartedActivity();
    }

    /** The bunny's box slides in; a touch on it opens it, and the game's card pops up a second later. */
    private static void openTheBox(RewardGamesActivity screen) {
        Play.frames(screen, 1200);
        Play.touch(screen.rewardBoxAnimation);
        Play.frames(screen, 1200);
    }
}
