package com.evlelor.preschool.learning.games.games.balance_balloon;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.games.Play;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BalanceBalloonTest {

    @Before
    public void registerMedia() {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
    }

    private static void touch(View view, int action, float x, float y, long downTime) {
        MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /**
     * Part one: the boat flies along the path the child draws, and each balloon it catches fills
     * the next slot of the bar with its colour.
     */
    @Test
    public void theBoatCatchesBalloonsAlongTheDrawnPath() {
        BalanceBalloonActivity game = Robolectric.buildActivity(BalanceBalloonActivity.class).setup().get();
        Play.frames(game, 1500);
        BalloonCanvas canvas = game.balloonCanvas;
        // The child grabs the boat where it rests and draws a zigzag over the sky; the boat then
        // flies along it and catches the balloons it meets.
        long now = SystemClock.uptimeMillis();
        final float startX = canvas.lastTouchX;
        float x = startX;
        touch(canvas, MotionEvent.ACTION_DOWN, x, canvas.lastTouchY, now);
        int steps = canvas.maxPathPoints;
        float top = canvas.getHeight() / 10f, bottom = canvas.getHeight() - canvas.pathBottomLimit - 1;
        for (int i = 1; i <= steps; i++) {
            x = startX + (canvas.getWidth() * 0.8f - startX) * i / steps;
            touch(canvas, MotionEvent.ACTION_MOVE, x, i % 2 == 0 ? top : bottom, now);
        }
        touch(canvas, MotionEvent.ACTION_UP, x, top, now);
        for (int t = 0; t < 40 && canvas.collectedBalloons == 0; t++) {
            Play.frames(game, 500);
        }
        assertTrue(canvas.collectedBalloons >= 1);
        ImageView slot = (ImageView) ((android.widget.LinearLayout) game.findViewById(R.id.balloon_bar)).getChildAt(0);
        assertNotNull(slot.getTag(R.string.color_no));
    }
}
