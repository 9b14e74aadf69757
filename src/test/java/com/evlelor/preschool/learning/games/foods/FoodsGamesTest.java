package com.evlelor.preschool.learning.games.foods;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.colors.ColorPlay;
import com.evlelor.preschool.learning.games.foods.IceCreamShop.IceCreamShopActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The foods games played by touch from their tile. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-mdpi")
public class FoodsGamesTest {

    @Before
    public void setUp() {
        FoodsMenu.registerMedia();
    }

    /** The item of the list the kid asks for (or another), scrolled into view as a finger does. */
    private static View order(IceCreamShopActivity shop, LinearLayout list, boolean asked) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View item = list.getChildAt(i);
            if (item.getTag().equals(shop.dialogImage.getTag()) == asked) {
                ((ScrollView) list.getParent()).scrollTo(0, item.getTop());
                ColorPlay.frames(shop, 32);
                return item;
            }
        }
        throw new AssertionError("no such item");
    }

    /** Ice-cream shop: a cone not asked for is refused; the order served earns a star and the next kid. */
    @Test
    public void iceCreamShopServesTheKidsOrder() {
        IceCreamShopActivity shop = FoodsMenu.open(R.string.f_frozen_treat, IceCreamShopActivity.class);
        ColorPlay.frames(shop, 2100);
        ColorPlay.tap(order(shop, shop.coneList, false));
        assertEquals(-1, shop.score);
        assertEquals(0, shop.stepIndex);
        for (LinearLayout list : new LinearLayout[]{shop.coneList, shop.scoopList, shop.toppingList}) {
            ColorPlay.tap(order(shop, list, true));
        }
        assertEquals(3, shop.correctCount);
        ColorPlay.frames(shop, 2100);
        assertEquals(1, shop.kidIndex);
        ColorPlay.frames(shop, 3800);
        assertEquals(View.VISIBLE, shop.dialogImage.getVisibility());
    }
}
