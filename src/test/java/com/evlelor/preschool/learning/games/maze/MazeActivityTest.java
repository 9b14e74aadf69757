package com.evlelor.preschool.learning.games.maze;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.evlelor.preschool.learning.games.HomeTiles;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.MyConstant;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MazeActivityTest {

    /**
     * (Native graphics: the boat follows the trace through PathMeasure, which the legacy shadows do
     * not walk.) Maze 1 on an open picture: a trace that stops short sails the boat there and the maze stays;
     * a trace on to the reward ends the maze, and the screen moves on to maze 2.
     */
    @Test
    public void aPathToTheRewardEndsTheMaze() throws IOException {
        HomeTiles.setUp();
        // Sound and music switched off in the app's settings: no player runs while the test waits.
        new SharedPreference("pref_name", "pref_key").saveSettingSound(ApplicationProvider.getApplicationContext(), false);
        new SharedPreference("pref_name", "pref_key").saveSettingMusic(ApplicationProvider.getApplicationContext(), false);
        Context app = ApplicationProvider.getApplicationContext();
        for (String name : new String[]{"1.png", "2.png"}) {
            try (FileOutputStream out = new FileOutputStream(new File(app.getDir("Maze", Context.MODE_PRIVATE), name))) {
                Bitmap.createBitmap(600, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        MazeGalleryActivity gallery = HomeTiles.start(MazeGalleryActivity.class, HomeTiles.fromHome(MazeGalleryActivity.class));
        MazeActivity maze = HomeTiles.start(MazeActivity.class, HomeTiles.tapRow(gallery, gallery.binding.recyclerview, 0, 0));
        assertEquals(1, MyConstant.BITMAP_NO);
        MazeGame game = maze.mazeGame;
        game.measure(View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        game.layout(0, 0, 1200, 600);
        game.draw(new Canvas(Bitmap.createBitmap(1200, 600, Bitmap.Config.ARGB_8888)));
        // Maze 1 on 1200x600: start (300, 80), steps of at most touchRadius 20; reward square from (930, 480), 100 wide.
        assertEquals(300f, game.pointX, 0f);
        assertEquals(20, game.touchRadius);

        trace(game, 600, 300);
        assertFalse(game.isRewardReached);
        assertTrue(game.isInputEnabled);
        assertEquals(1, MyConstant.BITMAP_NO);
        trace(game, 960, 510);
        assertTrue(game.isRewardReached);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals(2, MyConstant.BITMAP_NO);
        assertFalse(game.isRewardReached);
    }

    /** Drags from the last accepted point to (x, y) in steps of 10, lifts, and lets the boat sail the trace. */
    private static void trace(MazeGame game, float x, float y) {
        float fromX = game.pointX;
        float fromY = game.pointY;
        int steps = (int) Math.ceil(Math.max(Math.abs(x - fromX), Math.abs(y - fromY)) / 10f);
        long now = SystemClock.uptimeMillis();
        game.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
        for (int i = 1; i <= steps; i++) {
            game.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, fromX + (x - fromX) * i / steps, fromY + (y - fromY) * i / steps, 0));
        }
        game.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
    }
}
