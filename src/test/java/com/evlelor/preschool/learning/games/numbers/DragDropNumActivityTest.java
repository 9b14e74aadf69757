package com.evlelor.preschool.learning.games.numbers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;
import android.view.DragEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.numbers.DragDropNum.DragDropNumActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.DragEventBuilder;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class DragDropNumActivityTest {

    private static TextView number(ViewGroup grid, int i) {
        return (TextView) ((ViewGroup) grid.getChildAt(i)).getChildAt(0);
    }

    @Test
    public void theOptionsAreTheMissingNumbersOfTheRow() {
        DragDropNumActivity game = Robolectric.buildActivity(DragDropNumActivity.class,
                NumbersMenu.open(DragDropNumActivity.class)).setup().get();
        game.findViewById(R.id.btn_easy).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        ViewGroup row = game.findViewById(R.id.gridlayout);
        ViewGroup options = game.findViewById(R.id.gridlayout2);
        assertEquals(18, row.getChildCount());
        assertEquals(10, options.getChildCount());

        // Eighteen numbers in a row; the hidden ones are exactly the ten options.
        List<String> hidden = new ArrayList<>();
        List<String> offered = new ArrayList<>();
        TextView blank = null;
        for (int i = 0; i < 18; i++) {
            assertEquals(Integer.parseInt(number(row, 0).getText().toString()) + i, Integer.parseInt(number(row, i).getText().toString()));
            if (number(row, i).getCurrentTextColor() == Color.TRANSPARENT) {
                hidden.add(number(row, i).getText().toString());
                blank = number(row, i);
            }
        }
        for (int i = 0; i < 10; i++) {
            offered.add(number(options, i).getText().toString());
        }
        Collections.sort(hidden);
        Collections.sort(offered);
        assertEquals(hidden, offered);

        // An option dropped on a blank fills it.
        TextView option = number(options, 0);
        blank.dispatchDragEvent(DragEventBuilder.newBuilder().setAction(DragEvent.ACTION_DROP).setLocalState(option).build());
        assertEquals(option.getText().toString(), blank.getText().toString());
        assertTrue(blank.getCurrentTextColor() == Color.WHITE);
    }
}
