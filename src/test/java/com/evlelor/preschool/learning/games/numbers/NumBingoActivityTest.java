/*
 * Checks that the bingo board marks only the cell holding the called number. After six seconds of
 * looper time the called number is read from the board. A cell with different text is tapped and
 * must stay as it was; the matching cell is then tapped and must be cleared and made unclickable.
 */
package com.evlelor.preschool.learning.games.numbers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.colors.ColorPlay;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w640dp-h360dp-land-mdpi")
public class NumBingoActivityTest {
    /**
     * The cells searched for the called number. right is the cell matching the call, and wrong
     * ends as the last cell in this order that does not match.
     */
    private static final int[] CELLS = {R.id.text_1, R.id.text_2, R.id.text_3, R.id.text_4, R.id.text_6, R.id.text_7,
            R.id.text_8, R.id.text_9, R.id.text_11, R.id.text_12, R.id.text_13, R.id.text_14, R.id.text_16, R.id.text_17,
            R.id.text_18, R.id.text_19, R.id.text_21, R.id.text_22, R.id.text_23, R.id.text_24};

    @Test
    public void onlyTheCellWithTheCalledNumberIsMarked() {
        NumbersMenu.subscribe();
        NumBingoActivity game = Robolectric.buildActivity(NumBingoActivity.class,
                NumbersMenu.open(NumBingoActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        String called = ((TextView) game.findViewById(R.id.number_board)).getText().toString();
        TextView right = null, wrong = null;
        for (int id : CELLS) {
            TextView cell = game.findViewById(id);
            if (cell.getText().toString().equals(called)) {
                right = cell;
            } else {
                wrong = cell;
            }
        }
        // Fails with the called number in the message if no cell holds it.
        assertNotNull("no cell holds " + called, right);

        String wrongText = wrong.getText().toString();
        ColorPlay.tap(wrong);
        // A wrong tap keeps both the cell's text and its clickability.
        assertEquals(wrongText, wrong.getText().toString());
        assertTrue(wrong.isClickable());

        ColorPlay.tap(right);
        // A marked cell shows as its text being emptied.
        assertEquals("", right.getText().toString());
        assertFalse(right.isClickable());
    }
}
