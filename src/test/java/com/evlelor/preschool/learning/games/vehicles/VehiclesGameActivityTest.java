package com.evlelor.preschool.learning.games.vehicles;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.evlelor.preschool.learning.games.HomeTiles;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.games.Play;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-mdpi")
public class VehiclesGameActivityTest {

    /** The vehicles menu opens the vehicle game; a vehicle dropped on its own ground counts, on another it comes back. */
    @Test
    public void vehicleDroppedOnItsGroundCounts() {
        HomeTiles.setUp();
        VehiclesActivity menu = HomeTiles.start(VehiclesActivity.class, new Intent(ApplicationProvider.getApplicationContext(), VehiclesActivity.class));
        Intent started = HomeTiles.tap(menu, menu.binding.vehiclesPageRecyclerview, menu.gameItems, VehiclesGameActivity.class, R.id.gameBtnImg);
        VehiclesGameActivity game = HomeTiles.start(VehiclesGameActivity.class, started);
        Play.frames(game, 2500);

        int tag = (Integer) game.dragVehicle.getTag();
        View wrong = tag == 4 ? game.skyImage : game.waterImage;
        Play.drop(Play.shown(wrong), game.dragVehicle);
        assertEquals(0, game.correctCount);
        assertEquals(View.VISIBLE, game.dragVehicle.getVisibility());

        View right = tag == 1 ? game.skyImage : tag == 3 ? game.roadImage : game.waterImage;
        Play.drop(Play.shown(right), game.dragVehicle);
        assertEquals(1, game.correctCount);
        assertEquals(View.INVISIBLE, game.dragVehicle.getVisibility());
    }
}
