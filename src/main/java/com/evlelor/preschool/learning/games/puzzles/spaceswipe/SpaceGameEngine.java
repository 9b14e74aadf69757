/*
 * Runs the space view's loop on its own thread. Each pass locks the surface canvas, calls update
 * and then draw on the view while holding the holder's lock, posts the canvas, and then sleeps to
 * keep to 40 passes a second. startLoop starts the thread; stopLoop clears the flag and waits for
 * the thread to end.
 */
package com.evlelor.preschool.learning.games.puzzles.spaceswipe;

import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.view.SurfaceHolder;

/**
 * Game loop thread of the space swipe view: updates and draws it up to 40 times a second.
 */
public class SpaceGameEngine extends Thread {

    private static final double UPS_PERIOD = 1E+3 / 40.0;
    private final SpaceView game;
    private final SurfaceHolder surfaceHolder;
    /**
     * volatile so that the loop thread sees the flag cleared by stopLoop on another thread.
     */
    private volatile boolean isRunning = false;

    public SpaceGameEngine(SpaceView game, SurfaceHolder surfaceHolder) {
        this.game = game;
        this.surfaceHolder = surfaceHolder;
        surfaceHolder.setFormat(PixelFormat.TRANSPARENT);
    }

    @Override
    public void run() {
        int updateCount = 0;
        long startTime = System.currentTimeMillis();
        while (isRunning) {
            Canvas canvas = null;
            try {
                canvas = surfaceHolder.lockCanvas();
                synchronized (surfaceHolder) {
                    game.update();
                    updateCount++;
                    game.draw(canvas);
                }
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } finally {
                if (canvas != null) {
                    try {
                        surfaceHolder.unlockCanvasAndPost(canvas);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            // Sleeps for the time the passes so far should have taken minus the time actually
            // spent; for example, 10 passes in 200 ms give 10*25-200 = 50 ms. The counters reset
            // every second, so drift does not build up.
            long sleepTime = (long) (updateCount * UPS_PERIOD - (System.currentTimeMillis() - startTime));
            if (sleepTime > 0) {
                try {
                    sleep(sleepTime);
                } catch (InterruptedException e) {
                    return;
                }
            }
            if (System.currentTimeMillis() - startTime >= 1000) {
                updateCount = 0;
                startTime = System.currentTimeMillis();
            }
        }
    }

    public void startLoop() {
        isRunning = true;
        start();
    }

    public void stopLoop() {
        isRunning = false;
        try {
            join();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
