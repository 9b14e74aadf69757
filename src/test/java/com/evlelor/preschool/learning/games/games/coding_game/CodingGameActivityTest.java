/*
 * Checks that the home screen's coding tile starts CodingGameActivity, and that its list uses the
 * activity's own adapter yet shows zero items; HomeTiles.setUp runs before each test, ahead of any
 * activity start.
 */
package com.evlelor.preschool.learning.games.games.coding_game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.evlelor.preschool.learning.games.HomeTiles;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-mdpi")
public class CodingGameActivityTest {

    @Before
    public void setUp() {
        HomeTiles.setUp();
    }

    /** The coding tile opens the coding-games menu; with no coding game in the tree it lists none. */
    @Test
    public void codingTileOpensAnEmptyMenu() {
        CodingGameActivity menu = HomeTiles.start(CodingGameActivity.class, HomeTiles.fromHome(CodingGameActivity.class));
        // assertSame checks that the recycler holds this exact adapter object, not an equal copy.
        assertSame(menu.adapter, menu.binding.codingGameRecyclerview.getAdapter());
        assertEquals(0, menu.adapter.getItemCount());
    }
}
