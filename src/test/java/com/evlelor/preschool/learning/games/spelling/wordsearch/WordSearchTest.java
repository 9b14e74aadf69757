/*
 * Robolectric tests for the easy and hard word search games, which share the same two steps. Each
 * opens a game through WordsMenu.open and reads the first chosen word's letters. columnStart finds
 * where that word runs down one column of the flat cell array. drag then feeds one finger's touch
 * events through the window twice. The first drag covers a single cell off the word and must leave
 * the counters unchanged. The second covers the whole column and must raise them by one.
 */
package com.evlelor.preschool.learning.games.spelling.wordsearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;

import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.alphabets.AlphabetsMenu;
import com.evlelor.preschool.learning.games.spelling.WordsMenu;
import com.evlelor.preschool.learning.games.spelling.wordsearch.Model.DataModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class WordSearchTest {

    @Before
    public void setUp() {
        WordsMenu.registerMedia();
    }

    @Test
    @Config(qualifiers = "w640dp-h360dp-land-mdpi")
    public void easyGridFindsTheWordDraggedDownItsColumnAndNotAnother() {
        WordSearchEasy game = WordsMenu.open(R.string.word_search_easy, WordSearchEasy.class);
        AlphabetsMenu.frames(game, 100);
        AlphabetsMenu.reachable(game.gridView.getChildAt(24));
        String[] word = ((DataModel) game.chosenWords.get(0)).getLetter1();
        // The easy grid is 5 wide and stored row by row, so the cell under index i is i + 5; a
        // 3-letter word starting at 2 sits in cells 2, 7 and 12.
        int start = columnStart(game.gridLetters.cells, word, 5);
        assertTrue("word placed in a column", start >= 0);

        // A drag over one cell that is not the word is refused.
        drag(game.gridView, new int[]{start == 0 ? 1 : 0});
        assertEquals(0, game.currentIndex);

        int[] cells = new int[word.length];
        // Builds the word's cells top to bottom, one grid width apart, in the order a finger would
        // pass over them.
        for (int k = 0; k < word.length; k++) {
            cells[k] = start + k * 5;
        }
        drag(game.gridView, cells);
        assertEquals(1, game.currentIndex);
        assertEquals(1, game.totalScore);
    }

    /**
     * Six pictures beside a 6x6 grid: a drag over a letter that spells no word is refused, a drag
     * down the column of a picture's word finds it, scores and lights its picture's frame.
     */
    @Test
    @Config(qualifiers = "w640dp-h360dp-land-mdpi")
    public void hardGridFindsTheWordDraggedDownItsColumnAndNotAnother() {
        WordSearchHard game = WordsMenu.open(R.string.word_search_hard, WordSearchHard.class);
        // 36 cells and 36 adapter items means a 6x6 grid, so cell index, adapter position and the
        // stride of 6 agree.
        assertEquals(36, game.gridLetters.cells.length);
        assertEquals(36, game.gridView.getAdapter().getCount());
        AlphabetsMenu.frames(game, 100);
        String[] word = ((DataModel) game.chosenWords.get(0)).getLetter1();
        int start = columnStart(game.gridLetters.cells, word, 6);
        assertTrue("word placed in a column", start >= 0);

        drag(game.gridView, new int[]{start == 0 ? 1 : 0});
        assertEquals(0, game.score);
        assertEquals(0, game.wordIndex);

        int[] cells = new int[word.length];
        for (int k = 0; k < word.length; k++) {
            cells[k] = start + k * 6;
            AlphabetsMenu.reachable(game.gridView.getChildAt(cells[k]).findViewById(R.id.id_letter));
        }
        AlphabetsMenu.reachable(game.animalFace);
        drag(game.gridView, cells);
        assertEquals(1, game.score);
        assertEquals(1, game.wordIndex);
        // The frame beside the picture must now be drawn from the correct_frame drawable.
        assertEquals(R.drawable.correct_frame, shadowOf(game.animalFace.getBackground()).getCreatedFromResId());
    }

    /**
     * Returns the first index c whose column holds the word from c downwards, or -1. The loop
     * bound keeps the last letter, c + (length - 1) * size, inside the array: with 25 cells, size
     * 5 and a 3-letter word, c stops at 14 (14 + 10 = 24). Adding size never changes the column,
     * so no wrap check is needed.
     */
    private static int columnStart(String[] cells, String[] word, int size) {
        for (int c = 0; c + (word.length - 1) * size < cells.length; c++) {
            boolean all = true;
            for (int k = 0; k < word.length; k++) {
                all &= cells[c + k * size].equals(word[k]);
            }
            if (all) {
                return c;
            }
        }
        return -1;
    }

    /** A finger put down on the first cell where it lies in the window, drawn over the others and lifted. */
    private static void drag(GridView grid, int[] cells) {
        // Sends the events to the root view so they reach the grid through normal hit-testing.
        // Each event uses the cell's centre in window coordinates: the grid's window offset plus
        // the child's left/top plus half its size. getChildAt counts only on-screen children, so a
        // cell index matches a child only while the grid shows from its first cell. The first cell
        // gets DOWN, the rest MOVE, and UP repeats the last point. All events share one timestamp.
        // With an empty array only an UP at (0, 0) is sent.
        View window = grid.getRootView();
        int[] at = new int[2];
        grid.getLocationInWindow(at);
        long t = SystemClock.uptimeMillis();
        float x = 0, y = 0;
        for (int i = 0; i < cells.length; i++) {
            View cell = grid.getChildAt(cells[i]);
            x = at[0] + cell.getLeft() + cell.getWidth() / 2f;
            y = at[1] + cell.getTop() + cell.getHeight() / 2f;
            window.dispatchTouchEvent(MotionEvent.obtain(t, t, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y, 0));
        }
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
    }
}
