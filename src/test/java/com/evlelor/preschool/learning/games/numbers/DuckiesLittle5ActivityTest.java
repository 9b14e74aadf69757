/*
 * Drives the duckies game through its two video marks in one test. The screen opens with the game
 * frame hidden. The first mark's message brings up duck feeding and the second brings up nut
 * catching, each message sent straight to a DuckiesLittle5MessageTarget. Each finished game is
 * checked by a rise of one in the creative-thinking play count, so that count is read before
 * anything is played.
 */
package com.evlelor.preschool.learning.games.numbers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.games.Play;
import com.evlelor.preschool.learning.games.numbers.duckies5.DuckiesLittle5Activity;
import com.evlelor.preschool.learning.games.numbers.duckies5.DuckiesLittle5MessageTarget;
import com.evlelor.preschool.learning.games.numbers.duckies5.Nut;
import com.evlelor.preschool.learning.games.numbers.duckies5.NutCollectView;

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
        // Read first as a baseline, so the later checks are relative to it and not to an absolute
        // count left by earlier tests.
        int played = NumbersMenu.playCount(R.string.cat_creative_thinking);
        NumbersMenu.putVideos();
        Intent intent = NumbersMenu.open(DuckiesLittle5Activity.class);
        assertEquals("Fivelittleducks.mp4", intent.getStringExtra("file_key"));
        DuckiesLittle5Activity game = Robolectric.buildActivity(DuckiesLittle5Activity.class, intent).setup().get();
        assertEquals(View.GONE, game.binding.gameFrame.getVisibility());

        // The video reaches its first mark: three ducks to feed, a fed one refuses a second worm.
        new DuckiesLittle5MessageTarget(game, 0).handleMessage(0, null);
        Play.frames(game, 100);
        // Touching duck 1 twice leaves fedCount at 1, so a repeat touch on a fed duck is not
        // counted.
        Play.touch(game.ducks[1]);
        Play.touch(game.ducks[1]);
        assertEquals(1, game.fedCount);
        Play.touch(game.ducks[0]);
        Play.touch(game.ducks[2]);
        assertEquals(3, game.fedCount);
        assertEquals(played + 1, NumbersMenu.playCount(R.string.cat_creative_thinking));
        // 2600 ms of frames after the third duck is fed lets the first game close, and its layout
        // is then expected gone.
        Play.frames(game, 2600);
        assertEquals(View.GONE, game.binding.gameLay.getRoot().getVisibility());

        // The second mark: the child moves the catcher under each falling nut (the loop's updates run here).
        new DuckiesLittle5MessageTarget(game, 1).handleMessage(0, null);
        Play.frames(game, 100);
        NutCollectView nuts = game.binding.gameLay2.gameView;
        // Bounded at 3000 updates, so a catcher that never scores ends in a failed assertion
        // rather than a hang. It stops as soon as NUTS_TO_CATCH is reached.
        for (int i = 0; i < 3000 && game.nutCount < DuckiesLittle5Activity.NUTS_TO_CATCH; i++) {
            if (!nuts.nuts.isEmpty()) {
                Nut nut = nuts.nuts.get(0);
                // Aims at the centre of the lowest-index nut: posX plus half its size, so a nut at
                // 100 with size 40 is aimed at 120. It only touches when the catcher is more than
                // 2 pixels off, which avoids a touch on every update.
                float x = nut.posX + nut.size / 2;
                if (Math.abs(nuts.catcherX - x) > 2) {
                    Play.touch(nuts, x, nuts.catcherY + 10);
                }
            }
            nuts.update();
        }
        assertEquals(DuckiesLittle5Activity.NUTS_TO_CATCH, game.nutCount);
        assertEquals(played + 2, NumbersMenu.playCount(R.string.cat_creative_thinking));

        Play.frames(game, 2600);
        // Back is tapped after both games have finished, and the activity must then be finishing.
        Play.tap(game.binding.back);
        assertTrue(game.isFinishing());
    }
}
