package com.evlelor.preschool.learning.games.SaveAndMoreApps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.settings.ParentArea;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ParentVerifyDialogTest {
    private static final int[] ANSWERS = {R.id.txt_num1, R.id.txt_num2, R.id.txt_num3};
    private static final int[] KEYS = {R.id.btn0, R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4, R.id.btn5, R.id.btn6, R.id.btn7, R.id.btn8, R.id.btn9};

    private static int digit(Dialog gate, int i) {
        return Integer.parseInt(((TextView) gate.findViewById(ANSWERS[i])).getTag().toString());
    }

    @Test
    public void theSpelledNumberMustBeTypedBeforeTheParentIsLetIn() {
        ParentArea.setUp();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        List<Boolean> heard = new ArrayList<>();
        ParentVerifyDialog verify = new ParentVerifyDialog(host, heard::add);
        verify.showDialog();
        Dialog gate = ShadowDialog.getLatestDialog();

        // A wrong last digit is refused: nothing is heard and the dialog stays.
        gate.findViewById(KEYS[digit(gate, 0)]).performClick();
        gate.findViewById(KEYS[digit(gate, 1)]).performClick();
        gate.findViewById(KEYS[(digit(gate, 2) + 1) % 10]).performClick();
        assertTrue(heard.isEmpty());
        assertTrue(gate.isShowing());

        // The shake ends with a new question; typing it lets the parent in.
        ParentArea.waitFor("a new question", () -> ((TextView) gate.findViewById(R.id.num1)).getText().length() == 0);
        for (int i = 0; i < 3; i++) {
            gate.findViewById(KEYS[digit(gate, i)]).performClick();
        }
        assertEquals(List.of(true), heard);
        assertTrue(!gate.isShowing());
    }
}
