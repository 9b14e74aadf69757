package com.evlelor.preschool.learning.games.numbers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.evlelor.preschool.learning.games.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class NumCountingActivityTest {

    @Test
    public void tappingANumberCountsThatManyPictures() {
        NumCountingActivity game = Robolectric.buildActivity(NumCountingActivity.class,
                NumbersMenu.open(NumCountingActivity.class)).setup().get();
        View eight = game.findViewById(R.id.button_eight);
        eight.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(game.getString(R.string.wordEight), ((TextView) game.findViewById(R.id.tvTextNumber)).getText().toString());
        // The number being counted cannot be tapped again until another is chosen.
        assertFalse(eight.isEnabled());
        game.findViewById(R.id.button_three).performClick();
        assertEquals(true, eight.isEnabled());
    }
}
