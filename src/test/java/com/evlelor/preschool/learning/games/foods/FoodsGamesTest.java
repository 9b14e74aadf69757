package com.evlelor.preschool.learning.games.foods;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.colors.ColorPlay;
import com.evlelor.preschool.learning.games.foods.IceCreamShop.IceCreamShopActivity;
import com.evlelor.preschool.learning.games.foods.juicemaker.JuiceMakerActivity;
import com.evlelor.preschool.learning.games.alphabets.AlphabetsMenu;
import com.evlelor.preschool.learning.games.numbers.NumbersMenu;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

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

    /** Ice-cream shop: the bear tapped while the served kid waits for the cone; the kid still leaves and the next comes. */
    @Test
    public void aBearTapDoesNotStopTheRound() {
        IceCreamShopActivity shop = FoodsMenu.open(R.string.f_frozen_treat, IceCreamShopActivity.class);
        ColorPlay.frames(shop, 2100);
        for (LinearLayout list : new LinearLayout[]{shop.coneList, shop.scoopList, shop.toppingList}) {
            ColorPlay.tap(order(shop, list, true));
        }
        ColorPlay.tap(shop.bear);
        ColorPlay.frames(shop, 2100);
        assertEquals(1, shop.kidIndex);
    }

    /** Fruits quiz: the right fruit tapped twice before the next question is counted as one play. */
    @Test
    public void aDoubleTapOnTheRightFruitCountsOnce() {
        FruitsQuizActivity quiz = FoodsMenu.open(R.string.f_quiz, FruitsQuizActivity.class);
        int before = NumbersMenu.playCount(R.string.cat_creative_thinking);
        View right = quiz.findViewById(new int[]{R.id.imageView1, R.id.imageView2, R.id.imageView3}[quiz.correctIndex]);
        ColorPlay.tap(right);
        ColorPlay.tap(right);
        assertEquals(before + 1, NumbersMenu.playCount(R.string.cat_creative_thinking));
    }

    /** Fruit play: a fruit other than the train's is refused; the train's fruit loads it, and it comes back with the next. */
    @Test
    public void fruitPlayLoadsTheFruitOnTheTrain() {
        FruitPlayActivity play = FoodsMenu.open(R.string.f_play, FruitPlayActivity.class);
        View train = play.findViewById(R.id.whole_train), goods = play.findViewById(R.id.goods_one);
        for (int round = 0; round < 2; round++) {
            ColorPlay.frames(play, 2100);
            View right = null, wrong = null;
            for (int i = 0; i < play.topLinearParent.getChildCount(); i++) {
                View tile = play.topLinearParent.getChildAt(i);
                if (tile.getTag().equals(goods.getTag())) right = tile; else wrong = tile;
            }
            ColorPlay.drag(wrong, train);
            assertEquals(-1, play.score);
            assertEquals(round, play.correctAnswers);
            ColorPlay.drag(right, train);
            ColorPlay.frames(play, 2600);
        }
        assertEquals(2, play.correctAnswers);
        assertEquals(0, play.score);
    }

    /**
     * Munching monster: an unpaid child meets the lock; paid, the door opens, a food not in the
     * bubble is refused, the asked one is eaten and the door closes on the next round.
     */
    @Test
    public void munchingMonsterEatsTheFoodInItsBubble() {
        MunchingMonsterActivity locked = FoodsMenu.open(R.string.f_munch_monster, MunchingMonsterActivity.class);
        ColorPlay.tap(locked.lockLayout);
        assertEquals(SubscriptionActivity.class.getName(), shadowOf(locked).getNextStartedActivity().getComponent().getClassName());
        new SharedPreference("name_is_subscribed", "key_is_subscribed").saveIsSubscribed(locked, true);
        MunchingMonsterActivity monster = FoodsMenu.open(R.string.f_munch_monster, MunchingMonsterActivity.class);
        ColorPlay.frames(monster, 3500);
        ColorPlay.tap(monster.doorView);
        ColorPlay.frames(monster, 800);
        String asked = monster.monsterView.getTag(R.id.tag).toString().trim();
        View right = null, wrong = null;
        for (View item : new View[]{monster.item1View, monster.item2View, monster.item3View}) {
            if (item.getTag(R.id.tag).toString().trim().equals(asked)) right = item; else wrong = item;
        }
        ColorPlay.drag(wrong, monster.monsterView);
        assertEquals(-1, monster.streak);
        ColorPlay.drag(right, monster.monsterView);
        assertEquals(1, monster.sessionScore);
        ColorPlay.frames(monster, 3800);
        assertEquals(View.VISIBLE, monster.doorView.getVisibility());
        assertEquals(View.VISIBLE, monster.hintView.getVisibility());
    }

    /** The pancake at column x, row y of the board. */
    private static View pancake(PanCakeActivity pan, int x, int y) {
        ViewGroup board = (ViewGroup) ((ViewGroup) pan.findViewById(R.id.TableRow03)).getChildAt(0);
        return ((ViewGroup) ((ViewGroup) board.getChildAt(y)).getChildAt(x)).getChildAt(0);
    }

    /** Turns two pancakes and waits for the game's check, which runs on a timer thread. */
    private static void turn(PanCakeActivity pan, int[] a, int[] b) throws InterruptedException {
        ColorPlay.tap(pancake(pan, a[0], a[1]));
        ColorPlay.tap(pancake(pan, b[0], b[1]));
        Thread.sleep(1500);
        ColorPlay.frames(pan, 400);
    }

    /**
     * Pancake pairs: an unpaid child meets the lock over the board; paid, two different pictures
     * turn back and a pair is taken off the board.
     */
    @Test
    public void pancakePairsAreTakenOff() throws InterruptedException {
        PanCakeActivity locked = FoodsMenu.open(R.string.f_pancake, PanCakeActivity.class);
        ColorPlay.frames(locked, 32);
        ColorPlay.tap(locked.easyButton);
        ColorPlay.tap(locked.lockLayout);
        assertEquals(SubscriptionActivity.class.getName(), shadowOf(locked).getNextStartedActivity().getComponent().getClassName());
        new SharedPreference("name_is_subscribed", "key_is_subscribed").saveIsSubscribed(locked, true);
        PanCakeActivity pan = FoodsMenu.open(R.string.f_pancake, PanCakeActivity.class);
        ColorPlay.frames(pan, 32);
        ColorPlay.tap(pan.easyButton);
        ColorPlay.frames(pan, 100);
        int[][] cards = ReflectionHelpers.getField(pan, "cards");
        int[] first = {0, 0}, same = null, other = null;
        for (int x = 0; x < 4; x++) {
            for (int y = 0; y < 3; y++) {
                if (x + y == 0) continue;
                if (cards[x][y] == cards[0][0]) same = new int[]{x, y}; else other = new int[]{x, y};
            }
        }
        turn(pan, first, other);
        assertEquals(0, pan.matchedPairs);
        assertEquals(View.VISIBLE, pancake(pan, 0, 0).getVisibility());
        turn(pan, first, same);
        assertEquals(1, pan.matchedPairs);
        assertEquals(View.INVISIBLE, pancake(pan, 0, 0).getVisibility());
    }

    /**
     * Juice maker: a fridge half that is not the other half of the fruit on the counter is refused;
     * the five matching halves fill the jar (the door tapped open between them), the jar makes the
     * juice, and the four glasses served to the four friends score four.
     */
    @Test
    public void juiceIsMadeFromTheFruitsAndServed() {
        JuiceMakerActivity juice = FoodsMenu.open(R.string.f_JuiceMakingGame, JuiceMakerActivity.class);
        View drop = juice.findViewById(R.id.dropFruit), door = juice.findViewById(R.id.door);
        ViewGroup jar = juice.findViewById(R.id.juicer);
        for (int fruit = 0; fruit < 5; fruit++) {
            if (fruit > 0) ColorPlay.tap(door);
            ColorPlay.frames(juice, 1800);
            View right = null, wrong = null;
            for (int id : new int[]{R.id.item1, R.id.item2, R.id.item3, R.id.item4, R.id.item5}) {
                View half = juice.findViewById(id);
                if (half.getTag().equals(drop.getTag())) right = half; else if (half.isShown()) wrong = half;
            }
            if (fruit == 0) {
                ColorPlay.drag(wrong, drop);
                assertEquals(View.VISIBLE, drop.getVisibility());
            }
            ColorPlay.drag(right, drop);
            ColorPlay.frames(juice, 1100);
            assertEquals(View.VISIBLE, jar.getChildAt(fruit + 1).getVisibility());
        }
        ColorPlay.frames(juice, 1100);
        ColorPlay.tap(jar);
        AlphabetsMenu.played(juice.findViewById(R.id.juicerLottie));
        ColorPlay.timedFrames(juice, 1700);
        ViewGroup glasses = juice.findViewById(R.id.glassLay), friends = juice.findViewById(R.id.secondStage);
        for (int i = 0; i < 4; i++) {
            ColorPlay.drag(glasses.getChildAt(i), friends.getChildAt(i));
            AlphabetsMenu.played(friends.getChildAt(i));
            ColorPlay.timedFrames(juice, 1100);
        }
        assertEquals(4, juice.score);
    }
}
