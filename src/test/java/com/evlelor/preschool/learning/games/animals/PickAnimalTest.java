/*
 * Plays one round of the animal balloon quiz. After 8000 ms the asked animal is the first of
 * selectedAnimals. The first three entries of animalList sit behind balloons cc1 to cc3 with
 * pictures b1 to b3, by index. Tapping a balloon of another animal must set the score to -1. The
 * right balloon's picture must turn into the popped balloon while the other one does not, and the
 * play count must rise by one.
 */
package com.evlelor.preschool.learning.games.animals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;

import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.numbers.NumbersMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-mdpi")
public class PickAnimalTest {

    /** Animal quiz: the balloon of another animal is refused; the one the jeep asks for pops and the round is recorded. */
    @Test
    public void onlyTheAskedAnimalsBalloonPops() {
        Intent tile = AnimalsMenu.open(PickAnimalActivity.class);
        PickAnimalActivity quiz = Robolectric.buildActivity(PickAnimalActivity.class, tile).setup().get();
        AnimalsMenu.idle(8000);
        int[] balloons = {R.id.cc1, R.id.cc2, R.id.cc3}, pictures = {R.id.b1, R.id.b2, R.id.b3};
        // The right and wrong balloons are found by comparing drawable ids. If more than one
        // balloon showed another animal, wrong and kept end as the last of them.
        int asked = quiz.selectedAnimals.get(0).getImgAnimal();
        int right = -1, wrong = -1, popped = -1, kept = -1;
        for (int i = 0; i < 3; i++) {
            if (quiz.animalList.get(i).getImgAnimal() == asked) {
                right = balloons[i];
                popped = pictures[i];
            } else {
                wrong = balloons[i];
                kept = pictures[i];
            }
        }
        int played = NumbersMenu.playCount(R.string.cat_creative_thinking);

        AnimalsMenu.seen(quiz.findViewById(wrong)).performClick();
        assertEquals(-1, quiz.score);
        // 2600 ms pass between the refused tap and the right one.
        AnimalsMenu.idle(2600);
        AnimalsMenu.seen(quiz.findViewById(right)).performClick();
        assertEquals(R.drawable.balloon_pop, shadowOf(((ImageView) quiz.findViewById(popped)).getDrawable()).getCreatedFromResId());
        assertNotEquals(R.drawable.balloon_pop, shadowOf(((ImageView) quiz.findViewById(kept)).getDrawable()).getCreatedFromResId());
        // 3000 ms pass before the play count is compared.
        AnimalsMenu.idle(3000);
        assertEquals(played + 1, NumbersMenu.playCount(R.string.cat_creative_thinking));
    }
}
