/*
 * Feeds each catch to the trash can or the walrus until one of them has five. Each pass waits for
 * the pick item to be shown and enabled, matches its tag with the trash image's tag, and drops it
 * on the right target. On the first catch it is dropped on the wrong target first: it must come
 * back and the score must read -1. The win dialog's picture must fit whichever side reached five,
 * and replay must set both counts back to zero.
 */
package com.evlelor.preschool.learning.games.animals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.colors.ColorPlay;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-mdpi")
public class FishTrashGameTest {

    /** Fishing: a catch fed to the wrong one comes back; each right one earns a star, and five stars win. */
    @Test
    public void theCatchGoesOnlyWhereItBelongsAndFiveStarsWin() {
        Intent tile = AnimalsMenu.open(FishTrashGameActivity.class);
        FishTrashGameActivity game = Robolectric.buildActivity(FishTrashGameActivity.class, tile).setup().get();
        // The loop stops as soon as either count reaches 5, so each pass handles exactly one
        // catch.
        for (int catches = 0; game.trashCount < 5 && game.walrusCount < 5; catches++) {
            // Up to 20 waits of 500 ms each, 10 seconds in all, for the next item to be shown and
            // enabled.
            for (int t = 0; t < 20 && !(game.pickItemImage.isShown() && game.pickItemImage.isEnabled()); t++) {
                ColorPlay.frames(game, 500);
            }
            View item = game.pickItemImage;
            // An item whose tag is not the trash tag is taken to belong to the walrus.
            boolean trash = item.getTag().equals(game.trashImage.getTag());
            View right = trash ? game.trashImage : game.walrusImage, wrong = trash ? game.walrusImage : game.trashImage;
            if (catches == 0) {
                AnimalsMenu.drag(item, wrong);
                assertEquals(View.VISIBLE, item.getVisibility());
                assertEquals(-1, game.score);
            }
            AnimalsMenu.drag(item, right);
            assertEquals(View.INVISIBLE, item.getVisibility());
            ColorPlay.frames(game, 1600);
            // The two counts together rise by one per correct drop, for example 3 after the third
            // catch.
            assertEquals(catches + 1, game.trashCount + game.walrusCount);
        }
        Dialog won = ShadowDialog.getLatestDialog();
        assertTrue(won.isShowing());
        ImageView winner = won.findViewById(R.id.img_winner);
        // The winner picture follows whichever count reached 5.
        assertEquals(game.trashCount == 5 ? R.drawable.winner_trash : R.drawable.winner_walrus, shadowOf(winner.getDrawable()).getCreatedFromResId());
        AnimalsMenu.seen(won.findViewById(R.id.replay)).performClick();
        assertEquals(0, game.trashCount + game.walrusCount);
    }
}
