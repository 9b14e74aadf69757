/*
 * Checks the pixel-art gallery reached from its home tile: it starts on the 10 grid with two
 * pictures, and the drawing screen it opens receives the chosen position as the grid_picture
 * extra.
 */
package com.evlelor.preschool.learning.games.pixelart;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.evlelor.preschool.learning.games.HomeTiles;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.games.Play;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-mdpi")
public class PixelArtActivityTest {

    @Before
    public void setUp() {
        HomeTiles.setUp();
    }

    /**
     * The pixel-art tile shows the easy pictures; hard switches to the 15 grid; a finger on a free
     * picture (no lock on it) opens the drawing screen with it.
     */
    @Test
    public void pictureOpensTheDrawingScreen() {
        PixelArtActivity gallery = HomeTiles.start(PixelArtActivity.class, HomeTiles.fromHome(PixelArtActivity.class));
        // y is static, so the grid size is read on the class, not on the gallery.
        assertEquals(10, PixelArtActivity.y);
        assertEquals(2, gallery.pictures.size());
        Play.frames(gallery, 100);
        Play.touch(gallery.binding.hard);
        assertEquals(15, PixelArtActivity.y);
        // findViewHolderForAdapterPosition gives null for a position that is not laid out, so
        // frames pass after the switch before the card at position 1 is looked up.
        Play.frames(gallery, 100);
        View card = gallery.binding.horizontalRecyclerView.findViewHolderForAdapterPosition(1).itemView;
        assertEquals(View.GONE, card.findViewById(R.id.lock).getVisibility());
        Play.touch(card.findViewById(R.id.parent));
        Intent started = shadowOf(gallery).getNextStartedActivity();
        assertEquals(PixelDarwingActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(1, started.getIntExtra("grid_picture", -1));
    }
}
