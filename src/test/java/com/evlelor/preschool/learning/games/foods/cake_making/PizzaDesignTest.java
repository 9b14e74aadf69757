/*
 * Walks the pizza screen from the foods menu through the base choice, toppings, grill and serving.
 * openAtToppings is the shared start: it gets past the intro, checks that a wrong base is refused,
 * and picks the base that correctionChoiceIndex names. grilled builds on it by placing six
 * toppings and running the grill three times. tapTopping and dropAt handle the sticker list and
 * the floating sticker, using CakeMakingTest.drag as the finger. The tests check how toppings are
 * counted, what happens to a drop beside the pizza, and how the serve, replay and close buttons
 * end the game.
 */
package com.evlelor.preschool.learning.games.foods.cake_making;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.alphabets.AlphabetsMenu;
import com.evlelor.preschool.learning.games.colors.ColorPlay;
import com.evlelor.preschool.learning.games.foods.FoodsMenu;
import com.evlelor.preschool.learning.games.games.Play;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-mdpi")
public class PizzaDesignTest {

    @Before
    public void setUp() {
        FoodsMenu.registerMedia();
    }

    /** Opens from the foods menu, takes the base Eli asks for, and readies the topping list. */
    private PizzaDesignActivity openAtToppings() {
        PizzaDesignActivity pizza = FoodsMenu.open(R.string.f_pizzamaking, PizzaDesignActivity.class);
        ColorPlay.frames(pizza, 2100);
        Play.finish(pizza.thoughtPizzaView);
        ColorPlay.tap(pizza.playButton);
        Play.finish(pizza.serveLayout);
        int wanted = pizza.correctChoiceIndex;
        // With five base slots, (wanted + 1) % 5 is always a different slot. For wanted 4 it gives
        // slot 0.
        ColorPlay.tap(pizza.cakeSlotLayout.getChildAt((wanted + 1) % 5));
        assertNull("a base Eli did not ask for is refused", pizza.canvasSticker);
        ColorPlay.tap(pizza.cakeSlotLayout.getChildAt(wanted));
        assertNotNull(pizza.canvasSticker);
        Play.finish(pizza.choiceView1);
        ColorPlay.frames(pizza, 32);
        return pizza;
    }

    private static void tapTopping(PizzaDesignActivity pizza, int position) {
        RecyclerView list = pizza.subStickerRecycler;
        // Scrolling first lets the holder at that position be laid out, since
        // findViewHolderForAdapterPosition gives null for a position that has no bound view.
        list.scrollToPosition(position);
        ColorPlay.frames(pizza, 32);
        ColorPlay.tap(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /** A finger drags the floating sticker until its corner lies at (x, y), then taps its drop button. */
    private static void dropAt(PizzaDesignActivity pizza, int x, int y) {
        CP_CustomSticker sticker = pizza.currentSticker;
        // drag starts from the sticker's middle and moves by dp. At mdpi a dp is one pixel, so the
        // move is the target minus the current margins. For example, leftMargin 100 and x 290
        // moves the sticker by 190.
        CakeMakingTest.drag(sticker, x - sticker.layoutParams.leftMargin, y - sticker.layoutParams.topMargin);
        ColorPlay.frames(pizza, 32);
        ColorPlay.tap(sticker.findViewById(R.id.drop));
    }

    @Test
    public void eachToppingOnThePizzaCountsOnceAndSixFinishIt() {
        PizzaDesignActivity pizza = openAtToppings();
        assertEquals(8, pizza.subStickerRecycler.getAdapter().getItemCount());
        tapTopping(pizza, 2);
        // Position 2 of the topping list is the olive.
        assertEquals(R.drawable.ob3_olive, pizza.currentSticker.getDrawableId());
        // (290, 150) lies on the pizza. The same point is used for every topping that should
        // count.
        dropAt(pizza, 290, 150);
        assertEquals(1, pizza.matchedCount);
        assertTrue(pizza.usedStickerIds.contains(2));
        assertNull(pizza.currentSticker);
        tapTopping(pizza, 2);
        // A second olive lands on the pizza too, yet usedStickerIds already holds position 2.
        dropAt(pizza, 300, 140);
        assertEquals("the same topping again is not counted twice", 1, pizza.matchedCount);
        assertEquals(View.GONE, pizza.nextButton.getVisibility());
        // These five positions, together with 2, make six distinct toppings.
        for (int topping : new int[]{0, 1, 3, 4, 5}) {
            tapTopping(pizza, topping);
            dropAt(pizza, 290, 150);
        }
        assertEquals(6, pizza.matchedCount);
        assertEquals("six toppings finish the pizza", View.VISIBLE, pizza.nextButton.getVisibility());
    }

    @Test
    public void toppingBesideThePizzaFallsAndIsNotCounted() {
        PizzaDesignActivity pizza = openAtToppings();
        tapTopping(pizza, 0);
        // (10, 290) lies beside the pizza, so the sticker is not counted.
        dropAt(pizza, 10, 290);
        assertEquals(0, pizza.matchedCount);
        assertFalse(pizza.usedStickerIds.contains(0));
    }

    /**
     * Six toppings, Next, and the grill's button tapped three times, each once the grill has run;
     * then the grill leaves and Eli waits with the made pizza.
     */
    private PizzaDesignActivity grilled() {
        PizzaDesignActivity pizza = openAtToppings();
        for (int topping = 0; topping < 6; topping++) {
            tapTopping(pizza, topping);
            dropAt(pizza, 290, 150);
        }
        ColorPlay.tap(pizza.nextButton);
        Play.finish(pizza.subObjectContainer);
        Play.finish(pizza.pizzaGrillView);
        Play.finish(pizza.pizzaPlateView);
        Play.finish(pizza.progressView);
        ColorPlay.frames(pizza, 32);
        ColorPlay.reachable(pizza.pizzaGrillView);
        ColorPlay.reachable(pizza.hintView);
        // Each run taps the button twice while grillClickCount rises by one. played then waits for
        // the grill animation before the next run.
        for (int tap = 1; tap <= 3; tap++) {
            ColorPlay.tap(pizza.progressButton);
            ColorPlay.tap(pizza.progressButton);
            assertEquals("each run of the grill takes one tap", tap, pizza.grillClickCount);
            AlphabetsMenu.played(pizza.grillLottie);
        }
        ColorPlay.reachable(pizza.grillImageView);
        assertEquals("the grilled pizza shows", 1f, pizza.grillImageView.getAlpha(), 0f);
        // 2.1 s of frames let the grill leave before its button is checked.
        ColorPlay.frames(pizza, 2100);
        Play.finish(pizza.progressButton);
        assertEquals("the grill has left", View.GONE, pizza.progressButton.getVisibility());
        Play.finish(pizza.sceneDesignLayout);
        Play.finish(pizza.serveLayout);
        ColorPlay.frames(pizza, 32);
        assertNotNull(pizza.pizzaMadeView.getDrawable());
        assertNotNull(pizza.eliEatView.getDrawable());
        return pizza;
    }

    @Test
    public void grilledPizzaGoesToEliAndReplayDealsANewOne() {
        PizzaDesignActivity pizza = grilled();
        // A drop on the table is refused, so the replay layout stays gone.
        ColorPlay.drag(pizza.pizzaMadeView, pizza.tableView);
        assertEquals("a drop beside Eli is refused", View.GONE, pizza.replayLayout.getVisibility());
        ColorPlay.drag(pizza.pizzaMadeView, pizza.eliEatView);
        assertEquals("Eli ate it", View.INVISIBLE, pizza.pizzaMadeView.getVisibility());
        assertNotNull(pizza.closeButton.getDrawable());
        ColorPlay.reachable(pizza.closeButton);
        assertNotNull(pizza.replayButton.getDrawable());
        ColorPlay.tap(pizza.replayButton);
        assertTrue(pizza.isFinishing());
        Intent again = shadowOf(pizza).getNextStartedActivity();
        // The intent from replay is built into a fresh screen, which must open at the thought
        // bubble and play button again.
        PizzaDesignActivity next = Robolectric.buildActivity(PizzaDesignActivity.class, again).setup().get();
        ColorPlay.frames(next, 2100);
        Play.finish(next.thoughtPizzaView);
        ColorPlay.reachable(next.thoughtPizzaView);
        ColorPlay.reachable(next.playButton);
    }

    @Test
    public void closeLeavesOnceEliIsFed() {
        PizzaDesignActivity pizza = grilled();
        ColorPlay.drag(pizza.pizzaMadeView, pizza.eliEatView);
        ColorPlay.tap(pizza.closeButton);
        assertTrue(pizza.isFinishing());
        // Close finishes the screen without starting another activity, unlike replay.
        assertNull(shadowOf(pizza).getNextStartedActivity());
    }
}
