/*
 * Checks that the two-boat fishing game scores a fish only for the boat of its colour. The test
 * lets the opening run, then uses fishOf to pick a visible fish by its colour tag. It drops that
 * fish on the green boat through Play and reads the activity's green and red counts.
 */
package com.evlelor.preschool.learning.games.games.duel_fish;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ImageView;

import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.games.Play;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-mdpi")
public class DuelFishingTest {

    @Before
    public void registerMedia() {
        // Every sound source gets a 100 ms length and no preparation delay, so the shadow player
        // accepts the game's MediaPlayer calls.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
    }

    /**
     * Returns the first fish whose tag equals the Integer colour and that is still visible. A fish
     * put in a boat turns invisible, so the next call skips it. The test fails when no such fish
     * is left.
     */
    private static ImageView fishOf(DuelFishingGameActivity game, int colour) {
        for (Object fish : game.fishViews) {
            if (Integer.valueOf(colour).equals(((View) fish).getTag()) && ((View) fish).getVisibility() == View.VISIBLE) {
                return (ImageView) fish;
            }
        }
        throw new AssertionError("no fish of colour " + colour);
    }

    /**
     * Once the boats are in and the fish swim, a green fish put in the green boat counts for
     * green only; a red fish put in the green boat empties the green boat again.
     */
    @Test
    public void fishCountForTheBoatOfTheirColour() {
        DuelFishingGameActivity game = Robolectric.buildActivity(DuelFishingGameActivity.class).setup().get();
        Play.frames(game, 9000);
        View greenBoat = game.findViewById(R.id.boat1);
        ImageView green = fishOf(game, 1);
        Play.drop(greenBoat, green);
        assertEquals(View.INVISIBLE, green.getVisibility());
        assertEquals(1, game.greenCount);
        assertEquals(0, game.redCount);

        // A colour-2 fish dropped in the green boat brings the green count from 1 back to 0.
        Play.drop(greenBoat, fishOf(game, 2));
        assertEquals(0, game.greenCount);
    }
}
