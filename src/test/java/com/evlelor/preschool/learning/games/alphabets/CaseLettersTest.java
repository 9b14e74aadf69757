/*
 * Opens the upper-case and lower-case letter games from the alphabet menu and plays them with
 * window touches. The upper-case quiz must ignore a letter other than the asked one, score the
 * asked one, and leave a row in the selected profile's report. The lower-case song must move its
 * bubble into the last row of letters and then release the player. reportRows counts the report
 * rows from the database.
 */
package com.evlelor.preschool.learning.games.alphabets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.view.View;

import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.database.DataBaseHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CaseLettersTest {

    @Before
    public void setUp() {
        AlphabetsMenu.registerMedia();
    }

    @Test
    public void upperCaseQuizTakesTheAskedLetterAndRefusesAnother() {
        UpperCaseActivity game = AlphabetsMenu.open(R.string.alpha_upperCase, UpperCaseActivity.class);
        AlphabetsMenu.touch(game.binding.start);
        int asked = game.askedIndex;
        assertTrue(asked >= 0 && asked < 26);

        // The neighbouring letter, wrapping from 25 to 0, so it always differs from the asked one.
        View wrong = game.letterViews[(asked + 1) % 26];
        AlphabetsMenu.touch(wrong);
        assertEquals(0, game.score);
        // A wrong touch neither scores nor moves on to another question.
        assertEquals(asked, game.askedIndex);

        AlphabetsMenu.touch(game.letterViews[asked]);
        assertEquals(1, game.score);
        assertTrue(reportRows(game) > 0);
    }

    @Test
    public void lowerCaseSongWalksTheBubbleOverTheLetters() {
        LowerCaseActivity game = AlphabetsMenu.open(R.string.alpha_lowercase, LowerCaseActivity.class);
        AlphabetsMenu.touch(game.binding.song);
        // The song has played through: the bubble walked into the last row (s to z), then went with the player.
        assertEquals(game.letterViews[25].getY(), game.binding.ivBubblepos.getY(), 0.01f);
        assertTrue(game.binding.ivBubblepos.getX() > game.letterViews[18].getX());
        assertEquals(View.INVISIBLE, game.binding.ivBubblepos.getVisibility());
        assertNull(game.songPlayer);
    }

    /**
     * Called with an UpperCaseActivity, which compiles only because that class extends
     * LowerCaseActivity; the cursor is closed so it is not left open after the count.
     */
    private static int reportRows(LowerCaseActivity game) {
        Cursor cursor = DataBaseHelper.getInstance(game).getAllDataReport(game.scoreUpdater.preferences.getSelectedProfile(game));
        int rows = cursor.getCount();
        cursor.close();
        return rows;
    }
}
