/*
 * Runs a catching game on a SurfaceView. A monkey drops to a fixed line, lets go of a nut there
 * and climbs away, and the player drags a bin along the bottom to catch the falling nuts. A game
 * loop thread calls update and draw on each frame. update moves the monkey, nuts, hint and bin
 * rectangle, and draw paints them. Touches only set the bin's x, catches and misses go to a
 * GameEventListener, and setStart turns play on or off.
 */
package com.evlelor.preschool.learning.games.numbers.duckies5;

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
import com.evlelor.preschool.learning.games.core.ScreenWH;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Random;

public class NutCollectView extends SurfaceView implements SurfaceHolder.Callback, com.evlelor.preschool.learning.games.games.fruitscatching.GameEngine.Game {
    private final String TAG = "MonkeyTrashView";
    /**
     * Replaced in surfaceCreated once its thread has ended, because a finished Java thread cannot
     * be started again.
     */
    private GameEngine2 gameEngine;

    public float trashWidth;
    public float trashHeight;
    public float bananaSize;
    public float monkeySize;

    public float catcherX;
    public float catcherY;
    public float startX;

    /**
     * The hint arrow's sideways step in pixels per frame. Its sign flips at the sweep edges.
     */
    public int hintDirection = 5;
    public float hintX;
    public float hintY;
    public float hintSize;

    private Monkey2 monkey;

    private Bitmap bg;
    private Bitmap bmpTrash, bmpBanana, bmpMonkey;

    public final RectF hintRect = new RectF();
    public final RectF viewRect = new RectF();
    public final RectF catcherRect = new RectF();

    public final Paint paint = new Paint();

    private Bitmap hintHand;
    public final ArrayList<Nut> nuts = new ArrayList<>();

    /**
     * The first touch clears this, and nothing here sets it again, so the hint only shows until
     * the view is first touched.
     */
    private boolean showHint;
    public boolean playing = false;

    public final MyMediaPlayer player;

    public GameEventListener listener;

    public NutCollectView(Context context, AttributeSet attrs) {
        super(context, attrs);

        SurfaceHolder surfaceHolder = getHolder();
        surfaceHolder.addCallback(this);

        gameEngine = new GameEngine2(this, surfaceHolder);
        setFocusable(true);
        player = new MyMediaPlayer(context);
        // Initialize Resources
        bg = BitmapFactory.decodeResource(getResources(), R.drawable.monkey_bg);
        bmpTrash = BitmapFactory.decodeResource(getResources(), R.drawable.monkey_trash);
        bmpBanana = BitmapFactory.decodeResource(getResources(), R.drawable.brown_nut);
        bmpMonkey = BitmapFactory.decodeResource(getResources(), R.drawable.missing_obj_monkey);
        hintHand = BitmapFactory.decodeResource(getResources(), R.drawable.hint_arrow);

        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setDither(true);

        showHint = true;

        calculateSize();
    }

    /**
     * Sizes come from the screen, not the view. On a 1920x1080 screen, bananaSize is about 174.5
     * and the bin is 345.6 wide, centered at x 1024. The monkey is 270 wide and about 794 tall,
     * and it turns at y 324 after 40 steps of 8.1.
     */
    private void calculateSize() {
        int screenWidth = ScreenWH.getWidth((Activity) getContext());
        int screenHeight = ScreenWH.getHeight((Activity) getContext());

        bananaSize = (float) screenWidth / 11;
        float ratio = (float) bmpTrash.getWidth() / (float) bmpTrash.getHeight();
        trashWidth = screenWidth * 0.18F;
        // The bin keeps its bitmap's aspect ratio, and catcherY puts its bottom edge on the
        // screen's lower edge.
        trashHeight = (float) (trashWidth/ratio);

        catcherY = screenHeight - trashHeight;
        catcherX = (float) screenWidth / 1.875f;
        startX = catcherX;
        hintX = catcherX;
        hintY = screenHeight * 0.8F;
        hintSize = screenHeight * 0.15F;

        monkeySize = screenHeight * 0.25F;

        monkey = new Monkey2(catcherX, 0, monkeySize, (float)monkeySize/0.34f, bmpMonkey);
        monkey.setBottom(screenHeight * 0.3F);
        monkey.setSpeed(screenHeight * 0.3F / 40);
        monkey.setBanana(bmpBanana, bananaSize);
    }

    /**
     * Paints back to front: background, nuts, then the bin and monkey only while playing, and the
     * hint arrow on top. Nuts that are already falling stay visible after play stops.
     */
    @Override
    public void draw(Canvas canvas) {
        if (canvas != null) {
            super.draw(canvas);
            // The background covers the last frame (the surface is transparent and keeps it).
            canvas.drawBitmap(bg, null, viewRect, paint);
            for (Nut nut : nuts) {
                nut.draw(canvas);
            }
            if (playing) {
                canvas.drawBitmap(bmpTrash, null, catcherRect, paint);
                monkey.draw(canvas);
            }

            if (showHint) canvas.drawBitmap(hintHand, null, hintRect, paint);
        }
    }

    @Override
    public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceCreated(@NonNull SurfaceHolder holder) {
        Log.d("Game.java", "surfaceCreated()");
        if(gameEngine.getState().equals(Thread.State.TERMINATED))    {
            SurfaceHolder surfaceHolder = getHolder();
            surfaceHolder.addCallback(this);
            gameEngine = new GameEngine2(this, surfaceHolder);
        }
        gameEngine.startLoop();
    }

    @Override
    public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
        // The loop ends with its surface, so the game shown again starts a fresh one.
        gameEngine.stopLoop();
    }

    public void addGameEventListener(GameEventListener listener) {
        this.listener = listener;
    }

    /**
     * Returns a value from min up to max minus one. max must be greater than min, or
     * Random.nextInt throws.
     */
    private int getRandomNum(int min, int max) {
        return new Random().nextInt(max - min) + min;
    }

    private void onFail() {
        if (listener != null) {
            listener.onMiss();
        }
    }

    private void onSuccess() {
        if (listener != null) {
            listener.onCaught();
        }
    }



    /**
     * The monkey restarts from the top each time. The bin returns to its start x only when play
     * begins, and keeps its place when play stops.
     */
    public void setStart(boolean playing) {
        monkey.reset();
        this.playing = playing;
        if (playing) catcherX = startX;
    }

    /**
     * Any touch hides the hint, even when not playing. Returning true keeps the move events of the
     * gesture coming.
     */
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        showHint = false;
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (playing) catcherX = e.getX();
                break;
        }
        return true;
    }


    public void pause() {
        gameEngine.stopLoop();
    }

    /**
     * The arrow sweeps along hintY. It turns right when its center falls below 20% of the view
     * width, and turns left when its center plus one size passes 80%.
     */
    private void showHint() {
        hintRect.set(
                hintX - hintSize/2,
                hintY - hintSize/2,
                hintX + hintSize/2,
                hintY + hintSize/2);

        if (hintX < getWidth()*0.2f) {
            hintDirection = 5;
        }

        if (hintX + hintSize > getWidth()*0.8) {
            hintDirection = -5;
        }

        hintX += hintDirection;
    }

    /**
     * Installs a new monkey listener on every update. It takes effect from the next monkey.update
     * call.
     */
    private void spawnFruit() {

        monkey.setOnStateChangeListener(new Monkey2.OnStateChangeListener() {
            @Override
            public void OnEnd() {
                // After the monkey climbs out, it gets a random x that keeps it wholly on screen,
                // then restarts from the top.
                NutCollectView.this.monkey.setPosX(NutCollectView.this
                        .getRandomNum(Math.round(monkeySize/2), Math.round(getWidth()-monkeySize/2)));
                monkey.reset();
            }

            @Override
            public void OnThrough() {
                player.playSound(R.raw.random_twitch);
                // The nut takes the banana's place: posX matches the banana's center and posY -
                // size matches its top. Here size follows the view width, not the screen width.
                float size = (float) getWidth() / 11;
                float posX = monkey.posX + monkey.width/8;
                float posY = monkey.posY - size;
                // The fall speed is a random value from height/5 to height/2, spread over 40
                // frames. For a 1080-pixel view that is 5.4 to about 13.5 pixels per frame.
                float speed = (float) getRandomNum(getHeight()/5, getHeight()/2) / 40;
                Nut nut = new Nut(posX, posY, size, speed, bmpBanana);
                nut.setBottom(getHeight());
                nuts.add(nut);
            }
        });

    }

    public void update() {
        if (playing) {
            monkey.update();
            spawnFruit();

            if (showHint) showHint();
        }

        // Both rectangles are rebuilt every frame, so they follow size changes and the latest
        // touch x.
        viewRect.set(0,0,getWidth(), getHeight());
        catcherRect.set(
                catcherX - trashWidth/2,
                catcherY,
                catcherX + trashWidth/2,
                catcherY + trashHeight
        );

        // Each nut moves and is tested against the bin, then gets a listener that sends catches to
        // onSuccess and misses to onFail. This happens even when not playing, so nuts already
        // dropped still land.
        for (Nut nut : nuts) {
            nut.update();
            nut.checkCollision(catcherRect);
            nut.listener = new Nut.OnStateListener() {
                @Override
                public void onCaught() {
                    Log.d(TAG, "onCaught:");
                    NutCollectView.this.onSuccess();
                }

                @Override
                public void onMiss() {
                    Log.d(TAG, "onMiss: ");
                    NutCollectView.this.onFail();
                }
            };

        }

        // Dead nuts are removed in a separate pass through the iterator, because removing them
        // inside the for-each above would throw ConcurrentModificationException.
        Iterator iterator = nuts.iterator();
        while (iterator.hasNext()) {
            Nut nut = (Nut) iterator.next();
            if (!nut.alive) {
                iterator.remove();
            }
        }

    }

    /**
     * Gets at most one call per nut: onCaught when it reaches the bin, or onMiss when it falls
     * past the view's bottom.
     */
    public interface GameEventListener {
        void onCaught();
        void onMiss();
    }
}
