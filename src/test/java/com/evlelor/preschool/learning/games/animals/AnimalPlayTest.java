/*
 * Plays the animal play screen as a child would. The Animals menu tile supplies the start intent
 * and the activity is built from it. The test taps the first grid cell, waits for the hint hand to
 * go, then presses back. The creative-thinking play count is read just before back and again after
 * it, so the one recorded play shows as a difference of one.
 */
package com.evlelor.preschool.learning.games.animals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;

import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.colors.ColorPlay;
import com.evlelor.preschool.learning.games.numbers.NumbersMenu;

import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Landscape at 640x360dp and mdpi, where one dp is one pixel, so seen() checks each view against a
 * 640x360-pixel screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-mdpi")
public class AnimalPlayTest {

    /** Animal play: a tapped animal spins, the hint hand leaves, and leaving records the play. */
    @Test
    public void aTappedAnimalSpinsAndThePlayIsRecorded() {
        // The device starts the image loader's provider with the app (its library manifest declares it).
        Robolectric.setupContentProvider(PicassoProvider.class);
        // open() fails the test when no menu tile starts this class, so the screen is only reached
        // through a tile a child can press.
        Intent tile = AnimalsMenu.open(AnimalPlayActivity.class);
        AnimalPlayActivity play = Robolectric.buildActivity(AnimalPlayActivity.class, tile).setup().get();
        ColorPlay.frames(play, 200);
        GridView grid = play.binding.gridView;
        // The adapter must hold 30 animals, however many cells are laid out; getChildAt(0) is the
        // first cell on screen.
        assertEquals(30, grid.getAdapter().getCount());
        View cow = AnimalsMenu.seen(grid.getChildAt(0));
        assertTrue(cow.performClick());
        assertNotNull(cow.getAnimation());
        ColorPlay.frames(play, 3000);
        assertEquals(View.GONE, play.binding.hintHandAnimalPlay.getVisibility());

        int played = NumbersMenu.playCount(R.string.cat_creative_thinking);
        play.onBackPressed();
        assertTrue(play.isFinishing());
        assertEquals(played + 1, NumbersMenu.playCount(R.string.cat_creative_thinking));
    }
}
