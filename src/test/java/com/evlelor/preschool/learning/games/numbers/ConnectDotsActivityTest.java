/*
 * Tests the connect-the-dots game by sending touch-down and touch-up events at a dot's scaled
 * coordinates to the picture view. The first test uses the three-dot opening picture to check that
 * dots join only in number order. It also checks that completing the picture records one play
 * under creative thinking and that the next shape is selected three seconds later. The second test
 * taps the hint button twice and checks that the dotsHintStatus preference flips to false and back
 * to true.
 */
package com.evlelor.preschool.learning.games.numbers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;

import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.alphabets.LetterTracingTest;
import com.evlelor.preschool.learning.games.colors.ColorPlay;
import com.evlelor.preschool.learning.games.numbers.connectdots.ConnectDotsActivity;
import com.evlelor.preschool.learning.games.numbers.connectdots.LoadDrawnPic;
import com.evlelor.preschool.learning.games.numbers.connectdots.ScaledPoints;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w640dp-h360dp-land-mdpi")
public class ConnectDotsActivityTest {
    /** A finger on the dot, through the window. */
    private static void tap(ConnectDotsActivity game, int point) {
        // point is an index into the picture's scaled dot list; the 16 ms of frames after both
        // events let the view react before the caller checks it.
        ScaledPoints p = game.drawnPic.getImage().get(point);
        LetterTracingTest.finger(game.drawnPic, MotionEvent.ACTION_DOWN, p.getX(), p.getY());
        LetterTracingTest.finger(game.drawnPic, MotionEvent.ACTION_UP, p.getX(), p.getY());
        ColorPlay.frames(game, 16);
    }

    @Test
    public void dotsJoinOnlyInNumberOrderAndAFinishedPictureIsRecorded() {
        int played = NumbersMenu.playCount(R.string.cat_creative_thinking);
        NumbersMenu.subscribe();
        ConnectDotsActivity game = Robolectric.buildActivity(ConnectDotsActivity.class,
                NumbersMenu.open(ConnectDotsActivity.class)).setup().get();
        ColorPlay.frames(game, 100);
        LoadDrawnPic pic = game.drawnPic;
        // The first picture is the triangle: dots 1, 2 and 3.
        assertEquals(3, pic.getImage().size());

        // Index 2 is tapped before index 1 has been joined, so connectedCount stays 0; then index
        // 1 joins, and a second tap on index 2 completes the three-dot picture.
        tap(game, 2);
        assertEquals(0, pic.connectedCount);
        tap(game, 1);
        assertEquals(1, pic.connectedCount);
        tap(game, 2);
        assertTrue(pic.completed);
        assertEquals(played + 1, NumbersMenu.playCount(R.string.cat_creative_thinking));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // selectedShape moves on to 1 once the three-second wait after completion has run.
        assertEquals(1, game.selectedShape);
    }

    @Test
    public void hintButtonTurnsTheHandOffAndOn() {
        NumbersMenu.subscribe();
        ConnectDotsActivity game = Robolectric.buildActivity(ConnectDotsActivity.class,
                NumbersMenu.open(ConnectDotsActivity.class)).setup().get();
        ColorPlay.tap(game.binding.hintBtn);
        // getBoolean defaults to true, so an unset flag reads as hints on, and the first tap must
        // write false.
        assertEquals(false, game.sharedPreferences.getBoolean("dotsHintStatus", true));
        ColorPlay.tap(game.binding.hintBtn);
        assertEquals(true, game.sharedPreferences.getBoolean("dotsHintStatus", true));
    }
}
