package com.evlelor.preschool.learning.games.pixelart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.colors.ColorPlay;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-mdpi")
public class PixelArtTest {

    @Before
    public void setUp() {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
        MyConstant.MaxGameLock = false;
    }

    /**
     * A free picture of the pixel-art gallery opens the drawing screen on it; a cell painted in
     * the wrong place is not the picture, the finished picture ends the round with the dialog.
     */
    @Test
    public void pictureFromTheGalleryIsCopiedCellByCell() {
        PixelArtActivity gallery = Robolectric.buildActivity(PixelArtActivity.class).setup().get();
        ColorPlay.frames(gallery, 200);
        RecyclerView list = gallery.findViewById(R.id.horizontal_recycler_view);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.clicker).performClick();
        Intent started = shadowOf(gallery).getNextStartedActivity();
        assertEquals(PixelDarwingActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(0, started.getIntExtra("grid_picture", -1));

        PixelDarwingActivity draw = Robolectric.buildActivity(PixelDarwingActivity.class, started).setup().get();
        ColorPlay.frames(draw, 300);
        assertFalse(draw.gridList.isEmpty());

        // One touch paints one cell.
        long now = SystemClock.uptimeMillis();
        draw.drawing.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        draw.drawing.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
        assertEquals(1, draw.drawing.picture.size());
        assertEquals(null, ShadowDialog.getLatestDialog());

        // The whole picture, cell for cell, completes it.
        draw.drawing.picture = new ArrayList(draw.gridList);
        draw.checkGrid();
        assertNotNull(ShadowDialog.getLatestDialog());
    }
}
