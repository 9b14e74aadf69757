package com.evlelor.preschool.learning.games.alphabets.Bubble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.alphabets.AlphabetsMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class BubbleAlphabetTest {

    /**
     * Bubbles float in from both sides; a bubble with one of the boat's letters scores, any other
     * bursts and counts nothing. The choreographer is paused so that frames come only as the test
     * moves the clock (the bubble loop never stops animating).
     */
    @Test
    public void aBoatLetterScoresAndAnotherBursts() {
        AlphabetsMenu.registerMedia();
        ShadowChoreographer.setPaused(true);
        BubbleAlphabetActivity game = AlphabetsMenu.open(R.string.alpha_bubble, BubbleAlphabetActivity.class);
        TextView right = null, wrong = null;
        for (int t = 0; t < 300 && (right == null || wrong == null); t++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            for (ViewGroup lane : new ViewGroup[] {game.bubbleLayout1, game.bubbleLayout2}) {
                for (int i = 0; i < lane.getChildCount(); i++) {
                    TextView bubble = (TextView) lane.getChildAt(i);
                    if (game.chosenLetters.contains(bubble.getText())) {
                        right = right == null ? bubble : right;
                    } else {
                        wrong = wrong == null ? bubble : wrong;
                    }
                }
            }
        }
        assertNotNull(right);
        assertNotNull(wrong);
        wrong.performClick();
        assertEquals(View.INVISIBLE, wrong.getVisibility());
        assertEquals(0, game.score);
        right.performClick();
        assertEquals(1, game.score);
    }
}
