/*
 * Checks the bubble-gum game, where wants holds the kind each monkey wants and gums holds each
 * gum's kind. Play.touch on a gum and then on a monkey moves a gum. A gum of the wrong kind stays
 * visible and leaves fed at 0, and the right one hides and counts. Feeding all three monkeys
 * raises rounds and resets fed.
 */
package com.evlelor.preschool.learning.games.games.monkeychew;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.evlelor.preschool.learning.games.games.Play;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-mdpi")
public class MonkeyChewActivityTest {

    @Test
    public void eachMonkeyChewsOnlyTheGumOfItsColour() {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
        // The games menu opens the bubble-gum game with a plain Intent to the class.
        MonkeyChewActivity game = Robolectric.buildActivity(MonkeyChewActivity.class).setup().get();
        Play.frames(game, 50);
        View[] candies = {game.binding.ivCandy1, game.binding.ivCandy2, game.binding.ivCandy3};
        View[] monkeys = {game.binding.monkey1, game.binding.monkey2, game.binding.monkey3};

        // The loop needs at least one gum of monkey 1's kind and one of another kind; otherwise an
        // index stays -1 and the array read throws.
        int wanted = game.wants.get(0);
        int right = -1;
        int wrong = -1;
        for (int i = 0; i < 3; i++) {
            if (game.gums.get(i).kind == wanted) {
                right = i;
            } else {
                wrong = i;
            }
        }
        Play.touch(candies[wrong]);
        Play.touch(monkeys[0]);
        assertEquals(0, game.fed);
        assertEquals(View.VISIBLE, candies[wrong].getVisibility());

        Play.touch(candies[right]);
        Play.touch(monkeys[0]);
        assertEquals(1, game.fed);
        assertEquals(View.INVISIBLE, candies[right].getVisibility());

        // Feeding the other two ends the round and deals a new one.
        for (int m = 1; m < 3; m++) {
            for (int i = 0; i < 3; i++) {
                if (candies[i].getVisibility() == View.VISIBLE && game.gums.get(i).kind == game.wants.get(m)) {
                    Play.touch(candies[i]);
                    Play.touch(monkeys[m]);
                    break;
                }
            }
        }
        assertEquals(1, game.rounds);
        assertEquals(0, game.fed);
    }
}
