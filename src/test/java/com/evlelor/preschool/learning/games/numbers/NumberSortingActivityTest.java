/*
 * Checks the food sorting game after a subscription and opening through the Numbers menu: food
 * dragged onto a plate whose tag differs from its own is refused, and food with the plate's tag
 * scores one point and is hidden.
 */
package com.evlelor.preschool.learning.games.numbers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.colors.ColorPlay;
import com.evlelor.preschool.learning.games.numbers.Sorting.NumberSortingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w640dp-h360dp-land-mdpi")
public class NumberSortingActivityTest {
    private static final int[] FOODS = {R.id.topConstraint1, R.id.topConstraint2, R.id.topConstraint3};

    /**
     * Returns the first of the three foods whose tag equals size when matching is true, or differs
     * from it when false; fails the test if none fits.
     */
    private static View food(NumberSortingActivity game, Object size, boolean matching) {
        for (int id : FOODS) {
            View food = game.findViewById(id);
            if (size.equals(food.getTag()) == matching) {
                return food;
            }
        }
        throw new AssertionError(size);
    }

    @Test
    public void foodGoesOnlyOnThePlateOfItsSize() {
        NumbersMenu.subscribe();
        NumberSortingActivity game = Robolectric.buildActivity(NumberSortingActivity.class,
                NumbersMenu.open(NumberSortingActivity.class)).setup().get();
        // Advances the main looper three seconds so work posted during start-up has run before the
        // plate and its tag are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        View plate = game.findViewById(R.id.plateConstraint1);

        ColorPlay.drag(food(game, plate.getTag(), false), plate);
        assertEquals(0, game.score);

        View food = food(game, plate.getTag(), true);
        ColorPlay.drag(food, plate);
        assertEquals(1, game.score);
        assertEquals(View.INVISIBLE, food.getVisibility());
    }
}
