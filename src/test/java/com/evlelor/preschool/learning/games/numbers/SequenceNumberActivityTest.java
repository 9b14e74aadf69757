/*
 * Checks the submarine number sequence. Of the option views, only the one whose tag equals the
 * missing number earns a star and records a play. STARS right answers followed by
 * restartAfterBalloon bring the star count back to 0. Every tap is followed by one second of
 * main-looper time.
 */
package com.evlelor.preschool.learning.games.numbers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ImageView;

import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.colors.ColorPlay;
import com.evlelor.preschool.learning.games.numbers.seqNumberSubmarine.SequenceNumberActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w640dp-h360dp-land-mdpi")
public class SequenceNumberActivityTest {

    /**
     * The missing number is firstNumber plus missingIndex: with firstNumber 4 and missingIndex 2
     * the answer is 6. Returns the first option whose int tag equals it when right is true, or
     * differs from it when false, reading the fields on each call so that it follows the current
     * question.
     */
    private static ImageView option(SequenceNumberActivity game, boolean right) {
        int answer = game.firstNumber + game.missingIndex;
        for (ImageView view : game.optionViews) {
            if (((int) view.getTag() == answer) == right) {
                return view;
            }
        }
        throw new AssertionError();
    }

    @Test
    public void bombThatFillsTheGapEarnsAStar_othersAreRefused() {
        int played = NumbersMenu.playCount(R.string.cat_creative_thinking);
        SequenceNumberActivity game = Robolectric.buildActivity(SequenceNumberActivity.class,
                NumbersMenu.open(SequenceNumberActivity.class)).setup().get();
        int first = game.firstNumber;

        ColorPlay.tap(option(game, false));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0, game.starCount);

        ColorPlay.tap(option(game, true));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, game.starCount);
        assertEquals(played + 1, NumbersMenu.playCount(R.string.cat_creative_thinking));
    }

    @Test
    public void threeStarsBringTheBalloonsAndANewRound() {
        SequenceNumberActivity game = Robolectric.buildActivity(SequenceNumberActivity.class,
                NumbersMenu.open(SequenceNumberActivity.class)).setup().get();
        for (int i = 0; i < SequenceNumberActivity.STARS; i++) {
            ColorPlay.tap(option(game, true));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        assertEquals(SequenceNumberActivity.STARS, game.starCount);
        // Calls the static restart itself rather than playing the balloons out.
        SequenceNumberActivity.restartAfterBalloon(game);
        assertEquals(0, game.starCount);
    }
}
