/*
 * Robolectric test that plays one garage round end to end. It reaches the game from the vehicles
 * menu tile and advances frames between steps. Views are matched by comparing their tags with the
 * hidden picture's tag. The option whose tag matches is the right answer, and the shadow whose tag
 * matches is the vehicle's own slot. Tapping the wrong option keeps the shadow container gone,
 * while the right one shows it. Dropping the picture on a foreign shadow leaves it visible.
 * Dropping it on its own shadow hides it until the next round shows it again.
 */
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
public class VehicleGarageActivityTest {

    /**
     * The garage tile opens the garage; the sound button plays the hidden vehicle (the house
     * shakes). A wrong vehicle is refused, the right one opens the shutter and brings the
     * silhouettes; the vehicle dropped on another's silhouette comes back, on its own it parks and
     * the next round starts.
     */
    @Test
    public void theVehicleHeardIsNamedAndParksOnItsOwnShadow() {
        HomeTiles.setUp();
        VehiclesActivity menu = HomeTiles.start(VehiclesActivity.class, new Intent(ApplicationProvider.getApplicationContext(), VehiclesActivity.class));
        // Taps the menu tile whose item starts VehicleGarageActivity and returns the intent it
        // fired, which then starts the garage.
        Intent started = HomeTiles.tap(menu, menu.binding.vehiclesPageRecyclerview, menu.gameItems, VehicleGarageActivity.class, R.id.gameBtnImg);
        VehicleGarageActivity garage = HomeTiles.start(VehicleGarageActivity.class, started);
        Play.frames(garage, 2500);
        Play.tap(garage.findViewById(R.id.sound_btn));
        Play.frames(garage, 1100);

        View picture = garage.findViewById(R.id.picture);
        View right = null, wrong = null;
        // Each option whose tag differs overwrites wrong, so with two wrong options the later one
        // is used.
        for (int id : new int[]{R.id.option1, R.id.option2, R.id.option3}) {
            View option = garage.findViewById(id);
            if (option.getTag().equals(picture.getTag())) right = option; else wrong = option;
        }
        View shadows = garage.findViewById(R.id.shadow_container);
        Play.tap(wrong);
        Play.frames(garage, 1100);
        // A wrong answer must not bring up the silhouettes.
        assertEquals(View.GONE, shadows.getVisibility());
        Play.tap(right);
        Play.frames(garage, 3600);
        Play.shown(shadows);

        View own = null, other = null;
        for (int id : new int[]{R.id.shadow_1, R.id.shadow_2, R.id.shadow_3}) {
            View shadow = garage.findViewById(id);
            if (shadow.getTag().equals(picture.getTag())) own = shadow; else other = shadow;
        }
        Play.shown(picture);
        // Drops the picture on the silhouette of a different vehicle; it must stay visible,
        // showing the drop was refused.
        Play.drop(Play.shown(other), picture);
        assertEquals(View.VISIBLE, picture.getVisibility());
        Play.drop(Play.shown(own), picture);
        // On its own silhouette the picture is parked and hidden.
        assertEquals(View.INVISIBLE, picture.getVisibility());
        Play.frames(garage, 2100);
        // After 2100 frames the silhouettes are gone and the picture is visible again for the next
        // round.
        assertEquals(View.GONE, shadows.getVisibility());
        assertEquals(View.VISIBLE, picture.getVisibility());
    }
}
