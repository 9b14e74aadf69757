/*
 * A single rising balloon sprite. It picks one of three horizontal lanes, a start height, a rise
 * of 3 to 12 pixels per update and one of five drawables from AppKeys. update moves it up and ages
 * it, draw sets its bounds and paints it, and isBallonTouched hit-tests a point. When it rises
 * fully above the top or reaches its lifetime it is reset, which respawns it below the screen with
 * a new lane, speed and picture, so balloons are recycled rather than removed.
 */
package com.evlelor.preschool.learning.games.games.arrowNballoon;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.example.balloonview.TempData;

import java.util.Random;

public class Balloon{

    private float x;
    public static final int MAX_DIMENSION = 20;
    private int width, height;
    public static final int MAX_SPEED = 10;
    public static final int STATE_ALIVE = 0;
    public static final int STATE_DEAD = 1;
    private int state;
    private int lifetime;
    /**
     * lifetime counts update calls; age grows by one per update and the balloon respawns when it
     * reaches lifetime.
     */
    public static final int DEFAULT_LIFETIME = TempData.BALLOON_AGE;
    private int age;
    private double xv, yv;
    private int color;
    private Paint paint;
    public final Random random;
    private double topHeight;
    public String colorName;
    private Rect gBallonRect;
    private Drawable gBallon;
    public final Context context;
    public Random colorRandom;

    public Balloon(Context context,int topHeight) {
        this.context = context;
        random = new Random();
        // Example lane choice: SCREEN_WIDTH 1080, BALLOON_WIDTH 120 and a divisor of 6
        // (nextInt(8)+6 ranges from 6 to 13) give an offset of 180. That puts the right lane at x
        // 720, the left lane at x 240 (right edge 180 left of centre) and the centre lane at x
        // 480.
        int rand = random.nextInt(3);
        // position will horizontally changed
        if (rand == 2)
            x = TempData.SCREEN_WIDTH / 2 + (TempData.SCREEN_WIDTH / (random.nextInt(8) + 6));
        else if (rand == 1)
            x = TempData.SCREEN_WIDTH / 2 - (TempData.BALLOON_WIDTH + (TempData.SCREEN_WIDTH / (random.nextInt(8) + 6)));
        else
            x = TempData.SCREEN_WIDTH / 2 - TempData.BALLOON_WIDTH / 2;
        // The first spawn sits below the given top height by a random SCREEN_WIDTH/6 to
        // SCREEN_WIDTH/13, so balloons created together start staggered.
        this.topHeight=TempData.SCREEN_WIDTH / (random.nextInt(8) + 6) + topHeight;
        colorRandom = new Random();
        state = STATE_ALIVE;
        width = TempData.BALLOON_WIDTH;
        height = TempData.BALLOON_HEIGHT;
        lifetime = DEFAULT_LIFETIME;
        age = 0;
        yv = colorRandom.nextInt(MAX_SPEED)+3;
        color = Color.argb(255, colorRandom.nextInt(255), colorRandom.nextInt(255),
                colorRandom.nextInt(255));
        paint = new Paint(color);
        // One index picks both the colour name and the drawable, so AppKeys.colors and
        // AppKeys.drawables must line up and hold at least five entries.
        int num = random.nextInt(5);
        colorName = AppKeys.colors[num];
        gBallon = ContextCompat.getDrawable(context, AppKeys.drawables[num]);
        gBallonRect = new Rect();
    }

    public void animateBallons() {
        // Bounds follow the balloon while any part of it is below the top edge; once topHeight
        // reaches -height it respawns.
        if(topHeight > -height){
            gBallonRect.left = (int) x;
            gBallonRect.top = (int) topHeight;
            gBallonRect.right = width + (int)x;
            gBallonRect.bottom = (int) topHeight + height;
            gBallon.setBounds(gBallonRect);
        }
        else{
            checkDeadStatus();
        }
    }
    /**
     * Expiry is handled by respawning through reset, which sets the state back to alive.
     */
    public void checkDeadStatus(){
        reset();
    }

    public void draw(Canvas canvas) {
        paint.setColor(color);
        animateBallons();
        if (state != STATE_DEAD)
            gBallon.draw(canvas);
        else{
            Log.d("dsds",colorName + " closed");
        }
    }
    public boolean isAlive() {
        return state == STATE_ALIVE;
    }
    /**
     * Only the upper 60% of the balloon's height counts, across its full width, with edges
     * excluded. For example, x 240, width 120, top 500 and height 200 accept 240 < px < 360 and
     * 500 < py < 620. A hit sets TempData.isExplosionDead and clears TempData.isItHit.
     */
    public boolean isBallonTouched(float touchPointX, float touchPointY, float touch_size){
        float fraction=0.6f;
        float touchAreaW=width * 1;


        double touchAreaH=height * fraction;


        float touchTop_x=x;
        double touchTop_y=topHeight;

        if(touchPointX > touchTop_x && touchPointX < touchTop_x + touchAreaW){
            if(touchPointY > touchTop_y && touchPointY < touchTop_y + touchAreaH ){

                TempData.isExplosionDead=true;
                TempData.isItHit=false;
                return true;

            }
        }
        return false;
    }

    public boolean isDead() {
        return state == STATE_DEAD;
    }
    public void kill() {
        checkDeadStatus();
    }

    public void reset() {
        Random rand = random;
        int num = rand.nextInt(3);
        if (num == 2)
            x = TempData.SCREEN_WIDTH / 2 + (TempData.SCREEN_WIDTH / (rand.nextInt(8) + 6));
        else if (num == 1)
            x = TempData.SCREEN_WIDTH / 2 - (TempData.BALLOON_WIDTH + (TempData.SCREEN_WIDTH / (rand.nextInt(8) + 6)));
        else
            x = TempData.SCREEN_WIDTH / 2 - TempData.BALLOON_WIDTH / 2;
        // Respawns below the bottom of the screen by the same kind of random offset as the first
        // spawn.
        topHeight=(TempData.SCREEN_HEIGHT+(TempData.SCREEN_WIDTH / (random.nextInt(8) + 6)));
        colorRandom = new Random();
        state = STATE_ALIVE;
        lifetime = DEFAULT_LIFETIME;
        age = 0;
        yv = colorRandom.nextInt(MAX_SPEED) + 3;
        color = Color.argb(255, colorRandom.nextInt(255), colorRandom.nextInt(255),
                colorRandom.nextInt(255));
        num = rand.nextInt(5);
        colorName = AppKeys.colors[num];
        if(context != null)
        gBallon = ContextCompat.getDrawable(context, AppKeys.drawables[num]);
    }

    /**
     * Rising means lowering topHeight by yv on each call.
     */
    public void update() {
        if (state != STATE_DEAD) {
            topHeight-=yv;
            age++;
            if (age >= lifetime) {
                checkDeadStatus();
            }
        } else {
            gBallonRect.set(0,0,0,0);
            gBallon.setBounds(gBallonRect);
        }
    }
}
