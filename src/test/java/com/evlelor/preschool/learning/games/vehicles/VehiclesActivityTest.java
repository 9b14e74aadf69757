/*
 * Checks that the home screen's vehicles tile opens a menu of three game items. Tapping the puzzle
 * item's gameBtnImg must fire an intent for VehiclesPiecePuzzleActivity. HomeTiles.setUp runs
 * before each test.
 */
package com.evlelor.preschool.learning.games.vehicles;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.evlelor.preschool.learning.games.HomeTiles;
import com.evlelor.preschool.learning.games.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-mdpi")
public class VehiclesActivityTest {

    @Before
    public void setUp() {
        HomeTiles.setUp();
    }

    /** The home screen's vehicles tile opens the vehicles menu, whose tiles start the three vehicle games. */
    @Test
    public void vehiclesTileListsTheVehicleGames() {
        VehiclesActivity menu = HomeTiles.start(VehiclesActivity.class, HomeTiles.fromHome(VehiclesActivity.class));
        assertEquals(3, menu.gameItems.size());
        // HomeTiles.tap returns the intent fired by the item for the given class, and the
        // assertion compares its component with that class.
        Intent started = HomeTiles.tap(menu, menu.binding.vehiclesPageRecyclerview, menu.gameItems, VehiclesPiecePuzzleActivity.class, R.id.gameBtnImg);
        assertEquals(VehiclesPiecePuzzleActivity.class.getName(), started.getComponent().getClassName());
    }
}
