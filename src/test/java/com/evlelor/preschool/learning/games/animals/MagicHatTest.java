package com.evlelor.preschool.learning.games.animals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.colors.ColorPlay;
import com.evlelor.preschool.learning.games.games.Play;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-mdpi")
public class MagicHatTest {

    private static View card(MagicHatActivity game, int i) {
        return ((ViewGroup) game.gridBoard.getChildAt(i)).getChildAt(0);
    }

    /** Magic hat: two different animals go back under their hats; a pair stays up and counts. */
    @Test
    public void onlyTwoOfTheSameAnimalMakeAPair() {
        Intent tile = AnimalsMenu.open(MagicHatActivity.class);
        MagicHatActivity game = Robolectric.buildActivity(MagicHatActivity.class, tile).setup().get();
        game.findViewById(R.id.game_easy).performClick();
        ColorPlay.frames(game, 100);
        // The curtains' slide-out is never drawn here; it ends as on a device.
        Play.finish(game.leftCurtainView);
        Play.finish(game.rightCurtainView);
        for (int t = 0; t < 40 && (game.gridBoard == null || game.gridBoard.getChildCount() == 0
                || game.gridBoard.getChildAt(game.gridBoard.getChildCount() - 1).getVisibility() != View.VISIBLE); t++) {
            ColorPlay.frames(game, 500);
        }
        ColorPlay.frames(game, 500);
        assertEquals(1, game.gameState);
        View first = card(game, 0), other = null, pair = null;
        for (int i = 1; i < game.gridBoard.getChildCount(); i++) {
            View c = card(game, i);
            if (c.getTag().equals(first.getTag())) pair = c; else if (other == null) other = c;
        }

        first.performClick();
        other.performClick();
        ColorPlay.frames(game, 2100);
        Play.finish(first);
        Play.finish(other);
        assertEquals(0, game.matchCount);
        assertTrue(first.isEnabled());

        first.performClick();
        pair.performClick();
        ColorPlay.frames(game, 1100);
        assertEquals(1, game.matchCount);
    }
}
