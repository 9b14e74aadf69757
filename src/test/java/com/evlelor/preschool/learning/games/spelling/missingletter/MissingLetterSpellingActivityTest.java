package com.evlelor.preschool.learning.games.spelling.missingletter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.TextView;

import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.spelling.WordsMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MissingLetterSpellingActivityTest {

    @Test
    public void theMissingLetterFillsTheGapAndAnotherIsRefused() {
        WordsMenu.registerMedia();
        MissingLetterSpellingActivity game = WordsMenu.open(R.string.word_missing_letter, MissingLetterSpellingActivity.class);
        View gap = null;
        for (int i = 0; i < game.spellLayout.getChildCount(); i++) {
            View slot = game.spellLayout.getChildAt(i);
            if (slot.getTag() != null && slot.getTag().toString().equals(String.valueOf(game.missingChar))) {
                gap = slot;
            }
        }
        assertNotNull("a gap in the word", gap);
        TextView right = null;
        TextView wrong = null;
        for (int i = 0; i < game.optionLayout.getChildCount(); i++) {
            TextView option = (TextView) game.optionLayout.getChildAt(i);
            if (option.getText().toString().equals(String.valueOf(game.missingChar))) {
                right = option;
            } else {
                wrong = option;
            }
        }
        assertNotNull(right);
        assertNotNull(wrong);

        game.actionDrop(gap, wrong, null);
        assertEquals(0, game.correctCount);
        assertEquals(0, game.score);

        game.actionDrop(gap, right, null);
        assertEquals(1, game.correctCount);
        assertEquals(1, game.score);
        assertEquals(View.INVISIBLE, right.getVisibility());
    }
}
