package com.evlelor.preschool.learning.dressup;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.animals.AnimalsMenu;
import com.evlelor.preschool.learning.games.environment.MyWorldMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-mdpi")
public class DressUpAndPlanetsTest {

    private static int shown(View slot) {
        return shadowOf(((ImageView) slot).getDrawable()).getCreatedFromResId();
    }

    /** Dress up: a cap from the shelf goes on the doll and leaves the shelf; a locked one stays out of reach until subscribed. */
    @Test
    public void aCapPutOnTheDollLeavesTheShelf() {
        Intent tile = MyWorldMenu.tap(com.evlelor.preschool.learning.games.R.string.mw_dress_up);
        DressUpActivity dressUp = Robolectric.buildActivity(DressUpActivity.class, tile).setup().get();
        View cap = AnimalsMenu.seen(dressUp.findViewById(R.id.cap2)), slot = dressUp.findViewById(R.id.caps);
        cap.performClick();
        assertEquals(View.INVISIBLE, cap.getVisibility());
        assertEquals(R.drawable.cl_cap2, shown(AnimalsMenu.seen(slot)));
        AnimalsMenu.seen(dressUp.findViewById(R.id.cap1)).performClick();
        assertEquals(View.VISIBLE, cap.getVisibility());
        assertEquals(R.drawable.cl_cap1, shown(slot));

        // cap3 sits under the first lock: the tap reaches the lock, and the doll keeps its cap.
        AnimalsMenu.seen(dressUp.findViewById(R.id.lock1)).performClick();
        assertEquals(R.drawable.cl_cap1, shown(slot));

        // The test's own purchase: the locks are gone and cap3 can be worn.
        new SharedPreference("name_is_subscribed", "key_is_subscribed").saveIsSubscribed(dressUp, true);
        DressUpActivity paid = Robolectric.buildActivity(DressUpActivity.class, tile).setup().get();
        assertEquals(View.GONE, paid.findViewById(R.id.lock1).getVisibility());
        AnimalsMenu.seen(paid.findViewById(R.id.cap3)).performClick();
        assertEquals(R.drawable.cl_cap3, shown(paid.findViewById(R.id.caps)));
    }

    /** Planets: a tapped planet opens its details with its name. */
    @Test
    public void aTappedPlanetOpensItsDetails() {
        Intent tile = MyWorldMenu.tap(com.evlelor.preschool.learning.games.R.string.mw_learn_planets);
        LearnPlanetsActivity planets = Robolectric.buildActivity(LearnPlanetsActivity.class, tile).setup().get();
        for (int id : new int[]{R.id.iv_sun, R.id.iv_mercury, R.id.iv_venus, R.id.iv_mars, R.id.iv_jupiter, R.id.iv_saturn, R.id.iv_uranus, R.id.iv_neptune}) {
            AnimalsMenu.seen(planets.findViewById(id));
        }
        AnimalsMenu.seen(planets.findViewById(R.id.iv_earth)).performClick();
        AnimalsMenu.idle(1000);
        Intent details = shadowOf(planets).getNextStartedActivity();
        assertEquals(PlanetDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("3", details.getStringExtra("value"));

        // Created only: onResume starts a player that has no sound yet, which a phone answers with
        // an error callback and Robolectric's player cannot take.
        PlanetDetailsActivity earth = Robolectric.buildActivity(PlanetDetailsActivity.class, details).create().get();
        assertEquals(earth.getString(R.string.earth), ((TextView) earth.findViewById(R.id.tv_title)).getText().toString());
    }

    /** Planets: a pause before the narration starts leaves it to play on return, and the play button pauses it. */
    @Test
    public void theNarrationPlaysAfterAPauseBeforeIt() {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        Intent details = new Intent(ApplicationProvider.getApplicationContext(), PlanetDetailsActivity.class).putExtra("value", "3");
        ActivityController<PlanetDetailsActivity> screen = Robolectric.buildActivity(PlanetDetailsActivity.class, details).setup();
        screen.pause();
        // The planet and the board slide in; the narration is due 300 ms after the board lands.
        AnimalsMenu.idle(2500);
        screen.resume();
        AnimalsMenu.seen(screen.get().findViewById(R.id.iv_play)).performClick();
        assertEquals(com.evlelor.preschool.learning.games.R.drawable.play_piano_new, shown(screen.get().findViewById(R.id.iv_play)));
    }
}
