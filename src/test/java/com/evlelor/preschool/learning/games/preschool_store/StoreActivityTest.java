/*
 * Checks the toy store opened from its home tile. Diamonds and collected toys are read from the
 * name_is_subscribed preferences, where buying the first toy spends all five starting diamonds and
 * a second buy adds nothing.
 */
package com.evlelor.preschool.learning.games.preschool_store;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.evlelor.preschool.learning.games.HomeTiles;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-mdpi")
public class StoreActivityTest {

    @Before
    public void setUp() {
        HomeTiles.setUp();
    }

    /** The shop tile opens the toy store: the first toy costs the 5 starting diamonds, a second is refused. */
    @Test
    public void diamondsBuyToys() {
        StoreActivity store = HomeTiles.start(StoreActivity.class, HomeTiles.fromHome(StoreActivity.class));
        SharedPreference sp = new SharedPreference("name_is_subscribed", "key_is_subscribed");
        assertEquals(StoreActivity.TOYS.length, store.toys.size());
        HomeTiles.row(store.binding.rvToys, 0).findViewById(R.id.iv_toy).performClick();
        // With no diamonds left, the next buy has nothing to pay with.
        assertEquals(0, sp.getDiamodCount(store));
        assertEquals("1", sp.getCollectedToys(store));
        assertEquals(View.VISIBLE, store.binding.toyPopLay.getVisibility());
        HomeTiles.row(store.binding.rvToys, 1).findViewById(R.id.iv_toy).performClick();
        // The collected list still holds only the first toy, so the second was not bought.
        assertEquals("1", sp.getCollectedToys(store));
    }
}
