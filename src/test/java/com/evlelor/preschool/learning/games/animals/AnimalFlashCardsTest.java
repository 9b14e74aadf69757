package com.evlelor.preschool.learning.games.animals;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.colors.ColorPlay;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-mdpi")
public class AnimalFlashCardsTest {

    @Before
    public void setUp() {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
    }

    /** Animal flash cards: the hint hand points at the arrow, which turns to the next animal. */
    @Test
    public void hintThenArrowTurnsToTheNextAnimal() {
        Intent tile = AnimalsMenu.open(AnimalFlashCardsActivity.class);
        AnimalFlashCardsActivity cards = Robolectric.buildActivity(AnimalFlashCardsActivity.class, tile).setup().get();
        ColorPlay.frames(cards, 2100);
        assertEquals(View.VISIBLE, cards.hintHand.getVisibility());
        cards.findViewById(R.id.btnRight).performClick();
        ColorPlay.frames(cards, 300);
        assertEquals(1, cards.vpPager.getCurrentItem());
        assertEquals(View.GONE, cards.hintHand.getVisibility());
    }
}
