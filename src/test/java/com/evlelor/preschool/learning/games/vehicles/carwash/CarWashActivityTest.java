package com.evlelor.preschool.learning.games.vehicles.carwash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.evlelor.preschool.learning.games.HomeTiles;
import com.evlelor.preschool.learning.games.games.Play;
import com.evlelor.preschool.learning.games.rewardgames.RewardGamesActivityTest;
import com.evlelor.preschool.learning.games.stickerbook.StickerBookActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CarWashActivityTest {

    /**
     * The reward's tenth game opens the car wash. Each of the five tools, taken from the column in
     * turn, scrubs the car until the next one lights up (lifting the dryer too early keeps it); the
     * polished car shines and drives off.
     */
    @Test
    public void carIsWashedWithEachTool() throws InterruptedException {
        Intent started = RewardGamesActivityTest.playReward(10);
        assertEquals(CarWashActivity.class.getName(), started.getComponent().getClassName());
        CarWashActivity wash = HomeTiles.start(CarWashActivity.class, started);
        // The car slides in (2 s) and the spring lowers the tools (2 s).
        Play.frames(wash, 5000);
        for (int stage = 1; stage <= 5; stage++) {
            View tool = wash.toolsLayout.getChildAt(stage - 1);
            assertTrue(tool.isEnabled());
            Play.tap(tool);
            if (stage == 4) {
                wipe(wash, 0.5f, 10);
                assertEquals(4, CarWashActivity.stage);
            }
            // Strokes row by row, top to bottom, over and over, until the tool's work is done.
            for (int row = 0; row < 30 && CarWashActivity.stage == stage && wash.layerView.getVisibility() != View.VISIBLE; row++) {
                wipe(wash, (row % 6) / 5f, 25);
            }
            if (stage < 5) {
                assertEquals(stage + 1, CarWashActivity.stage);
                assertFalse(tool.isEnabled());
            }
        }
        assertEquals(View.GONE, wash.lockButton.getVisibility());
        assertEquals(View.VISIBLE, wash.shineLayout.getVisibility());
        // The car shines, the spring lifts the tools and the clean car drives off; then the child
        // gets a sticker or the next dirty car drives in.
        Play.frames(wash, 700);
        Play.finish(wash.shineLayout);
        Play.frames(wash, 6000);
        Intent next = shadowOf(wash).getNextStartedActivity();
        if (next != null) {
            assertEquals(StickerBookActivity.class.getName(), next.getComponent().getClassName());
        } else {
            assertEquals(1, CarWashActivity.stage);
            Play.shown(wash.carContainer);
        }
    }

    /** One finger stroke across the car at height row (0 top, 1 bottom), through the window, then the lift. */
    private static void wipe(CarWashActivity wash, float row, int moves) throws InterruptedException {
        View car = Play.shown(wash.washView);
        int[] at = new int[2];
        car.getLocationInWindow(at);
        View root = car.getRootView();
        float y = at[1] + 1 + row * (car.getHeight() - 2), step = car.getWidth() / (float) (moves + 1);
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at[0] + 1, y, 0));
        for (int i = 1; i <= moves; i++) {
            root.dispatchTouchEvent(MotionEvent.obtain(now, now + i, MotionEvent.ACTION_MOVE, at[0] + i * step, y, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + moves, MotionEvent.ACTION_UP, at[0] + moves * step, y, 0));
        // The lift measures the cleaned part of the car on a background thread.
        while (wash.washView.jobRunning) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Play.frames(wash, 50);
    }
}
