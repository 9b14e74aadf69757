/*
 * Drags the four dealt pictures of the map-matching game onto the continent images and checks the
 * mistake and placed counters. The first picture is also dropped once on a wrong continent. The
 * test then waits for the next four pictures to be dealt.
 */
package com.evlelor.preschool.learning.games.environment;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ImageView;

import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.animals.AnimalsMenu;
import com.evlelor.preschool.learning.games.environment.MapMatching.MapMatchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-mdpi")
public class MapMatchActivityTest {

    /** Map: a picture dropped on another continent goes back; on its own it stays, and four placed deal the next four. */
    @Test
    public void aPictureDroppedOnAnotherContinentGoesBackAndOnItsOwnStays() {
        MapMatchActivity game = MyWorldMenu.open(R.string.mw_map_matching, MapMatchActivity.class);
        ImageView[] continents = {game.binding.ivAfrica, game.binding.ivAntarctica, game.binding.ivAsia, game.binding.ivEurope,
                game.binding.ivNorthAmerica, game.binding.ivOcenia, game.binding.ivSouthAmerica};
        ImageView[] items = {game.binding.item1, game.binding.item2, game.binding.item3, game.binding.item4};
        for (int i = 0; i < items.length; i++) {
            // Each picture's tag is its continent's 1-based position in the continents array, so
            // its own target is continents[home - 1].
            int home = Integer.parseInt(items[i].getTag().toString());
            if (i == 0) {
                // For any home from 1 to 7, home % continents.length differs from home - 1: home 3
                // gives index 3 (Europe) instead of 2 (Asia), and home 7 wraps to 0 (Africa)
                // instead of 6.
                AnimalsMenu.drag(items[i], continents[home % continents.length]);
                assertEquals(View.VISIBLE, items[i].getVisibility());
                assertEquals(1, game.mistakes);
            }
            AnimalsMenu.drag(items[i], continents[home - 1]);
            assertEquals(View.INVISIBLE, items[i].getVisibility());
            assertEquals(i + 1, game.placed);
        }
        // After the fourth placement, placed must be back to 0 and every picture shown again for
        // the next deal.
        AnimalsMenu.idle(2100);
        assertEquals(0, game.placed);
        for (ImageView item : items) AnimalsMenu.seen(item);
    }
}
