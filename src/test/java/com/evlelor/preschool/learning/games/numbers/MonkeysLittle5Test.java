/*
 * Plays the five-little-monkeys game through both of its video marks, each raised by calling
 * handlePlayerMessage directly. The first part counts down the monkeys on the bed from five to
 * none. The second sends five numbers to their buckets. Each finished part raises the
 * creative-thinking play count by one over the value read at the start.
 */
package com.evlelor.preschool.learning.games.numbers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.games.Play;
import com.evlelor.preschool.learning.games.numbers.littlemonkeys5.MonkeysLittle5;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;


@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w640dp-h360dp-land-mdpi")
public class MonkeysLittle5Test {

    /**
     * Returns the first option whose integer tag equals the monkeys still left (right) or differs
     * from it (wrong). It throws AssertionError when no option fits, so a board without the wanted
     * kind of option fails here.
     */
    private static ImageView option(MonkeysLittle5 game, boolean right) {
        for (ImageView view : game.options) {
            if (((int) view.getTag() == game.monkeysLeft) == right) {
                return view;
            }
        }
        throw new AssertionError();
    }

    @Test
    public void monkeysCountDownFromFiveThenNumbersGoToTheirBuckets() throws Exception {
        int played = NumbersMenu.playCount(R.string.cat_creative_thinking);
        NumbersMenu.putVideos();
        Intent intent = NumbersMenu.open(MonkeysLittle5.class);
        MonkeysLittle5 game = Robolectric.buildActivity(MonkeysLittle5.class, intent).setup().get();

        // The video reaches its first mark: the monkeys on the bed are counted down, a wrong count refused.
        MonkeysLittle5.handlePlayerMessage(game, MonkeysLittle5.FIRST_GAME, null);
        Play.frames(game, 100);
        Play.touch(option(game, false));
        // The wrong pick leaves the count at 5.
        assertEquals(5, game.monkeysLeft);
        // Five right picks, each followed by 1600 ms of frames for the next board, take the count
        // from 5 to 0.
        for (int left = 5; left > 0; left--) {
            Play.touch(option(game, true));
            Play.frames(game, 1600);
        }
        assertEquals(0, game.monkeysLeft);
        assertEquals(played + 1, NumbersMenu.playCount(R.string.cat_creative_thinking));
        Play.frames(game, 1000);
        assertEquals(View.GONE, game.binding.gameLay.getRoot().getVisibility());

        // The second mark: each number shown goes to its bucket, a wrong bucket refused.
        MonkeysLittle5.handlePlayerMessage(game, MonkeysLittle5.SECOND_GAME, null);
        Play.frames(game, 100);
        Play.shown(game.binding.gameLay2.ivNum);
        int asked = game.bucketNumbers.get(0);
        // A wrong bucket: since the bucket for number n is child n - 1, child asked % 5 is the
        // bucket for asked + 1, or for 1 when 5 is asked. All five numbers remain afterwards.
        Play.touch(game.binding.gameLay2.bucketCons.getChildAt(asked % 5));
        assertEquals(5, game.bucketNumbers.size());
        // Each right bucket removes the front number, so the loop ends once all five are placed.
        while (!game.bucketNumbers.isEmpty()) {
            Play.touch(game.binding.gameLay2.bucketCons.getChildAt(game.bucketNumbers.get(0) - 1));
        }
        assertEquals(played + 2, NumbersMenu.playCount(R.string.cat_creative_thinking));

        Play.frames(game, 2600);
        Play.tap(game.binding.back);
        assertTrue(game.isFinishing());
    }
}
