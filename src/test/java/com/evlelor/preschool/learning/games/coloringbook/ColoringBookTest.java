package com.evlelor.preschool.learning.games.coloringbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.evlelor.preschool.learning.games.HomeTiles;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.colors.ColorPlay;
import com.evlelor.preschool.learning.games.games.Play;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-mdpi")
public class ColoringBookTest {

    /** A long clip, so the page's looping music doesn't restart every 100 ms through the frames. */
    @Before
    public void setUp() {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(60000, 0));
    }

    private static void tap(DrawingPicture page, int x, int y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        page.onTouchEvent(down);
        page.onTouchEvent(up);
    }

    /**
     * A page picked in the colouring-book gallery opens the drawing screen on it; the bucket fills
     * the touched region (up to the outline) and the save card, its question clear of yes and no,
     * stores the page.
     */
    @Test
    public void pickedPageIsFilledWhereTouchedAndSaved() {
        GridActivity grid = Robolectric.buildActivity(GridActivity.class).setup().get();
        ColorPlay.frames(grid, 200);
        RecyclerView pages = grid.findViewById(R.id.recyclerview);
        pages.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent started = shadowOf(grid).getNextStartedActivity();
        assertEquals(DrawActivityColoringBook.class.getName(), started.getComponent().getClassName());

        DrawActivityColoringBook draw = Robolectric.buildActivity(DrawActivityColoringBook.class, started).setup().get();
        ColorPlay.frames(draw, 300);
        DrawingPicture page = draw.findViewById(R.id.draw);
        draw.findViewById(R.id.mPaint).performClick();
        assertEquals(0, MyConstant.SELECTED_TOOL);
        int w = page.getWidth(), h = page.getHeight();
        // A black frame around the middle of the page, as a page outline draws it.
        for (int x = w / 4; x <= 3 * w / 4; x++) {
            for (int y = h / 4; y <= 3 * h / 4; y++) {
                if (x == w / 4 || x == 3 * w / 4 || y == h / 4 || y == 3 * h / 4) {
                    page.canvasBitmap.setPixel(x, y, Color.BLACK);
                }
            }
        }
        tap(page, w / 2, h / 2);
        assertEquals(MyConstant.DRAW_COLOR, page.canvasBitmap.getPixel(w / 2, h / 2));
        assertEquals(MyConstant.DRAW_COLOR, page.canvasBitmap.getPixel(w / 4 + 1, h / 4 + 1));
        // Outside the frame the page stays white, and the frame stays black.
        assertEquals(Color.WHITE, page.canvasBitmap.getPixel(2, 2));
        assertEquals(Color.BLACK, page.canvasBitmap.getPixel(w / 4, h / 2));

        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        draw.findViewById(R.id.save).performClick();
        ColorPlay.frames(draw, 100);
        Play.touch(Play.card().findViewById(R.id.yes));
        ColorPlay.frames(draw, 100);
        // No error toast: the picture was written.
        assertEquals(null, org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertNotEquals(0, shadowOf(draw.getContentResolver()).getInsertStatements().size());
    }

    /**
     * Each tool of a page opened from the book's tile: the pen's drawer picks a size, the type
     * drawer the patterns, the eraser and the bucket take over, and clear empties the filled page.
     */
    @Test
    public void toolsAndTheirDrawersWork() {
        GridActivity book = HomeTiles.start(GridActivity.class, HomeTiles.fromHome(GridActivity.class));
        Intent started = HomeTiles.tapRow(book, book.binding.recyclerview, 0, 0);
        DrawActivityColoringBook draw = Robolectric.buildActivity(DrawActivityColoringBook.class, started).setup().get();
        ColorPlay.frames(draw, 300);
        tapTool(draw, draw.findViewById(R.id.pen));
        tapTool(draw, draw.findViewById(R.id.ivBrushSize1));
        assertEquals(20, MyConstant.BRUSH_SIZE);
        tapTool(draw, draw.findViewById(R.id.choose_colortype));
        tapTool(draw, draw.findViewById(R.id.ivColorSize2));
        assertEquals(1, MyConstant.TYPE_FILL);
        assertEquals(View.GONE, draw.findViewById(R.id.dr_layout_color).getVisibility());
        tapTool(draw, draw.findViewById(R.id.eraser));
        assertEquals(2, MyConstant.SELECTED_TOOL);
        tapTool(draw, draw.findViewById(R.id.mPaint));
        assertEquals(0, MyConstant.SELECTED_TOOL);
        DrawingPicture page = draw.findViewById(R.id.draw);
        tap(page, page.getWidth() / 2, page.getHeight() / 2);
        assertTrue(page.kidBitmapDrawn);
        tapTool(draw, draw.findViewById(R.id.clear));
        tapTool(draw, ShadowDialog.getLatestDialog().findViewById(R.id.yes));
        assertFalse(page.kidBitmapDrawn);
    }

    /** Taps a tool a child can see on the screen, then lets its drawer move. */
    private static void tapTool(DrawActivityColoringBook draw, View tool) {
        int[] at = new int[2];
        tool.getLocationOnScreen(at);
        assertTrue(tool + " shown", tool.isShown() && tool.getWidth() > 0 && tool.getHeight() > 0);
        assertTrue(tool + " on the screen", at[0] >= 0 && at[1] >= 0 && at[0] + tool.getWidth() <= ColorPlay.W && at[1] + tool.getHeight() <= ColorPlay.H);
        tool.performClick();
        ColorPlay.frames(draw, 1100);
    }

    /** The flood fill stops at pixels of another colour and leaves other regions alone. */
    @Test
    public void floodFillStaysInsideItsRegion() {
        MyConstant.drawWidth = 5;
        MyConstant.drawHeight = 3;
        int w = Color.WHITE, k = Color.BLACK;
        MyConstant.pixels = new int[]{w, w, k, w, w, w, w, k, w, w, w, w, k, w, w};
        QueueLinearFloodFiller filler = new QueueLinearFloodFiller(Color.WHITE, Color.RED);
        filler.setTolerance(60);
        filler.floodFill(0, 1);
        assertEquals(Color.RED, MyConstant.pixels[0]);
        assertEquals(Color.RED, MyConstant.pixels[11]);
        assertEquals(k, MyConstant.pixels[2]);
        assertEquals(w, MyConstant.pixels[3]);
        assertTrue(MyConstant.pixels[14] == w);
    }
}
