/*
 * Tests the cannonball tens game, where ten hamster buttons are paired by index with ten number
 * labels and the game calls a multiple of ten. The first test finds the label that shows
 * targetNumber and taps a hamster with a different label, expecting a -1 score with nothing
 * counted. It then taps the matching hamster and expects the score back at 0 with one correct
 * answer. The second test leaves the activity during its greeting and checks that the first call
 * is still 10 and the first hamster is enabled.
 */
package com.evlelor.preschool.learning.games.numbers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.colors.ColorPlay;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w640dp-h360dp-land-mdpi")
public class CannonBall_10sTest {
    /**
     * LABELS[i] and HAMSTERS[i] share an index, so the index of a label picks the hamster to tap.
     */
    private static final int[] LABELS = {R.id.num1, R.id.num2, R.id.num3, R.id.num4, R.id.num5,
            R.id.num6, R.id.num7, R.id.num8, R.id.num9, R.id.num10};
    private static final int[] HAMSTERS = {R.id.hamT1, R.id.hamT2, R.id.hamT3, R.id.hamT4, R.id.hamT5,
            R.id.hamT6, R.id.hamT7, R.id.hamT8, R.id.hamT9, R.id.hamT10};

    @Test
    public void theHamsterHoldingTheCalledTenIsRight_anotherIsRefused() {
        NumbersMenu.subscribe();
        CannonBall_10s game = Robolectric.buildActivity(CannonBall_10s.class,
                NumbersMenu.open(CannonBall_10s.class)).setup().get();
        // The monster walks in, then the first ten is called.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        assertTrue(game.targetNumber % 10 == 0 && game.targetNumber > 0);
        // right ends as the last label that shows the target and wrong as the last label that does
        // not; either stays -1 only if no label, or every label, matched.
        int right = -1, wrong = -1;
        for (int i = 0; i < LABELS.length; i++) {
            if (((TextView) game.findViewById(LABELS[i])).getText().toString().equals(String.valueOf(game.targetNumber))) {
                right = i;
            } else {
                wrong = i;
            }
        }

        ColorPlay.tap(game.findViewById(HAMSTERS[wrong]));
        assertEquals(-1, game.score);
        assertEquals(0, game.correctCount);
        // Six seconds pass between the taps so the delayed work from the wrong tap runs before the
        // right hamster is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));

        ColorPlay.tap(game.findViewById(HAMSTERS[right]));
        assertEquals(0, game.score);
        assertEquals(1, game.correctCount);
    }

    @Test
    public void leavingDuringTheGreetingStillCallsTheFirstTen() {
        NumbersMenu.subscribe();
        ActivityController<CannonBall_10s> controller = Robolectric.buildActivity(CannonBall_10s.class,
                NumbersMenu.open(CannonBall_10s.class)).setup();
        // Pauses 3 s in, stays stopped for 2 s, then restarts; the 20 s idle after the restart is
        // the same wait the first test uses before a ten is called.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        controller.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        controller.restart().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));

        CannonBall_10s game = controller.get();
        assertEquals(10, game.targetNumber);
        assertTrue(game.findViewById(HAMSTERS[0]).isEnabled());
    }
}
