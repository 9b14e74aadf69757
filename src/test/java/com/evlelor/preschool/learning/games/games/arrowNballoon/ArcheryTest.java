package com.evlelor.preschool.learning.games.games.arrowNballoon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.games.Play;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-mdpi")
public class ArcheryTest {

    @Before
    public void registerMedia() {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
    }

    /** Tests points of the canvas until one is on a balloon, as an arrow tip of the player. */
    private static boolean hitOne(ArrowBalloonActivity game, BallonCanvas canvas, int player) {
        for (int round = 0; round < 30; round++) {
            Play.frames(game, 50);
            for (int y = 0; y < canvas.getHeight(); y += 8) {
                for (int x = 0; x < canvas.getWidth(); x += 8) {
                    if (canvas.isBalloonHit(x, y, player)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Against another child: after the countdown the bows work, a shot bow waits until its arrow
     * has flown, each balloon the right player pops drains battery two, and the ninth pop shows
     * the winner.
     */
    @Test
    public void bowsShootAndNinePopsWin() {
        ArrowBalloonActivity game = Robolectric.buildActivity(ArrowBalloonActivity.class).setup().get();
        ImageView bow = game.findViewById(R.id.pl1_bow1);
        assertFalse(bow.isEnabled());
        game.findViewById(R.id.ab_opponent).performClick();
        Play.frames(game, 1500);
        // Under Robolectric the countdown animation does not restart itself from its own end
        // callback, so the test delivers the callbacks a device would: 2, 1, the banner, go.
        Animation countdown = game.beginScaleAnim;
        Animation.AnimationListener frame = ReflectionHelpers.getField(countdown, "mListener");
        frame.onAnimationEnd(countdown);
        for (int pass = 0; pass < 3; pass++) {
            frame.onAnimationStart(countdown);
            frame.onAnimationEnd(countdown);
        }
        assertTrue("countdown at " + game.countdown, bow.isEnabled());
        bow.performClick();
        assertFalse(bow.isEnabled());
        Play.frames(game, 4000);
        assertTrue("arrow flew and the bow is back", bow.isEnabled());

        BallonCanvas canvas = ArrowBalloonActivity.getBallonView(game);
        int one = game.batteryOneIndex;
        assertTrue(hitOne(game, canvas, 2));
        assertEquals(1, game.batteryTwoIndex);
        assertEquals(one, game.batteryOneIndex);
        while (game.batteryTwoIndex < 9) {
            assertTrue(hitOne(game, canvas, 2));
        }
        Play.frames(game, 1200);
        Play.finish(game.findViewById(R.id.rainbow_two));
        assertEquals(View.VISIBLE, game.winnerPopUp.getVisibility());
    }
}
