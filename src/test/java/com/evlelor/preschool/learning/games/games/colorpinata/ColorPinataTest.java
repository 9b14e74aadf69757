/*
 * Starts the colour pinata from the games menu, with the intent the tapped tile returns, then taps
 * the pinata open and drops each fallen item first on the wrong box and then on the right one. The
 * checks read the progress bar, the item visibility and the smiley image, and Play.shown makes
 * each view that is touched lie inside the 640x360 window.
 */
package com.evlelor.preschool.learning.games.games.colorpinata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.test.core.app.ApplicationProvider;

import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.games.GamesActivity;
import com.evlelor.preschool.learning.games.games.Play;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-mdpi")
public class ColorPinataTest {
    /**
     * These are the six fallen items, dropped in this order.
     */
    private static final int[] ITEMS = {R.id.item1, R.id.item2, R.id.item3, R.id.item4, R.id.item5, R.id.item6};

    /**
     * From the games menu: five taps burst the pinata and its six items fall out. An item dropped
     * on the other colour's box stays out; each dropped on its own colour's box goes in, and the
     * sixth wins the round's smiley and starts the next round.
     */
    @Test
    public void itemsOfTheBurstPinataGoIntoTheirColourBox() {
        // The media info is set here, before the menu is built, so every sound from the menu
        // onward gets a 100 ms duration.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
        GamesActivity menu = Robolectric.buildActivity(GamesActivity.class, new Intent(ApplicationProvider.getApplicationContext(), GamesActivity.class)).setup().get();
        @SuppressWarnings("unchecked")
        Intent tile = Play.openTile(menu, menu.gameItems, ColorPinataActivity.class);
        ColorPinataActivity game = Robolectric.buildActivity(ColorPinataActivity.class, tile).setup().get();
        Play.frames(game, 100);
        ProgressBar bar = game.findViewById(R.id.progressBar);
        // Each tap must raise the bar by exactly one, so after the third tap the progress is 3.
        for (int tap = 1; tap <= 5; tap++) {
            Play.tap(game.findViewById(R.id.pinataClick));
            assertEquals(tap, bar.getProgress());
        }
        // After the fifth tap the pinata is disabled, so further taps do not count.
        assertFalse(game.findViewById(R.id.pinataClick).isEnabled());
        // The 3000 ms give the items time to fall onto the screen before shown checks them.
        Play.frames(game, 3000);

        View[] boxes = {game.findViewById(R.id.boxFrameObj1), game.findViewById(R.id.boxFrameObj2)};
        for (int id : ITEMS) {
            View item = Play.shown(game.findViewById(id));
            // Matching tags pair an item with its box; an item whose tag matches neither box is
            // treated as belonging to the second box.
            View own = item.getTag().equals(boxes[0].getTag()) ? boxes[0] : boxes[1];
            View other = own == boxes[0] ? boxes[1] : boxes[0];
            // The wrong box leaves the item VISIBLE; its own box makes it INVISIBLE rather than
            // GONE.
            Play.drop(Play.shown(other), item);
            assertEquals(View.VISIBLE, item.getVisibility());
            Play.drop(Play.shown(own), item);
            assertEquals(View.INVISIBLE, item.getVisibility());
        }
        // The first smiley slot must show smiley_1 once the sixth item is in.
        ImageView smiley = (ImageView) ((android.view.ViewGroup) game.findViewById(R.id.smileyLay)).getChildAt(0);
        assertEquals(R.drawable.smiley_1, shadowOf(smiley.getDrawable()).getCreatedFromResId());
        // After 600 ms the next round has begun: the bar is back at 0 and the pinata is on screen
        // again.
        Play.frames(game, 600);
        assertEquals(0, bar.getProgress());
        Play.shown(game.findViewById(R.id.pinataClick));
    }
}
