/*
 * Tests the number-row drag game on its easy level, where the top grid holds 18 cells and the
 * option grid holds 10 numbers. Each number's target blank is found by that blank's tag. The test
 * fills every blank but swaps the first two options, waits out the read-aloud check and expects no
 * score. It then repairs the swap by moving numbers through the freed option slot and expects a
 * point, the next smiley and a fresh row with ten transparent blanks.
 */
package com.evlelor.preschool.learning.games.numbers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.games.Play;
import com.evlelor.preschool.learning.games.numbers.DragDropNum.DragDropNumActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-mdpi")
public class DragDropNumActivityTest {

    /**
     * Each grid child is a container whose first child is the number TextView.
     */
    private static TextView number(ViewGroup grid, int i) {
        return (TextView) ((ViewGroup) grid.getChildAt(i)).getChildAt(0);
    }

    /** The blank of the top row that wants this number. */
    private static TextView blankFor(ViewGroup row, CharSequence value) {
        // Compares the blank's tag as text, so a blank can be found from an option's visible
        // number; fails with the value if no blank matches.
        for (int i = 0; i < row.getChildCount(); i++) {
            if (number(row, i).getTag().toString().contentEquals(value)) return number(row, i);
        }
        throw new AssertionError(value);
    }

    /** The row is read out tile by tile (about 19 s) before it is judged. */
    private static void check(DragDropNumActivity game) {
        // Twenty seconds cover the tile-by-tile reading, and one second of frames lets the judging
        // animations run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        Play.frames(game, 1000);
    }

    @Test
    public void aRowWithTwoNumbersSwappedIsRefusedTheRightRowEarnsASmileyAndTheNextRow() {
        DragDropNumActivity game = Robolectric.buildActivity(DragDropNumActivity.class,
                NumbersMenu.open(DragDropNumActivity.class)).setup().get();
        Play.frames(game, 100);
        View easy = game.findViewById(R.id.btn_easy);
        NumbersMenu.onScreen(easy);
        easy.performClick();
        // 3.2 s of frames let the easy row build before its two grids are read.
        Play.frames(game, 3200);
        ViewGroup row = game.findViewById(R.id.gridlayout);
        ViewGroup options = game.findViewById(R.id.gridlayout2);
        assertEquals(18, row.getChildCount());
        assertEquals(10, options.getChildCount());

        // Every option onto its blank, but the first two onto each other's.
        TextView first = number(options, 0), second = number(options, 1);
        TextView firstBlank = blankFor(row, first.getText()), secondBlank = blankFor(row, second.getText());
        NumbersMenu.drag(first, secondBlank);
        NumbersMenu.drag(second, firstBlank);
        for (int i = 2; i < 10; i++) {
            NumbersMenu.drag(number(options, i), blankFor(row, number(options, i).getText()));
        }
        check(game);
        assertEquals(0, game.score);
        assertEquals(0, game.smileyIndex);

        // The two are put right through a free option slot.
        NumbersMenu.drag(firstBlank, first);
        Play.frames(game, 600);
        NumbersMenu.drag(secondBlank, firstBlank);
        Play.frames(game, 600);
        NumbersMenu.drag(first, secondBlank);
        check(game);
        assertEquals(1, game.score);
        // smileyIndex advances only after another 2.2 s, later than the score rises.
        Play.frames(game, 2200);
        assertEquals(1, game.smileyIndex);
        // A new row is recognised by its transparent text: 10 of the 18 cells are blanks again.
        int blanks = 0;
        for (int i = 0; i < row.getChildCount(); i++) {
            if (number(row, i).getCurrentTextColor() == Color.TRANSPARENT) blanks++;
        }
        assertEquals(10, blanks);
    }
}
