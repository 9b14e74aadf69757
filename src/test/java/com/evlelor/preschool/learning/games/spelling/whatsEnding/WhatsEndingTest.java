/*
 * Plays the game where a word's blank takes an ending. The test reads the first word's prefix and
 * the ending in its tag. It picks the option holding that ending and an option that would make no
 * word of the round. It drags the wrong one and then the right one onto the blank, checking
 * matchedCount, score, alpha and the blank's final text.
 */
package com.evlelor.preschool.learning.games.spelling.whatsEnding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.alphabets.AlphabetsMenu;
import com.evlelor.preschool.learning.games.shapes.ShapesMenu;
import com.evlelor.preschool.learning.games.spelling.WordsMenu;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class WhatsEndingTest {

    @Before
    public void setUp() {
        WordsMenu.registerMedia();
    }

    /** A word's blank refuses an ending dragged to it that makes no word of the round and takes its own. */
    @Test
    @Config(qualifiers = "w640dp-h360dp-land-mdpi")
    public void theBlankTakesItsOwnEndingOnly() {
        WhatsEndingActivity game = WordsMenu.open(R.string.word_whatsending, WhatsEndingActivity.class);
        AlphabetsMenu.frames(game, 1100);
        TextView slot = (TextView) game.wordLayouts.get(0).getChildAt(0);
        // Spaces and underscores are removed, so "ca _" gives the prefix "ca".
        String prefix = slot.getText().toString().replace(" ", "").replace("_", "");
        TextView right = null;
        TextView wrong = null;
        for (LinearLayout option : game.optionLayouts) {
            TextView tile = (TextView) option.getChildAt(0);
            String ending = tile.getText().toString();
            // The right tile is the one whose text equals the blank's tag.
            if (ending.equals(slot.getTag())) {
                right = tile;
            } else if (!game.answerWords.contains(prefix + ending.replace(" ", ""))) {
                wrong = tile;
            }
        }
        assertNotNull(right);
        assertNotNull(wrong);

        ShapesMenu.drag(wrong, slot);
        assertEquals(0, game.matchedCount);
        // A refused tile keeps full alpha.
        assertEquals(1f, wrong.getAlpha(), 0f);

        ShapesMenu.drag(right, slot);
        assertEquals(1, game.matchedCount);
        assertEquals(1, game.score);
        // An accepted tile is faded to alpha 0.
        assertEquals(0f, right.getAlpha(), 0f);
        // With spaces removed, the blank now reads as prefix followed by its own ending.
        assertEquals(prefix + slot.getTag().toString().replace(" ", ""), slot.getText().toString().replace(" ", ""));
    }
}
