/*
 * A Robolectric test of the animal train match, opened from the animals menu tile. It waits for
 * the board and then drags the first animal onto a silhouette that is not its own, where it is
 * refused. It then drags the animal onto its own silhouette, where it boards. Finally it taps the
 * lock and checks that the subscription screen starts.
 */
package com.evlelor.preschool.learning.games.animals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
import com.evlelor.preschool.learning.games.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-mdpi")
public class AnimalMatchTest {

    /** Train match: an animal dropped on another's silhouette comes back; on its own it boards, then the lock asks for the subscription. */
    @Test
    public void anAnimalBoardsOnlyOnItsOwnSilhouette() {
        Intent tile = AnimalsMenu.open(AnimalMatchActivity.class);
        AnimalMatchActivity game = Robolectric.buildActivity(AnimalMatchActivity.class, tile).setup().get();
        // Waits 5000 ms so the animals and silhouettes are set up before any drag.
        AnimalsMenu.idle(5000);
        View animal = game.findViewById(R.id.animal1);
        View right = null, wrong = null;
        // right is the silhouette tagged like animal1, and wrong keeps the last silhouette tagged
        // otherwise.
        for (int id : new int[]{R.id.drop_anim1, R.id.drop_anim2, R.id.drop_anim3}) {
            View target = game.findViewById(id);
            if (target.getTag().equals(animal.getTag())) right = target; else wrong = target;
        }
        assertNotNull(right);

        AnimalsMenu.drag(animal, wrong);
        assertEquals(View.VISIBLE, animal.getVisibility());
        // A wrong drop costs a point, so score reads -1 after it, and the animal stays visible.
        assertEquals(-1, game.score);
        AnimalsMenu.drag(animal, right);
        assertEquals(View.INVISIBLE, animal.getVisibility());
        // correctTotal counts boarded animals apart from score, so 1 here means one animal
        // matched.
        assertEquals(1, game.correctTotal);

        // After 1100 ms the lock is up, and tapping it starts the subscription screen.
        AnimalsMenu.idle(1100);
        AnimalsMenu.seen(game.lockLayout).performClick();
        assertEquals(SubscriptionActivity.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
    }
}
