/*
 * Fills the app's private DifferenceGame folder with empty picture files, then opens the jigsaw
 * gallery through the home-screen path and checks three things. It lists the eight numbered
 * pictures. Touching the 9-piece choice and then the first picture starts the puzzle screen with
 * that picture's file name. The eighth picture's lock leads to the subscription screen.
 */
package com.evlelor.preschool.learning.games.jigsaw_puzzle;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.evlelor.preschool.learning.games.HomeTiles;
import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionAllPackActivity;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.games.Play;

import java.io.File;
import java.io.IOException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-mdpi")
public class JigsawImagesActivityTest {

    @Before
    public void setUp() {
        // Runs the shared home-tile set-up before each test, ahead of any file creation or
        // activity start.
        HomeTiles.setUp();
    }

    /**
     * The jigsaw tile lists the saved pictures; 9 pieces chosen, a finger on a picture opens the
     * puzzle with it. For an unpaid child the eighth picture shows its lock, which opens the shop.
     */
    @Test
    public void pictureOpensThePuzzleAndALockedOneTheShop() throws IOException {
        Context app = ApplicationProvider.getApplicationContext();
        for (int i = 1; i <= 8; i++) {
            // The files are empty; only their names matter to the gallery's count and to the extra
            // checked below.
            new File(app.getDir("DifferenceGame", Context.MODE_PRIVATE), "s_" + i + ".png").createNewFile();
        }
        // An extra file with a different name pattern; the count of 8 asserted below requires the
        // gallery to leave it out.
        new File(app.getDir("DifferenceGame", Context.MODE_PRIVATE), "s_d1.png").createNewFile();
        JigsawImagesActivity gallery = HomeTiles.start(JigsawImagesActivity.class, HomeTiles.fromHome(JigsawImagesActivity.class));
        // Checked before any frame runs, so the list must already be filled by the time start
        // returns.
        assertEquals(8, gallery.pictures.size());
        // Lets 100 ms of frames pass so the recycler lays out its rows;
        // findViewHolderForAdapterPosition finds no holder for a row that was never laid out.
        Play.frames(gallery, 100);
        Play.touch(gallery.binding.flPs9);
        // PUZZLE_PIECES is a static shared by the gallery and the puzzle, checked right after the
        // touch on the 9-piece choice.
        assertEquals(9, MyConstant.PUZZLE_PIECES);
        Play.touch(gallery.binding.recyclerview.findViewHolderForAdapterPosition(0).itemView);
        Intent started = shadowOf(gallery).getNextStartedActivity();
        assertEquals(JigsawPuzzleActivity.class.getName(), started.getComponent().getClassName());
        // The extra holds the file name exactly as created above, with no folder in front of it.
        assertEquals("s_1.png", started.getStringExtra("mCurrentPhotoPath"));

        // Position 7 is the eighth row; touchLock returns the class name of the screen the lock
        // starts.
        assertEquals(SubscriptionAllPackActivity.class.getName(), HomeTiles.touchLock(gallery, gallery.binding.recyclerview, 7, R.id.lock));
    }
}
