package com.evlelor.preschool.learning.games.numbers.turkeyRun;

import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.view.SurfaceHolder;

/**
 * Game loop thread of TurkeyView: updates and draws the view up to 40 times a second. Like every
 * Thread it can be started once, so TurkeyView makes a new one when its surface comes back.
 */
public class GameEngine extends Thread {
    private static final long UPDATE_PERIOD = 25;
    private final TurkeyView game;
    private final SurfaceHolder surfaceHolder;
    private volatile boolean isRunning = false;

    public GameEngine(TurkeyView game, SurfaceHolder surfaceHolder) {
        this.game = game;
        this.surfaceHolder = surfaceHolder;
        surfaceHolder.setFormat(PixelFormat.TRANSPARENT);
    }

    @Override
    public void run() {
        while (isRunning) {
            long start = System.currentTimeMillis();
            Canvas canvas = null;
            try {
                canvas = surfaceHolder.lockCanvas();
                synchronized (surfaceHolder) {
                    game.update();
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
            long sleepTime = UPDATE_PERIOD - (System.currentTimeMillis() - start);
            if (sleepTime > 0) {
                try {
                    sleep(sleepTime);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public void startLoop() {
        isRunning = true;
        start();
    }

    /**
     * Blocks until run() has left its loop; returns at once when the loop never started.
     */
    public void stopLoop() {
        isRunning = false;
        try {
            join();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
