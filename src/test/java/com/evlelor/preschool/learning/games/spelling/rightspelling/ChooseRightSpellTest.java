/*
 * Plays the choose-the-right-spelling game on a fixed landscape screen. The test waits for the
 * four options, picks the one whose text equals game.targetWord and any other, and taps them.
 * After a wrong tap, score and roundIndex must stay at 0. After the right tap, both must be 1, and
 * a different target word and its picture must be shown.
 */
package com.evlelor.preschool.learning.games.spelling.rightspelling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.TextView;

import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.alphabets.AlphabetsMenu;
import com.evlelor.preschool.learning.games.colors.ColorPlay;
import com.evlelor.preschool.learning.games.spelling.WordsMenu;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class ChooseRightSpellTest {

    @Before
    public void setUp() {
        WordsMenu.registerMedia();
    }

    /**
     * Four spellings beside the picture, tapped once Leo has greeted: a wrong one only shakes, the
     * right one wins the round, and the next word comes with its picture.
     */
    @Test
    @Config(qualifiers = "w640dp-h360dp-land-mdpi")
    public void theRightSpellingOfThePictureWinsTheRound() {
        ChooseRightSpellActivity game = WordsMenu.open(R.string.word_right_spell, ChooseRightSpellActivity.class);
        AlphabetsMenu.frames(game, 9500);
        AlphabetsMenu.reachable(game.objectImage);
        // Exactly four options, so the loop below reads every one.
        assertEquals(4, game.optionLayout.getChildCount());
        TextView right = null;
        TextView wrong = null;
        for (int i = 0; i < 4; i++) {
            TextView option = (TextView) game.optionLayout.getChildAt(i);
            // The right option must equal the target word exactly. The last option that does not
            // is kept as wrong.
            if (option.getText().toString().equals(game.targetWord)) {
                right = option;
            } else {
                wrong = option;
            }
        }
        assertNotNull(right);
        ColorPlay.tap(wrong);
        assertEquals(0, game.score);
        assertEquals(0, game.roundIndex);
        // Saved before the right tap, so the next round's word can be compared with it.
        String first = game.targetWord;
        ColorPlay.tap(right);
        assertEquals(1, game.score);
        assertEquals(1, game.roundIndex);
        AlphabetsMenu.frames(game, 5500);
        // After 5500 ms of frames the target word has changed, and the picture and last option can
        // be reached.
        assertNotEquals(first, game.targetWord);
        AlphabetsMenu.reachable(game.objectImage);
        AlphabetsMenu.reachable(game.optionLayout.getChildAt(3));
    }
}
