/*
 * Checks the counting screen: once the greeting and the board's entrance have run, tapping the
 * eight button shows the word for eight and disables that button until another number is tapped.
 */
package com.evlelor.preschool.learning.games.numbers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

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
public class NumCountingActivityTest {

    @Test
    public void tappingANumberCountsThatManyPictures() {
        NumCountingActivity game = Robolectric.buildActivity(NumCountingActivity.class,
                NumbersMenu.open(NumCountingActivity.class)).setup().get();
        View eight = game.findViewById(R.id.button_eight);
        // The bunny greets, then the board slides in.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12));
        ColorPlay.frames(game, 3500);
        ColorPlay.tap(eight);
        // 200 ms of looper time lets the tap's result reach the word label.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(game.getString(R.string.wordEight), ((TextView) game.findViewById(R.id.tvTextNumber)).getText().toString());
        // The number being counted cannot be tapped again until another is chosen.
        assertFalse(eight.isEnabled());
        ColorPlay.tap(game.findViewById(R.id.button_three));
        // Choosing three re-enables eight, so the lock applies only to the number currently being
        // counted.
        assertEquals(true, eight.isEnabled());
    }
}
