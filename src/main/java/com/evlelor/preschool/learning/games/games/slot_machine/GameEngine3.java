package com.evlelor.preschool.learning.games.games.slot_machine;

import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.util.Log;
import android.view.SurfaceHolder;

/*
 * A separate Thread for the Game Engine, with a dependable Frame Per Second
 * surfacing.
 */
public class GameEngine3 extends Thread {

    /**
     * The stats.
     */
    public static final double MAX_UPS = 80.0;
    /**
     * 1000 ms / 80 = 12.5 ms per update. The sleep is cast to long, so it loses the fraction.
     */
    private static final double UPS_PERIOD = 1E+3 / MAX_UPS;

    private SurfaceHolder surfaceHolder;
    private SlotView game;
    private double averageUPS;
    private double averageFPS;
    private volatile boolean isRunning = false;

    /**
     * Instantiates a new Game loop.
     *
     * @param game          the game
     * @param surfaceHolder the surface holder
     */
    public GameEngine3(SlotView game, SurfaceHolder surfaceHolder) {
        super();
        this.game = game;
        this.surfaceHolder = surfaceHolder;
        // A transparent surface format lets whatever is behind the surface show through where
        // nothing is drawn.
        surfaceHolder.setFormat(PixelFormat.TRANSPARENT);
    }

    /**
     * Gets average fps.
     *
     * @return the average fps
     */
    public double getAverageFPS() {
        return averageFPS;
    }

    /**
     * Gets average ups.
     *
     * @return the average ups
     */
    public double getAverageUPS() {
        return averageUPS;
    }

    /**
     * The Game loop itself.
     *
     * @see java.lang.Runnable#run()
     */
    @Override
    public void run() {
        Log.d("GameLoop.java", "run()");
        super.run();

        // Declare time and cycle count variables
        int updateCount = 0;
        int frameCount = 0;

        long startTime;
        long elapsedTime;
        long sleepTime;
        Canvas canvas = null;

        // Get the current time
        startTime = System.currentTimeMillis();
        while (isRunning) {
            try {
                // Lock the canvas for drawing
                canvas = surfaceHolder.lockCanvas();
                // Update and draw both hold the holder's lock, so other code that synchronizes on
                // the same holder can't interleave with a frame.
                synchronized (surfaceHolder) {
                    game.update();
                    updateCount++;
                    game.draw(canvas);
                }
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } finally {
                // Make sure the canvas is not null
                if (canvas != null) {
                    try {
                        // Unlock the canvas and render the game
                        surfaceHolder.unlockCanvasAndPost(canvas);
                        frameCount++;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            // Calculate how long did the cycle take
            elapsedTime = (System.currentTimeMillis() - startTime);

            // Calculate sleep time
            sleepTime = (long) (updateCount * UPS_PERIOD - elapsedTime);

            if (sleepTime > 0) {
                // Sleep until the next update in order
                // to lock the FPS
                try {
                    Thread.sleep(sleepTime);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }

            // When the loop is behind, it runs extra updates without drawing until it is back on
            // schedule. The cap is 79 updates (MAX_UPS - 1) in one counting window.
            while (sleepTime < 0 && updateCount < MAX_UPS - 1) {
                game.update(); // Update without rendering
                updateCount++; // Increase update count
                // Calculate the time difference again
                elapsedTime = (System.currentTimeMillis() - startTime);
                sleepTime = (long) (updateCount * UPS_PERIOD - elapsedTime);
            }

            // Calculate how many seconds have passed
            // since we started counting
            elapsedTime = (System.currentTimeMillis() - startTime);

            // Once a second the averages are computed. 80 updates over 1000 ms gives 80.0 UPS.
            // Resetting startTime also restarts the sleep schedule.
            if (elapsedTime >= 1000) {
                // Save the number of updates as the average UPS
                averageUPS = updateCount / (1E-3 * elapsedTime);
                // Save the number of frames as the average FPS
                averageFPS = frameCount / (1E-3 * elapsedTime);

                // Reset the counters
                updateCount = 0;
                frameCount = 0;
                startTime = System.currentTimeMillis();
            }

        }
    }

    /**
     * Start.
     */
    public void startLoop() {
        Log.d("GameLoop.java", "startLoop()");
        // The flag is set before start() so that run() enters its loop.
        isRunning = true;
        this.start();
    }

    /**
     * Stop.
     */
    public void stopLoop() {
        Log.d("GameLoop.java", "stopLoop()");
        isRunning = false;
        try {
            // This blocks the caller until run() returns. That happens only after the current
            // pass, including any sleep, is done.
            this.join();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
