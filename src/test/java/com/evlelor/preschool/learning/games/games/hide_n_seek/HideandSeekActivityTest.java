/*
 * Plays hide and seek from the games menu. The test clears each scene's static instance, opens the
 * game through the menu's tile and picks the bunny, then waits for it to hide. A tap on a wrong
 * spot and then on the spot tagged "1" show the found pop-up only for the right spot.
 */
package com.evlelor.preschool.learning.games.games.hide_n_seek;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.test.core.app.ApplicationProvider;

import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.games.GamesActivity;
import com.evlelor.preschool.learning.games.games.Play;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-mdpi")
public class HideandSeekActivityTest {

    /**
     * From the games menu the child picks the bunny in the choice pop-up; whichever scene comes
     * up, the bunny hides; a look in a wrong spot finds nothing, and its hiding spot opens the
     * found pop-up with the bunny.
     */
    @Test
    public void theChosenAnimalHidesAndIsFoundAtItsSpot() {
        // Each scene is a static single instance; one left in another test's activity is dropped.
        for (Class<?> scene : new Class<?>[] {SceneFragmentBeach.class, SceneFragmentFarm.class, SceneFragmentIcy.class,
                SceneFragmentPark.class, SceneFragmentRoom1.class, SceneFragmentRoom2.class, SceneFragmentRoom3.class,
                SceneFragmentSnow1.class, SceneFragmentSnow2.class}) {
            // The static field is "s" plus the class's simple name without its first letter;
            // SceneFragmentBeach gives sceneFragmentBeach.
            String field = "s" + scene.getSimpleName().substring(1);
            org.robolectric.util.ReflectionHelpers.setStaticField(scene, field, null);
        }
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
        GamesActivity menu = Robolectric.buildActivity(GamesActivity.class, new Intent(ApplicationProvider.getApplicationContext(), GamesActivity.class)).setup().get();
        @SuppressWarnings("unchecked")
        Intent tile = Play.openTile(menu, menu.gameItems, HideandSeekActivity.class);
        HideandSeekActivity game = Robolectric.buildActivity(HideandSeekActivity.class, tile).setup().get();
        Play.frames(game, 100);
        View found = game.findViewById(R.id.animal_found_pop);
        assertEquals(View.GONE, found.getVisibility());
        // animal1 is the bunny in the choice pop-up, and the game keeps the choice in the static
        // MyConstant.HNS_ANIMAL as 1.
        Play.tap(game.findViewById(R.id.animal1));
        assertEquals(1, MyConstant.HNS_ANIMAL);
        // 9700 is a little over the 4100 + 5500 = 9600 that SceneFragmentRoom3Test waits before
        // its spots can be tapped.
        Play.frames(game, 9700);

        // The spots are the children of bg_frame in the loaded scene. findViewWithTag also checks
        // the group itself before its children.
        ViewGroup spots = game.findViewById(R.id.fragment_container).findViewById(R.id.bg_frame);
        View spot = spots.findViewWithTag("1");
        View wrong = null;
        // A wrong spot is the first child that has a click listener, no tag and is shown, and the
        // loop stops there. The assert below fails if the scene has none.
        for (int i = 0; i < spots.getChildCount() && wrong == null; i++) {
            View child = spots.getChildAt(i);
            if (child.hasOnClickListeners() && child.getTag() == null && child.isShown()) {
                wrong = child;
            }
        }
        assertNotNull(wrong);
        Play.tap(wrong);
        Play.frames(game, 2200);
        assertEquals(View.GONE, found.getVisibility());

        Play.tap(spot);
        Play.frames(game, 2200);
        Play.shown(found);
        ImageView animal = game.findViewById(R.id.found_animal);
        // getCreatedFromResId ties the pop-up's image to the bunny drawable, which matches the
        // choice made above.
        assertEquals(R.drawable.hns_bunny_pop, shadowOf(animal.getDrawable()).getCreatedFromResId());
        Play.shown(game.findViewById(R.id.btn_continue));
    }
}
