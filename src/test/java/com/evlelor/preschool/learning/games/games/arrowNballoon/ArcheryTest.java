package com.evlelor.preschool.learning.games.games.arrowNballoon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.animation.Animation;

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

    /** The game opens on the chooser with the bows off, and the child chooses the opponent. */
    private static ArrowBalloonActivity choose(int opponent) {
        ArrowBalloonActivity game = Robolectric.buildActivity(ArrowBalloonActivity.class).setup().get();
        Play.frames(game, 600);
        assertFalse(game.findViewById(R.id.pl1_bow1).isEnabled());
        return choose(game, opponent);
    }

    /** The child touches an opponent on the chooser; the countdown runs and the chooser is gone. */
    private static ArrowBalloonActivity choose(ArrowBalloonActivity game, int opponent) {
        Play.touch(game.findViewById(opponent));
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
        Play.frames(game, 600);
        assertFalse(game.cpuDialog.isShown());
        return game;
    }

    /**
     * Touches the bows whenever they are back until the winner card shows; a spent battery's
     * rainbow runs for 3 s of play, both sides shooting, and then the game plays on for 4 s more.
     */
    private static void playToTheWinner(ArrowBalloonActivity game, int... bows) {
        View one = game.findViewById(R.id.rainbow_one), two = game.findViewById(R.id.rainbow_two);
        int rainbow = 0;
        for (int turn = 0; turn < 800 && !game.winnerPopUp.isShown(); turn++) {
            for (int id : bows) {
                if (game.findViewById(id).isEnabled()) {
                    Play.touch(game.findViewById(id));
                }
            }
            Play.frames(game, 250);
            if ((one.isShown() || two.isShown()) && ++rainbow == 12) {
                Play.finish(one);
                Play.finish(two);
            }
        }
        Play.frames(game, 4000);
        assertTrue(rainbow > 0);
        Play.shown(game.restartButton);
        assertEquals(0, game.batteryOneIndex + game.batteryTwoIndex);
    }

    /** Against the robot: the child shoots until a battery is spent and the winner card shows. */
    @Test
    public void robotGameEndsWithTheWinner() {
        ArrowBalloonActivity game = choose(R.id.ab_robo);
        assertFalse(game.findViewById(R.id.pl2_bow1).isEnabled());
        playToTheWinner(game, R.id.pl1_bow1, R.id.pl1_bow2, R.id.pl1_bow3);
    }

    /** Two children, each on their own bows: a shot bow waits for its arrow; a spent battery wins. */
    @Test
    public void twoChildrenGameEndsWithTheWinner() {
        ArrowBalloonActivity game = choose(R.id.ab_opponent);
        View bow = game.findViewById(R.id.pl2_bow1);
        Play.touch(bow);
        assertFalse(bow.isEnabled());
        Play.frames(game, 2000);
        assertTrue("arrow flew and the bow is back", bow.isEnabled());
        playToTheWinner(game, R.id.pl1_bow1, R.id.pl1_bow2, R.id.pl1_bow3, R.id.pl2_bow1, R.id.pl2_bow2, R.id.pl2_bow3);
    }

    /** Robot, two children, robot: after each winner card restart opens the chooser; no old rainbow stays. */
    @Test
    public void restartPlaysThreeMatchesInARow() {
        ArrowBalloonActivity game = choose(R.id.ab_robo);
        for (int next : new int[] {R.id.ab_opponent, R.id.ab_robo, 0}) {
            // The robot's bows are off, so the child's touches reach only the child's own.
            playToTheWinner(game, R.id.pl1_bow1, R.id.pl1_bow2, R.id.pl1_bow3, R.id.pl2_bow1, R.id.pl2_bow2, R.id.pl2_bow3);
            Play.touch(game.restartButton);
            Play.frames(game, 1000);
            assertFalse(game.winnerPopUp.isShown());
            Play.shown(game.cpuDialog);
            if (next != 0) {
                choose(game, next);
                assertFalse(game.findViewById(R.id.rainbow_one).isShown() || game.findViewById(R.id.rainbow_two).isShown());
            }
        }
    }
}
