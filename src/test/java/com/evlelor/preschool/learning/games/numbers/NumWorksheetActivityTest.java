/*
 * Checks the tracing worksheet, opened through the Numbers menu after a subscription. A row's
 * status mark shows only when exactly its number of circles are filled. One play under number
 * tracing is recorded only once the whole sheet is right, which the test compares through
 * NumbersMenu.playCount before and after.
 */
package com.evlelor.preschool.learning.games.numbers;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.colors.ColorPlay;
import com.evlelor.preschool.learning.games.numbers.worksheet.NumWorksheetActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w640dp-h360dp-land-mdpi")
public class NumWorksheetActivityTest {
    /**
     * ROWS, NUMBERS and MARKS run in parallel: index r gives the circle row, the number shown and
     * the status mark of the same row.
     */
    private static final int[] ROWS = {R.id.lay_row1, R.id.lay_row2, R.id.lay_row3, R.id.lay_row4};
    private static final int[] NUMBERS = {R.id.tv_num1, R.id.tv_num2, R.id.tv_num3, R.id.tv_num4};
    private static final int[] MARKS = {R.id.iv_status1, R.id.iv_status2, R.id.iv_status3, R.id.iv_status4};

    private static void tap(View circle) {
        ColorPlay.tap(circle);
    }

    /**
     * Parses the number the row displays, so the test holds whatever numbers the sheet draws.
     */
    private static int wanted(NumWorksheetActivity sheet, int row) {
        return Integer.parseInt(((TextView) sheet.findViewById(NUMBERS[row])).getText().toString());
    }

    @Test
    public void aRowIsTickedWhenItHoldsAsManyCirclesAsItsNumber() {
        NumbersMenu.subscribe();
        NumWorksheetActivity sheet = Robolectric.buildActivity(NumWorksheetActivity.class,
                NumbersMenu.open(NumWorksheetActivity.class)).setup().get();
        int played = NumbersMenu.playCount(R.string.cat_number_tracing);
        for (int r = 0; r < 3; r++) {
            ViewGroup row = sheet.findViewById(ROWS[r]);
            int wanted = wanted(sheet, r);
            // One circle too many (when the row has room for it) is not the number yet.
            int taps = Math.min(wanted + 1, row.getChildCount());
            for (int i = 0; i < taps; i++) {
                tap(row.getChildAt(i));
            }
            // With a wanted of 3 and five circles, taps is 4 and the mark must stay hidden;
            // tapping child 3 then empties the fourth circle and leaves exactly three filled. When
            // a row holds only as many circles as its number, taps equals wanted and this check is
            // skipped.
            if (taps > wanted) {
                assertEquals(View.INVISIBLE, sheet.findViewById(MARKS[r]).getVisibility());
                // Tapping a filled circle clears it again.
                tap(row.getChildAt(wanted));
            }
            assertEquals(View.VISIBLE, sheet.findViewById(MARKS[r]).getVisibility());
        }
        // Three right rows are not a whole sheet, so the play count must not have moved yet.
        assertEquals(played, NumbersMenu.playCount(R.string.cat_number_tracing));
        // The last row right makes the whole sheet right; the sheet then takes no more taps.
        ViewGroup last = sheet.findViewById(ROWS[3]);
        for (int i = 0; i < wanted(sheet, 3); i++) {
            tap(last.getChildAt(i));
        }
        // This extra tap would empty the first circle if the sheet still took taps; the mark still
        // being visible shows that it does not.
        tap(last.getChildAt(0));
        assertEquals(View.VISIBLE, sheet.findViewById(MARKS[3]).getVisibility());
        assertEquals(played + 1, NumbersMenu.playCount(R.string.cat_number_tracing));
    }
}
