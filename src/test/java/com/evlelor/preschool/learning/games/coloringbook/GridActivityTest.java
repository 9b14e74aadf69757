package com.evlelor.preschool.learning.games.coloringbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import com.evlelor.preschool.learning.games.HomeTiles;
import com.evlelor.preschool.learning.games.MyConstant;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-mdpi")
public class GridActivityTest {

    @Before
    public void setUp() {
        HomeTiles.setUp();
    }

    /** The coloring-book tile shows the free pages; a page opens the drawing screen with that page. */
    @Test
    public void freePageOpensTheDrawingScreen() {
        GridActivity book = HomeTiles.start(GridActivity.class, HomeTiles.fromHome(GridActivity.class));
        assertEquals(GridActivity.FREE_PAGES.length, book.adapter.getItemCount());
        Intent started = HomeTiles.tapRow(book, book.binding.recyclerview, 1, 0);
        assertEquals(DrawActivityColoringBook.class.getName(), started.getComponent().getClassName());
        assertNotNull(MyConstant.selectedBitmap);
    }
}
