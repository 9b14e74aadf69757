package com.evlelor.preschool.learning.games.animals;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.evlelor.preschool.learning.games.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-mdpi")
public class AnimalFlashCardsTest {

    /** Animal flash cards: the hint hand points at the right arrow, which turns card after card up to the last, where it hides; the left one turns back. */
    @Test
    public void theArrowsTurnTheCardsToTheLastAndBack() {
        Intent tile = AnimalsMenu.open(AnimalFlashCardsActivity.class);
        AnimalFlashCardsActivity cards = Robolectric.buildActivity(AnimalFlashCardsActivity.class, tile).setup().get();
        AnimalsMenu.idle(2100);
        AnimalsMenu.seen(cards.hintHand);
        assertEquals(View.INVISIBLE, cards.findViewById(R.id.btnLeft).getVisibility());
        int last = cards.cards.size() - 1;
        for (int card = 1; card <= last; card++) {
            AnimalsMenu.seen(cards.findViewById(R.id.btnRight)).performClick();
            AnimalsMenu.idle(300);
            assertEquals(card, cards.vpPager.getCurrentItem());
        }
        assertEquals(View.GONE, cards.hintHand.getVisibility());
        assertEquals(View.INVISIBLE, cards.findViewById(R.id.btnRight).getVisibility());
        AnimalsMenu.seen(cards.findViewById(R.id.btnLeft)).performClick();
        AnimalsMenu.idle(300);
        assertEquals(last - 1, cards.vpPager.getCurrentItem());
    }
}
