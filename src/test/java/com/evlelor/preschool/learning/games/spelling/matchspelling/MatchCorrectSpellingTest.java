package com.evlelor.preschool.learning.games.spelling.matchspelling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.alphabets.AlphabetsMenu;
import com.evlelor.preschool.learning.games.puzzles.opositematch.PosModel;
import com.evlelor.preschool.learning.games.shapes.ShapesMenu;
import com.evlelor.preschool.learning.games.spelling.WordsMenu;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MatchCorrectSpellingTest {

    @Before
    public void setUp() {
        WordsMenu.registerMedia();
    }

    /**
     * The lock covers the game for an unpaid child and sells it; then three pictures on the left
     * and their spellings on the right: a line from a picture to another word's spelling costs a
     * point, a line to its own spelling earns one; five boards of three words, each played as soon
     * as it is dealt, end in the dialog.
     */
    @Test
    @Config(qualifiers = "w640dp-h360dp-land-mdpi")
    public void aLineToItsOwnSpellingScoresAndToAnotherCosts() {
        ActivityController<MatchCorrectSpellingActivity> screen = WordsMenu.start(R.string.word_match_spell, MatchCorrectSpellingActivity.class);
        MatchCorrectSpellingActivity game = screen.get();
        AlphabetsMenu.frames(game, 100);
        ShapesMenu.buyThroughLock(game, game.findViewById(R.id.lock));
        screen.pause().resume();
        AlphabetsMenu.frames(game, 1100);
        assertEquals(View.GONE, game.findViewById(R.id.lock).getVisibility());
        assertEquals(6, game.imagPos.size());

        View window = game.getWindow().getDecorView();
        line(window, game.imagPos.get(0), game.imagPos.get(3));
        assertEquals(-1, game.score);
        line(window, game.imagPos.get(0), game.imagPos.get(1));
        assertEquals(0, game.score);
        // Each next board is dealt 2 s after the last match (the clap, then the round's prompt) and
        // its first stroke scores at once; the fifth board brings the end dialog.
        ViewGroup lines = game.findViewById(R.id.p_lay);
        for (int round = 1; round <= 5; round++) {
            View played = lines.getChildAt(0);
            if (round > 1) {
                line(window, game.imagPos.get(0), game.imagPos.get(1));
                assertEquals(1, game.score);
            }
            line(window, game.imagPos.get(2), game.imagPos.get(3));
            line(window, game.imagPos.get(5), game.imagPos.get(4));
            int waited = 0;
            while ((lines.getChildCount() == 0 || lines.getChildAt(0) == played) && !ended()) {
                AlphabetsMenu.frames(game, 16);
                waited += 16;
            }
            assertTrue(waited <= 2200);
            assertEquals(round == 5, ended());
        }
    }

    private static boolean ended() {
        return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
    }

    /** A finger drawn across the window from one item to another (the items lie at screen points). */
    private static void line(View window, PosModel from, PosModel to) {
        long now = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, from.getX() + 2, from.getY() + 2, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, to.getX() + 2, to.getY() + 2, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, to.getX() + 2, to.getY() + 2, 0));
    }
}
