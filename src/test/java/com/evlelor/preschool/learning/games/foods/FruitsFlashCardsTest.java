package com.evlelor.preschool.learning.games.foods;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.colors.ColorPlay;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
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
     * vegetable cards, otherwise the fruit cards; the right arrow turns to the next card, which
     * shows its fruit, its name and the kid on the screen.
     */
    @Test
    public void vegetableFlagPicksTheSetAndArrowsTurnCards() {
        FruitsFlashCardsActivity veg = FoodsMenu.open(R.string.f_veges, FruitsFlashCardsActivity.class);
        assertEquals(R.drawable.s_veg1, veg.cards.get(0)[0]);
        FruitsFlashCardsActivity fruit = FoodsMenu.open(R.string.f_fruits, FruitsFlashCardsActivity.class);
        assertEquals(R.drawable.s_fruit1, fruit.cards.get(0)[0]);
        ColorPlay.tap(fruit.findViewById(R.id.btnRight));
        ColorPlay.frames(fruit, 300);
        assertEquals(1, fruit.vpPager.getCurrentItem());
        assertEquals(2, fruit.cardsSeen);
        View page = null;
        for (Fragment shown : fruit.getSupportFragmentManager().getFragments()) if (shown.isResumed()) page = shown.getView();
        ImageView picture = page.findViewById(R.id.imageView1);
        ColorPlay.reachable(picture);
        assertEquals(fruit.cards.get(1)[0], shadowOf(picture.getDrawable()).getCreatedFromResId());
        ColorPlay.reachable(page.findViewById(R.id.tvAnimalName));
        ColorPlay.reachable(page.findViewById(R.id.kid));
    }
}
