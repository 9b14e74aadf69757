package com.evlelor.preschool.learning.games.foods;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.evlelor.preschool.learning.games.MyConstant;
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
public class FruitsFlashCardsTest {

    @Before
    public void setUp() {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
    }

    /**
     * The fruits menu's two flash-card tiles open the same screen: the vegetable flag picks the
     * vegetable cards, otherwise the fruit cards; the right arrow turns to the next card.
     */
    @Test
    public void vegetableFlagPicksTheSetAndArrowsTurnCards() {
        Intent tile = new Intent(ApplicationProvider.getApplicationContext(), FruitsFlashCardsActivity.class);
        MyConstant.isVegi = true;
        FruitsFlashCardsActivity veg = Robolectric.buildActivity(FruitsFlashCardsActivity.class, tile).setup().get();
        assertEquals(R.drawable.s_veg1, veg.cards.get(0)[0]);
        MyConstant.isVegi = false;
        FruitsFlashCardsActivity fruit = Robolectric.buildActivity(FruitsFlashCardsActivity.class, tile).setup().get();
        assertEquals(R.drawable.s_fruit1, fruit.cards.get(0)[0]);
        fruit.findViewById(R.id.btnRight).performClick();
        ColorPlay.frames(fruit, 300);
        assertEquals(1, fruit.vpPager.getCurrentItem());
        assertEquals(2, fruit.cardsSeen);
    }
}
