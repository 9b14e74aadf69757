package com.evlelor.preschool.learning.games.alphabets.firstletter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.alphabets.AlphabetsMenu;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-mdpi")
public class FirstLetterTest {

    @Before
    public void setUp() {
        AlphabetsMenu.registerMedia();
    }

    /**
     * Five pictures get their first letters dragged into the slots under them: a wrong letter is
     * refused, the fifth right one lights a smiley and the next five pictures come.
     */
    @Test
    public void eachSlotTakesTheFirstLetterOfItsPictureAndFiveStartTheNextRound() {
        AlphabetFirstLetterActivity game = AlphabetsMenu.open(R.string.alpha_first_letter, AlphabetFirstLetterActivity.class);
        AlphabetsMenu.frames(game, 5000);
        ViewGroup slots = game.findViewById(R.id.fillLetters);
        ViewGroup letters = game.lettersLayout;
        View first = slots.getChildAt(0);
        View wrong = letters.getChildAt(0);
        for (int i = 0; wrong.getTag().equals(first.getTag()); i++) {
            wrong = letters.getChildAt(i);
        }
        drag(wrong, first);
        assertEquals(View.VISIBLE, wrong.getVisibility());
        assertEquals(0, game.dropsInRound);

        for (int s = 0; s < 5; s++) {
            View slot = slots.getChildAt(s);
            AlphabetsMenu.reachable(game.itemsLayout.getChildAt(s));
            for (int i = 0; i < 5; i++) {
                View letter = letters.getChildAt(i);
                if (letter.getVisibility() == View.VISIBLE && letter.getTag().equals(slot.getTag()) && game.dropsInRound == s) {
                    drag(letter, slot);
                    assertEquals(View.INVISIBLE, letter.getVisibility());
                }
            }
        }
        assertEquals(5, game.score);
        assertEquals(R.drawable.smiley_1, shadowOf(((ImageView) game.smileyLayout.getChildAt(0)).getDrawable()).getCreatedFromResId());

        // The last drop starts the pictures' slide-out: a frame passes before the window is drawn.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        AlphabetsMenu.frames(game, 6500);
        assertEquals(0, game.dropsInRound);
        for (int i = 0; i < 5; i++) {
            AlphabetsMenu.reachable(letters.getChildAt(i));
            assertTrue(letters.getChildAt(i).isEnabled());
        }
    }

    /** The child touches the letter, which starts its drag, and lets it go on the slot. */
    private static void drag(View letter, View slot) {
        AlphabetsMenu.reachable(letter);
        AlphabetsMenu.reachable(slot);
        long now = SystemClock.uptimeMillis();
        letter.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        AlphabetsMenu.drop(slot, letter);
    }
}
