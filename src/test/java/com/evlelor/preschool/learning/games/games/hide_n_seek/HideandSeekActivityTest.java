package com.evlelor.preschool.learning.games.games.hide_n_seek;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.games.Play;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-mdpi")
public class HideandSeekActivityTest {

    /**
     * The child picks the bunny; whichever scene comes up, the bunny hides and is found at its
     * hiding spot once the count is over, and the found popup opens.
     */
    @Test
    public void theChosenAnimalHidesAndIsFoundAtItsSpot() {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
        Intent tile = new Intent(ApplicationProvider.getApplicationContext(), HideandSeekActivity.class);
        HideandSeekActivity game = Robolectric.buildActivity(HideandSeekActivity.class, tile).setup().get();
        Play.frames(game, 100);
        game.findViewById(R.id.animal1).performClick();
        assertEquals(1, MyConstant.HNS_ANIMAL);
        Play.frames(game, 9700);
        View spot = game.findViewById(R.id.fragment_container).findViewWithTag("1");
        spot.performClick();
        Play.frames(game, 2200);
        assertEquals(View.VISIBLE, game.findViewById(R.id.animal_found_pop).getVisibility());
    }
}
