package com.evlelor.preschool.learning.games.spelling.wordsearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.spelling.WordsMenu;
import com.evlelor.preschool.learning.games.spelling.wordsearch.Model.DataModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WordSearchTest {

    @Before
    public void setUp() {
        WordsMenu.registerMedia();
    }

    @Test
    public void easyGridFindsTheWordDraggedDownItsColumnAndNotAnother() {
        WordSearchEasy game = WordsMenu.open(R.string.word_search_easy, WordSearchEasy.class);
        game.gridView.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY));
        game.gridView.layout(0, 0, 500, 500);
        String[] word = ((DataModel) game.chosenWords.get(0)).getLetter1();
        int start = columnStart(game.gridLetters.cells, word, 5);
        assertTrue("word placed in a column", start >= 0);

        // A drag over one cell that is not the word is refused.
        drag(game, new int[]{start == 0 ? 1 : 0});
        assertEquals(0, game.currentIndex);

        int[] cells = new int[word.length];
        for (int k = 0; k < word.length; k++) {
            cells[k] = start + k * 5;
        }
        drag(game, cells);
        assertEquals(1, game.currentIndex);
        assertEquals(1, game.totalScore);
    }

    @Test
    public void hardGridShowsSixWordsOnASixBySixGrid() {
        WordSearchHard game = WordsMenu.open(R.string.word_search_hard, WordSearchHard.class);
        assertEquals(36, game.gridLetters.cells.length);
        assertEquals(36, game.gridView.getAdapter().getCount());
    }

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

    private static void drag(WordSearchEasy game, int[] cells) {
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < cells.length; i++) {
            View cell = game.gridView.getChildAt(cells[i]);
            float x = cell.getLeft() + cell.getWidth() / 2f;
            float y = cell.getTop() + cell.getHeight() / 2f;
            game.gridView.dispatchTouchEvent(MotionEvent.obtain(t, t, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y, 0));
        }
        game.gridView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 0, 0, 0));
    }
}
