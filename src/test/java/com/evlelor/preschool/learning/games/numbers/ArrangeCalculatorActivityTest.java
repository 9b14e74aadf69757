/*
 * Tests the number-arranging calculator game, where number tiles, found by their string tags, are
 * dragged onto numbered key layouts. A round starts by opening the activity and pushing the dog's
 * Lottie animation to 40% progress. One test checks that a wrong number costs a point, while the
 * right one hides its tile and shows the key's second child. The other drops all ten numbers in
 * order and checks that ten plays are recorded under creative thinking with the score left at
 * zero.
 */
package com.evlelor.preschool.learning.games.numbers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.lottie.LottieAnimationView;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.colors.ColorPlay;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w640dp-h360dp-land-mdpi")
public class ArrangeCalculatorActivityTest {
    /**
     * Tile ids in layout order; the number a tile holds is read only from its tag, not from its
     * position here.
     */
    private static final int[] TILES = {R.id.tnum_1, R.id.tnum_2, R.id.tnum_3, R.id.tnum_4, R.id.tnum_5,
            R.id.tnum_6, R.id.tnum_7, R.id.tnum_8, R.id.tnum_9, R.id.tnum_10};

    /**
     * Returns the first tile whose tag equals the given number string, and fails the test with
     * that number if no tile matches.
     */
    private static View tile(ArrangeCalculatorActivity game, String number) {
        for (int id : TILES) {
            View tile = game.findViewById(id);
            if (number.equals(tile.getTag())) {
                return tile;
            }
        }
        throw new AssertionError(number);
    }

    /**
     * The dog walks in and hammers; the round is dealt once the hammering is under way.
     */
    private static ArrangeCalculatorActivity startRound() {
        ArrangeCalculatorActivity game = Robolectric.buildActivity(ArrangeCalculatorActivity.class,
                NumbersMenu.open(ArrangeCalculatorActivity.class)).setup().get();
        // Idles one second before setting the progress so the animation is already running when it
        // jumps; the ten-second idle afterwards lets the delayed dealing work run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ((LottieAnimationView) game.findViewById(R.id.lottie_dog)).setProgress(0.4f);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        return game;
    }

    @Test
    public void aNumberFitsOnlyItsOwnKey() {
        ArrangeCalculatorActivity game = startRound();
        assertTrue(game.gameStarted);
        ViewGroup keyThree = game.findViewById(R.id.num_lay3);

        // Tile 4 on key 3 is the wrong case: the score drops to -1 and nothing counts as correct.
        ColorPlay.drag(tile(game, "4"), keyThree);
        assertEquals(-1, game.score);
        assertEquals(0, game.correctCount);

        View three = tile(game, "3");
        ColorPlay.drag(three, keyThree);
        assertEquals(1, game.correctCount);
        assertEquals(View.GONE, three.getVisibility());
        // Child 1 of the key layout is the view that becomes visible once the right number is
        // placed.
        assertEquals(View.VISIBLE, keyThree.getChildAt(1).getVisibility());
    }

    @Test
    public void tenKeysInPlaceRecordTheRound() {
        ArrangeCalculatorActivity game = startRound();
        // playCount is read before the drags, so the later check holds whatever earlier tests
        // recorded.
        int played = NumbersMenu.playCount(R.string.cat_creative_thinking);
        int[] keys = {R.id.num_lay1, R.id.num_lay2, R.id.num_lay3, R.id.num_lay4, R.id.num_lay5,
                R.id.num_lay6, R.id.num_lay7, R.id.num_lay8, R.id.num_lay9, R.id.num_lay10};
        for (int n = 1; n <= 10; n++) {
            ColorPlay.drag(tile(game, String.valueOf(n)), game.findViewById(keys[n - 1]));
        }
        assertEquals(played + 10, NumbersMenu.playCount(R.string.cat_creative_thinking));
        // The score stays 0 because every drop in this round was correct.
        assertEquals(0, game.score);
    }
}
