/*
 * Checks that the foods menu's game tiles open their games. One test opens each game in turn
 * through FoodsMenu.open, which also checks that the started class is the expected one. The other
 * hands the menu, its list and its items to CategoryMenu.useByTouch to drive the menu by touch.
 */
package com.evlelor.preschool.learning.games.foods;

import static org.junit.Assert.assertFalse;

import android.app.Activity;

import com.evlelor.preschool.learning.games.CategoryMenu;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.foods.IceCreamShop.IceCreamShopActivity;
import com.evlelor.preschool.learning.games.foods.juicemaker.JuiceMakerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-mdpi")
public class FoodsMenuTilesTest {

    /**
     * Runs before each test, so every media player a menu or game creates gets a duration.
     */
    @Before
    public void setUp() {
        FoodsMenu.registerMedia();
    }

    /** Each of the foods menu's other game tiles starts its own screen, which comes up and stays. */
    @Test
    public void tilesStartTheirGames() {
        // names and games are parallel arrays: entry i of one pairs with entry i of the other, so
        // both must keep the same order and length, seven here.
        int[] names = {R.string.f_quiz, R.string.f_play, R.string.f_food_truck, R.string.f_munch_monster,
                R.string.f_frozen_treat, R.string.f_pancake, R.string.f_JuiceMakingGame};
        Class<?>[] games = {FruitsQuizActivity.class, FruitPlayActivity.class, FruitTruckActivity.class,
                MunchingMonsterActivity.class, IceCreamShopActivity.class, PanCakeActivity.class, JuiceMakerActivity.class};
        for (int i = 0; i < names.length; i++) {
            // The cast is unchecked because the array holds Class<?>; open itself asserts that the
            // started component is this class.
            @SuppressWarnings("unchecked")
            Activity game = FoodsMenu.open(names[i], (Class<? extends Activity>) games[i]);
            // An activity that finished itself during setup fails here, with its class name in the
            // message.
            assertFalse(games[i].getSimpleName(), game.isFinishing());
        }
    }

    /** Badges, every tile reached by swiping, the parent gate and back, all by touch. */
    @Test
    public void theMenuIsUsedByTouch() {
        FruitsActivity menu = Robolectric.buildActivity(FruitsActivity.class).setup().get();
        // The lambda maps each menu item to the class name of the Intent it holds.
        CategoryMenu.useByTouch(menu, menu.fruitsRecyclerView, menu.gameItems, item -> item.getGameintent().getComponent().getClassName());
    }
}
