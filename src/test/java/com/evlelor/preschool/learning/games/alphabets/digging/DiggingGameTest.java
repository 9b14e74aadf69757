package com.evlelor.preschool.learning.games.alphabets.digging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.alphabets.AlphabetsMenu;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class DiggingGameTest {

    @Before
    public void setUp() {
        // Clips as long as a minute: the game's looping music never comes round during the test.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(60000, 0));
    }

    /**
     * The dug item belongs in the letter box if its word starts with the letter, else in the bin;
     * the other place refuses it, the right one takes it and frees the shovel.
     */
    @Test
    public void theDugItemGoesWhereItBelongsOnly() {
        DiggingGameActivity game = AlphabetsMenu.open(R.string.alpha_digging, DiggingGameActivity.class);
        View shovel = game.findViewById(R.id.shovelImage);
        AlphabetsMenu.frames(game, 2800);
        assertTrue(shovel.isEnabled());
        shovel.performClick();
        AlphabetsMenu.played(game.findViewById(R.id.shovel));
        View item = game.findViewById(R.id.missingItem);
        AlphabetsMenu.frames(game, 1200);
        assertFalse(shovel.isEnabled());
        boolean belongsInBox = !"dust".equals(item.getTag(R.integer.tag1));
        View box = game.findViewById(R.id.dropItem);
        View bin = game.findViewById(R.id.dustbin);

        AlphabetsMenu.drop(belongsInBox ? bin : box, item);
        assertEquals(View.VISIBLE, item.getVisibility());
        assertFalse(shovel.isEnabled());
        assertEquals(0, game.score);

        AlphabetsMenu.drop(belongsInBox ? box : bin, item);
        assertEquals(View.INVISIBLE, item.getVisibility());
        assertEquals(belongsInBox ? 1 : 0, game.score);
        if (!belongsInBox) {
            assertTrue(shovel.isEnabled());
        }
    }
}
