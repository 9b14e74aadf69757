/*
 * Tests the scratch-and-count screen, started by class name as the numbers menu does. The test
 * reads the count from the dots view's tag and sorts the four options into the one whose tag
 * matches and a wrong one. It then scratches the card, taps the wrong option and then the right
 * one, and checks that the first smiley changes from smiley_0 to smiley_1.
 */
package com.evlelor.preschool.learning.numbergame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.evlelor.preschool.learning.games.alphabets.LetterTracingTest;
import com.evlelor.preschool.learning.games.colors.ColorPlay;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-mdpi")
public class ScratchAndCountTest {

    @Before
    public void setUp() {
        // Every media player reports a 100 ms clip, so played sounds end within the frames the
        // test runs.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
    }

    /** A finger rubs the card row by row through the window; once half is scratched the count shows. */
    private static void scratch(Scratch_n_CountActivity game) throws InterruptedException {
        // These frames lay the card out, so its width and height are non-zero before touch
        // positions are computed from them.
        ColorPlay.frames(game, 16);
        View card = ((ViewGroup) game.findViewById(R.id.scratch_container)).getChildAt(0);
        // Ten rows, stopping early once the card is hidden. Each row sits at a tenth's centre, so
        // for a height of 200, row 0 is at y=10 and row 9 at y=190.
        for (int row = 0; row < 10 && card.isShown(); row++) {
            float y = card.getHeight() * (row + 0.5f) / 10;
            LetterTracingTest.finger(card, MotionEvent.ACTION_DOWN, 1, y);
            for (int col = 0; col < 10; col++) {
                LetterTracingTest.finger(card, MotionEvent.ACTION_MOVE, card.getWidth() * (col + 0.5f) / 10, y);
            }
            LetterTracingTest.finger(card, MotionEvent.ACTION_UP, card.getWidth() - 1, y);
            // The sleep gives background work started by the lift real time, and the idle runs
            // whatever it posts back.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Many frames let the reveal finish before any option is tapped.
        ColorPlay.frames(game, 4000);
    }

    @Test
    public void aWrongCountIsRefusedAndTheRightOneEarnsASmiley() throws InterruptedException {
        // The numbers menu names the module's screen by class name.
        Intent intent = new Intent().setClassName(ApplicationProvider.getApplicationContext().getPackageName(),
                "com.evlelor.preschool.learning.numbergame.Scratch_n_CountActivity");
        Scratch_n_CountActivity game = Robolectric.buildActivity(Scratch_n_CountActivity.class, intent).setup().get();
        Object count = game.findViewById(R.id.dots).getTag();
        assertNotNull(count);
        ViewGroup right = null, wrong = null;
        for (int id : new int[]{R.id.option1, R.id.option2, R.id.option3, R.id.option4}) {
            ViewGroup option = game.findViewById(id);
            // With several wrong options, wrong ends as the last of them in id order.
            if (count.equals(option.getTag())) right = option; else wrong = option;
        }

        scratch(game);
        ColorPlay.tap(wrong);
        // Child 2 of a refused option becomes visible.
        assertEquals(View.VISIBLE, wrong.getChildAt(2).getVisibility());
        ImageView firstSmiley = (ImageView) ((ViewGroup) game.findViewById(R.id.smiley_container)).getChildAt(0);
        // After the wrong tap the first smiley still shows smiley_0.
        assertEquals(com.evlelor.preschool.learning.games.R.drawable.smiley_0, shadowOf(firstSmiley.getDrawable()).getCreatedFromResId());

        ColorPlay.tap(right);
        // The 2 s idle lets the delayed smiley change happen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(com.evlelor.preschool.learning.games.R.drawable.smiley_1, shadowOf(firstSmiley.getDrawable()).getCreatedFromResId());
    }
}
