package com.evlelor.preschool.learning.games.pixelart;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.evlelor.preschool.learning.games.HomeTiles;
import com.evlelor.preschool.learning.games.R;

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

    /** The pixel-art tile shows the easy pictures; hard switches to the 15 grid; a picture opens the drawing screen. */
    @Test
    public void pictureOpensTheDrawingScreen() {
        PixelArtActivity gallery = HomeTiles.start(PixelArtActivity.class, HomeTiles.fromHome(PixelArtActivity.class));
        assertEquals(10, PixelArtActivity.y);
        assertEquals(2, gallery.pictures.size());
        gallery.binding.hard.performClick();
        assertEquals(15, PixelArtActivity.y);
        Intent started = HomeTiles.tapRow(gallery, gallery.binding.horizontalRecyclerView, 1, R.id.clicker);
        assertEquals(PixelDarwingActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(1, started.getIntExtra("grid_picture", -1));
    }
}
