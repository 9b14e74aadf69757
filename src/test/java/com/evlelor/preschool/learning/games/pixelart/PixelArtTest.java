package com.evlelor.preschool.learning.games.pixelart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.evlelor.preschool.learning.games.HomeTiles;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.games.Play;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-mdpi")
public class PixelArtTest {

    @Before
    public void setUp() {
        HomeTiles.setUp();
        // Music switched off in the app's settings: its looping player would keep the looper busy.
        new SharedPreference("pref_name", "pref_key").saveSettingMusic(ApplicationProvider.getApplicationContext(), false);
    }

    /** A finger on the board's cell at row, column. */
    private static void paint(PixelDarwingActivity draw, int row, int column) {
        float cell = draw.drawing.getWidth() / (float) draw.drawing.getNumColumns();
        Play.touch(draw.drawing, (column + 0.5f) * cell, (row + 0.5f) * cell);
    }

    /**
     * The first easy picture of the pixel-art list: two cells painted in blue and red are not the picture; next shows the
     * second picture on an empty board, and painting its cells in its colour completes it.
     */
    @Test
    public void pictureIsPaintedWithTwoColoursThenNext() {
        PixelArtActivity gallery = HomeTiles.start(PixelArtActivity.class, HomeTiles.fromHome(PixelArtActivity.class));
        Play.frames(gallery, 100);
        Play.tap(gallery.binding.easy);
        Intent started = HomeTiles.tapRow(gallery, gallery.binding.horizontalRecyclerView, 0, R.id.clicker);
        PixelDarwingActivity draw = HomeTiles.start(PixelDarwingActivity.class, started);
        Play.frames(draw, 100);

        Play.touch(draw.findViewById(R.id.color2));
        paint(draw, 2, 2);
        Play.touch(draw.findViewById(R.id.color8));
        paint(draw, 2, 3);
        assertEquals(2, draw.drawing.picture.size());
        assertEquals(1, ((Grid) draw.drawing.picture.get(0)).getColor());
        assertEquals(7, ((Grid) draw.drawing.picture.get(1)).getColor());
        assertNull(ShadowDialog.getLatestDialog());

        Play.touch(draw.findViewById(R.id.next));
        Play.frames(draw, 100);
        assertEquals(1, draw.pictureIndex);
        assertEquals(0, draw.drawing.picture.size());
        Play.touch(draw.findViewById(R.id.color3));
        for (Object cell : draw.gridList) {
            paint(draw, ((Grid) cell).getRow(), ((Grid) cell).getColumn());
        }
        assertNotNull(ShadowDialog.getLatestDialog());
    }
}
