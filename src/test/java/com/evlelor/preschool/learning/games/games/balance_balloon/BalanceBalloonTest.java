package com.evlelor.preschool.learning.games.games.balance_balloon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.games.Play;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-mdpi")
public class BalanceBalloonTest {

    @Before
    public void registerMedia() {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
    }

    /**
     * Part one: a touched balloon is caught and fills the first slot of the bar with its colour.
     */
    @Test
    public void aTouchedBalloonFillsTheFirstSlotOfTheBar() {
        BalanceBalloonActivity game = Robolectric.buildActivity(BalanceBalloonActivity.class).setup().get();
        Play.frames(game, 1500);
        BalloonCanvas canvas = game.balloonCanvas;
        for (int round = 0; round < 60 && canvas.collectedBalloons == 0; round++) {
            Play.frames(game, 100);
            for (int y = 0; y < canvas.getHeight() && canvas.collectedBalloons == 0; y += 10) {
                for (int x = 0; x < canvas.getWidth() && canvas.collectedBalloons == 0; x += 10) {
                    long now = SystemClock.uptimeMillis();
                    MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
                    canvas.dispatchTouchEvent(down);
                    MotionEvent up = MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0);
                    canvas.dispatchTouchEvent(up);
                    down.recycle();
                    up.recycle();
                }
            }
        }
        assertEquals(1, canvas.collectedBalloons);
        ImageView slot = (ImageView) ((android.widget.LinearLayout) game.findViewById(R.id.balloon_bar)).getChildAt(0);
        assertNotNull(slot.getTag(R.string.color_no));
    }
}
