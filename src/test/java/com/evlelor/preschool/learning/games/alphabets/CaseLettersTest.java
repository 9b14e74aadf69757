package com.evlelor.preschool.learning.games.alphabets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.os.Looper;
import android.view.View;

import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.database.DataBaseHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class CaseLettersTest {

    @Before
    public void setUp() {
        AlphabetsMenu.registerMedia();
    }

    @Test
    public void upperCaseQuizTakesTheAskedLetterAndRefusesAnother() {
        UpperCaseActivity game = AlphabetsMenu.open(R.string.alpha_upperCase, UpperCaseActivity.class);
        game.binding.start.performClick();
        int asked = game.askedIndex;
        assertTrue(asked >= 0 && asked < 26);

        View wrong = game.letterViews[(asked + 1) % 26];
        wrong.performClick();
        assertEquals(0, game.score);
        assertEquals(asked, game.askedIndex);

        game.letterViews[asked].performClick();
        assertEquals(1, game.score);
        assertTrue(reportRows(game) > 0);
    }

    @Test
    public void lowerCaseSongWalksTheBubbleOverTheLetters() {
        LowerCaseActivity game = AlphabetsMenu.open(R.string.alpha_lowercase, LowerCaseActivity.class);
        game.binding.song.performClick();
        assertEquals(View.VISIBLE, game.binding.ivBubblepos.getVisibility());
        game.songAnimator.end();
        assertEquals(game.letterViews[25].getX(), game.binding.ivBubblepos.getX(), 0.01f);
        // When the song ends the bubble goes and the player is let go.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.INVISIBLE, game.binding.ivBubblepos.getVisibility());
        assertNull(game.songPlayer);
    }

    private static int reportRows(LowerCaseActivity game) {
        Cursor cursor = DataBaseHelper.getInstance(game).getAllDataReport(game.scoreUpdater.preferences.getSelectedProfile(game));
        int rows = cursor.getCount();
        cursor.close();
        return rows;
    }
}
