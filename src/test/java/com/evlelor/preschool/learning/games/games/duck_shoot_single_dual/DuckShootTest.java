package com.evlelor.preschool.learning.games.games.duck_shoot_single_dual;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evlelor.preschool.learning.games.games.Play;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-mdpi")
public class DuckShootTest {

    @Before
    public void registerMedia() {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
    }

    /** The newest duck swimming on the row, moved to x for the shot. */
    private static ImageView duckAt(ConstraintLayout row, float x) {
        ImageView duck = (ImageView) row.getChildAt(row.getChildCount() - 1);
        duck.setX(x);
        return duck;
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
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        duckAt(game.binding.layoutDuck1, 0);
        game.binding.ivBall.performClick();
        assertEquals(0, game.duckScore);
        assertEquals("0/25", game.binding.tvCount.getText().toString());

        for (int i = 1; i <= SingleDuckActivity.TARGET; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
            ImageView duck = duckAt(game.binding.layoutDuck1, game.RANGE_FIRST + 1);
            game.binding.ivBall.performClick();
            assertEquals(i, game.duckScore);
        }
        assertEquals("25/25", game.binding.tvCount.getText().toString());
        assertEquals(View.VISIBLE, game.binding.txt.getVisibility());
        assertEquals(View.VISIBLE, game.binding.tvStart.getVisibility());
    }

    /**
     * Two children: each aim only hits ducks in its own half and counts for its own side; the first
     * to 25 wins, and Restart starts over from 0 - 0.
     */
    @Test
    public void dualShotsCountForTheirOwnSideUntilTwentyFive() {
        DualDuckActivity game = Robolectric.buildActivity(DualDuckActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        System.out.println("DBG ducks " + game.ducksLayoutBg1.getChildCount() + " " + game.ducksLayoutBg2.getChildCount());
        duckAt(game.ducksLayoutBg1, game.LEFT_RANGE_FIRST + 1);
        game.aimAiming.performClick();
        assertEquals(0, game.rightDuckScore);
        game.shootAim.performClick();
        assertEquals(1, game.leftDuckScore);
        assertEquals("1/25", game.leftCounter.getText().toString());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        for (int i = 1; i <= 25; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
            duckAt(game.ducksLayoutBg2, game.RIGHT_RANGE_FIRST + 1);
            game.aimAiming.performClick();
            assertEquals(i, game.rightDuckScore);
        }
        assertEquals(1, game.leftDuckScore);
        assertEquals(View.VISIBLE, game.binding.winnerPopUp.getVisibility());

        game.resetBtn.performClick();
        Play.frames(game, 700);
        assertEquals(0, game.leftDuckScore);
        assertEquals(0, game.rightDuckScore);
        assertEquals(View.GONE, game.binding.winnerPopUp.getVisibility());
    }
}
