/*
 * Loads SceneFragmentRoom3's single instance into a HideandSeekActivity's container with a
 * listener that records its calls, then checks the scene's timeline. Spots can't be tapped at
 * first, the animal hides and is gone by 4100, and spots open 5500 later. A wrong spot is then
 * ignored, while the first spot in imageViews reports the find.
 */
package com.evlelor.preschool.learning.games.games.hide_n_seek;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.test.core.app.ApplicationProvider;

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
public class SceneFragmentRoom3Test {

    @Test
    public void theAnimalIsFoundOnlyAtItsHidingSpotAfterTheCount() {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
        Intent tile = new Intent(ApplicationProvider.getApplicationContext(), HideandSeekActivity.class);
        HideandSeekActivity host = Robolectric.buildActivity(HideandSeekActivity.class, tile).setup().get();
        // The host's scene 8, loaded into its fragment container as setFragment does.
        boolean[] hidden = {false};
        boolean[] found = {false};
        SceneFragmentRoom3 room = SceneFragmentRoom3.getInstance();
        room.animalFoundListner = new AnimalFoundListner() {
            @Override
            public void onStartHide() {
                hidden[0] = true;
            }

            @Override
            public void onFound() {
                found[0] = true;
            }
        };
        // commitNow attaches the fragment at once, so its binding and imageViews are filled before
        // the reads below.
        host.getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, room).commitNow();

        // Index 0 is the hiding spot and index 1 another spot, as the clicks below show.
        ImageView spot = room.imageViews.get(0);
        ImageView other = room.imageViews.get(1);
        assertFalse(spot.isClickable());
        Play.frames(host, 4100);
        assertTrue(hidden[0]);
        assertEquals(View.GONE, room.binding.ivTheanimal.getVisibility());
        Play.frames(host, 5500);
        assertTrue(spot.isClickable());

        other.performClick();
        assertFalse(found[0]);
        spot.performClick();
        assertTrue(found[0]);
        // After the find, the other spots stop being clickable, so a later tap cannot report
        // again.
        assertFalse(other.isClickable());
    }
}
