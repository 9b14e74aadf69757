package com.evlelor.preschool.learning.games.games.wackamole;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.games.Play;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-mdpi")
public class WhackAMoleTest {
    private static final int[] ONE = {R.id.ham_1, R.id.ham_2, R.id.ham_3, R.id.ham_4, R.id.ham_5, R.id.ham_6, R.id.ham_7, R.id.ham_8};
    private static final int[] LEFT = {R.id.ham_p1r1_1, R.id.ham_p1r1_2, R.id.ham_p1r2_1, R.id.ham_p1r2_2, R.id.ham_p1r3_1, R.id.ham_p1r3_2};
    private static final int[] RIGHT = {R.id.ham_p2r1_1, R.id.ham_p2r1_2, R.id.ham_p2r2_1, R.id.ham_p2r2_2, R.id.ham_p2r3_1, R.id.ham_p2r3_2};

    @Before
    public void registerMedia() {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
    }

    /** Taps every mole that is up in the given holes and returns how many were up. */
    private static int whack(Activity game, int[] holes) {
        int up = 0;
        for (int id : holes) {
            View mole = game.findViewById(id);
            if (mole.getVisibility() == View.VISIBLE) {
                up++;
                mole.performClick();
            }
        }
        return up;
    }

    /**
     * One player: every mole is tapped as it comes up and each is a hit; the tenth hit shows the
     * count on the banner. Then no more taps: each mole that sinks unhit is a miss, and the
     * twentieth ends the round with its ten moles. The choreographer is paused so that frames come
     * only as the test moves the clock: left running, it moves the clock itself for every frame
     * while a mole animates, so one idle call could play the moles up and down twenty times and
     * lose the round before the first tap.
     */
    @Test
    public void singleHitsScoreAndTwentyMissesEndTheRound() {
        ShadowChoreographer.setPaused(true);
        WakaMoleSingleActivity game = Robolectric.buildActivity(WakaMoleSingleActivity.class).setup().get();
        TextView hits = game.findViewById(R.id.wam_hits_single);
        for (int step = 0; step < 1200 && !"10".contentEquals(hits.getText()); step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            for (int i = 0; i < ONE.length && !"10".contentEquals(hits.getText()); i++) {
                View mole = game.findViewById(ONE[i]);
                if (mole.getVisibility() == View.VISIBLE) {
                    mole.performClick();
                }
            }
        }
        assertEquals("10", hits.getText().toString());
        assertEquals(View.VISIBLE, game.findViewById(R.id.wam_banner).getVisibility());
        for (int step = 0; step < 1200 && ShadowDialog.getLatestDialog() == null; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // The first dialog: under Robolectric clearAnimation calls the end listeners of the other
        // moles at once (a device posts them), so stopping the round can count them as misses
        // into a second dialog.
        TextView result = ShadowDialog.getShownDialogs().get(0).findViewById(R.id.total_bugs);
        assertEquals("Moles: 10", result.getText().toString());
    }

    /** One player taps nothing: the twentieth miss ends the round with one retry card, not a stack. */
    @Test
    public void twentyMissesShowOneRetryCard() {
        ShadowChoreographer.setPaused(true);
        Robolectric.buildActivity(WakaMoleSingleActivity.class).setup();
        for (int step = 0; step < 1200 && ShadowDialog.getLatestDialog() == null; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    /**
     * Two players: after the hints and ready-set-go, a mole hit on each side counts for that side;
     * twenty hits win and show the winner.
     */
    @Test
    public void multiEachSideCountsItsOwnHitsUntilTwenty() {
        WakaMoleMultiActivity game = Robolectric.buildActivity(WakaMoleMultiActivity.class).setup().get();
        Play.frames(game, 10000);
        whack(game, LEFT);
        int left = game.pOneScore;
        assertEquals(0, game.pTwoScore);
        assertEquals(left + "/20", game.scoreTextOne.getText().toString());
        whack(game, RIGHT);
        assertEquals(left, game.pOneScore);
        for (int round = 0; round < 40 && game.pOneScore < 20; round++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2300));
            whack(game, LEFT);
        }
        assertEquals(View.VISIBLE, game.winnerPopUp.getVisibility());
    }

    /** Two players: a whacked mole leaves its hole, so a side never shows more than its three moles. */
    @Test
    public void multiWhackedMolesLeaveTheirHoles() {
        WakaMoleMultiActivity game = Robolectric.buildActivity(WakaMoleMultiActivity.class).setup().get();
        Play.frames(game, 10000);
        for (int round = 0; round < 10; round++) {
            whack(game, LEFT);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2300));
            int up = 0;
            for (int id : LEFT) {
                up += game.findViewById(id).getVisibility() == View.VISIBLE ? 1 : 0;
            }
            assertTrue(up + " moles up", up <= 3);
        }
    }
}
