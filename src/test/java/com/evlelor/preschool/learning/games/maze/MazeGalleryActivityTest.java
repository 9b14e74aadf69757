/*
 * Robolectric test of the maze gallery on a 640x360 landscape mdpi screen. Before the gallery
 * starts it writes eight blank 40x60 PNG files named 1.png to 8.png into the app's private "Maze"
 * directory, which the gallery lists into MyConstant.mazePathList. The test then touches gallery
 * items and checks the intent started, the chosen maze number and the shop lock.
 */
package com.evlelor.preschool.learning.games.maze;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import androidx.test.core.app.ApplicationProvider;

import com.evlelor.preschool.learning.games.HomeTiles;
import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionAllPackActivity;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.games.Play;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-mdpi")
public class MazeGalleryActivityTest {

    @Before
    public void setUp() {
        HomeTiles.setUp();
    }

    /**
     * The maze tile lists the saved mazes by number; a finger on one opens the maze screen, which
     * holds the maze view. For an unpaid child the eighth maze shows its lock, which opens the shop.
     */
    @Test
    public void mazeOpensTheMazeScreenAndALockedOneTheShop() throws IOException {
        Context app = ApplicationProvider.getApplicationContext();
        // Files are written from 8 down to 1; the gallery must still list all eight.
        for (int n = 8; n >= 1; n--) {
            try (FileOutputStream out = new FileOutputStream(new File(app.getDir("Maze", Context.MODE_PRIVATE), n + ".png"))) {
                Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        MazeGalleryActivity gallery = HomeTiles.start(MazeGalleryActivity.class, HomeTiles.fromHome(MazeGalleryActivity.class));
        assertEquals(8, MyConstant.mazePathList.size());
        Play.frames(gallery, 100);
        // Adapter position 1 is the second maze, so BITMAP_NO, which counts from 1, becomes 2.
        Play.touch(gallery.binding.recyclerview.findViewHolderForAdapterPosition(1).itemView);
        Intent started = shadowOf(gallery).getNextStartedActivity();
        assertEquals(MazeActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(2, MyConstant.BITMAP_NO);

        // Position 7 is the eighth maze; touching its lock view must start the all-pack
        // subscription screen.
        assertEquals(SubscriptionAllPackActivity.class.getName(), HomeTiles.touchLock(gallery, gallery.binding.recyclerview, 7, R.id.lock));

        // The intent recorded from the earlier touch is used to launch the maze screen itself.
        MazeActivity maze = HomeTiles.start(MazeActivity.class, started);
        assertSame(maze.mazeGame, maze.binding.mazeParent.getChildAt(0));
    }
}
