package com.evlelor.preschool.learning.games.jigsaw_puzzle;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.evlelor.preschool.learning.games.HomeTiles;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;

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
        HomeTiles.setUp();
    }

    /** The jigsaw tile lists the saved pictures; 9 pieces chosen, a picture opens the puzzle with it. */
    @Test
    public void pictureOpensThePuzzle() throws IOException {
        Context app = ApplicationProvider.getApplicationContext();
        new File(app.getDir("DifferenceGame", Context.MODE_PRIVATE), "s_1.png").createNewFile();
        new File(app.getDir("DifferenceGame", Context.MODE_PRIVATE), "s_d1.png").createNewFile();
        JigsawImagesActivity gallery = HomeTiles.start(JigsawImagesActivity.class, HomeTiles.fromHome(JigsawImagesActivity.class));
        assertEquals(1, gallery.pictures.size());
        gallery.binding.flPs9.performClick();
        assertEquals(9, MyConstant.PUZZLE_PIECES);
        Intent started = HomeTiles.tapRow(gallery, gallery.binding.recyclerview, 0, R.id.l_item);
        assertEquals(JigsawPuzzleActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("s_1.png", started.getStringExtra("mCurrentPhotoPath"));
    }
}
