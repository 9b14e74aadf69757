package com.evlelor.preschool.learning.games.vehicles;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.test.core.app.ApplicationProvider;

import com.evlelor.preschool.learning.games.HomeTiles;
import com.evlelor.preschool.learning.games.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-mdpi")
public class VehicleGarageActivityTest {

    /** The garage tile opens the garage; the vehicle dropped on another's shadow comes back, on its own shadow it parks. */
    @Test
    public void vehicleParksOnItsOwnShadow() {
        HomeTiles.setUp();
        VehiclesActivity menu = HomeTiles.start(VehiclesActivity.class, new Intent(ApplicationProvider.getApplicationContext(), VehiclesActivity.class));
        Intent started = HomeTiles.tap(menu, menu.binding.vehiclesPageRecyclerview, menu.gameItems, VehicleGarageActivity.class, R.id.gameBtnImg);
        VehicleGarageActivity garage = HomeTiles.start(VehicleGarageActivity.class, started);

        ImageView picture = garage.findViewById(R.id.picture);
        ImageView own = null, other = null;
        for (int id : new int[]{R.id.shadow_1, R.id.shadow_2, R.id.shadow_3}) {
            ImageView shadow = garage.findViewById(id);
            if (shadow.getTag().equals(picture.getTag())) own = shadow; else other = shadow;
        }
        picture.setVisibility(View.VISIBLE);
        garage.actionDrop(other, picture, null);
        assertEquals(View.VISIBLE, picture.getVisibility());
        garage.actionDrop(own, picture, null);
        assertEquals(View.INVISIBLE, picture.getVisibility());
    }
}
