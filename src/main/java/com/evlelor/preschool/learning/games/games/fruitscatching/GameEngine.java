/*
 * Drives a game at a fixed update rate on its own thread: each pass locks the surface canvas,
 * calls update and then draw on the Game while holding the holder's lock, and posts the frame. It
 * paces itself at 25 ms per update, sleeping when ahead and adding updates without drawing when
 * behind, and once a second turns its counts into averages. startLoop works once per instance,
 * since a Thread starts only once, and stopLoop ends the loop and waits for it.
 */
package com.evlelor.preschool.learning.games.games.fruitscatching;

import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.util.Log;
import android.view.SurfaceHolder;

public class GameEngine extends Thread {

    public static final double MAX_UPS = 40.0;

    /**
     * 1000 / 40 = 25 ms per update.
     */
    private static final double UPS_PERIOD = 1E+3 / MAX_UPS;
    private Game game;
    private boolean isRunning = false;
    private SurfaceHolder surfaceHolder;
    private double averageUPS;
    private double averageFPS;

    /** A surface the loop drives: both catching games' views (fruits, and My World's clean-up). */
    public interface Game {
        void update();

        void draw(Canvas canvas);
    }

    public GameEngine(Game game, SurfaceHolder surfaceHolder) {
        this.game = game;
        this.surfaceHolder = surfaceHolder;
        // Requests a transparent pixel format, so areas the game leaves undrawn let what lies
        // behind the surface show through.
        surfaceHolder.setFormat(PixelFormat.TRANSPARENT);
    }

    public double getAverageUPS() {
        return averageUPS;
    }

    public double getAverageFPS() {
        return averageFPS;
    }

    @Override
    public void run() {
        Log.d("GameLoop.java", "run()");
        super.run();

        int updateCount = 0;
        int frameCount = 0;

        long startTime;
        long elapsedTime;
        long sleepTime;

        Canvas canvas = null;

        startTime = System.currentTimeMillis();
        while (isRunning) {

            try {
                canvas = surfaceHolder.lockCanvas();
                // Holding the holder's lock keeps other code that synchronizes on it from running
                // in the middle of a frame.
                synchronized (surfaceHolder) {
                    game.update();
                    updateCount++;
                    game.draw(canvas);
                }
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } finally {
                // Only a locked canvas is posted, so frameCount counts posted frames while
                // updateCount counts every update.
                if (canvas != null) {
                    try {
                        surfaceHolder.unlockCanvasAndPost(canvas);
                        frameCount++;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            elapsedTime = System.currentTimeMillis() - startTime;
            // Target time minus actual time: after 4 updates with 80 ms elapsed, 4 × 25 − 80 = 20
            // ms of sleep.
            sleepTime = (long) (updateCount * UPS_PERIOD - elapsedTime);

            if (sleepTime > 0) {
                try {
                    sleep(sleepTime);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }

            // Behind schedule: run extra updates without drawing to catch up
            while (sleepTime < 0 && updateCount < MAX_UPS - 1) {
                // Capped at MAX_UPS − 1 updates per window, so catching up cannot run without end.
                game.update();
                updateCount++;
                elapsedTime = System.currentTimeMillis() - startTime;
                sleepTime = (long) (updateCount * UPS_PERIOD - elapsedTime);
            }

            elapsedTime = System.currentTimeMillis() - startTime;
            // Each window of at least one second yields averages, for example 40 updates in 1000
            // ms gives 40 UPS, and then the counters and start time reset.
            if (elapsedTime >= 1000) {
                averageUPS = updateCount / (1E-3 * elapsedTime);
                averageFPS = frameCount / (1E-3 * elapsedTime);

                updateCount = 0;
                frameCount = 0;
                startTime = System.currentTimeMillis();
            }
        }
    }

    public void startLoop() {
        Log.d("GameLoop.java", "startLoop()");
        // The flag is set before start, so run's loop condition already holds when the thread
        // begins.
        isRunning = true;
        start();
    }

    public void stopLoop() {
        Log.d("GameLoop.java", "stopLoop()");
        isRunning = false;
        try {
            // Blocks the caller until run returns after its current pass.
            join();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
