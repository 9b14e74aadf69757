package com.evlelor.preschool.learning.games.alphabets.digging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;

import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.alphabets.AlphabetsMenu;
import com.evlelor.preschool.learning.games.colors.ColorPlay;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-mdpi")
public class DiggingGameTest {

    @Before
    public void setUp() {
        // Clips as long as a minute: the game's looping music never comes round during the test.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(60000, 0));
    }

    /**
     * The map shows its first point before any find. Dug up with the shovel, a find (its word
     * starts with the letter) goes into the letter box and counts; dust is refused by the box and
     * goes into the bin, which frees the shovel.
     */
    @Test
    public void aFindGoesIntoTheBoxAndDustIntoTheBin() {
        DiggingGameActivity game = AlphabetsMenu.open(R.string.alpha_digging, DiggingGameActivity.class);
        View shovel = game.findViewById(R.id.shovelImage), item = game.findViewById(R.id.missingItem);
        View box = game.findViewById(R.id.dropItem), bin = game.findViewById(R.id.dustbin);
        ImageView progress = game.findViewById(R.id.progressBar);
        int[] map = {R.drawable.map_point2, R.drawable.map_point3, R.drawable.map_point4, R.drawable.map_point5, R.drawable.map_point6};
        AlphabetsMenu.frames(game, 100);
        AlphabetsMenu.reachable(progress);
        assertEquals(R.drawable.map_point1, shadowOf(progress.getDrawable()).getCreatedFromResId());
        int finds = 0;
        boolean binned = false;
        for (int dig = 0; dig < 12 && !(finds > 0 && binned); dig++) {
            for (int t = 0; t < 40 && !shovel.isEnabled(); t++) AlphabetsMenu.frames(game, 200);
            AlphabetsMenu.touch(shovel);
            AlphabetsMenu.played(game.findViewById(R.id.shovel));
            AlphabetsMenu.frames(game, 1200);
            if ("dust".equals(item.getTag(R.integer.tag1))) {
                ColorPlay.drag(item, box);
                assertEquals(View.VISIBLE, item.getVisibility());
                assertFalse(shovel.isEnabled());
                ColorPlay.drag(item, bin);
                assertTrue(shovel.isEnabled());
                binned = true;
            } else {
                ColorPlay.drag(item, box);
                // The find is counted: the tractor rides on and the map shows one more point.
                assertEquals(map[finds++], shadowOf(progress.getDrawable()).getCreatedFromResId());
            }
            assertEquals(View.INVISIBLE, item.getVisibility());
        }
        assertTrue(finds > 0 && binned);
    }
}
