/*
 * Checks that number buttons respond only after the bunny's entrance. After twenty seconds of
 * looper time the game layout must be visible with a click listener on three, and after 3500 ms of
 * frames a tap on three must start an animation on it.
 */
package com.evlelor.preschool.learning.games.numbers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.colors.ColorPlay;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w640dp-h360dp-land-mdpi")
public class NumNumbersActivityTest {

    @Test
    public void numbersAnswerOnceTheBunnyHasBroughtThemIn() {
        NumNumbersActivity game = Robolectric.buildActivity(NumNumbersActivity.class,
                NumbersMenu.open(NumNumbersActivity.class)).setup().get();
        View three = game.findViewById(R.id.three);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        assertEquals(View.VISIBLE, game.gameLayout.getVisibility());
        assertTrue(three.hasOnClickListeners());
        ColorPlay.frames(game, 3500);
        ColorPlay.tap(three);
        // A started animation on the button is the only sign of the tap checked here.
        assertNotNull(three.getAnimation());
    }
}
