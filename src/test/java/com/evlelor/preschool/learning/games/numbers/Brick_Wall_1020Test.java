/*
 * Tests the brick-wall numbers game by dragging number cards onto the first brick frame. Cards are
 * chosen by comparing their tag with the brick's tag, so a test can pick a matching or a
 * non-matching card without knowing the dealt numbers. One test checks that a wrong card costs a
 * point and stays visible, while the right card is hidden and counted. The other pauses and stops
 * the activity during its intro and checks that the cards are still dealt after it returns.
 */
package com.evlelor.preschool.learning.games.numbers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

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
public class Brick_Wall_1020Test {
    private static final int[] CARDS = {R.id.s1Layout, R.id.s2Layout, R.id.s3Layout, R.id.s4Layout, R.id.s5Layout,
            R.id.s6Layout, R.id.s7Layout, R.id.s8Layout, R.id.s9Layout, R.id.s10Layout};

    /**
     * Returns the first card for which "tag equals the card's tag" is the same as matching: true
     * finds the card with the brick's number, false finds any card without it. It fails with the
     * tag if there is no such card.
     */
    private static View card(Brick_Wall_1020 game, Object tag, boolean matching) {
        for (int id : CARDS) {
            View card = game.findViewById(id);
            if (tag.equals(card.getTag()) == matching) {
                return card;
            }
        }
        throw new AssertionError(tag);
    }

    @Test
    public void aCardBuildsOnlyTheBrickWithItsNumber() {
        NumbersMenu.subscribe();
        Brick_Wall_1020 game = Robolectric.buildActivity(Brick_Wall_1020.class,
                NumbersMenu.open(Brick_Wall_1020.class)).setup().get();
        // Seventeen seconds of looper time let the intro run through to the deal before any card
        // is dragged.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(17));
        View brick = game.findViewById(game.brickFrameIds[0]);

        View wrong = card(game, brick.getTag(), false);
        ColorPlay.drag(wrong, brick);
        assertEquals(-1, game.score);
        assertEquals(View.VISIBLE, wrong.getVisibility());

        View right = card(game, brick.getTag(), true);
        ColorPlay.drag(right, brick);
        // The score returns from -1 to 0 after the right card, so a correct drop adds one point.
        assertEquals(0, game.score);
        assertEquals(1, game.correctCount);
        assertEquals(View.INVISIBLE, right.getVisibility());
    }

    @Test
    public void leavingDuringTheIntroStillDealsTheCards() {
        NumbersMenu.subscribe();
        ActivityController<Brick_Wall_1020> controller = Robolectric.buildActivity(Brick_Wall_1020.class,
                NumbersMenu.open(Brick_Wall_1020.class)).setup();
        // Two seconds in, the activity is paused and stopped, kept stopped for two more seconds,
        // then restarted; the 17 s idle after that must still reach the deal.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        controller.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        controller.restart().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(17));

        Brick_Wall_1020 game = controller.get();
        View brick = game.findViewById(game.brickFrameIds[0]);
        ColorPlay.drag(card(game, brick.getTag(), true), brick);
        assertEquals(1, game.correctCount);
    }
}
