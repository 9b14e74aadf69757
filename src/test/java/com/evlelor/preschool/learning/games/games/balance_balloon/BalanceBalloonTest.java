package com.evlelor.preschool.learning.games.games.balance_balloon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.core.app.GameHelpers;

import com.evlelor.preschool.learning.games.GameItem;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.colors.ColorPlay;
import com.evlelor.preschool.learning.games.games.GamesActivity;
import com.evlelor.preschool.learning.games.games.Play;

import java.util.List;
import java.util.Random;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BalanceBalloonTest {

    @Before
    public void registerMedia() {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
    }

    private static void touch(View window, int action, float x, float y, long downTime) {
        MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, y, 0);
        window.dispatchTouchEvent(event);
        event.recycle();
    }

    /** A finger presses the balloon through the window and drags it onto the slot's bucket. */
    private static void drag(BalanceBalloonActivity game, View balloon, View slot) {
        int[] at = ColorPlay.reachable(balloon);
        touch(balloon.getRootView(), MotionEvent.ACTION_DOWN, at[0], at[1], SystemClock.uptimeMillis());
        ColorPlay.drag(balloon, slot);
        ColorPlay.timedFrames(game, 900);
    }

    /**
     * From its tile, in a round of four: the boat flies along the path the child draws through the
     * balloons and catches them all; three in one bucket and one in the other is uneven, and
     * moving one balloon back from the raised bucket evens the share and sends up the balloons.
     */
    @Test
    @SuppressWarnings("unchecked")
    public void anUnevenShareIsMendedByMovingABalloonBack() {
        GamesActivity games = Robolectric.buildActivity(GamesActivity.class).setup().get();
        ActivityController<BalanceBalloonActivity> screen = Robolectric.buildActivity(BalanceBalloonActivity.class,
                Play.openTile(games, (List<GameItem>) games.gameItems, BalanceBalloonActivity.class));
        screen.get().random.setSeed(4096); // its first pick is a round of four
        BalanceBalloonActivity game = screen.setup().get();
        assertEquals(4, game.totalBalloons);
        ColorPlay.timedFrames(game, 1500);
        BalloonCanvas canvas = game.balloonCanvas;
        // The child grabs the boat where it rests and draws a path through the four balloons; the
        // boat then flies along it and catches them.
        View window = game.getWindow().getDecorView();
        long now = SystemClock.uptimeMillis();
        touch(window, MotionEvent.ACTION_DOWN, canvas.lastTouchX, canvas.lastTouchY, now);
        int[][] balloons = {{canvas.firstBoxX, canvas.firstBoxY}, {canvas.secondBoxX, canvas.secondBoxY},
                {canvas.thirdBoxX, canvas.thirdBoxY}, {canvas.fourthBoxX, canvas.fourthBoxY}};
        for (int[] b : balloons) {
            touch(window, MotionEvent.ACTION_MOVE, b[0] + canvas.boxWidth / 2f, b[1] + canvas.boxHeight / 4f, now);
        }
        touch(window, MotionEvent.ACTION_UP, canvas.firstBoxX, canvas.firstBoxY, now);
        for (int t = 0; t < 40 && canvas.collectedBalloons < 4; t++) {
            ColorPlay.timedFrames(game, 500);
        }
        assertEquals(4, canvas.collectedBalloons);
        ImageView slot = (ImageView) game.balloonBar.getChildAt(0);
        assertNotNull(slot.getTag(R.string.color_no));

        ColorPlay.timedFrames(game, 3500);
        for (int i = 0; i < 3; i++) drag(game, game.balloonBar.getChildAt(i), game.balloonOne);
        drag(game, game.balloonBar.getChildAt(3), game.balloonSix);
        // "Too many" shows over the bucket the balloons have raised, not at its resting place.
        assertTrue(game.bucketOne.getY() < game.bucketTwo.getY());
        int[] balloon = ColorPlay.reachable(game.balloonOne), tooMany = new int[2];
        ColorPlay.reachable(game.bucketOneTrans);
        game.bucketOneTrans.getLocationInWindow(tooMany);
        assertTrue(tooMany[1] < balloon[1] && balloon[1] < tooMany[1] + game.bucketOneTrans.getHeight());
        // The reward drawn next is the balloons, not the sticker book or the diamonds.
        ((Random) ReflectionHelpers.getStaticField(GameHelpers.class, "RANDOM")).setSeed(0);
        drag(game, game.balloonThree, game.balloonSix);
        assertEquals(2, game.bucketTwoCount);
        ColorPlay.reachable(game.balloonContainer);
    }
}
