/*
 * Fills the farm-or-jungle board over five trains of two animals. The game first has to be
 * unlocked: the lock leads to the subscription screen, and a stored flag plus a pause and resume
 * clear it. Each animal's tag picks its home row, fences or stones, and free() hands out the next
 * empty slot. Only in round one is each animal dropped first on the wrong row and must stay
 * visible. After ten matches, the end dialog shows the amazing picture, and its replay button
 * starts the fishing game.
 */
package com.evlelor.preschool.learning.games.animals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-mdpi")
public class FarmvsjungleTest {

    /**
     * Slots are scanned in array order and a filled home is disabled, so each call gives the next
     * empty one. If all are filled, the test fails.
     */
    private static View free(View... slots) {
        for (View slot : slots) if (slot.isEnabled()) return slot;
        throw new AssertionError("no free slot");
    }

    /** Farm or jungle: locked until subscribed; then a farm animal is refused by the stones, each settles at home, and five trains fill all ten homes. */
    @Test
    public void eachAnimalSettlesOnlyInItsOwnHome() {
        Intent tile = AnimalsMenu.open(FarmvsjungleActivity.class);
        ActivityController<FarmvsjungleActivity> screen = Robolectric.buildActivity(FarmvsjungleActivity.class, tile).setup();
        FarmvsjungleActivity game = screen.get();
        AnimalsMenu.seen(game.lockLayout).performClick();
        assertEquals(SubscriptionActivity.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
        // The test's own purchase, then back to the game.
        new SharedPreference("name_is_subscribed", "key_is_subscribed").saveIsSubscribed(game, true);
        screen.pause().resume();
        assertEquals(View.GONE, game.lockLayout.getVisibility());

        View[] fences = {game.fenceView1, game.fenceView2, game.fenceView3, game.fenceView4, game.fenceView5};
        View[] stones = {game.stoneView1, game.stoneView2, game.stoneView3, game.stoneView4, game.stoneView5};
        AnimalsMenu.idle(3100);
        for (int round = 0; round < 5; round++) {
            for (View animal : new View[]{game.itemView1, game.itemView2}) {
                // A tag of "1" sends the animal to the fences; any other tag sends it to the
                // stones.
                boolean farm = animal.getTag().equals("1");
                View home = free(farm ? fences : stones);
                if (round == 0) {
                    // The wrong-row drop takes that row's first free slot, which must not be used
                    // up, since the animal has to stay visible.
                    AnimalsMenu.drag(animal, free(farm ? stones : fences));
                    assertEquals(View.VISIBLE, animal.getVisibility());
                }
                AnimalsMenu.drag(animal, home);
                assertEquals(View.INVISIBLE, animal.getVisibility());
                // The filled home is disabled, which is how free() skips it for the next animal.
                assertFalse(home.isEnabled());
            }
            // 7100 ms let the next train bring two new animals.
            AnimalsMenu.idle(7100);
        }
        // Two animals in each of five rounds make 10 matches, one per home across the five fences
        // and five stones.
        assertEquals(10, game.matchedCount);
        Dialog over = ShadowDialog.getLatestDialog();
        assertTrue(over.isShowing());
        ImageView replay = AnimalsMenu.seen(over.findViewById(R.id.replay));
        assertEquals(R.drawable.amazing, shadowOf(replay.getDrawable()).getCreatedFromResId());
        replay.performClick();
        assertEquals(FishTrashGameActivity.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
    }
}
