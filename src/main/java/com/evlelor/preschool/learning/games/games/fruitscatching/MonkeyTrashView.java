/*
 * Runs a catching game on a SurfaceView whose update and draw serve as the GameEngine.Game
 * callbacks. While started, update spawns a falling Banana about every 61 calls, copying a random
 * template from bananaList. It moves the basket to the finger's x and tests each drop against the
 * basket rectangle. A caught drop reports onCaught when its tag equals the view's tag and onMiss
 * otherwise. setList, setTargetedFruit and setSpeed should be called before setStart(true),
 * because spawning and drawing read them.
 */
package com.evlelor.preschool.learning.games.games.fruitscatching;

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

public class MonkeyTrashView extends SurfaceView implements SurfaceHolder.Callback, GameEngine.Game {

    private final String TAG = "MonkeyTrashView";
    private GameEngine gameEngine;
    /**
     * Raw list of live Banana drops, cast back to Banana wherever it is iterated. Dead drops are
     * removed at the end of each update.
     */
    public final ArrayList fruits;
    /**
     * Templates for spawning; spawnFruit reads their size, bitmap and tag.
     */
    private ArrayList<Banana> bananaList;
    private Bitmap bmpTrash, bmpTrashBack, bmpWhiteCir, bg, hintHand;
    private boolean showHint;
    public GameEventListener gameEventListener;

    /**
     * Counts update calls while started; reset to 0 when a drop spawns.
     */
    public int frameCounter;

    public float trashWidth; // Trash Image's Width
    public float trashHeight; // Trash Image's Height

    public float circleWidth; // White Circle's Width
    public float circleHeight; // White Circle's Height

    public float trashX; // Trash Image's X
    public float trashY; // Trash Image's Y

    public float trashStartX; // Trash Image's Initial X
    public float whiteCircleX; // White Circle's X
    public float whiteCircleY; // White Circle's Y

    public float hintX; // Hand Hint's X
    public float hintY; // Hand Hint's Y
    public float hintSize; // Hand Hint's Size

    public float speed;

    public boolean started;
    /**
     * Pixels the hint hand moves on each update. The sign flips at the bounce limits.
     */
    public int hintDirection = 5;

    public final RectF hintRect = new RectF();
    public final RectF backgroundRect = new RectF();
    public final RectF trashRect = new RectF();
    public final RectF circleRect = new RectF();
    public final RectF targetRect = new RectF();

    public Bitmap targetedFruit;

    /**
     * Tag of the fruit the player should catch; compared with each caught drop's tag.
     */
    public int tag;

    public final Paint paint = new Paint();

    public MonkeyTrashView(Context context, AttributeSet attrs) {
        super(context, attrs);

        SurfaceHolder holder = getHolder();
        holder.addCallback(this);
        gameEngine = new GameEngine(this, holder);
        setFocusable(true);
        MyMediaPlayer myMediaPlayer = new MyMediaPlayer(context);
        bg = BitmapFactory.decodeResource(getResources(), R.drawable.bb_bg);
        bmpTrash = BitmapFactory.decodeResource(getResources(), R.drawable.room_basket_front);
        bmpTrashBack = BitmapFactory.decodeResource(getResources(), R.drawable.room_basket_back);
        bmpWhiteCir = BitmapFactory.decodeResource(getResources(), R.drawable.circle);
        hintHand = BitmapFactory.decodeResource(getResources(), R.drawable.hint_arrow);
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setDither(true);
        fruits = new ArrayList<>();
        showHint = true;
        started = false;
        frameCounter = 0;
        calculateSize();
    }


    /**
     * Sizes come from ScreenWH screen dimensions because getWidth and getHeight are still 0 in the
     * constructor.
     */
    private void calculateSize() {
        // Calculate sizes
        int screenWidth = ScreenWH.getWidth((Activity) getContext());
        int screenHeight = ScreenWH.getHeight((Activity) getContext());

        float aspectRatio = (float) bmpTrash.getWidth() / bmpTrash.getHeight();
        trashWidth = screenWidth * 0.18f;
        // Height keeps the bitmap's aspect ratio. For example, a 1080-wide screen gives a width of
        // 194.4, and a 200x250 bitmap (ratio 0.8) gives a height of 243.
        trashHeight = trashWidth / aspectRatio;

        circleWidth = trashWidth / 2;
        circleHeight = circleWidth;

        // About 53.3% of the screen width, 576 on a 1080 screen. setStart(true) restores it from
        // trashStartX.
        trashX = screenWidth / 1.875f;
        trashStartX = trashX;
        hintX = trashX;
        // For example, a screen height of 1920 and a basket height of 243 give (1920 - 243) * 0.95
        // = 1593.15.
        trashY = (screenHeight - trashHeight) * 0.95f;
        hintY = screenHeight * 0.8f;
        hintSize = screenHeight * 0.15f;

        whiteCircleX = screenWidth / 3f;
        whiteCircleY = (screenHeight - circleHeight) * 0.96f;

        Log.d(TAG, "calculateSize: " + "trashX" + trashX + "trashY" + trashY);
        Log.d(TAG, "calculateSize: " + "whiteCitX" + whiteCircleX + "whiteCitY" + whiteCircleY);
    }

    /**
     * The result lies in [min, max). Random.nextInt throws IllegalArgumentException unless max is
     * greater than min.
     */
    private int getRandomNum(int min, int max) {
        Random random = new Random();
        return random.nextInt(max - min) + min;
    }

    private void onFail() {
        if (gameEventListener != null) {
            gameEventListener.onMiss();
        }
    }

    private void onSuccess() {
        if (gameEventListener != null) {
            gameEventListener.onCaught();
        }
    }


    /**
     * The hand bounces between 20% and 80% of the view width. The right-hand test adds the full
     * hintSize to hintX, not half.
     */
    private void showHint() {
        hintRect.set(hintX - hintSize / 2, hintY - hintSize / 2,
                hintX + hintSize / 2, hintY + hintSize / 2);
        if (hintX < getWidth() * 0.2f) {
            hintDirection = 5;
        }
        if (hintX + hintSize > getWidth() * 0.8) {
            hintDirection = -5;
        }
        hintX = hintX + hintDirection;
    }

    private void spawnFruit() {
        // Guards against an empty list, where nextInt(0) would throw.
        if (bananaList.size() > 0) {
            Random r = new Random();
            int index = r.nextInt(bananaList.size());
            float startX;
            float startY;

            // For a view 1080 wide, fruitSize is about 98.2, x falls in [98, 982) and the drop
            // starts about 147 px above the top edge.
            float fruitSize = getWidth() / 11f;
            startX = getRandomNum((int) fruitSize, (int) (getWidth() - fruitSize));
            startY = -fruitSize * 1.5f;

            // For example, setSpeed(200) gives a drop speed of 5.
            float dropSpeed = speed / 40f;
            Log.d(TAG, "spawnFruit: " + dropSpeed);
            Banana drop = new Banana(startX, startY, fruitSize, dropSpeed, bananaList.get(index).bitmap, bananaList.get(index).getTag());
            drop.setBottom(getHeight());
            fruits.add(drop);
        }
    }

    public void addGameEventListener(GameEventListener listener) {
        gameEventListener = listener;
    }

    @Override
    public void draw(Canvas canvas) {
        if (canvas == null) return;
        super.draw(canvas);
        canvas.drawBitmap(bg, null, backgroundRect, paint);
        // When not started, the drop list is cleared in both draw and update, so no drops carry
        // over into the next start.
        if (started) {
            canvas.drawBitmap(bmpTrash, null, trashRect, paint);
            canvas.drawBitmap(bmpTrashBack, null, trashRect, paint);
            canvas.drawBitmap(bmpWhiteCir, null, circleRect, paint);
            // targetedFruit must be set before started becomes true; it is drawn without the
            // shared paint.
            canvas.drawBitmap(targetedFruit, null, targetRect, null);
            for (Banana drop : (ArrayList<Banana>) fruits) {
                drop.draw(canvas);
            }
        } else {
            fruits.clear();
        }

        if (showHint)
            canvas.drawBitmap(hintHand, null, hintRect, paint);
    }

    @Override
    public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceCreated(@NonNull SurfaceHolder holder) {
        Log.d("Game.java", "surfaceCreated()");
        // getState returns a Thread.State. A Java thread that has terminated cannot be started
        // again, so a new engine is built before startLoop.
        if (gameEngine.getState().equals(Thread.State.TERMINATED)) {
            SurfaceHolder newHolder = getHolder();
            newHolder.addCallback(this);
            gameEngine = new GameEngine(this, newHolder);
        }
        gameEngine.startLoop();
    }

    @Override
    public void surfaceDestroyed(@NonNull SurfaceHolder holder) {

    }

    /**
     * Any touch hides the hint for good, since nothing sets showHint back to true. Returning true
     * keeps ACTION_MOVE events coming after the ACTION_DOWN.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        showHint = false;
        int Action = event.getAction();
        if (Action == MotionEvent.ACTION_DOWN || Action == MotionEvent.ACTION_MOVE) {
            if (started)
                trashX = event.getX();
        }
        return true;
    }

    /**
     * Only stops the loop; surfaceCreated starts it again.
     */
    public void pause() {
        gameEngine.stopLoop();
    }

    public void setList(ArrayList<Banana> bananaList) {
        this.bananaList = bananaList;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    /**
     * Starting puts the basket back at its initial x.
     */
    public void setStart(boolean start) {
        this.started = start;
        if (started) {
            trashX = trashStartX;
        }
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public void setTargetedFruit(Bitmap targetedFruit) {
        this.targetedFruit = targetedFruit;
    }

    public void update() {
        int fruitLimit = 60;
        if (started) {
            frameCounter++;
            if (frameCounter > fruitLimit) {
                frameCounter = 0;
                spawnFruit();
            }
            if (showHint) {
                showHint();
            }
        } else {
            fruits.clear();
        }
        // Rectangles are rebuilt from trashX on every call, so a touch moves the basket on the
        // next frame.
        backgroundRect.set(0, 0, getWidth(), getHeight());
        trashRect.set(trashX - trashWidth / 2, trashY, trashX + trashWidth / 2, trashY + trashHeight);
        // The circle sits under the basket's centre, and its height is its width divided by 1.13.
        circleRect.set(trashX - circleWidth / 2, whiteCircleY, trashX + circleWidth / 2, whiteCircleY + circleHeight / 1.13f);
        // The target icon is inset inside the circle, with half-width circleWidth / 2.5, and
        // starts 25 px below the circle's top.
        targetRect.set(trashX - circleWidth / 2.5f, 25 + whiteCircleY, trashX + circleWidth / 2.5f, whiteCircleY + circleHeight / 1.25f);
        for (final Banana banana : (ArrayList<Banana>) fruits) {
            banana.update();
            banana.checkCollision(trashRect);
            // The listener is assigned again on every update and reads tag only when it is called,
            // so a setTag between frames also applies to drops already falling.
            banana.listener = () -> {
                Log.d(TAG, "onCaught1:" + banana.getTag());
                Log.d(TAG, "onCaught:" + tag);
                if (banana.getTag() == tag) {
                    onSuccess();
                } else {
                    onFail();
                }
            };
        }
        // Remove dead fruits
        for (final Iterator it = fruits.iterator(); it.hasNext(); ) {
            Banana drop = (Banana) it.next();
            if (!drop.alive) {
                it.remove();
            }
        }
    }

    /**
     * In this view, onMiss is sent only for a caught drop whose tag differs from tag.
     */
    public interface GameEventListener {
        void onCaught();

        void onMiss();
    }
}
