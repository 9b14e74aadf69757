package com.evlelor.preschool.learning.games.numbers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.games.Play;
import com.evlelor.preschool.learning.games.numbers.duckies5.DuckiesLittle5Activity;
import com.evlelor.preschool.learning.games.numbers.duckies5.DuckiesLittle5MessageTarget;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w640dp-h360dp-land-mdpi")
public class DuckiesLittle5ActivityTest {

    @Test
    public void videoStopsForTheDucksThenForTheNuts() throws Exception {
        int played = NumbersMenu.playCount(R.string.cat_creative_thinking);
        NumbersMenu.putVideos();
        Intent intent = NumbersMenu.open(DuckiesLittle5Activity.class);
        assertEquals("Fivelittleducks.mp4", intent.getStringExtra("file_key"));
        DuckiesLittle5Activity game = Robolectric.buildActivity(DuckiesLittle5Activity.class, intent).setup().get();
        assertEquals(View.GONE, game.binding.gameFrame.getVisibility());

        new DuckiesLittle5MessageTarget(game, 0).handleMessage(0, null);
        assertEquals(View.VISIBLE, game.binding.gameFrame.getVisibility());
        game.ducks[1].performClick();
        game.ducks[1].performClick();
        assertEquals(1, game.fedCount);
        game.ducks[0].performClick();
        game.ducks[2].performClick();
        assertEquals(3, game.fedCount);
        assertEquals(played + 1, NumbersMenu.playCount(R.string.cat_creative_thinking));

        new DuckiesLittle5MessageTarget(game, 1).handleMessage(0, null);
        assertEquals(View.VISIBLE, game.binding.gameFrame2.getVisibility());
        for (int i = 0; i < DuckiesLittle5Activity.NUTS_TO_CATCH + 1; i++) {
            game.binding.gameLay2.gameView.listener.onCaught();
        }
        assertEquals(DuckiesLittle5Activity.NUTS_TO_CATCH, game.nutCount);
        assertEquals(played + 2, NumbersMenu.playCount(R.string.cat_creative_thinking));

        // Back, at the top start, leaves the game.
        Play.frames(game, 100);
        NumbersMenu.tap(game.binding.back);
        assertTrue(game.isFinishing());
    }
}
