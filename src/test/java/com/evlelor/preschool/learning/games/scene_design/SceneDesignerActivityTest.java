/*
 * Two tests of the scene designer. The first opens the gallery's first scene in
 * SceneDesignerActivity and taps the first sticker in the sticker list. It checks that the scene
 * gains one child, then drags that child with a down, a move and an up and checks that its margins
 * shifted by the same offset. The second draws a CanvoStickerNew into a 200x200 bitmap and checks
 * that a pixel under the sticker differs from one on plain background.
 */
package com.evlelor.preschool.learning.games.scene_design;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.test.core.app.ApplicationProvider;

import com.evlelor.preschool.learning.games.HomeTiles;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.games.Play;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-mdpi")
public class SceneDesignerActivityTest {

    /**
     * A scene of the gallery opens the designer; a tapped sticker lands on the scene, and the
     * child's finger moves it across the scene.
     */
    @Test
    public void aStickerLandsOnTheSceneAndMoves() {
        HomeTiles.setUp();
        SceneDesignGalleryActivity gallery = HomeTiles.start(SceneDesignGalleryActivity.class, new Intent(ApplicationProvider.getApplicationContext(), SceneDesignGalleryActivity.class));
        Intent started = HomeTiles.tapRow(gallery, gallery.binding.galleryListView, 0, R.id.gallery_img);
        SceneDesignerActivity designer = HomeTiles.start(SceneDesignerActivity.class, started);
        Play.frames(designer, 100);

        // The tapped sticker is expected at index before, the end of the scene's children, since
        // the count grows by exactly one.
        int before = designer.binding.scene.getChildCount();
        Play.tap(designer.binding.stRecyclerview.findViewHolderForAdapterPosition(0).itemView);
        assertEquals(before + 1, designer.binding.scene.getChildCount());
        Play.frames(designer, 100);
        CustomSticker sticker = (CustomSticker) Play.shown(designer.binding.scene.getChildAt(before));
        // The margins are read as the start position; the drag is expected to show up as a change
        // in leftMargin and topMargin.
        int left = sticker.layoutParams.leftMargin;
        int top = sticker.layoutParams.topMargin;

        // A finger on the middle of the sticker, moved 100 right and 40 down.
        float x = sticker.getWidth() / 2f, y = sticker.getHeight() / 2f;
        // All three events share one time; the assertions use only the distances.
        long now = SystemClock.uptimeMillis();
        // The events go straight to the sticker's dispatchTouchEvent, so x and y are relative to
        // the sticker view. The final 0 is the meta state.
        sticker.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        sticker.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, x + 100, y + 40, 0));
        sticker.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x + 100, y + 40, 0));
        Play.frames(designer, 100);
        // A move of (100, 40) from the down point must shift the margins by exactly 100 and 40.
        assertEquals(left + 100, sticker.layoutParams.leftMargin);
        assertEquals(top + 40, sticker.layoutParams.topMargin);
        Play.shown(sticker);
    }

    /** The sticker canvas draws a sticker as big as its picture (the pictures are 48 px square). */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void stickerCanvasDrawsAStickerAsBigAsItsPicture() {
        // The view is never attached to a window, so layout gives it the 200x200 bounds that draw
        // paints into.
        CanvoStickerNew scene = new CanvoStickerNew(ApplicationProvider.getApplicationContext(), 20, R.drawable.sqaure_bg);
        scene.layout(0, 0, 200, 200);
        // The 48 px picture placed at (10, 10) spans 10 to 58 on each axis. Its centre (34, 34)
        // therefore lies on the sticker, while (150, 150) lies only on the background.
        scene.addNewSticker(R.drawable.tick, 0, 48, new Point(10, 10), false);
        // The method runs in native graphics mode, so draw writes real pixels into this bitmap for
        // getPixel to read.
        Bitmap shown = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        scene.draw(new Canvas(shown));
        assertNotEquals("the sticker shows over the background", shown.getPixel(150, 150), shown.getPixel(34, 34));
    }
}
