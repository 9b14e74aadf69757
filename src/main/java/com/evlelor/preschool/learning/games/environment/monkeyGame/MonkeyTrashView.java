/*
 * Runs a catch game on a SurfaceView: the player drags a trash bin along the bottom while a monkey
 * drops bananas into play. The view passes itself and its SurfaceHolder to a GameEngine, which is
 * started in surfaceCreated and stopped by pause(); update() advances state and draw() paints it.
 * The monkey's OnThrough callback spawns a falling Banana at its hand, and OnEnd moves the monkey
 * to a random x and restarts it. Bananas report catches and misses through this view's
 * GameEventListener.
 */
package com.evlelor.preschool.learning.games.environment.monkeyGame;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import androidx.annotation.NonNull;

import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.games.fruitscatching.GameEngine;
import com.evlelor.preschool.learning.games.core.ScreenWH;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Random;

public class MonkeyTrashView extends SurfaceView implements SurfaceHolder.Callback, GameEngine.Game {
    private final String TAG = "MonkeyTrashView";
    private Bitmap bg, hintHand;
    private Bitmap bmpTrash, bmpBanana, bmpMonkey;
    public float trashWidth;
    public float trashHeight;
    public float monkeySize;
    public float bananaSize;
    public float hintSize;
    public final ArrayList<Banana> bananas;
    private Monkey monkey;
    public boolean started;
    public float trashX;
    public float startX;
    public float trashY, hintX, hintY;
    private boolean showHint;
    public int hintSpeed = 5;
    public final RectF hintRect;
    public final RectF bgRect, trashRect;
    public final Paint paint;
    public GameEventListener gameEventListener;
    private GameEngine gameEngine;

    public final MyMediaPlayer mediaPlayer;

    public MonkeyTrashView(Context context, AttributeSet attrs) {
        super(context, attrs);
        hintRect = new RectF();
        bgRect = new RectF();
        trashRect = new RectF();
        paint = new Paint();
        bananas = new ArrayList<>();
        started = false;

        SurfaceHolder holder = getHolder();
        holder.addCallback(this);
        gameEngine = new GameEngine(this, holder);

        setFocusable(true);

        mediaPlayer = new MyMediaPlayer(context);

        bg = BitmapFactory.decodeResource(getResources(), R.drawable.monkey_bg);

        bmpTrash = BitmapFactory.decodeResource(getResources(), R.drawable.monkey_trash);
        bmpBanana = BitmapFactory.decodeResource(getResources(), R.drawable.monkey_banana);
        bmpMonkey = BitmapFactory.decodeResource(getResources(), R.drawable.missing_obj_monkey);
        hintHand = BitmapFactory.decodeResource(getResources(), R.drawable.hint_arrow);

        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setDither(true);

        showHint = true;
        calculateSize();
    }

    private void calculateSize() {
        float screenWidth = ScreenWH.getWidth((Activity) getContext());
        float screenHeight = ScreenWH.getHeight((Activity) getContext());

        // Example: a 1100 px wide screen gives 100 px bananas.
        bananaSize = screenWidth / 11;

        //trash
        float bmpRatio = (float) bmpTrash.getWidth() / (float) bmpTrash.getHeight();
        // The bin is 18% of the screen width, and its height keeps the bitmap's aspect ratio.
        trashWidth = screenWidth * 0.18f;
        trashHeight = trashWidth / bmpRatio;
        // Dividing by 1.875 puts the bin centre at about 53% of the width, e.g. 640 on a 1200 px
        // screen.
        trashX = screenWidth / 1.875f;
        startX = trashX;
        hintX = trashX;
        trashY = screenHeight - trashHeight;
        hintY = screenHeight * 0.8f;
        hintSize = screenHeight * 0.15f;

        monkeySize = screenHeight * 0.25f;
        // The monkey's height is about 2.94 times its width. Example: screen height 1000 gives 250
        // by about 735.
        monkey = new Monkey(trashX, 0, monkeySize, monkeySize / 0.34f, bmpMonkey);
        monkey.setBottom(screenHeight * 0.3f);

        // The step is the floor height divided by 40, so the descent from y 0 takes about 40
        // updates.
        monkey.setSpeed((screenHeight * 0.3f) / 40);
        monkey.setBanana(bmpBanana, bananaSize);
    }

    private int getRandomNum(int min, int max) {  //random with give range
        // Returns a value in [min, max); Random.nextInt throws IllegalArgumentException unless max
        // is greater than min.
        return (new Random()).nextInt(max - min) + min;
    }

    private void onFail() {
        if (gameEventListener != null) {
            gameEventListener.onMiss();
        }
    }

    private void onSuccess() {
        if (gameEventListener != null)
            gameEventListener.onCaught();
    }


    private void showHint() {
        hintRect.set(hintX - hintSize / 2, hintY - hintSize / 2, hintX + hintSize / 2, hintY + hintSize / 2);
        // The hint bounces horizontally between 20% and 80% of the view width, moving 5 px per
        // update.
        if (hintX < getWidth() * 0.2f)
            hintSpeed = 5;
        if (hintX + hintSize > getWidth() * 0.8)
            hintSpeed = -5;
        hintX += hintSpeed;
    }

    private void spawnFruit() {
        // Runs on every update while the game is started, so each call installs a new listener in
        // place of the last.
        monkey.setOnStateChangeListener(new Monkey.OnStateChangeListener() {
            @Override
            public void OnThrough() {

                mediaPlayer.playSound(R.raw.random_twitch);

                float bananaSize = getWidth() / 11f;
                float bananaX = monkey.posX + (monkey.width / 8);
                float bananaY = monkey.posY - bananaSize;
                // Example: view height 1000 gives a speed in [200, 500), then a step of 5 to 12.5
                // px after dividing by 40.
                float speed = getRandomNum(getHeight() / 5, getHeight() / 2);
                Banana banana = new Banana(bananaX, bananaY, bananaSize, speed / 40, bmpBanana);
                banana.setBottom(getHeight());
                bananas.add(banana);
            }

            @Override
            public void OnEnd() {
                // The range keeps the whole monkey width inside the view.
                monkey.setPosX(getRandomNum(Math.round(monkeySize / 2), Math.round(getWidth() - monkeySize / 2)));
                monkey.reset();
            }
        });
    }

    public void addGameEventListener(GameEventListener gameEventListener) {
        this.gameEventListener = gameEventListener;
    }

    @Override
    public void draw(Canvas canvas) {
        if (canvas != null) {
            // Draw order is background, bananas, then the bin and monkey, with the hint on top.
            super.draw(canvas);
            canvas.drawBitmap(bg, null, bgRect, paint);
            for (Banana item : bananas)
                item.draw(canvas);
            if (started) {
                canvas.drawBitmap(bmpTrash, null, trashRect, paint);
                monkey.draw(canvas);
            }

            if (showHint)
                canvas.drawBitmap(hintHand, null, hintRect, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Any touch hides the hint, and only the constructor sets it visible.
        showHint = false;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (started) {
                    // Only the bin's x follows the finger; trashY stays fixed at the bottom.
                    trashX = event.getX();
                }
                break;
        }
        return true;
    }

    public void pause() {
        gameEngine.stopLoop();
    }

    public void setStart(boolean start) {
        // Always resets the monkey; the bin returns to its start x only when starting.
        monkey.reset();
        started = start;
        if (start)
            trashX = startX;
    }

    @Override
    public void surfaceCreated(@NonNull SurfaceHolder surfaceHolder) {
        Log.d("Game.java", "surfaceCreated()");
        // A Java thread that has terminated cannot be started again, so a new engine is built on
        // the current holder.
        if (gameEngine.getState()
                .equals(Thread.State.TERMINATED)) {
            SurfaceHolder gameSh = getHolder();
            gameSh.addCallback(this);
            gameEngine = new GameEngine(this, gameSh);
        }
        gameEngine.startLoop();
    }

    @Override
    public void surfaceChanged(@NonNull SurfaceHolder surfaceHolder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(@NonNull SurfaceHolder surfaceHolder) {

    }

    public void update() {
        if (started) {
            monkey.update();
            spawnFruit();

            if (showHint)
                showHint();
        }

        // Rebuilt from the view size on each update, so a change in view size is picked up on the
        // next update.
        bgRect.set(0, 0, getWidth(), getHeight());
        trashRect.set(trashX - trashWidth / 2, trashY, trashX + trashWidth / 2, trashY + trashHeight);

        // Each banana moves and is then tested against the bin rectangle built above; its listener
        // forwards the results to onFail or onSuccess.
        for (Banana item : bananas) {
            item.update();
            item.checkCollision(trashRect);
            item.onStateListener = new Banana.OnStateListener() {
                @Override
                public void onMiss() {
                    Log.d(TAG, "onMiss: ");
                    onFail();
                }

                @Override
                public void onCaught() {
                    Log.d(TAG, "onCaught:");
                    onSuccess();
                }
            };
        }

        // Removing through the iterator avoids the ConcurrentModificationException that removing
        // inside a for-each loop would throw.
        for (Iterator it = bananas.iterator(); it.hasNext(); ) {
            if (!((Banana) it.next()).active) it.remove();
        }
    }

    public interface GameEventListener {
        void onMiss();

        void onCaught();
    }


}
