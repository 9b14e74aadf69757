package com.evlelor.preschool.learning.games.vehicles.carwash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.evlelor.preschool.learning.games.HomeTiles;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.rewardgames.RewardGamesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-mdpi")
public class CarWashActivityTest {

    /** The reward screen's tenth game opens the car wash; the car drives in with only the first tool in hand. */
    @Test
    public void rewardOpensTheWashAtItsFirstTool() {
        CarWashActivity wash = openFromReward();
        assertEquals(1, CarWashActivity.stage);
        assertEquals(View.VISIBLE, wash.carContainer.getVisibility());
        assertEquals(View.VISIBLE, wash.toolsLayout.getVisibility());
        assertTrue(wash.toolsLayout.getChildAt(0).isEnabled());
        for (int i = 1; i < wash.toolsLayout.getChildCount(); i++) {
            assertFalse(wash.toolsLayout.getChildAt(i).isEnabled());
        }
    }

    /**
     * Drying: lifting the dryer before the foam has faded keeps the stage; after enough strokes
     * the lift moves on to the polish, the last tool, with no lock for a reward game.
     */
    @Test
    public void dryerMovesOnOnceTheFoamHasFaded() {
        CarWashActivity wash = openFromReward();
        CarWashActivity.stage = 4;
        wash.washView.switchTool(false);
        wash.showTool();

        stroke(wash.washView, 10);
        assertEquals(4, CarWashActivity.stage);

        stroke(wash.washView, 60);
        assertEquals(5, CarWashActivity.stage);
        assertTrue(wash.toolsLayout.getChildAt(4).isEnabled());
        assertFalse(wash.toolsLayout.getChildAt(3).isEnabled());
        assertEquals(View.GONE, wash.lockButton.getVisibility());
    }

    static CarWashActivity openFromReward() {
        HomeTiles.setUp();
        MyConstant.RewardGameIndex = 10;
        RewardGamesActivity reward = HomeTiles.start(RewardGamesActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), RewardGamesActivity.class));
        reward.playButton.performClick();
        HomeTiles.idle();
        Intent started = shadowOf(reward).getNextStartedActivity();
        assertEquals(CarWashActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(started.getBooleanExtra("FromReward", false));
        CarWashActivity wash = HomeTiles.start(CarWashActivity.class, started);
        // The car slides in (1 s) and the spring lowers the tools (2 s).
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        return wash;
    }

    /** One finger stroke of moves events across the car, then the lift. */
    private static void stroke(WashView view, int moves) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        for (int i = 0; i < moves; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(now, now + i, MotionEvent.ACTION_MOVE, 10 + i, 10 + i, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + moves, MotionEvent.ACTION_UP, 10 + moves, 10 + moves, 0));
    }
}
