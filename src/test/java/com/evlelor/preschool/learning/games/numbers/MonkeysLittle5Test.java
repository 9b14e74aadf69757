package com.evlelor.preschool.learning.games.numbers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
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

import java.time.Duration;


@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w640dp-h360dp-land-mdpi")
public class MonkeysLittle5Test {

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

        MonkeysLittle5.handlePlayerMessage(game, MonkeysLittle5.FIRST_GAME, null);
        assertEquals(View.VISIBLE, game.binding.gameFrame.getVisibility());
        assertEquals(5, game.monkeysLeft);
        option(game, false).performClick();
        assertEquals(5, game.monkeysLeft);
        for (int left = 5; left > 0; left--) {
            option(game, true).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        }
        assertEquals(0, game.monkeysLeft);
        assertEquals(played + 1, NumbersMenu.playCount(R.string.cat_creative_thinking));

        MonkeysLittle5.handlePlayerMessage(game, MonkeysLittle5.SECOND_GAME, null);
        assertEquals(View.VISIBLE, game.binding.gameFrame2.getVisibility());
        int asked = game.bucketNumbers.get(0);
        game.binding.gameLay2.bucketCons.getChildAt(asked % 5).performClick();
        assertEquals(5, game.bucketNumbers.size());
        game.binding.gameLay2.bucketCons.getChildAt(asked - 1).performClick();
        assertEquals(4, game.bucketNumbers.size());

        // Back, at the top start, leaves the game.
        Play.frames(game, 100);
        NumbersMenu.tap(game.binding.back);
        assertTrue(game.isFinishing());
    }
}
