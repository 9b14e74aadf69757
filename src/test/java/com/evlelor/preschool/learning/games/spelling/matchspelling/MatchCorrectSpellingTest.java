package com.evlelor.preschool.learning.games.spelling.matchspelling;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.puzzles.opositematch.PosModel;
import com.evlelor.preschool.learning.games.spelling.WordsMenu;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MatchCorrectSpellingTest {

    @Before
    public void setUp() {
        WordsMenu.registerMedia();
    }

    /**
     * Three pictures on the left, their spellings on the right: a line from a picture to another
     * word's spelling costs a point, a line to its own spelling earns one.
     */
    @Test
    public void aLineToItsOwnSpellingScoresAndToAnotherCosts() {
        MatchCorrectSpellingActivity game = WordsMenu.open(R.string.word_match_spell, MatchCorrectSpellingActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        View board = ((ViewGroup) game.findViewById(R.id.p_lay)).getChildAt(0);
        assertEquals(6, game.imagPos.size());

        line(board, game.imagPos.get(0), game.imagPos.get(3));
        assertEquals(-1, game.score);
        line(board, game.imagPos.get(0), game.imagPos.get(1));
        assertEquals(0, game.score);
    }

    private static void line(View board, PosModel from, PosModel to) {
        long now = SystemClock.uptimeMillis();
        board.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, from.getX() + 2, from.getY() + 2, 0));
        board.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, to.getX() + 2, to.getY() + 2, 0));
        board.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, to.getX() + 2, to.getY() + 2, 0));
    }
}
