package com.evlelor.preschool.learning.games.games.monkeychew;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class MonkeyChewActivityTest {

    @Test
    public void eachMonkeyChewsOnlyTheGumOfItsColour() {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
        // The games menu opens the bubble-gum game with a plain Intent to the class.
        MonkeyChewActivity game = Robolectric.buildActivity(MonkeyChewActivity.class).setup().get();
        View[] candies = {game.binding.ivCandy1, game.binding.ivCandy2, game.binding.ivCandy3};
        View[] monkeys = {game.binding.monkey1, game.binding.monkey2, game.binding.monkey3};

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
        candies[wrong].performClick();
        monkeys[0].performClick();
        assertEquals(0, game.fed);
        assertEquals(View.VISIBLE, candies[wrong].getVisibility());

        candies[right].performClick();
        monkeys[0].performClick();
        assertEquals(1, game.fed);
        assertEquals(View.INVISIBLE, candies[right].getVisibility());

        // Feeding the other two ends the round and deals a new one.
        for (int m = 1; m < 3; m++) {
            for (int i = 0; i < 3; i++) {
                if (candies[i].getVisibility() == View.VISIBLE && game.gums.get(i).kind == game.wants.get(m)) {
                    candies[i].performClick();
                    monkeys[m].performClick();
                    break;
                }
            }
        }
        assertEquals(1, game.rounds);
        assertEquals(0, game.fed);
    }
}
