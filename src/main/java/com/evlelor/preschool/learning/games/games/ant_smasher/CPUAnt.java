/*
 * Models one crawling bug: it spawns just off a screen edge with a random size, tint, picture set
 * and velocity, moves in update, and is painted in draw by swapping two leg pictures, or a third
 * picture once squashed. State runs ALIVE, then TEMP_DEAD after kill, then back to ALIVE through
 * reset when deadTimer runs out; leaving the screen counts a missed bug through TempData and also
 * respawns it. When TempData.IS_IT_CPU is set, kill only marks the ant and draws a hint arrow over
 * it until update has counted killTimer down, and then draw squashes it. TempData's window and ant
 * sizes must be set before any ant is built, since the constructor reads them.
 */
package com.evlelor.preschool.learning.games.games.ant_smasher;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.core.app.GameHelpers;
import androidx.core.content.ContextCompat;

import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;
import com.example.balloonview.TempData;

import java.util.Random;

public class CPUAnt {

    /**
     * Static, so every constructor rewrites it for all ants; reset then draws speeds from whatever
     * the most recently built ant set.
     */
    public static int MAXX_SPEED = 10;
    public static int MAXY_SPEED = 10;
    public static final int STATE_ALIVE = 0;
    public static final int STATE_DEAD = 1;
    public static final int STATE_TEMP_DEAD = 2;
    public final Context context;
    private Bitmap antBitmapOne, antBitmapTwo, antBitmapThree;
    private Bitmap bmpOriginal;
    public final Random random;
    private int width;
    private int height;
    /**
     * Which leg picture draw shows; it flips when frameTick climbs past crawlSpeed or drops below
     * zero.
     */
    private boolean isFrameOne = true;
    private float x;
    /**
     * Rebuilt on every draw call.
     */
    public Matrix drawMatrix;
    private float topHeight;
    /**
     * Velocity in pixels per update; rotateAnt shrinks and signs it after each spawn.
     */
    private float xv, yv;
    /**
     * frameTick times the leg pictures, deadTimer counts updates shown squashed, killTimer counts
     * updates the CPU hint arrow stays up.
     */
    public int frameTick = 0, deadTimer = 50, killTimer = 10;
    private int state, color;
    private Paint paint;
    private float currentDegree = 0;
    /**
     * True: starts on the bottom edge and climbs; false: starts at the top and falls.
     */
    private boolean isDownUp = true;
    /**
     * True: starts left of the screen and moves right; false: starts right of it and moves left.
     */
    private boolean isLeftRight = true;
    /**
     * Side of the square hint arrow, one sixth of the value passed in.
     */
    private int hintHeight = 0;

    // hint variable
    public final Rect hintBounds;
    public final Drawable hintArrow;

    // hint end

    private int crawlSpeed = 0, maxSpeed = 0, antNo = 0, size = 0;
    public final MyMediaPlayer mediaPlayer;

    public final TempData tempData;

    /**
     * Set by kill in CPU mode and cleared when killTimer runs out or the ant respawns.
     */
    private boolean isAntKilled = false;

    /**
     * setCrawlSpeed runs before rotateAnt, so the leg rate is chosen from yv before rotateAnt
     * divides it.
     */
    public CPUAnt(Context context, int hintHeight) {
        this.context = context;
        random = new Random();

        mediaPlayer = MyMediaPlayer.getInstance(context);

        MAXX_SPEED = GameHelpers.divideByRandom(random, 20, 70, TempData.GWINDOW_WIDTH);
        MAXY_SPEED = GameHelpers.divideByRandom(random, 60, 120, TempData.GWINDOW_WIDTH);

        isDownUp = random.nextBoolean();
        isLeftRight = random.nextBoolean();

        hintBounds = new Rect();
        this.hintHeight = hintHeight / 6;
        hintArrow = ContextCompat.getDrawable(context, R.drawable.hint_arrow);
        if (isDownUp) {
            topHeight = TempData.GWINDOW_HEIGHT;
        } else {
            topHeight = 0;
        }

        state = STATE_ALIVE;

        if (random.nextInt(3) == 0) {
            // In one spawn out of three the divisor is 2, 3 or 4, so with ANT_SIZE 120 the ant is
            // 60, 80 or 90 pixels; width and height always stay equal.
            int smallerSize = TempData.ANT_SIZE - TempData.ANT_SIZE / (random.nextInt(3) + 2);
            this.size = smallerSize;
            this.width = smallerSize;
            this.height = smallerSize;
        } else {
            this.height = width = TempData.ANT_SIZE;
        }
        if (isLeftRight) {
            x = GameHelpers.divideByRandom(random, 8, 20, -TempData.GWINDOW_WIDTH);
        } else {
            // Starts past the right edge: with a window width of 1080 and a divisor of 20 to 27, x
            // is 1080 plus 54 down to 40.
            x = TempData.GWINDOW_WIDTH / (random.nextInt(8) + 20) + TempData.GWINDOW_WIDTH;
        }

        // Random.nextInt(n) gives 0 to n-1, so xv is 3 to MAXX_SPEED+2 and yv 3 to MAXY_SPEED+2.
        this.xv = 3 + random.nextInt(MAXX_SPEED);
        this.yv = 3 + random.nextInt(MAXY_SPEED);
        // maxSpeed equals the largest yv the line above can draw and sets the thresholds in
        // setCrawlSpeed.
        maxSpeed = MAXY_SPEED + 2;

        // Each colour channel is 0 to 254.
        this.color = Color.argb(255, random.nextInt(255), random.nextInt(255), random.nextInt(255));

        paint = new Paint(this.color);

        antNo = random.nextInt(5);
        tempData = new TempData();
        // choosing crawl speed to move legs
        setCrawlSpeed();
        rotateAnt();


    }

    /**
     * Stops the media player, frees the three scaled pictures and respawns the ant through reset,
     * which builds new pictures in rotateAnt. It runs when the ant leaves the screen, from draw in
     * any state other than ALIVE or TEMP_DEAD, and from the group's stopMovingAnts.
     */
    public void checkDeadStatus() {
        if (mediaPlayer != null)
            mediaPlayer.StopMp();
        if (null != antBitmapOne) {
            antBitmapOne.recycle();
            antBitmapOne = null;
        }

        if (null != antBitmapTwo) {
            antBitmapTwo.recycle();
            antBitmapTwo = null;
        }

        if (null != antBitmapThree) {
            antBitmapThree.recycle();
            antBitmapThree = null;
        }
        reset();

    }

    /**
     * Every picture goes through a fresh matrix that puts its top-left half a size above and left
     * of (x, topHeight), then turns it by currentDegree about that point, so the ant is centred
     * there and faces its heading.
     */
    public void draw(Canvas canvas) {
        paint.setColor(this.color);
        if (state == STATE_ALIVE) {

            if (isFrameOne) {
                // frameTick climbs with picture one and falls with picture two; the frame that
                // crosses the limit shows the new picture and flips isFrameOne. In steady running
                // each picture stays for crawlSpeed+3 frames, so 6 frames when crawlSpeed is 3.
                if (frameTick <= crawlSpeed) {
                    if (antBitmapOne != null) {
                        drawMatrix = new Matrix();
                        drawMatrix.setTranslate(x - width / 2, topHeight - height / 2);
                        drawMatrix.postRotate(currentDegree, x, topHeight);

                        canvas.drawBitmap(antBitmapOne, drawMatrix, paint);
                    }

                    frameTick++;
                } else {

                    if (antBitmapTwo != null) {
                        drawMatrix = new Matrix();
                        drawMatrix.setTranslate(x - width / 2, topHeight - height / 2);
                        drawMatrix.postRotate(currentDegree, x, topHeight);
                        canvas.drawBitmap(antBitmapTwo, drawMatrix, paint);
                    }

                    isFrameOne = false;

                }
            } else {
                if (frameTick >= 0) {

                    if (antBitmapTwo != null) {
                        drawMatrix = new Matrix();
                        drawMatrix.setTranslate(x - width / 2, topHeight - height / 2);
                        drawMatrix.postRotate(currentDegree, x, topHeight);
                        canvas.drawBitmap(antBitmapTwo, drawMatrix, paint);
                    }

                    frameTick--;
                } else {


                    if (antBitmapOne != null) {
                        drawMatrix = new Matrix();
                        drawMatrix.setTranslate(x - width / 2, topHeight - height / 2);
                        drawMatrix.postRotate(currentDegree, x, topHeight);
                        canvas.drawBitmap(antBitmapOne, drawMatrix, paint);
                    }

                    isFrameOne = true;

                }
            }

            // A marked CPU ant keeps crawling under the hint arrow; once update has brought
            // killTimer to zero it is squashed here, and killTimer is refilled for the next kill.
            if (TempData.IS_IT_CPU) {
                if (isAntKilled) {

                    if (hintArrow != null && hintBounds != null) {
                        hintArrow.setBounds(hintBounds);
                        hintArrow.draw(canvas);
                    }

                    if (killTimer <= 0) {
                        killTimer = 10;
                        isAntKilled = false;
                        state = STATE_TEMP_DEAD;
                    }
                }
            }

        } else if (state == STATE_TEMP_DEAD) {


            // The squashed ant stays where it was hit, because update does not move it in this
            // state.
            if (antBitmapThree != null) {
                drawMatrix = new Matrix();
                drawMatrix.setTranslate(x - width / 2, topHeight - height / 2);
                drawMatrix.postRotate(currentDegree, x, topHeight);

                canvas.drawBitmap(antBitmapThree, drawMatrix, paint);
            }
        } else {
            checkDeadStatus();

        }
    }

    // Angle in degrees of the direction vector (targetX, targetY),
    // in the range [0, 360)
    public float getAngle(float targetX, float targetY) {

        // compute the angle, then convert to degrees
        float angle = (float) Math
                .toDegrees(Math.atan2(targetY, targetX));

        // atan2 returns -180 to 180 degrees
        if (angle < 0) {
            angle += 360;
        }

        return angle;
    }

    public boolean isAlive() {
        return state == STATE_ALIVE;
    }

    /**
     * Adding half the size to the touch and testing it between x and x+width is the same as
     * testing a box of that size centred on (x, topHeight); width equals height for every ant. On
     * a hit it sets TempData.isExplosionDead and clears TempData.isItHit.
     */
    public boolean isAntTouched(float touch_x, float touch_y, float explosion_size) {
        boolean hit = false;
        if (((touch_x) + width / 2 > x) && ((touch_x) + width / 2 < x + width)) {
            if (((touch_y) + height / 2 > topHeight) && ((touch_y) + height / 2 < topHeight + width)) {
                hit = true;
                TempData.isExplosionDead = true;
                TempData.isItHit = false;
                return hit;
            }
        }

        return hit;
    }

    public boolean isDead() {
        return state == STATE_DEAD;
    }

    /**
     * In CPU mode the arrow becomes a hintHeight square whose top-left corner is the ant's centre,
     * and the ant dies later in draw; otherwise it is squashed at once. A second kill in CPU mode
     * moves the arrow but does not restart killTimer.
     */
    public void kill() {

        if (TempData.IS_IT_CPU) {
            if (null != hintBounds)
                hintBounds.set((int) x, (int) topHeight, (int) (x + hintHeight),
                        (int) (topHeight + hintHeight));
            isAntKilled = true;

        } else {
            this.state = STATE_TEMP_DEAD;

        }
        playSound();
    }


    // reset all the variables
    public void reset() {
        // Rolls a new edge, size, speed, tint and picture set as the constructor does and returns
        // the ant to ALIVE; maxSpeed keeps the value from construction, and frameTick carries
        // over.
        isDownUp = random.nextBoolean();
        isLeftRight = random.nextBoolean();

        deadTimer = 50;
        killTimer = 10;
        isAntKilled = false;
        if (isDownUp) {
            topHeight = TempData.GWINDOW_HEIGHT;
        } else {
            topHeight = 0;
        }

        if (random.nextInt(3) == 0) {
            int smallerSize = TempData.ANT_SIZE - TempData.ANT_SIZE / (random.nextInt(3) + 2);
            this.size = smallerSize;
            this.width = smallerSize;
            this.height = smallerSize;
        } else {
            this.height = width = TempData.ANT_SIZE;
        }
        if (isLeftRight) {
            x = GameHelpers.divideByRandom(random, 8, 20, -TempData.GWINDOW_WIDTH);
        } else {
            x = TempData.GWINDOW_WIDTH / (random.nextInt(8) + 20) + TempData.GWINDOW_WIDTH;
        }

        // 0 is STATE_ALIVE.
        state = 0;

        this.xv = 3 + random.nextInt(MAXX_SPEED);
        this.yv = 3 + random.nextInt(MAXY_SPEED);

        color = Color.argb(255, random.nextInt(255), random.nextInt(255),
                random.nextInt(255));

        antNo = random.nextInt(5);

        setCrawlSpeed();
        rotateAnt();

    }


    /**
     * One coin toss divides both xv and yv by 6 or both by 2, then signs them so the ant heads
     * away from its spawn edge, turns that into the drawing angle and loads the pictures for
     * antNo. Each call divides again, so it runs once per spawn. Example: xv 12, yv 30, toss 1,
     * spawned bottom-left gives xv 6, yv -15, heading about 292 degrees.
     */
    public void rotateAnt() {

        int degreeByRandom = random.nextInt(2);
        if (isDownUp) {
            if (degreeByRandom == 0) {
                yv /= 6;
            } else {
                yv /= 2;
            }
            yv = -yv;
        } else {
            if (degreeByRandom == 0) {
                yv /= 6;
            } else {
                yv /= 2;
            }
        }

        if (isLeftRight) {
            if (degreeByRandom == 0) {
                xv /= 6;
            } else {
                xv /= 2;
            }
        } else {
            if (degreeByRandom == 0) {
                xv /= 6;
            } else {
                xv /= 2;
            }
            xv = -xv;
        }

        // (x + xv) - x is xv up to float rounding; the check below only matters if adding 360 to a
        // tiny negative angle rounds to exactly 360.
        currentDegree = getAngle((x + xv) - x, (topHeight + yv) - topHeight);
        if (currentDegree >= 360) {
            currentDegree = currentDegree % 360;
        }

        // Each source picture is decoded at full size, scaled to width by height without filtering
        // and recycled at once, so only the scaled copies stay in memory.
        bmpOriginal = BitmapFactory.decodeResource(context.getResources(),
                AntGameKeys.bugsFrameOne[antNo]);
        antBitmapOne = Bitmap.createScaledBitmap(bmpOriginal, this.width,
                this.height, false);
        bmpOriginal.recycle();
        bmpOriginal = null;


        bmpOriginal = BitmapFactory.decodeResource(context.getResources(),
                AntGameKeys.bugsFrameTwo[antNo]);
        antBitmapTwo = Bitmap.createScaledBitmap(bmpOriginal, this.width,
                this.height, false);

        bmpOriginal.recycle();
        bmpOriginal = null;

        bmpOriginal = BitmapFactory.decodeResource(context.getResources(),
                AntGameKeys.bugsFrameThree[antNo]);
        antBitmapThree = Bitmap.createScaledBitmap(bmpOriginal, this.width,
                this.height, false);
        bmpOriginal.recycle();
        bmpOriginal = null;

    }

    /**
     * Faster falling or climbing gives a smaller crawlSpeed and so quicker legs. With MAXY_SPEED
     * 20, maxSpeed is 22: yv of 17.6 or more gives 2, 11 up to 17.6 gives 6, slower gives 19.
     */
    public void setCrawlSpeed() {
        if (yv >= maxSpeed * 0.8) {
            crawlSpeed = (int) (maxSpeed * 0.1);
        } else if (yv >= maxSpeed * 0.5
                && yv < maxSpeed * 0.8) {
            crawlSpeed = (int) (maxSpeed * 0.3);
        } else {
            crawlSpeed = (int) (maxSpeed * 0.9);
        }
    }

    /**
     * Runs once per update while squashed: starting from 50, reset comes on the 51st update and
     * refills deadTimer to 50, which the decrement below leaves at 49.
     */
    public void showDeadAnt() {
        if (deadTimer < 1) {
        	reset();
        }

        deadTimer -= 1;
    }

    /**
     * Moves the ant only while ALIVE; the exit test watches the edge it is heading for, top when
     * climbing and bottom when falling, plus the far side, with the size as margin so the ant is
     * fully gone. An exit adds to TempData's shared MISSED_BUGS, tells each listener, then
     * respawns the ant.
     */
    public void update() {
        if (state == STATE_TEMP_DEAD) {
            showDeadAnt();
        } else if (state == 0) {
            if (isDownUp) {
                topHeight += yv;
                if (isLeftRight) {
                    x += xv;
                    if (topHeight < (0 - (height)) || x > (TempData.GWINDOW_WIDTH + width)) {
                        tempData.increMissedBugs();
                        checkDeadStatus();
                    }
                } else {
                    x += xv;
                    if (topHeight < (0 - (height)) || x < (0 - (width))) {
                        tempData.increMissedBugs();
                        checkDeadStatus();
                    }
                }
            } else {
                topHeight += yv;
                if (isLeftRight) {
                    x += xv;
                    if (topHeight > (TempData.GWINDOW_HEIGHT + (height)) || x > (TempData.GWINDOW_WIDTH + width)) {
                        tempData.increMissedBugs();
                        checkDeadStatus();
                    }
                } else {
                    x += xv;
                    if (topHeight > (TempData.GWINDOW_HEIGHT + (height)) || x < (0 - (width))) {
                        tempData.increMissedBugs();
                        checkDeadStatus();
                    }
                }

            }

            // The hint time counts only while the marked ant is still alive; draw acts when it
            // reaches zero.
            if (TempData.IS_IT_CPU) {
                if (isAntKilled) {
                    killTimer--;
                }
            }

        }
    }

    public void playSound() {
    }

}
