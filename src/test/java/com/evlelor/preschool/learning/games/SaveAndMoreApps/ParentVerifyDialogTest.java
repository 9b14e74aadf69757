/*
 * Robolectric test of the parent gate dialog, which shows three numbers spelled as words and lets
 * the grown-up in only when the matching digits are touched on its keypad. digit turns a shown
 * word into its digit through its index in WORDS, and key touches the key for a digit after
 * checking the key's label. open shows a dialog whose listener appends each result to a list and
 * checks that the words, boxes and close picture are shown. The test enters a wrong answer, waits
 * for a new question, answers it correctly to get true, then reopens the gate and closes it to get
 * false.
 */
package com.evlelor.preschool.learning.games.SaveAndMoreApps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ImageView;
import android.widget.TextView;

import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.games.Play;
import com.evlelor.preschool.learning.games.settings.ParentArea;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-mdpi")
public class ParentVerifyDialogTest {
    /**
     * The three views that show the spelled numbers, indexed by question position.
     */
    private static final int[] ANSWERS = {R.id.txt_num1, R.id.txt_num2, R.id.txt_num3};
    /**
     * The three boxes that hold the digits typed so far.
     */
    private static final int[] BOXES = {R.id.num1, R.id.num2, R.id.num3};
    /**
     * Keys indexed by digit, so KEYS[d] is the key for digit d.
     */
    private static final int[] KEYS = {R.id.btn0, R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4, R.id.btn5, R.id.btn6, R.id.btn7, R.id.btn8, R.id.btn9};

    /**
     * A word's index is its digit; for example, "seven" sits at index 7.
     */
    private static final List<String> WORDS = List.of("zero", "one", "two", "three", "four", "five", "six", "seven", "eight", "nine");

    /** The digit the parent reads in the i-th spelled number. */
    private static int digit(Dialog gate, int i) {
        // The text is lowercased before lookup so that capitalised words match; a word not in the
        // list gives -1, and the assert fails.
        int digit = WORDS.indexOf(((TextView) gate.findViewById(ANSWERS[i])).getText().toString().toLowerCase());
        assertTrue(digit >= 0);
        return digit;
    }

    /** The finger on a key of the gate, which must show its digit. */
    private static void key(Dialog gate, int digit) {
        TextView key = gate.findViewById(KEYS[digit]);
        // Each key must show its own digit as its label.
        assertEquals(String.valueOf(digit), key.getText().toString());
        Play.touch(ParentArea.shown(key));
    }

    private static Dialog open(Activity host, List<Boolean> heard) {
        // heard::add records every result the dialog reports, in the order it reports them.
        new ParentVerifyDialog(host, heard::add).showDialog();
        ParentArea.idle();
        Dialog gate = ShadowDialog.getLatestDialog();
        for (int i = 0; i < 3; i++) {
            assertTrue(((TextView) ParentArea.shown(gate.findViewById(ANSWERS[i]))).getText().length() > 0);
            ParentArea.shown(gate.findViewById(BOXES[i]));
        }
        assertTrue(((ImageView) ParentArea.shown(gate.findViewById(R.id.close))).getDrawable() != null);
        return gate;
    }

    @Test
    public void theSpelledNumberMustBeTypedBeforeTheParentIsLetIn() {
        ParentArea.setUp();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        List<Boolean> heard = new ArrayList<>();
        Dialog gate = open(host, heard);

        // A wrong last digit is refused: nothing is heard and the dialog stays.
        key(gate, digit(gate, 0));
        key(gate, digit(gate, 1));
        // Adding one modulo 10 always gives a different digit; for example, 9 becomes 0.
        key(gate, (digit(gate, 2) + 1) % 10);
        assertTrue(heard.isEmpty());
        assertTrue(gate.isShowing());

        // The shake ends with a new question; typing it lets the parent in.
        ParentArea.waitFor("a new question", () -> ((TextView) gate.findViewById(R.id.num1)).getText().length() == 0);
        for (int i = 0; i < 3; i++) {
            key(gate, digit(gate, i));
        }
        // A correct answer must report true exactly once.
        assertEquals(List.of(true), heard);
        assertFalse(gate.isShowing());

        // Opened again, its close picture closes it and tells the listener no.
        Dialog again = open(host, heard);
        Play.touch(again.findViewById(R.id.close));
        // Closing the second dialog appends false after the earlier true.
        assertEquals(List.of(true, false), heard);
        assertFalse(again.isShowing());
    }
}
