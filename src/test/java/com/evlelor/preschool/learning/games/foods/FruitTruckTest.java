/*
 * Opens the food-truck screen through the foods menu and gives it nine seconds of frames before
 * tapping the haystack. The revealed food is then dragged first to a slot whose tag differs from
 * its own, then to the slot whose tag matches. The score and currentIndex show whether each drop
 * was taken.
 */
package com.evlelor.preschool.learning.games.foods;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.colors.ColorPlay;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-mdpi")
public class FruitTruckTest {

    /** The van drives in and opens; under the haystack waits a food, refused by another slot and taken by its own. */
    @Test
    public void eachFoodGoesToItsOwnSlotInTheVan() {
        FoodsMenu.registerMedia();
        FruitTruckActivity truck = FoodsMenu.open(R.string.f_food_truck, FruitTruckActivity.class);
        ColorPlay.frames(truck, 9000);
        ColorPlay.tap(truck.hayStack);
        ColorPlay.frames(truck, 300);
        View right = null, wrong = null;
        for (Object slot : truck.dropItems) {
            // Slots are told apart only by tag equality with the dragged food. If there are
            // several non-matching slots, wrong keeps the last one seen.
            if (((View) slot).getTag().equals(truck.dragItem.getTag())) right = (View) slot; else wrong = (View) slot;
        }
        ColorPlay.drag(truck.dragItem, wrong);
        // A score of -1 is how the refused drop shows up.
        assertEquals(-1, truck.score);
        ColorPlay.drag(truck.dragItem, right);
        // currentIndex reaching 1 shows that the matching slot took the food and the game moved
        // past it.
        assertEquals(1, truck.currentIndex);
    }
}
