package com.evlelor.preschool.learning.games.maze;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import androidx.test.core.app.ApplicationProvider;

import com.evlelor.preschool.learning.games.HomeTiles;
import com.evlelor.preschool.learning.games.MyConstant;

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

    /** The maze tile lists the saved mazes by number; one opens the maze screen, which holds the maze view. */
    @Test
    public void mazeOpensTheMazeScreen() throws IOException {
        Context app = ApplicationProvider.getApplicationContext();
        for (String name : new String[]{"2.png", "1.png"}) {
            try (FileOutputStream out = new FileOutputStream(new File(app.getDir("Maze", Context.MODE_PRIVATE), name))) {
                Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        MazeGalleryActivity gallery = HomeTiles.start(MazeGalleryActivity.class, HomeTiles.fromHome(MazeGalleryActivity.class));
        assertEquals(2, MyConstant.mazePathList.size());
        Intent started = HomeTiles.tapRow(gallery, gallery.binding.recyclerview, 1, 0);
        assertEquals(MazeActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(2, MyConstant.BITMAP_NO);
        MazeActivity maze = HomeTiles.start(MazeActivity.class, started);
        assertSame(maze.mazeGame, maze.binding.mazeParent.getChildAt(0));
    }
}
