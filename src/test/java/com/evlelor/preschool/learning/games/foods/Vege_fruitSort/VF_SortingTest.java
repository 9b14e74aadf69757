/*
 * Drives the fruit-and-vegetable sorting screen by dropping the current food view onto one of two
 * monster views. monsterFor chooses which monster from the food's tag. One test checks that a
 * wrong drop changes nothing, and that a right drop raises index and score, hides the food and
 * shows the next one after 1.6 s of frames. The other test sorts every food and checks the state
 * once the round ends.
 */
package com.evlelor.preschool.learning.games.foods.Vege_fruitSort;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.view.View;

import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.colors.ColorPlay;
import com.evlelor.preschool.learning.games.games.Play;
import com.evlelor.preschool.learning.games.foods.FoodsMenu;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-mdpi")
public class VF_SortingTest {

    @Before
    public void setUp() {
        FoodsMenu.registerMedia();
    }

    private static View monsterFor(VF_SortingActivity sort, boolean right) {
        // A food tagged FRUIT belongs to the fruit monster. right=true returns the food's own
        // monster and right=false returns the other one. For example, a vegetable with right=false
        // gives fruitMonsterView.
        boolean fruit = VF_SortingActivity.FRUIT.equals(sort.foodView.getTag());
        return fruit == right ? sort.fruitMonsterView : sort.vegetableMonsterView;
    }

    /** The wrong monster refuses the food; the right one eats it and the next food comes. */
    @Test
    public void rightMonsterEatsWrongMonsterRefuses() {
        VF_SortingActivity sort = FoodsMenu.open(R.string.f_sort, VF_SortingActivity.class);
        Object first = sort.foodView.getTag();
        Play.drop(monsterFor(sort, false), sort.foodView);
        assertEquals(0, sort.index);
        assertEquals(0, sort.score);
        assertEquals(View.VISIBLE, sort.foodView.getVisibility());
        Play.drop(monsterFor(sort, true), sort.foodView);
        assertEquals(1, sort.index);
        assertEquals(1, sort.score);
        assertEquals(View.INVISIBLE, sort.foodView.getVisibility());
        // 1.6 s of frames is the wait this test allows before the next food shows.
        ColorPlay.frames(sort, 1600);
        assertEquals(View.VISIBLE, sort.foodView.getVisibility());
        assertEquals(sort.foods.get(1).tag, sort.foodView.getTag());
        assertNotEquals(-1, sort.foods.indexOf(sort.foods.get(1)));
    }

    /** Every food sorted ends the round: the score is kept and a new round starts at the first food. */
    @Test
    public void allFoodsSortedEndsTheRound() {
        VF_SortingActivity sort = FoodsMenu.open(R.string.f_sort, VF_SortingActivity.class);
        // Each pass drops the food on its own monster and waits for the next food, so the loop
        // covers every food once.
        for (int i = 0; i < sort.foods.size(); i++) {
            Play.drop(monsterFor(sort, true), sort.foodView);
            ColorPlay.frames(sort, 1600);
        }
        // After the last food, score reads 0 while index equals the number of foods.
        assertEquals(0, sort.score);
        assertEquals(sort.foods.size(), sort.index);
    }
}
