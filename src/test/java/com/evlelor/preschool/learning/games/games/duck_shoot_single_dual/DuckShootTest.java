package com.evlelor.preschool.learning.games.games.duck_shoot_single_dual;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evlelor.preschool.learning.games.DuelGamesActivity;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;


@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-mdpi")
public class DuckShootTest {

    @Before
    public void registerMedia() {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
        // Frames come only when the test lets time pass, so the swimming ducks do not keep the
        // looper busy.
        ShadowChoreographer.setPaused(true);
    }

    /**
     * The newest duck swimming on the row, moved to x for the shot. The test does not let time
     * pass while ducks swim (an endless stream of swimming ducks never lets the looper go idle),
     * so it sends each duck itself.
     */
    private static ImageView duckAt(ConstraintLayout row, float x) {
        ImageView duck = (ImageView) row.getChildAt(row.getChildCount() - 1);
        duck.setX(x);
        return duck;
    }

    /** Sends one more duck (rows take turns) and moves it to x. */
    private static ImageView sendDuck(SingleDuckActivity game, float x) {
        boolean first = game.spawnLeftToRight;
        game.spawnDuck();
        return duckAt(first ? game.binding.layoutDuck1 : game.binding.layoutDuck2, x);
    }

    private static ImageView sendDuck(DualDuckActivity game, float x) {
        boolean first = game.spawnLeftToRight;
        game.spawnDuck();
        return duckAt(first ? game.ducksLayoutBg1 : game.ducksLayoutBg2, x);
    }

    /**
     * One child: Start sends ducks; a shot hits a duck under the aim and misses one elsewhere; the
     * 25th duck ends the round and Start is offered again.
     */
    @Test
    public void singleShotHitsOnlyTheDuckUnderTheAimAndTwentyFiveEndTheRound() {
        SingleDuckActivity game = Robolectric.buildActivity(SingleDuckActivity.class).setup().get();
        game.binding.tvStart.performClick();
        assertEquals(View.GONE, game.binding.tvStart.getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        sendDuck(game, 0);
        game.binding.ivBall.performClick();
        assertEquals(0, game.duckScore);
        assertEquals("0/25", game.binding.tvCount.getText().toString());

        for (int i = 1; i <= SingleDuckActivity.TARGET; i++) {
            ImageView duck = sendDuck(game, game.RANGE_FIRST + 1);
            game.binding.ivBall.performClick();
            assertEquals(i, game.duckScore);
            duck.setX(-1000);
        }
        assertEquals("25/25", game.binding.tvCount.getText().toString());
        assertEquals(View.VISIBLE, game.binding.txt.getVisibility());
        assertEquals(View.VISIBLE, game.binding.tvStart.getVisibility());
    }

    /**
     * Two children: each aim only hits ducks in its own half and counts for its own side; the first
     * to 25 wins, Restart sets both back to 0, and back returns to the two-player menu.
     */
    @Test
    public void dualShotsCountForTheirOwnSideUntilTwentyFive() {
        DualDuckActivity game = Robolectric.buildActivity(DualDuckActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ImageView first = sendDuck(game, game.LEFT_RANGE_FIRST + 1);
        game.aimAiming.performClick();
        assertEquals(0, game.rightDuckScore);
        game.shootAim.performClick();
        assertEquals(1, game.leftDuckScore);
        assertEquals("1/25", game.leftCounter.getText().toString());
        first.setX(-1000);

        for (int i = 1; i <= 25; i++) {
            ImageView duck = sendDuck(game, game.RIGHT_RANGE_FIRST + 1);
            game.aimAiming.performClick();
            assertEquals(i, game.rightDuckScore);
            duck.setX(-1000);
        }
        assertEquals(1, game.leftDuckScore);
        assertEquals(View.VISIBLE, game.binding.winnerPopUp.getVisibility());

        game.resetBtn.performClick();
        assertEquals(0, game.leftDuckScore);
        assertEquals(0, game.rightDuckScore);
        assertEquals("0/25", game.rightCounter.getText().toString());

        game.onBackPressed();
        assertEquals(DuelGamesActivity.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
    }
}
