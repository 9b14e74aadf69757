package com.evlelor.preschool.learning.games.vehicles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.evlelor.preschool.learning.games.HomeTiles;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.games.Play;
import com.evlelor.preschool.learning.games.numbers.NumbersMenu;
import com.evlelor.preschool.learning.games.shapes.ShapesMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-mdpi")
public class VehiclesGameActivityTest {

    /**
     * The vehicles menu opens the vehicle game (subscribed: the lock covers it from the third vehicle
     * otherwise); each vehicle that comes is dragged by a finger onto its own ground, the first one
     * onto another ground first, which refuses it, until all ten are placed.
     */
    @Test
    public void everyVehicleDraggedToItsGround() {
        HomeTiles.setUp();
        NumbersMenu.subscribe();
        VehiclesActivity menu = HomeTiles.start(VehiclesActivity.class, new Intent(ApplicationProvider.getApplicationContext(), VehiclesActivity.class));
        Intent started = HomeTiles.tap(menu, menu.binding.vehiclesPageRecyclerview, menu.gameItems, VehiclesGameActivity.class, R.id.gameBtnImg);
        VehiclesGameActivity game = HomeTiles.start(VehiclesGameActivity.class, started);
        Play.frames(game, 2500);

        for (int placed = 0; placed < 10; placed++) {
            int tag = (Integer) game.dragVehicle.getTag();
            if (placed == 0) {
                ShapesMenu.drag(game.dragVehicle, tag == 4 ? game.skyImage : game.waterImage);
                assertTrue("the finger started the drag", game.hasTouched);
                assertEquals(0, game.correctCount);
            }
            ShapesMenu.drag(game.dragVehicle, tag == 1 ? game.skyImage : tag == 3 ? game.roadImage : game.waterImage);
            assertEquals(placed + 1, game.correctCount);
            Play.frames(game, 3700);
        }
        assertEquals(View.INVISIBLE, game.vehicleLayout.getVisibility());
        assertTrue(Play.shown(game.hintHandTwo).isShown());
    }
}
