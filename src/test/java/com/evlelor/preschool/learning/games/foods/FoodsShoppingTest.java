package com.evlelor.preschool.learning.games.foods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.widget.ImageView;

import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.colors.ColorPlay;
import com.evlelor.preschool.learning.games.games.Play;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-mdpi")
public class FoodsShoppingTest {

    @Before
    public void setUp() {
        FoodsMenu.registerMedia();
    }

    private static ImageView offer(FoodsShoppingActivity shop, boolean wanted) {
        for (ImageView offer : shop.offers) {
            if (shop.wanted.tag.equals(offer.getTag()) == wanted) return offer;
        }
        throw new AssertionError("no such offer");
    }

    /** A fruit the kid did not ask for stays out of the cart; the asked-for one fills the next box. */
    @Test
    public void onlyTheWantedFruitGoesInTheCart() {
        FoodsShoppingActivity shop = FoodsMenu.open(R.string.f_shopping, FoodsShoppingActivity.class);
        Play.drop(shop.binding.imgCarts, offer(shop, false));
        assertEquals(0, shop.bought);
        assertNull(shop.binding.box1.getDrawable());
        Play.drop(shop.binding.imgCarts, offer(shop, true));
        assertEquals(1, shop.bought);
        assertNotNull(shop.binding.box1.getDrawable());
    }

    /** Three fruits bought end the trip; the score is saved and counted afresh. */
    @Test
    public void threeFruitsEndTheTrip() {
        FoodsShoppingActivity shop = FoodsMenu.open(R.string.f_shopping, FoodsShoppingActivity.class);
        for (int i = 0; i < 3; i++) {
            Play.drop(shop.binding.imgCarts, offer(shop, true));
            ColorPlay.frames(shop, 1100);
        }
        assertEquals(3, shop.bought);
        assertEquals(0, shop.score);
        assertNotNull(shop.binding.box3.getDrawable());
    }

    /** The wanted fruit dropped twice quickly on the third box counts once; the full cart takes no more. */
    @Test
    public void aSecondDropOnTheFullCartIsIgnored() {
        FoodsShoppingActivity shop = FoodsMenu.open(R.string.f_shopping, FoodsShoppingActivity.class);
        for (int i = 0; i < 2; i++) {
            Play.drop(shop.binding.imgCarts, offer(shop, true));
            ColorPlay.frames(shop, 1100);
        }
        Play.drop(shop.binding.imgCarts, offer(shop, true));
        Play.drop(shop.binding.imgCarts, offer(shop, true));
        assertEquals(3, shop.bought);
    }
}
