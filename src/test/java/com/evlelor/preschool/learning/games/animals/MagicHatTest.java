/*
 * Plays the easy magic-hat memory game. After the lock is cleared by a stored subscription flag
 * and a pause and resume, the easy button deals eight cards in 9000 ms. A first card and one with
 * another tag are tapped and must not match. Four pairs of equal tags are then found among the
 * cards still shown. After the last pair the game state drops to 0, and another 9000 ms bring it
 * back to 1 with the board dealt again.
 */
package com.evlelor.preschool.learning.games.animals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;

import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
import com.evlelor.preschool.learning.games.SharedPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

// The board is sized in pixels from the screen, as on a phone of this density.
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-xxhdpi")
public class MagicHatTest {

    /**
     * Returns the card inside board cell i, passed through seen(), so asking for a hidden card
     * fails the test.
     */
    private static View card(MagicHatActivity game, int i) {
        return AnimalsMenu.seen(((ViewGroup) game.gridBoard.getChildAt(i)).getChildAt(0));
    }

    /** Magic hat: locked until subscribed; then two different animals go back under their hats, pairs stay up, and four pairs end the easy game and the wand deals again. */
    @Test
    public void onlyTwoOfTheSameAnimalMakeAPair() {
        ActivityController<MagicHatActivity> screen = Robolectric.buildActivity(MagicHatActivity.class, AnimalsMenu.open(MagicHatActivity.class)).setup();
        MagicHatActivity game = screen.get();
        AnimalsMenu.seen(game.lockLayout).performClick();
        assertEquals(SubscriptionActivity.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
        // The test's own purchase, then back to the game.
        new SharedPreference("name_is_subscribed", "key_is_subscribed").saveIsSubscribed(game, true);
        screen.pause().resume();

        AnimalsMenu.seen(game.easyButton).performClick();
        AnimalsMenu.idle(9000);
        assertEquals(1, game.gameState);
        // Eight cells for four pairs in the easy game.
        assertEquals(8, game.gridBoard.getChildCount());
        View first = card(game, 0), other = null;
        // The search stops at the first card whose tag differs from card 0. Each card it reads is
        // checked by seen() along the way.
        for (int i = 1; other == null; i++) if (!card(game, i).getTag().equals(first.getTag())) other = card(game, i);
        first.performClick();
        other.performClick();
        AnimalsMenu.idle(3100);
        assertEquals(0, game.matchCount);
        // 3100 ms after a mismatch, no pair is counted and the first card can still be tapped.
        assertTrue(first.isEnabled());

        for (int pair = 0; pair < 4; pair++) {
            View a = null, b = null;
            // Cards whose cell is hidden have already been paired and are skipped. a is the first
            // shown card and b the next shown card with the same tag.
            for (int i = 0; b == null; i++) {
                View c = ((ViewGroup) game.gridBoard.getChildAt(i)).getChildAt(0);
                if (!c.isShown()) continue;
                if (a == null) a = card(game, i); else if (c.getTag().equals(a.getTag())) b = card(game, i);
            }
            a.performClick();
            b.performClick();
            AnimalsMenu.idle(2300);
            // A found pair hides the whole cell around the card.
            assertEquals(View.INVISIBLE, ((View) a.getParent()).getVisibility());
        }
        assertEquals(0, game.gameState);
        AnimalsMenu.idle(9000);
        assertEquals(1, game.gameState);
        // The last of the eight cells has a visible card again after the new deal.
        card(game, 7);
    }
}
