/*
 * Checks the turkey run game by calling TurkeyView.update by hand. An egg reaching the turkey adds
 * one to eggCount and the counter text, and fire ends the game. Reaching TARGET eggs shows the
 * board and records a play, and replay clears both the count and the board.
 */
package com.evlelor.preschool.learning.games.numbers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.view.View;

import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.colors.ColorPlay;
import com.evlelor.preschool.learning.games.numbers.turkeyRun.Item;
import com.evlelor.preschool.learning.games.numbers.turkeyRun.TurkeyRunActivity;
import com.evlelor.preschool.learning.games.numbers.turkeyRun.TurkeyView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w640dp-h360dp-land-mdpi")
public class TurkeyRunActivityTest {

    /**
     * Spawns an item ahead of the turkey, lets it scroll once, then puts it under the turkey.
     */
    private static void runInto(TurkeyView view, boolean fire) {
        // The item starts three view widths across at the turkey's height, 20 by 20 with the egg
        // bitmap, so the first update only moves it; setting posX 10 left of the turkey then puts
        // the two together for the second update.
        Item item = new Item(view.getWidth() * 3f, view.turkey.posY, 20, 20, new Bitmap[]{view.eggBitmap}, fire);
        view.items.add(item);
        view.update();
        item.posX = view.turkey.posX - 10;
        view.update();
    }

    @Test
    public void eggsCountUpToAHundredAndFireRoastsTheTurkey() {
        TurkeyRunActivity game = Robolectric.buildActivity(TurkeyRunActivity.class,
                NumbersMenu.open(TurkeyRunActivity.class)).setup().get();
        TurkeyView view = game.binding.gameView;
        // The turkey walks in before the run can start.
        for (int i = 0; i < 200 && !TurkeyView.ready; i++) {
            view.update();
        }
        // The loop stops after 200 updates, so a turkey that never gets ready fails this assert
        // instead of hanging the test.
        assertTrue(TurkeyView.ready);

        runInto(view, false);
        assertEquals(1, game.eggCount);
        assertEquals("1", game.binding.count.getText().toString());

        runInto(view, true);
        assertEquals(1, game.eggCount);
        assertEquals(1, game.burnCount);
        assertTrue(TurkeyView.gameOver);
    }

    @Test
    public void hundredthEggIsRecordedAndShowsTheBoard() {
        int played = NumbersMenu.playCount(R.string.cat_creative_thinking);
        NumbersMenu.subscribe();
        TurkeyRunActivity game = Robolectric.buildActivity(TurkeyRunActivity.class,
                NumbersMenu.open(TurkeyRunActivity.class)).setup().get();
        // Starting one short of TARGET makes the next onCollect the hundredth egg; the second
        // onCollect shows that the count stays at TARGET.
        game.eggCount = TurkeyRunActivity.TARGET - 1;
        game.onCollect();
        assertEquals(View.VISIBLE, game.binding.layCongrats.getVisibility());
        assertEquals(played + 1, NumbersMenu.playCount(R.string.cat_creative_thinking));
        game.onCollect();
        assertEquals(TurkeyRunActivity.TARGET, game.eggCount);

        ColorPlay.frames(game, 16);
        ColorPlay.tap(game.binding.ivRply);
        assertEquals(0, game.eggCount);
        assertEquals(View.GONE, game.binding.layCongrats.getVisibility());
    }
}
