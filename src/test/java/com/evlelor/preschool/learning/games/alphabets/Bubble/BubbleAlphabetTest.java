package com.evlelor.preschool.learning.games.alphabets.Bubble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.alphabets.AlphabetsMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BubbleAlphabetTest {

    /**
     * Bubbles float in from both sides; a bubble with one of the boat's letters scores, any other
     * bursts and counts nothing; each is tapped where it floats on the screen. The choreographer is
     * paused so that frames come only as the test moves the clock (the bubble loop never stops
     * animating).
     */
    @Test
    public void aBoatLetterScoresAndAnotherBursts() {
        AlphabetsMenu.registerMedia();
        ShadowChoreographer.setPaused(true);
        BubbleAlphabetActivity game = AlphabetsMenu.open(R.string.alpha_bubble, BubbleAlphabetActivity.class);
        TextView right = null, wrong = null;
        for (int t = 0; t < 300 && (right == null || wrong == null); t++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            AlphabetsMenu.frames(game, 16);
            List<TextView> bubbles = new ArrayList<>();
            List<Rect> places = new ArrayList<>();
            for (ViewGroup lane : new ViewGroup[] {game.bubbleLayout1, game.bubbleLayout2}) {
                for (int i = 0; i < lane.getChildCount(); i++) {
                    TextView bubble = (TextView) lane.getChildAt(i);
                    int[] at = new int[2];
                    bubble.getLocationInWindow(at);
                    if (bubble.isShown() && at[0] >= 0 && at[1] >= 0 && at[0] + bubble.getWidth() <= 640 && at[1] + bubble.getHeight() <= 360) {
                        bubbles.add(bubble);
                        places.add(new Rect(at[0], at[1], at[0] + bubble.getWidth(), at[1] + bubble.getHeight()));
                    }
                }
            }
            for (int b = 0; b < bubbles.size(); b++) {
                // A bubble that floats under another would give the finger to the other one.
                int covers = 0;
                for (Rect place : places) {
                    covers += place.contains(places.get(b).centerX(), places.get(b).centerY()) ? 1 : 0;
                }
                if (covers > 1) {
                    continue;
                }
                TextView bubble = bubbles.get(b);
                if (game.chosenLetters.contains(bubble.getText())) {
                    right = right == null ? bubble : right;
                } else {
                    wrong = wrong == null ? bubble : wrong;
                }
            }
        }
        assertNotNull(right);
        assertNotNull(wrong);
        AlphabetsMenu.touch(wrong);
        assertEquals(View.INVISIBLE, wrong.getVisibility());
        assertEquals(0, game.score);
        AlphabetsMenu.touch(right);
        assertEquals(1, game.score);
    }

    /** Bubbles stop while the screen is away (the lock's subscription screen) and come again on return. */
    @Test
    public void bubblesComeAgainAfterPauseAndResume() {
        AlphabetsMenu.registerMedia();
        ShadowChoreographer.setPaused(true);
        ActivityController<BubbleAlphabetActivity> screen = Robolectric.buildActivity(BubbleAlphabetActivity.class, AlphabetsMenu.tap(R.string.alpha_bubble)).setup();
        seconds(4);
        screen.pause();
        seconds(5);
        screen.resume();
        int spawned = screen.get().bubbleIndex;
        seconds(4);
        assertNotEquals(spawned, screen.get().bubbleIndex);
    }

    /** Lets the seconds pass a tenth at a time, so the bubble loop's timers get their frames. */
    private static void seconds(int seconds) {
        for (int t = 0; t < seconds * 10; t++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }
}
