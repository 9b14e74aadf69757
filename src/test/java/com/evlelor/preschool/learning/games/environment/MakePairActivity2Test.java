/*
 * Plays the make-a-pair game opened from its My World tile, one pair per index of LEFT: each round
 * finds where RIGHT's half sits in the halves list, taps that card, and checks the current counter
 * and the dropped image. On the first pair only, a wrong card is tapped first. The test ends by
 * pressing the popup button, which must restart the count and hide the popup.
 */
package com.evlelor.preschool.learning.games.environment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.animals.AnimalsMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-mdpi")
public class MakePairActivity2Test {

    /** Make a pair: a wrong half goes back; each right half completes its pair, and six pairs bring the play-again card. */
    @Test
    public void aWrongHalfGoesBackAndTheRightHalvesCompleteEveryPair() {
        MakePairActivity2 game = MyWorldMenu.open(R.string.mw_matching, MakePairActivity2.class);
        for (int pair = 0; pair < MakePairActivity2.LEFT.length; pair++) {
            int right = MakePairActivity2.RIGHT[pair];
            int rightPos = game.halves.indexOf(right);
            if (pair == 0) {
                // Any position other than the right one is a wrong card: if the right half sits at
                // 0, position 1 is tapped, otherwise position 0.
                int wrongPos = rightPos == 0 ? 1 : 0;
                int wrong = game.halves.get(wrongPos);
                tapCard(game, wrongPos);
                assertEquals(0, game.current);
                assertEquals(1, game.mistakes);
                // The wrong half keeps its place in halves, so a miss neither consumes nor moves
                // it.
                assertEquals(wrong, (int) game.halves.get(wrongPos));
            }
            tapCard(game, rightPos);
            assertEquals(pair + 1, game.current);
            assertEquals(right, shadowOf(game.binding.dropedimage.getDrawable()).getCreatedFromResId());
            AnimalsMenu.seen(game.binding.leftPuzzleTick);
            AnimalsMenu.idle(1100);
        }
        AnimalsMenu.seen(game.binding.popupdialoguebt).performClick();
        assertEquals(0, game.current);
        assertEquals(View.GONE, game.binding.popupframe.getVisibility());
    }

    /**
     * The card is found by adapter position, so the recycler must already have laid out that
     * position or the holder lookup returns null.
     */
    private static void tapCard(MakePairActivity2 game, int position) {
        AnimalsMenu.idle(20);
        AnimalsMenu.seen(game.binding.recview.findViewHolderForAdapterPosition(position).itemView).performClick();
        AnimalsMenu.idle(20);
    }
}
