/*
 * Plays four questions of the practice train. Each round waits for the asked animal in the first
 * goods slot, finds the top card with the same tag and drags it onto the train. In the first round
 * a card with another tag is dropped first: it must stay visible and the second goods slot must
 * stay hidden. After the fourth load, the next started activity must be one of the two reward
 * screens.
 */
package com.evlelor.preschool.learning.games.animals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.evlelor.preschool.learning.games.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-mdpi")
public class AnimalPracticeTest {

    /** Practice train: a card of another animal stays behind; each asked animal's card is loaded as cargo, and after four the reward opens. */
    @Test
    public void onlyTheAskedAnimalIsLoaded() {
        Intent tile = AnimalsMenu.open(AnimalPracticeActivity.class);
        AnimalPracticeActivity game = Robolectric.buildActivity(AnimalPracticeActivity.class, tile).setup().get();
        View train = game.findViewById(R.id.whole_train), cargo = game.findViewById(R.id.goods_two);
        View[] cards = {game.findViewById(R.id.toplinear1), game.findViewById(R.id.toplinear2), game.findViewById(R.id.toplinear3), game.findViewById(R.id.toplinear4)};
        for (int question = 0; question < 4; question++) {
            // 2500 ms lets the next question appear; seen() then fails the test if goods_one is
            // not shown yet.
            AnimalsMenu.idle(2500);
            Object asked = AnimalsMenu.seen(game.findViewById(R.id.goods_one)).getTag();
            View right = null, wrong = null;
            for (View card : cards) {
                // Loaded cards have been taken out of their parent, so only a card still in the
                // layout can be the wrong one. The right card is matched by tag alone, and a null
                // right fails at the next check.
                if (card.getTag().equals(asked)) right = card; else if (card.getParent() != null) wrong = card;
            }
            assertNotNull(right);
            if (question == 0) {
                AnimalsMenu.drag(wrong, train);
                AnimalsMenu.idle(200);
                assertEquals(View.VISIBLE, wrong.getVisibility());
                assertEquals(View.INVISIBLE, cargo.getVisibility());
            }
            AnimalsMenu.drag(right, train);
            // After the right drop, goods_two must pass seen(), unlike after the wrong drop in
            // round one where it stayed invisible.
            AnimalsMenu.seen(cargo);
            AnimalsMenu.idle(2600);
            // After 2600 ms the loaded card has been removed from the layout. That is what later
            // rounds rely on to skip it as a wrong choice.
            assertNull(right.getParent());
        }
        String reward = shadowOf(game).getNextStartedActivity().getComponent().getClassName();
        assertTrue(reward, reward.endsWith("StickerBookActivity") || reward.endsWith("DiamonRewardActivity"));
    }
}
