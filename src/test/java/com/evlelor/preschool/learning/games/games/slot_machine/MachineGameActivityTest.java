package com.evlelor.preschool.learning.games.games.slot_machine;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.SurfaceHolder;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.evlelor.preschool.learning.games.HomeTiles;
import com.evlelor.preschool.learning.games.games.GamesActivity;
import com.evlelor.preschool.learning.games.games.Play;

import java.util.Arrays;
import java.util.concurrent.locks.LockSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-mdpi")
public class MachineGameActivityTest {

    /**
     * From the games menu: the handle sets the three reels turning on their engine threads (a pull
     * while they turn is refused); each stops with the picture it drew in the middle, and the row
     * wins a star only when all three are the same.
     */
    @Test
    public void theReelsTurnAndStopOnARow() {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
        GamesActivity menu = Robolectric.buildActivity(GamesActivity.class, new Intent(ApplicationProvider.getApplicationContext(), GamesActivity.class)).setup().get();
        @SuppressWarnings("unchecked")
        Intent tile = Play.openTile(menu, menu.gameItems, MachineGameActivity.class);
        MachineGameActivity game = Robolectric.buildActivity(MachineGameActivity.class, tile).setup().get();
        Play.frames(game, 100);
        // The phone creates each reel's surface once it is shown: that starts the reel's engine.
        for (SlotView reel : game.reels) {
            Play.shown(reel);
            for (SurfaceHolder.Callback callback : shadowOf(reel).getFakeSurfaceHolder().getCallbacks()) {
                callback.surfaceCreated(reel.getHolder());
            }
        }
        try {
            Play.tap(game.binding.slotHandle);
            int[] targets = {game.reels[0].slotID, game.reels[1].slotID, game.reels[2].slotID};
            Play.tap(game.binding.slotHandle);
            assertEquals(targets[0], game.reels[0].slotID);
            for (int tries = 0; game.spinning; tries++) {
                assertTrue("the reels never stopped", tries < 500);
                LockSupport.parkNanos(20_000_000L);
                HomeTiles.idle();
            }
            for (SlotView reel : game.reels) {
                assertTrue(reel.stopped);
            }
            // The reels report in the order they stop.
            int[] stopped = game.stoppedAt.clone();
            Arrays.sort(stopped);
            int[] drawn = targets.clone();
            Arrays.sort(drawn);
            assertArrayEquals(drawn, stopped);
            boolean row = targets[0] == targets[1] && targets[1] == targets[2];
            assertEquals(row ? 1 : 0, game.stars);
            assertEquals(row ? View.VISIBLE : View.INVISIBLE, game.binding.progressLay.getChildAt(0).getVisibility());
        } finally {
            for (SlotView reel : game.reels) {
                reel.pause();
            }
        }
    }
}
