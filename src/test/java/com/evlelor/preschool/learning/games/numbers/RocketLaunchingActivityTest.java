/*
 * Checks the rocket game after a subscription. Each new battery from the canvas raises the
 * counter, and the launch button stays gone until FUEL_CELLS batteries are in. A launch records
 * one play under creative thinking, after which a new round begins with a new canvas and a zero
 * counter.
 */
package com.evlelor.preschool.learning.games.numbers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.colors.ColorPlay;
import com.evlelor.preschool.learning.games.numbers.rocket_launch.BatteryCanvas;
import com.evlelor.preschool.learning.games.numbers.rocket_launch.RocketLaunchingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w640dp-h360dp-land-mdpi")
public class RocketLaunchingActivityTest {

    @Test
    public void twentyFuelCellsLetTheRocketCountDownAndLaunch() {
        // Read before the game runs, so the later check can expect exactly one more play.
        int played = NumbersMenu.playCount(R.string.cat_creative_thinking);
        NumbersMenu.subscribe();
        RocketLaunchingActivity game = Robolectric.buildActivity(RocketLaunchingActivity.class,
                NumbersMenu.open(RocketLaunchingActivity.class)).setup().get();
        BatteryCanvas canvas = game.batteryCanvas;
        assertEquals(canvas, game.binding.canvasContainer.getChildAt(0));

        canvas.getNewBattery();
        assertEquals("1", game.binding.batteryCounterText.getText().toString());
        assertEquals(View.GONE, game.binding.launchBtn.getVisibility());

        // Starts at 1 because one battery is already in; FUEL_CELLS minus one more bring the count
        // to FUEL_CELLS, which the text shows as 20.
        for (int i = 1; i < RocketLaunchingActivity.FUEL_CELLS; i++) {
            canvas.getNewBattery();
        }
        assertEquals("20", game.binding.batteryCounterText.getText().toString());
        assertEquals(View.VISIBLE, game.binding.launchBtn.getVisibility());

        ColorPlay.frames(game, 16);
        ColorPlay.tap(game.binding.launchBtn);
        // Eleven seconds of main-looper time let the launch go far enough for its play to be
        // recorded; three more seconds bring the new round.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertEquals(played + 1, NumbersMenu.playCount(R.string.cat_creative_thinking));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // After the lift-off a fresh round begins.
        assertNotSame(canvas, game.batteryCanvas);
        assertEquals("0", game.binding.batteryCounterText.getText().toString());
    }
}
