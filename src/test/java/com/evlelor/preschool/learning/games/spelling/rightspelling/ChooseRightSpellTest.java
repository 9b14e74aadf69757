package com.evlelor.preschool.learning.games.spelling.rightspelling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.spelling.WordsMenu;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChooseRightSpellTest {

    @Before
    public void setUp() {
        WordsMenu.registerMedia();
    }

    /** Four spellings under the picture: a wrong one only shakes, the right one wins the round. */
    @Test
    public void theRightSpellingOfThePictureWinsTheRound() {
        ChooseRightSpellActivity game = WordsMenu.open(R.string.word_right_spell, ChooseRightSpellActivity.class);
        assertEquals(4, game.optionLayout.getChildCount());
        TextView right = null;
        TextView wrong = null;
        for (int i = 0; i < 4; i++) {
            TextView option = (TextView) game.optionLayout.getChildAt(i);
            if (option.getText().toString().equals(game.targetWord)) {
                right = option;
            } else {
                wrong = option;
            }
        }
        assertNotNull(right);
        touch(wrong);
        assertEquals(0, game.score);
        assertEquals(0, game.roundIndex);
        touch(right);
        assertEquals(1, game.score);
        assertEquals(1, game.roundIndex);
        assertEquals(View.INVISIBLE, wrong.getVisibility());
    }

    private static void touch(View view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
    }
}
