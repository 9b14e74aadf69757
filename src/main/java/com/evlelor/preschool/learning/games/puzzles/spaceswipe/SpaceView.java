/*
 * Runs a space game on a SurfaceView: a SpaceGameEngine built with this view and its holder is
 * started in surfaceCreated and stopped by pause. Each update() call advances a restart countdown,
 * lays out the arrow and touch areas, moves items and checks them against the ship, scrolls the
 * sky, and spawns and culls items. draw paints sky, items, ship and arrows in that order. Touches
 * on the lower-left or lower-right half steer the ship, and game events reach a single
 * OnCollectListener. The run flags, scrollSpeed and unitSize are static, so every instance shares
 * them.
 */
package com.evlelor.preschool.learning.games.puzzles.spaceswipe;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import androidx.annotation.NonNull;

import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.core.ScreenWH;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Random;

public class SpaceView extends SurfaceView implements SurfaceHolder.Callback {
    public static final String TAG = "SpaceView";
    public OnCollectListener collectListener;
    private SpaceGameEngine spaceGameEngine;

    public SpaceShip spaceShip;

    public int margin;
    public int screenHeight;
    public int screenWidth;
    /**
     * Set in calculateSize as screenWidth / 5.5 / 55; for a 1100 px screen that is 1100 / 5.5 =
     * 200, then 200 / 55 ≈ 3.64. restart copies it into scrollSpeed.
     */
    public static float unitSize;
    public float itemSize;
    public float itemWidth;
    /**
     * Spawning needs this to be nonzero; restart sets it to unitSize and stopSpaceShip sets it to
     * 0.
     */
    public static float scrollSpeed = 0f;

    private float posDown;
    private float posUp;
    public float shipX;
    public float shipY;
    public boolean isRocketLaunched = false;

    public static boolean isRunning = false;
    public static boolean isStopping = false;

    public Bitmap starBitmap;
    public Bitmap rocketBitmap;
    public Bitmap flame1Bitmap;
    public Bitmap flame2Bitmap;
    public Bitmap skyBitmap;
    public Bitmap asteroidBitmap;
    public Bitmap blastBitmap;

    public Bitmap arrow;
    public Bitmap rotatedArrow;

    public RectF arrowRect;
    public RectF rotatedArrowRect;
    public RectF leftButton;
    public RectF rightButton;

    public final Paint paint = new Paint();

    public final ArrayList<SpaceBg> backgrounds = new ArrayList<>();
    public final ArrayList<SpaceItems> items = new ArrayList<>();
    /**
     * Starts above the threshold of 60 in manageSpawnItem, so the first item spawns on the first
     * frame that is running and scrolling.
     */
    public int spawnCounter = 90;
    public int restartCounter = 0;

    /**
     * Only the (Context, AttributeSet) constructor loads bitmaps, builds the engine and computes
     * sizes; this constructor and the three-argument one do none of that.
     */
    public SpaceView(Context context) {
        super(context);
    }

    public SpaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        SurfaceHolder holder = getHolder();
        holder.addCallback(this);
        Paint paint = new Paint();

        spaceGameEngine = new SpaceGameEngine(this, holder);
        setFocusable(true);

        skyBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.bg_sky);

        // Must run before calculateSize, because calculateSize calls initSpaceShip, which reads
        // rocketBitmap's dimensions.
        initialiseItems();
        calculateSize();
    }

    public SpaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Returns a new filtered bitmap rotated by angle degrees; a 180 turn makes the left-pointing
     * copy of the arrow.
     */
    public static Bitmap RotateBitmap(Bitmap source, float angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }

    private void calculateSize() {
        // The context must be an Activity, or these casts throw ClassCastException.
        screenHeight = ScreenWH.getHeight((Activity) getContext());
        screenWidth = ScreenWH.getWidth((Activity) getContext());
        margin = screenWidth / 12;
        initSpaceShip();
        unitSize = screenWidth / 5.5f / 55;
        posDown = screenHeight * 0.9f;
        posUp = screenHeight * 0.65f;
        // With a 1200 px width, margin is 100, so the right arrow's corner sits at 1200 - 150 =
        // 1050, one margin square in from the bottom-right.
        shipX = screenWidth - (margin * 1.5f);
        shipY = screenHeight - (margin * 1.5f);
    }

    public void update() {
        // After stopSpaceShip, 91 updates pass before a fresh ship is built; isRunning stays false
        // until that ship reports onReady.
        if (isStopping) {
            restartCounter++;
            if (restartCounter > 90) {
                restartCounter = 0;
                isStopping = false;
                initSpaceShip();
            }
        }
        arrowRect.set(shipX, shipY, shipX + margin, shipY + margin);
        rotatedArrowRect.set((margin / 2f), shipY, 1.5f * margin, shipY + margin);
        // The two buttons split the lower half of the screen at its middle; touches in the upper
        // half hit neither.
        leftButton.set(0, screenHeight / 2f, screenWidth / 2f, screenHeight);
        rightButton.set(screenWidth / 2f, screenHeight / 2f, screenWidth, screenHeight);

        for (final SpaceItems spaceItems : items) {

            spaceItems.update();
            spaceShip.checkCollision(spaceItems);
            spaceItems.addOnCollisionListener(new SpaceItems.OnCollisionListener() {
                @Override
                public void onCollide(boolean isCollide) {
                    Log.d(TAG, "onCollide: ");
                    // true reports a hit and shakes the ship; false reports a collect and stops
                    // the shake.
                    if (isCollide) {
                        dispatchHit(SpaceView.this);
                        spaceShip.shakeSpaceShip();
                    } else {
                        dispatchCollect(SpaceView.this);
                        spaceShip.stopShake();
                    }
                }

            });
        }
        parallaxBg();
        manageSpawnItem();

        if (spaceShip != null) {
            spaceShip.update();
        }
    }


    public void draw(Canvas canvas) {
        if (canvas != null) {
            super.draw(canvas);

            // An exception from any background, item or ship aborts the rest of the frame, arrows
            // included; arrow drawing errors are swallowed separately below.
            try {
                for (SpaceBg background : backgrounds) {
                    background.draw(canvas);
                }
                for (SpaceItems item : items) {
                    item.draw(canvas);
                }
                if (isRocketLaunched) {
                    spaceShip.draw(canvas);
                }
            } catch (Exception e) {
                return;
            }
            try {
                if (isRocketLaunched) {
                    canvas.drawBitmap(rotatedArrow, null, rotatedArrowRect, paint);
                }
                if (isRocketLaunched) {
                    canvas.drawBitmap(arrow, null, arrowRect, paint);
                }
            } catch (Exception e) {
            }
        }
    }

    private int getRandomNum(int min, int max) {
        // Result lies in [min, max); max must exceed min, or nextInt throws
        // IllegalArgumentException.
        return new Random().nextInt((max - min)) + min;
    }

    private void initSpaceShip() {
        // The ship is a fifth of the screen width, and its height keeps the bitmap's aspect ratio:
        // a 1000 px screen and a 200×400 rocket give ratio 0.5, width 200 and height 400. It
        // starts centred at 90% of the screen height.
        float ratio = (float) rocketBitmap.getWidth() / rocketBitmap.getHeight();
        float width = screenWidth / 5.0f;
        float height = width / ratio;
        spaceShip = new SpaceShip(screenWidth / 2f, screenHeight * 0.9f, width, height, new Bitmap[]{rocketBitmap, flame1Bitmap, flame2Bitmap});
        spaceShip.scWidth = screenWidth;
        spaceShip.addOnStateChangeListener(new SpaceShip.OnStateChangeListener() {
            @Override
            public void onReady() {
                isRunning = true;
                dispatchReady(SpaceView.this);
                Log.d(TAG, "onReady: ");
            }
        });
    }

    private void initialiseItems() {
        arrow = BitmapFactory.decodeResource(getResources(), R.drawable.turkey_arrow);
        rotatedArrow = RotateBitmap(arrow, 180);

        skyBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.bg_sky); // decode bitmap

        starBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.star);

        rocketBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.launchpad_rocket);
        flame1Bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.rocket_flame_1);
        flame2Bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.rocket_flame_2);

        asteroidBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.astroied);
        blastBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.astroied_blast);

        arrowRect = new RectF();
        rotatedArrowRect = new RectF();
        leftButton = new RectF();
        rightButton = new RectF();

        final Paint paint = this.paint;
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setDither(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.BLACK);
    }

    private void manageSpawnItem() {
        // After a spawn the counter restarts at 0 and gains one per running, scrolling frame, so a
        // new item appears every 61 such frames.
        if (spawnCounter > 60 && isRunning && scrollSpeed != 0) {
            itemSize = screenHeight * 0.12f;
            itemWidth = itemSize;
            spawnCounter = 0;

            // getRandomNum(0, 4) yields 0 to 3, so one spawn in four is an asteroid and the rest
            // are stars.
            if (getRandomNum(0, 4) == 1) {
                float width = itemWidth;
                float size = itemSize;
                // Keeps the item at least one item width from either side of the view: a height of
                // 2000 gives size 240, and a width of 1080 gives startX in [240, 600). A view
                // narrower than three item widths makes nextInt throw.
                float startX = getRandomNum((int) width, (int) (getWidth() - 2 * width));
                // Starts one item size above the top edge, so the item slides into view.
                SpaceItems asteroid = new SpaceItems(startX, -size, size, width, new Bitmap[]{asteroidBitmap}, true);
                asteroid.blastBitmap = blastBitmap;
                items.add(asteroid);
            } else {
                float width = itemWidth;
                float size = itemSize;
                float startX = getRandomNum((int) width, (int) (getWidth() - 2 * width));
                SpaceItems spaceItems = new SpaceItems(startX, -size, size, width, new Bitmap[]{starBitmap}, false);
                items.add(spaceItems);
            }
            Log.d("SPAWN_TEST", "manageSpawnItem: " + items.size());
        }

        // Removes dead items, plus items whose posY minus height is past the bottom. Removing
        // through the iterator keeps the loop valid while the list shrinks.
        for (Iterator iterator = items.iterator(); iterator.hasNext(); ) {
            SpaceItems nextItem = (SpaceItems) iterator.next();

            if (nextItem.isAlive) {
                if (nextItem.posY - nextItem.height > screenHeight) {
                    iterator.remove();
                }
            } else {
                iterator.remove();
            }
        }

        if (isRunning && scrollSpeed != 0) {
            spawnCounter++;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (rightButton.contains(x, y)) {
                    spaceShip.setSpeedX(5);
                } else if (leftButton.contains(x, y)) {
                    spaceShip.setSpeedX(-5);
                }
                onBtnClick();
                break;
            case MotionEvent.ACTION_UP:
                spaceShip.setSpeedX(0);
                break;
        }
        return true;
    }


    /**
     * Two sky tiles, each one view-height tall and 1/30 wider than the view, are stacked at 0 and
     * at -height. When a tile's top reaches the bottom, it moves to -height + height/50; for a
     * height of 2000 that is -1960. The tiles are created on the first update, since they use the
     * view's measured size.
     */
    private void parallaxBg() {
        for (SpaceBg b : backgrounds) b.update();

        for (SpaceBg b : backgrounds) {
            if (b.rect.top >= getHeight()) // if going outside screen
            {
                float top = -getHeight();
                float posY = top + (getHeight() / 50f);
                b.setPosY(posY);
            }
        }

        if (backgrounds.isEmpty()) {
            backgrounds.add(new SpaceBg(skyBitmap, 0f, 0f, getHeight(), getWidth() + (getWidth() / 30f), 0));
            backgrounds.add(new SpaceBg(skyBitmap, 0f, -getHeight(), getHeight(), getWidth() + (getWidth() / 30f), 0));
        }
    }

    public void surfaceCreated(@NonNull SurfaceHolder holder) {
        Log.d("Game.java", "surfaceCreated()");
        // A terminated engine thread cannot be started again, so a new engine is built before the
        // loop starts.
        if (spaceGameEngine.getState().equals(Thread.State.TERMINATED)) {
            SurfaceHolder surfaceHolder = getHolder();
            surfaceHolder.addCallback(this);
            spaceGameEngine = new SpaceGameEngine(this, surfaceHolder);
        }
        spaceGameEngine.startLoop();
    }

    public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
    }

    public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
    }

    /**
     * Stops the loop only; surfaceCreated starts it again.
     */
    public void pause() {
        if (spaceGameEngine != null) {
            spaceGameEngine.stopLoop();
        }
    }

    /**
     * Resets spawning so an item appears at once, sets the game running at unitSize scroll speed,
     * and replaces the ship.
     */
    public void restart() {
        items.clear();
        spawnCounter = 90;
        restartCounter = 0;
        isRunning = true;
        isStopping = false;
        scrollSpeed = unitSize;
        initSpaceShip();
    }

    public void stopSpaceShip() {
        items.clear();
        // Zeroes the scroll only on the first stop; isStopping then drives the countdown in
        // update.
        if (!isStopping) {
            scrollSpeed = 0;
        }
        isRunning = false;
        isStopping = true;
    }

    public void addOnCollectListener(OnCollectListener listener) {
        // Keeps one listener; a later call replaces the earlier one.
        collectListener = listener;
    }

    public interface OnCollectListener {
        void onHit();

        void onCollect();

        void onBtnClick();

        void onReady();
    }

    /**
     * Each of these forwards only when a listener is set, so events with none registered are
     * dropped.
     */
    private void onHit() {
        if (collectListener != null) {
            collectListener.onHit();
        }
    }

    private void onCollect() {
        if (collectListener != null) {
            collectListener.onCollect();
        }
    }

    private void onBtnClick() {
        if (collectListener != null) {
            collectListener.onBtnClick();
        }
    }

    private void onGameReady() {
        if (collectListener != null) {
            collectListener.onReady();
        }
    }

    /**
     * These static helpers give the anonymous ship and item listeners a way to reach the private
     * notifiers.
     */
    public static void dispatchCollect(SpaceView view){
        view.onCollect();
    }

    public static void dispatchReady(SpaceView view){
        view.onGameReady();
    }

    public static void dispatchHit(SpaceView view){
        view.onHit();
    }
}
