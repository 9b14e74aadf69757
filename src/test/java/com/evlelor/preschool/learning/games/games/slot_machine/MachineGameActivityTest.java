package com.evlelor.preschool.learning.games.games.slot_machine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class MachineGameActivityTest {

    @Test
    public void threeEqualPicturesWinAStarAndAMixedRowWinsNothing() {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
        // The games menu opens the slot machine with a plain Intent to the class.
        MachineGameActivity game = Robolectric.buildActivity(MachineGameActivity.class).setup().get();

        game.binding.slotHandle.performClick();
        assertTrue(game.spinning);
        for (SlotView reel : game.reels) {
            assertTrue(reel.started);
        }
        // A second pull while the reels turn is refused.
        int target = game.reels[0].slotID;
        game.binding.slotHandle.performClick();
        assertEquals(target, game.reels[0].slotID);

        stop(game, 1, 2, 1);
        assertFalse(game.spinning);
        assertEquals(0, game.stars);

        game.binding.slotHandle.performClick();
        stop(game, 2, 2, 2);
        assertEquals(1, game.stars);
        assertEquals(View.VISIBLE, game.binding.progressLay.getChildAt(0).getVisibility());
    }

    /** Each reel reports where it stopped, as SlotView does when its picture reaches the centre. */
    private static void stop(MachineGameActivity game, int a, int b, int c) {
        game.reels[0].slotListener.onSlotStop(a);
        game.reels[1].slotListener.onSlotStop(b);
        game.reels[2].slotListener.onSlotStop(c);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
