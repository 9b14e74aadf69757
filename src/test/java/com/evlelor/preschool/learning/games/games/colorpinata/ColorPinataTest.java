package com.evlelor.preschool.learning.games.games.colorpinata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ProgressBar;

import com.evlelor.preschool.learning.games.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-mdpi")
public class ColorPinataTest {

    @Before
    public void registerMedia() {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
    }

    /**
     * Each tap on the pinata fills the bar by one; the fifth tap bursts it and no further tap
     * counts in that round.
     */
    @Test
    public void fiveTapsBurstThePinata() {
        ColorPinataActivity game = Robolectric.buildActivity(ColorPinataActivity.class).setup().get();
        View pinata = game.findViewById(R.id.pinataClick);
        ProgressBar bar = game.findViewById(R.id.progressBar);
        assertEquals(5, bar.getMax());
        for (int tap = 1; tap <= 4; tap++) {
            pinata.performClick();
            assertEquals(tap, bar.getProgress());
            assertTrue(pinata.isEnabled());
        }
        pinata.performClick();
        assertEquals(5, bar.getProgress());
        assertFalse(pinata.isEnabled());
    }
}
