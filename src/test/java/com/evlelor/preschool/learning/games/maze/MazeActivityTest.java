package com.evlelor.preschool.learning.games.maze;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.test.core.app.ApplicationProvider;

import com.evlelor.preschool.learning.games.HomeTiles;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.games.Play;

import java.util.concurrent.locks.LockSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import standin.server.AppServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MazeActivityTest {

    /**
     * (Native graphics: the walls are read from the picture's pixels, and the boat follows the
     * trace through PathMeasure.) On a fresh install the maze tile fetches the mazes from the
     * server. In maze 1 (on the 640x360 screen: start (160, 48), a corridor right along y 30-72
     * and down along x 480-576 to the reward at (496, 288)) a trace into the wall is refused and
     * the maze stays; a trace along the corridor to the reward ends it, and maze 2 comes.
     */
    @Test
    public void aPathAlongTheCorridorToTheRewardEndsTheMaze() {
        AppServer.start();
        HomeTiles.setUp();
        // Sound and music switched off in the app's settings: no player runs while the test waits.
        Context app = ApplicationProvider.getApplicationContext();
        new SharedPreference("pref_name", "pref_key").saveSettingSound(app, false);
        new SharedPreference("pref_name", "pref_key").saveSettingMusic(app, false);
        MazeGalleryActivity gallery = HomeTiles.start(MazeGalleryActivity.class, HomeTiles.fromHome(MazeGalleryActivity.class));
        for (int tries = 0; gallery.adapter.getItemCount() < 2; tries++) {
            assertTrue("timed out", tries < 1000);
            LockSupport.parkNanos(20_000_000L);
            HomeTiles.idle();
        }
        Play.frames(gallery, 100);
        Play.tap(gallery.binding.recyclerview.findViewHolderForAdapterPosition(0).itemView);
        MazeActivity maze = HomeTiles.start(MazeActivity.class, shadowOf(gallery).getNextStartedActivity());
        Play.frames(maze, 100);
        MazeGame game = (MazeGame) Play.shown(maze.mazeGame);
        assertEquals(1, MyConstant.BITMAP_NO);
        assertEquals(160f, game.pointX, 0f);

        trace(maze, game, 160, 10);
        assertTrue(game.isOffPath);
        assertFalse(game.isRewardReached);
        trace(maze, game, 520, 48);
        assertFalse(game.isRewardReached);
        assertEquals(1, MyConstant.BITMAP_NO);
        trace(maze, game, 520, 318);
        assertTrue(game.isRewardReached);
        Play.frames(maze, 2100);
        assertEquals(2, MyConstant.BITMAP_NO);
        assertFalse(game.isRewardReached);
    }

    /** Drags from the last accepted point to (x, y) in steps of 5, lifts, and lets the boat sail the trace. */
    private static void trace(MazeActivity maze, MazeGame game, float x, float y) {
        float fromX = game.pointX;
        float fromY = game.pointY;
        int steps = (int) Math.ceil(Math.max(Math.abs(x - fromX), Math.abs(y - fromY)) / 5f);
        long now = SystemClock.uptimeMillis();
        game.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
        for (int i = 1; i <= steps; i++) {
            game.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, fromX + (x - fromX) * i / steps, fromY + (y - fromY) * i / steps, 0));
        }
        game.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        Play.frames(maze, 1500);
    }
}
