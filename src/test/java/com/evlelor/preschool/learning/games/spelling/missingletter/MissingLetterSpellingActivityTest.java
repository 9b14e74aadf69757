/*
 * Plays the missing-letter game on a fixed landscape screen. The test finds the slot tagged with
 * game.missingChar and one option that shows that letter and one that does not. It then drags
 * first the wrong option and then the right one onto the gap, and checks correctCount and score
 * after each drag.
 */
package com.evlelor.preschool.learning.games.spelling.missingletter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.TextView;

import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.alphabets.AlphabetsMenu;
import com.evlelor.preschool.learning.games.shapes.ShapesMenu;
import com.evlelor.preschool.learning.games.spelling.WordsMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class MissingLetterSpellingActivityTest {

    /** Once Leo has greeted and the letters came in, a letter dragged to the gap fills it only if it is the missing one. */
    @Test
    @Config(qualifiers = "w640dp-h360dp-land-mdpi")
    public void theMissingLetterFillsTheGapAndAnotherIsRefused() {
        // Registered inside the test, since there is no @Before, and before the menu is opened.
        WordsMenu.registerMedia();
        MissingLetterSpellingActivity game = WordsMenu.open(R.string.word_missing_letter, MissingLetterSpellingActivity.class);
        AlphabetsMenu.frames(game, 7500);
        View gap = null;
        for (int i = 0; i < game.spellLayout.getChildCount(); i++) {
            View slot = game.spellLayout.getChildAt(i);
            // Slots without a tag are skipped. If more than one slot carries the missing letter,
            // the last one is used.
            if (slot.getTag() != null && slot.getTag().toString().equals(String.valueOf(game.missingChar))) {
                gap = slot;
            }
        }
        assertNotNull("a gap in the word", gap);
        TextView right = null;
        TextView wrong = null;
        for (int i = 0; i < game.optionLayout.getChildCount(); i++) {
            TextView option = (TextView) game.optionLayout.getChildAt(i);
            // Exact text match with the missing letter. Every other option becomes a candidate for
            // wrong, and the last one is kept.
            if (option.getText().toString().equals(String.valueOf(game.missingChar))) {
                right = option;
            } else {
                wrong = option;
            }
        }
        assertNotNull(right);
        assertNotNull(wrong);

        ShapesMenu.drag(wrong, gap);
        // A refused letter leaves both counters at 0.
        assertEquals(0, game.correctCount);
        assertEquals(0, game.score);

        ShapesMenu.drag(right, gap);
        // The missing letter raises both counters from 0 to 1.
        assertEquals(1, game.correctCount);
        assertEquals(1, game.score);
    }
}
