/*
 * Runs a side-scrolling lane game on a SurfaceView. The constructor resets the static flags,
 * decodes every bitmap, and then sizes all pieces from the screen size and builds the turkey.
 * update() advances one frame: it handles the restart wait, refreshes the control rectangles,
 * moves items and checks them against the turkey, wraps the two background tiles, spawns items and
 * moves the turkey. draw() paints that state. Touches set the static scrollSpeed, which Background
 * and spawning read; collision and ready callbacks flip gameOver/ready and forward to the single
 * OnCollectListener.
 */
package com.evlelor.preschool.learning.games.numbers.turkeyRun;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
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

public class TurkeyView extends SurfaceView implements SurfaceHolder.Callback, com.evlelor.preschool.learning.games.games.fruitscatching.GameEngine.Game {

    //All frame bitmaps
    public Bitmap runFrame1, runFrame2, runFrame3, runFrame4;
    public Bitmap idleFrame1, idleFrame2;

    //time
    public int restartCounter;

    /**
     * Starting at 90 makes the first spawn come soon once running. After a spawn the counter is 1,
     * and the next spawn needs it above 90, so items appear once every 91 frames in which the game
     * is ready and scrolling.
     */
    public int spawnCounter = 90;

    //current touch pointer id
    public int pointerId = 0;
    /**
     * One twelfth of the screen width; on a 1200 px wide screen this is 100 px, the drawn size of
     * both control icons.
     */
    public int tileSize;

    public float arrowX, arrowY, buttonX, buttonY, buttonSize;

    private final String TAG = "TURKEY_GAME";


    /**
     * The two lane heights, 0.65 and 0.90 of the screen height, which match the rows items spawn
     * on.
     */
    private float posUp, posDown;

    //game motion
    public static boolean gameOver = false;
    public static boolean ready = false;
    public static float baseSpeed;
    /**
     * Zero while no action press is active and baseSpeed while one is; items and backgrounds only
     * move when it is non-zero.
     */
    public static float scrollSpeed = 0;

    //sizes of items eg. egg,fire
    public float eggHeight,eggWidth,fireHeight,fireWidth;

    public int screenWidth,screenHeight;
    public Bitmap arrowBitmap, arrowLeftBitmap, arrowRightBitmap, buttonBitmap,backgroundBitmap, eggBitmap, fireFrame1, fireFrame2,roastBitmap,flameBitmap;
    public RectF arrowRect, buttonRect, actionRect,toggleRect;

    public GameEngine gameEngine;
    public Turkey turkey;
    /**
     * Set when the toggle area is pressed and cleared only when the pointer recorded by an action
     * press lifts.
     */
    public boolean isToggleHeld;

    public boolean isLowered;

    public final Paint paint = new Paint();

    /**
     * Raw lists that hold Background and Item objects, cast back on every access.
     */
    public final ArrayList backgrounds = new ArrayList();
    public final ArrayList items = new ArrayList();

    public TurkeyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // callback
        SurfaceHolder holder = getHolder();
        holder.addCallback(this);

        // add our thread to the SurfaceView
        gameEngine = new GameEngine(this, holder);

        // sure to get key events
        setFocusable(true);

        scrollSpeed = 0;
        gameOver = false;
        ready = false;

        // initialiseItems must run first, because calculateSize and initTurkey read the decoded
        // bitmaps' dimensions.
        initialiseItems();
        calculateSize();
    }

    /**
     * Returns a new bitmap rotated by angle degrees about the origin, filtered; 90 and -90 give
     * the right and left arrows.
     */
    public static Bitmap RotateBitmap(Bitmap source, float angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }
    /**
     * The context must be an Activity, or the casts throw ClassCastException. baseSpeed is
     * screenWidth/5.5/45 pixels per frame, for example 1200 → about 4.85.
     */
    private void calculateSize(){
        screenHeight = ScreenWH.getHeight((Activity) getContext());
        screenWidth = ScreenWH.getWidth((Activity) getContext());
        tileSize = screenWidth / 12;



        // Egg height is a twelfth of the screen width and its width keeps the bitmap's aspect; for
        // example, a 1200 px screen with an 80×100 egg gives a height of 100 and a width of 80.
        float ratio = (float) eggBitmap.getWidth()/eggBitmap.getHeight();
        eggHeight = screenWidth/12.0f;
        eggWidth = eggHeight*ratio;
        ratio = (float) fireFrame1.getWidth()/fireFrame2.getHeight();
        fireHeight = screenWidth/8.0f;
        fireWidth = fireHeight*ratio;

        //initialise and calculate values of turkey
        initTurkey();

        //init scroll speed
        baseSpeed =  screenWidth / 5.5f / 45.0f;

        //lower posY
        posDown = screenHeight * 0.90f;

        //upper posY
        posUp = screenHeight * 0.65f;

        // The drawn icons are tileSize squares at the lower corners, while the touch areas are the
        // larger buttonSize squares (a fifth of the screen width) built in update().
        buttonX = tileSize / 2.0f;
        buttonY = screenHeight - tileSize * 1.5f;

        arrowX = screenWidth - tileSize * 1.5f;
        arrowY = screenHeight - tileSize * 1.5f;

        buttonSize = screenWidth / 5.0f;
    }
    /**
     * Returns a value in [min, max); max must exceed min, or Random.nextInt throws
     * IllegalArgumentException.
     */
    private int getRandomNum(int min, int max) {
        Random random = new Random();
        return random.nextInt(max - min) + min;
    }

    /**
     * Builds a fresh Turkey on each call, including after game over and restart. The old turkey
     * and its listener are dropped, and the lane state and toggle icon go back to the lower lane.
     */
    private void initTurkey(){

        float ratio = (float)runFrame1.getWidth()/runFrame1.getHeight();
        float width = screenWidth / 5.0f;

        float roastRatio = (float)roastBitmap.getWidth()/roastBitmap.getHeight();
        float roastWidth = screenWidth / 5.5f;

        float flameRatio = (float)flameBitmap.getWidth()/flameBitmap.getHeight();
        float flameWidth = screenWidth / 5.5f;

        //initial position
        float PosX = screenWidth / 2.0f;

        //desired position
        float PosY = screenHeight * 0.90f;


        Bitmap[] frames1 = {runFrame1,runFrame2,runFrame3,runFrame4};
        Bitmap[] frames2 = {idleFrame1,idleFrame2};
        // The height keeps the run frame's aspect; for example, width 240 with a 120×100 frame
        // gives a height of 200.
        turkey = new Turkey(PosX,PosY,width, width/ratio,frames1,frames2);
        turkey.setFlame(flameBitmap,flameWidth, flameWidth/flameRatio);
        turkey.setRoastTurkey(roastBitmap,roastWidth, roastWidth/roastRatio);

        turkey.setFinalPosY(screenHeight * 0.9f);
        //isLowered
        isLowered = false;
        buttonBitmap = arrowLeftBitmap;

        turkey.addOnStateChangeListener(new Turkey.OnStateChangeListener() {
            @Override
            public void onReady() {
                // The game only starts scrolling and spawning once the turkey reports ready.
                ready = true;
                notifyGameReady(TurkeyView.this);
                Log.d(TAG, "onReady: ");
            }
        });

    }
    /**
     * Decodes all drawables once per view; the left and right arrows are rotations of the one
     * arrow image.
     */
    private void initialiseItems() {

        arrowBitmap = BitmapFactory.decodeResource(getResources(),R.drawable.turkey_arrow);
        arrowRightBitmap = RotateBitmap(arrowBitmap,90);
        arrowLeftBitmap = RotateBitmap(arrowBitmap,-90);

        backgroundBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.turkey_bg);
        eggBitmap = BitmapFactory.decodeResource(getResources(),R.drawable.turkey_egg);
        runFrame1 = BitmapFactory.decodeResource(getResources(),R.drawable.turkey_run1);
        runFrame2 = BitmapFactory.decodeResource(getResources(),R.drawable.turkey_run2);
        runFrame3 = BitmapFactory.decodeResource(getResources(),R.drawable.turkey_run3);
        runFrame4 = BitmapFactory.decodeResource(getResources(),R.drawable.turkey_run4);
        idleFrame1 = BitmapFactory.decodeResource(getResources(),R.drawable.turkey_idle1);
        idleFrame2 = BitmapFactory.decodeResource(getResources(),R.drawable.turkey_idle2);
        fireFrame1 = BitmapFactory.decodeResource(getResources(),R.drawable.turkey_fire1);
        fireFrame2 = BitmapFactory.decodeResource(getResources(),R.drawable.turkey_fire2);
        roastBitmap = BitmapFactory.decodeResource(getResources(),R.drawable.turkey_roast);
        flameBitmap = BitmapFactory.decodeResource(getResources(),R.drawable.turkey_flame);


        buttonBitmap = arrowLeftBitmap;

        arrowRect = new RectF();
        new RectF();
        buttonRect = new RectF();
        actionRect = new RectF();
        toggleRect = new RectF();

        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setDither(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.BLACK);

    }

    /**
     * Spawns an item just off the right edge when the counter allows, drops items whose isActive
     * is false, and then counts a frame only while the game is ready and scrolling.
     */
    private void manageSpawnItem(){
        if (spawnCounter > 90 && ready && scrollSpeed != 0){
            spawnCounter = 0;

            float posY = screenHeight * 0.90f;

            // Picks the lower or upper lane with equal chance.
            int randomInt = getRandomNum(0,2);
            // randomInt is either 0 or 1
            if (randomInt != 0) {
                posY = screenHeight * 0.65f;
            }

            // Only a 1 in 4 roll can produce fire. Even then, fire needs a previous item that is
            // not fire, so the first item is always an egg and two fires never follow each other.
            int randomInt2 = getRandomNum(0,4);
            // randomInt2 is between 0 and 3
            if (randomInt2 == 1){

                // never spawn two fires in a row
                if(!items.isEmpty() && !((Item) items.get(items.size() - 1)).isFire){
                    items.add(new Item(getWidth() + getWidth()/10.0f, posY, fireWidth, fireHeight,new Bitmap[]{fireFrame1,fireFrame2},true));
                }else {
                    items.add(new Item(getWidth() + getWidth()/10.0f,posY,eggWidth,eggHeight,new Bitmap[]{eggBitmap},false));
                }
            }else {

                items.add(new Item(getWidth() + getWidth()/10.0f, posY, eggWidth, eggHeight,new Bitmap[]{eggBitmap},false));
            }
        }

        // Removal goes through the iterator so the list can shrink during the loop without
        // ConcurrentModificationException.
        for(Iterator iterator = items.iterator(); iterator.hasNext();){
            Item item = (Item) iterator.next();
            if (!item.isActive){
                iterator.remove();
            }
        }

        if(ready && scrollSpeed != 0){
            spawnCounter++;
        }

    }

    /**
     * Keeps two tiles leapfrogging. Both are created on the first call, using the view size at
     * that time, since the view has no laid-out size yet when the constructor runs.
     */
    private void parallaxBg(){
        for (Object background : backgrounds) {
            ((Background) background).update();
        }

        for(Object background: backgrounds){
            // A tile whose right edge has passed the left side jumps back; for example, at width
            // 1200 it moves to x = 1216.
            if(((Background) background).bounds.right <= 0){
                ((Background) background).setPosX(getWidth() + getWidth()/75.0f);
            }
        }

        if (backgrounds.isEmpty()) {
            // Each tile is width + width/30 wide and the second starts at width + width/45; at
            // 1200 px, tile one spans 0 to 1240 and tile two starts at about 1226.7, so they
            // overlap by about 13 px.
            backgrounds.add(new Background(backgroundBitmap, 0, 0,getHeight(), getWidth() + getWidth()/30.0f, 0));
            backgrounds.add(new Background(backgroundBitmap, getWidth() + getWidth()/45.0f, 0, getHeight(), getWidth() + getWidth()/30.0f, 0));

        }

    }

    /**
     * Only one listener is kept: adding another replaces the previous one.
     */
    public interface OnCollectListener {
        void onCollect();
        void onBtnClick();
        void onBurn();
        void onReady();
    }
    public OnCollectListener collectListener;
    public void addOnCollectListener(OnCollectListener listener){
        this.collectListener = listener;
    }
    /**
     * These static helpers let anonymous callbacks reach the private forwarders, each of which
     * does nothing when no listener is set.
     */
    public static void notifyCollect(TurkeyView turkeyView){
        turkeyView.onCollect();
    }
    public static void notifyBurn(TurkeyView turkeyView){
        turkeyView.onBurn();
    }
    public static void notifyGameReady(TurkeyView turkeyView){
        turkeyView.onGameReady();
    }

    private void onCollect(){
        if(collectListener != null)
            collectListener.onCollect();
    }

    private void onBtnClick(){
        if(collectListener != null)
            collectListener.onBtnClick();
    }
    private void onBurn(){
        if(collectListener != null)
            collectListener.onBurn();
    }
    private void onGameReady(){
        if(collectListener != null)
            collectListener.onReady();
    }
    @Override
    public void draw(Canvas canvas) {
        if (canvas != null) {
            super.draw(canvas);

            for (Object background : backgrounds) {
                ((Background) background).draw(canvas);
            }

            for (Object item : items) {
                ((Item) item).draw(canvas);
            }

            turkey.draw(canvas);
            canvas.drawBitmap(arrowBitmap, null, arrowRect, paint);

            canvas.drawBitmap(buttonBitmap, null, buttonRect, paint);
        }
    }

    public void pause(){
        gameEngine.stopLoop();
    }
    /**
     * Clears items and counters and rebuilds the turkey, but leaves the static gameOver, ready and
     * scrollSpeed untouched.
     */
    public void restart(){
        items.clear();
        spawnCounter = 90;
        restartCounter = 0;
        initTurkey();
    }

    @Override
    public void surfaceCreated(@NonNull SurfaceHolder holder) {
        Log.d("Game.java", "surfaceCreated()");
        if(gameEngine.getState().equals(Thread.State.TERMINATED)) {
            SurfaceHolder SurfaceHolder = getHolder();
            SurfaceHolder.addCallback(this);
            gameEngine = new GameEngine(this, SurfaceHolder);
        }
        gameEngine.startLoop();
    }

    @Override
    public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {

    }
    @Override
    public void surfaceDestroyed(@NonNull SurfaceHolder holder) {

    }

    /**
     * While gameOver is set, the counter waits 90 frames and then clears the flag and rebuilds the
     * turkey; the items on screen are kept.
     */
    public void update() {

        if (gameOver){
            restartCounter++;
            if (restartCounter>90){
                restartCounter = 0;
                gameOver = false;
                initTurkey();
            }
        }

        arrowRect.set(arrowX,arrowY,arrowX + tileSize, arrowY + tileSize);
        buttonRect.set(buttonX, buttonY, buttonX + tileSize, buttonY + tileSize);
        // Touch areas are recomputed each frame from the current view size: action at the lower
        // right, toggle at the lower left.
        actionRect.set(getWidth() - buttonSize, getHeight() - buttonSize,getWidth(), getHeight());
        toggleRect.set(0,getHeight() - buttonSize,buttonSize, getHeight());

        for (Object item : items) {
            ((Item) item).update();
            turkey.checkCollision((Item) item);
            ((Item) item).addOnCollisionListener(new Item.OnCollisionListener() {
                @Override
                public void onCollide(boolean isFire) {

                    Log.d(TAG, "onCollide: ");
                    // A fire hit stops everything: ready and scrollSpeed drop, so Background stops
                    // moving, spawning pauses, and update() starts the restart wait.
                    if (isFire){
                        gameOver = true;
                        ready = false;
                        scrollSpeed = 0;

                        notifyBurn(TurkeyView.this);
                        Log.d(TAG, "GAME OVER!!");
                    }else {


                        notifyCollect(TurkeyView.this);
                    }
                }
            });
        }

        parallaxBg();

        manageSpawnItem();

        turkey.update();


    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        int actionIndex = event.getActionIndex();
        int id = 0;

        PointF point = new PointF();

        switch (action){

            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN: {
                point.x = event.getX(actionIndex);
                point.y = event.getY(actionIndex);

                if(toggleRect.contains(point.x, point.y)){
                    isToggleHeld = true;
                    if (isLowered){
                        isLowered = false;
                        turkey.setPosY(posDown);
                        buttonBitmap = arrowLeftBitmap;
                        onBtnClick();
                    }else{
                        isLowered = true;
                        turkey.setPosY(posUp);
                        buttonBitmap = arrowRightBitmap;
                        onBtnClick();
                    }

                }else if(isToggleHeld){
                    if(actionRect.contains(point.x, point.y)){
                        ((TurkeyRunActivity) getContext()).hideHint();
                        pointerId = event.getPointerId(actionIndex);
                        if (!gameOver){
                            // Skipped during game over, so a press cannot restart scrolling during
                            // the restart wait.
                            scrollSpeed = baseSpeed ;
                        }
                    }
                }else{
                    if(actionRect.contains(point.x, point.y)){
                        ((TurkeyRunActivity) getContext()).hideHint();
                        pointerId = event.getPointerId(actionIndex);
                        if (!gameOver){
                            scrollSpeed = baseSpeed ;
                        }
                    }
                }
                break;
            }

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP: {
                id = event.getPointerId(event.getActionIndex());
                // Only lifting the recorded action pointer stops scrolling and clears the toggle
                // flag; lifting any other finger has no effect.
                if(pointerId == id){
                    scrollSpeed = 0;
                    isToggleHeld = false;
                }
                break;
            }
        }
        // Consumes every event so that later move and up events for the gesture keep arriving
        // here.
        return true;
    }

}
