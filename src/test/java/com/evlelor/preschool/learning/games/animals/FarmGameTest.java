/*
 * Walks the animal-sound game from its locked state to the start of the next round. Tapping the
 * lock must start the subscription screen. The test then stores the subscribed flag itself and
 * pauses and resumes the activity, after which the lock must be gone. Once the house is tapped,
 * the picture's tag names the animal heard. That tag splits the three options, and then the three
 * shadows, into the one that matches and one that does not. Only the right option raises the
 * creative-thinking play count, and only the matching shadow takes the picture before the next
 * house is shown.
 */
package com.evlelor.preschool.learning.games.animals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.numbers.NumbersMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-mdpi")
public class FarmGameTest {

    /** Animal sounds: locked until subscribed; then after the house plays its animal a wrong pick is refused, the right one scores, its shadow takes it and the next round comes. */
    @Test
    public void theAnimalHeardInTheHouseIsPickedAndFindsItsShadow() {
        Intent tile = AnimalsMenu.open(FarmGameActivity.class);
        ActivityController<FarmGameActivity> screen = Robolectric.buildActivity(FarmGameActivity.class, tile).setup();
        FarmGameActivity farm = screen.get();
        AnimalsMenu.seen(farm.lockLayout).performClick();
        assertEquals(SubscriptionActivity.class.getName(), shadowOf(farm).getNextStartedActivity().getComponent().getClassName());
        // The test's own purchase, then back to the game.
        new SharedPreference("name_is_subscribed", "key_is_subscribed").saveIsSubscribed(farm, true);
        // The lock is checked only after this pause and resume, which give the activity the chance
        // to read the stored flag again.
        screen.pause().resume();
        assertEquals(View.GONE, farm.lockLayout.getVisibility());

        // 5000 ms pass so the hint is on screen before it is checked.
        AnimalsMenu.idle(5000);
        AnimalsMenu.seen(farm.hintView);
        AnimalsMenu.seen(farm.farmHouseLayout).performClick();
        Object heard = farm.picture.getTag();
        View right = null, wrong = null;
        for (View option : new View[]{farm.option1, farm.option2, farm.option3}) {
            // Of three options one should match; wrong ends as the last one that does not, and
            // assertNotNull confirms that a match was found.
            if (option.getTag().equals(heard)) right = option; else wrong = option;
        }
        assertNotNull(right);
        int played = NumbersMenu.playCount(R.string.cat_creative_thinking);
        AnimalsMenu.seen(wrong).performClick();
        // The refused pick must leave the count unchanged, so a wrong answer records no play.
        assertEquals(played, NumbersMenu.playCount(R.string.cat_creative_thinking));
        AnimalsMenu.seen(right).performClick();
        assertEquals(played + 1, NumbersMenu.playCount(R.string.cat_creative_thinking));

        // 3500 ms pass before the shadows are read, so their tags are in place for the drag.
        AnimalsMenu.idle(3500);
        View home = null, away = null;
        for (View shadow : new View[]{farm.shadow1, farm.shadow2, farm.shadow3}) {
            if (shadow.getTag().equals(heard)) home = shadow; else away = shadow;
        }
        // A drop on a shadow with another tag leaves the picture visible. A drop on its own shadow
        // hides it.
        AnimalsMenu.drag(farm.picture, away);
        assertEquals(View.VISIBLE, farm.picture.getVisibility());
        AnimalsMenu.drag(farm.picture, home);
        assertEquals(View.INVISIBLE, farm.picture.getVisibility());
        // After 1600 ms the second house passes seen() and the shadow row is gone, marking the
        // next round.
        AnimalsMenu.idle(1600);
        AnimalsMenu.seen(farm.farmHouse2);
        assertEquals(View.GONE, farm.shadowContainer.getVisibility());
    }
}
