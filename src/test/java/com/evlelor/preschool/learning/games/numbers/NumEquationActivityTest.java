/*
 * Checks the equation game. After thirty seconds of looper time the first board has been counted
 * and an equation set, with three number tiles and three drop slots matched by tag. A tile dragged
 * to a slot with a different tag stays visible. A matching tile becomes invisible as it fills its
 * slot, and each correct tile adds one to the play count.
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
import org.robolectric.annotation.Config;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w640dp-h360dp-land-mdpi")
public class NumEquationActivityTest {
    private static final int[] TILES = {R.id.drag_num1, R.id.drag_num2, R.id.drag_num3};

    /**
     * Returns the first visible tile whose tag equals the given tag (matching true) or differs
     * from it (false), or null when none does. Hidden tiles are skipped, so a tile already placed
     * is never picked again.
     */
    private static View tile(NumEquationActivity game, Object tag, boolean matching) {
        for (int id : TILES) {
            View tile = game.findViewById(id);
            if (tile.getVisibility() == View.VISIBLE && tag.equals(tile.getTag()) == matching) {
                return tile;
            }
        }
        return null;
    }

    @Test
    public void tilesFillTheEquationOnlyWhereTheyBelong() {
        NumbersMenu.subscribe();
        NumEquationActivity game = Robolectric.buildActivity(NumEquationActivity.class,
                NumbersMenu.open(NumEquationActivity.class)).setup().get();
        // The first board is counted, then an equation is set.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        int played = NumbersMenu.playCount(R.string.cat_creative_thinking);
        View first = game.findViewById(R.id.drop_num1);
        View wrong = tile(game, first.getTag(), false);
        // When every visible tile carries the first slot's tag there is no wrong tile to try, and
        // the refusal check is skipped.
        if (wrong != null) {
            ColorPlay.drag(wrong, first);
            assertEquals(View.VISIBLE, wrong.getVisibility());
        }
        for (int drop : new int[]{R.id.drop_num1, R.id.drop_num2, R.id.drop_ans}) {
            View slot = game.findViewById(drop);
            View right = tile(game, slot.getTag(), true);
            ColorPlay.drag(right, slot);
            assertEquals(View.INVISIBLE, right.getVisibility());
        }
        // The round is saved with one play for each correct tile.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // played was read after the equation was set, so only these three drops are counted.
        assertEquals(played + 3, NumbersMenu.playCount(R.string.cat_creative_thinking));
    }
}
