/*
 * A Robolectric test of the animal flash cards, opened from the animals menu tile. The right arrow
 * is clicked once per card up to the last, and the pager position is checked after each turn. Only
 * the second card's page is inspected for its animal, name and kid. At the end the hint hand and
 * right arrow are gone, and the left arrow turns back one card.
 */
package com.evlelor.preschool.learning.games.animals;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.colors.ColorPlay;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-mdpi")
public class AnimalFlashCardsTest {

    /**
     * Animal flash cards: the hint hand points at the right arrow, which turns card after card up to
     * the last, where it hides; the left one turns back. The card turned to shows its animal, its
     * name and the kid on the screen.
     */
    @Test
    public void theArrowsTurnTheCardsToTheLastAndBack() {
        Intent tile = AnimalsMenu.open(AnimalFlashCardsActivity.class);
        AnimalFlashCardsActivity cards = Robolectric.buildActivity(AnimalFlashCardsActivity.class, tile).setup().get();
        // Waits 2100 ms after opening so the hint hand is up; seen is applied to each view
        // expected on screen and returns that view.
        AnimalsMenu.idle(2100);
        AnimalsMenu.seen(cards.hintHand);
        // On the first card there is nothing to turn back to, so the left arrow is invisible.
        assertEquals(View.INVISIBLE, cards.findViewById(R.id.btnLeft).getVisibility());
        int last = cards.cards.size() - 1;
        // card is both the click count and the expected pager index; with ten cards, nine clicks
        // reach index 9.
        for (int card = 1; card <= last; card++) {
            AnimalsMenu.seen(cards.findViewById(R.id.btnRight)).performClick();
            AnimalsMenu.idle(300);
            assertEquals(card, cards.vpPager.getCurrentItem());
            if (card == 1) {
                ColorPlay.frames(cards, 300);
                View page = null;
                for (Fragment shown : cards.getSupportFragmentManager().getFragments()) if (shown.isResumed()) page = shown.getView();
                ImageView animal = AnimalsMenu.seen(page.findViewById(R.id.imageView1));
                // Each entry of cards is an array whose first element is the animal's drawable
                // resource.
                assertEquals(cards.cards.get(1)[0], shadowOf(animal.getDrawable()).getCreatedFromResId());
                AnimalsMenu.seen(page.findViewById(R.id.tvAnimalName));
                AnimalsMenu.seen(page.findViewById(R.id.kid));
            }
        }
        assertEquals(View.GONE, cards.hintHand.getVisibility());
        assertEquals(View.INVISIBLE, cards.findViewById(R.id.btnRight).getVisibility());
        AnimalsMenu.seen(cards.findViewById(R.id.btnLeft)).performClick();
        AnimalsMenu.idle(300);
        assertEquals(last - 1, cards.vpPager.getCurrentItem());
    }
}
