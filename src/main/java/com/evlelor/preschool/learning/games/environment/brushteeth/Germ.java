/*
 * Models one germ sprite that enters from a random screen edge, crawls diagonally across the view
 * and respawns when it leaves or after being killed. The constructor and reset pick the start
 * side, size, speeds and sprite, then setCrawlSpeed and rotateAnt derive frame timing, heading and
 * the three scaled bitmaps. Each frame the owner calls draw, which alternates two crawl frames
 * rotated to the heading, and update, which moves the germ and counts a miss once it passes its
 * exit edge. Touches either kill it through isAntTouched and kill, or scatter it through
 * isSomeBugKilled. A killed germ shows its dead frame until showDeadAnt's timer runs out and
 * checkDeadStatus recycles the bitmaps and respawns it.
 */
package com.evlelor.preschool.learning.games.environment.brushteeth;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;

import androidx.core.app.GameHelpers;

import com.example.balloonview.TempData;

import java.util.Random;

public class Germ {
    /**
     * Only ALIVE and TEMP_DEAD are assigned in this class; isDead tests DEAD, and draw handles any
     * other state by recycling and respawning.
     */
    public static final int STATE_ALIVE = 0;
    public static final int STATE_DEAD = 1;
    public static final int STATE_TEMP_DEAD = 2;
    private float x;
    private float xv;
    private int width;
    private float yv;
    private int height;
    private int color;
    private int size;
    /**
     * Vertical centre of the sprite, since draw translates by half the height around it; starts at
     * GWINDOW_HEIGHT for upward movers and at 0 for downward ones.
     */
    private float topHeight;
    private Paint paint;
    private int state;
    /**
     * True when the germ travels upward: rotateAnt makes yv negative and update then treats
     * passing the top edge as a miss.
     */
    private boolean isDownUp = true;
    /**
     * True when the germ travels rightward: xv stays positive and update watches the right edge;
     * otherwise xv is negated and the left edge is watched.
     */
    private boolean isLeftRight = true;
    /**
     * Number of draws a crawl frame is held before switching; set by setCrawlSpeed, or forced to 2
     * when the germ is scattered.
     */
    private int crawlSpeed = 0;
    /**
     * Counter for the frame ping-pong in draw: it counts up while frame one shows and down while
     * frame two shows.
     */
    public int frameStep = 0;
    /**
     * Countdown of updates for which a killed germ keeps its dead frame; reset sets it to 50.
     */
    public int deadTimer = 2;
    private Bitmap bmpOriginal;
    private Bitmap antBitmapOne, antBitmapThree, antBitmapTwo;
    public Matrix drawMatrix;
    /**
     * Static and shared by every Germ: each constructor overwrites both limits, and reset reuses
     * whatever the latest constructor chose.
     */
    public static int MAXX_SPEED = 10;
    public static int MAXY_SPEED = 10;
    private boolean isFrameOne = true;
    private float currentDegree = 0;
    private int maxSpeed = 0;
    private int antNo = 0;
    public final Context context;
    public final Random random;
    public final TempData tempData;

    public Germ(Context context, int topHeight) {
        this.context = context;
        random = new Random();
        // Both limits feed nextInt below, so they must come out above zero or nextInt throws.
        MAXX_SPEED = GameHelpers.divideByRandom(random, 20, 70, TempData.GWINDOW_WIDTH);
        MAXY_SPEED = GameHelpers.divideByRandom(random, 60, 120, TempData.GWINDOW_WIDTH);
        isDownUp = random.nextBoolean();
        isLeftRight = random.nextBoolean();
        // Upward movers start on the bottom edge, downward movers on the top edge.
        if (isDownUp) {
            this.topHeight = TempData.GWINDOW_HEIGHT;
        } else {
            this.topHeight = 0;
        }
        state = STATE_ALIVE;
        // One germ in three is shrunk: with ANT_SIZE 200 the divisor 2, 3 or 4 gives sides of 100,
        // 134 or 150; the rest use the full ANT_SIZE.
        if (random.nextInt(3) == 0) {
            size = ((TempData.ANT_SIZE) - (TempData.ANT_SIZE / (random.
                    nextInt(3) + 2)));
            width = size;
            height = size;

        } else {
            width = TempData.ANT_SIZE;
            height = TempData.ANT_SIZE;
        }

        // Rightward movers start from a value computed from the negative window width, leftward
        // ones just past the right edge, e.g. width 1000 and nextInt 0 gives 1000 + 1000/20 =
        // 1050.
        if (isLeftRight) {
            this.x = GameHelpers.divideByRandom(random, 8, 20, -TempData.GWINDOW_WIDTH);
        } else {
            this.x = TempData.GWINDOW_WIDTH + TempData.GWINDOW_WIDTH /
                    (random.nextInt(8) + 20);
        }

        // Raw speeds range from 3 to MAX+2; rotateAnt later divides them and applies the direction
        // signs.
        xv = random.nextInt(MAXX_SPEED) + 3;
        yv = random.nextInt(MAXY_SPEED) + 3;
        maxSpeed = (MAXY_SPEED + 2);
        color = Color.argb(255, random.nextInt(255),
                random.nextInt(255), random.nextInt(255));
        paint = new Paint(color);
        // Sprite index 0..4 into the GermKeys frame arrays, which therefore need at least five
        // entries.
        antNo = random.nextInt(5);
        tempData = new TempData();
        // setCrawlSpeed runs before rotateAnt so it sees the positive, unscaled speeds.
        setCrawlSpeed();
        rotateAnt();


    }

    /**
     * Recycles the three scaled bitmaps and nulls them, so draw's null checks skip them, then
     * respawns through reset, which loads fresh bitmaps; used for misses, for expired dying germs
     * and by MovingGerms.stopMovingAnts.
     */
    public void checkDeadStatus() {
        if (antBitmapOne != null) {
            antBitmapOne.recycle();
            antBitmapOne = null;
        }
        if (antBitmapTwo != null) {
            antBitmapTwo.recycle();
            antBitmapTwo = null;
        }
        if (antBitmapThree != null) {
            antBitmapThree.recycle();
            antBitmapThree = null;
        }
        reset();
    }

    /**
     * With crawlSpeed 3 and frameStep 0, frame one shows for four draws while frameStep counts to
     * 4, frame two once at the turn, frame two again for five draws while frameStep counts 4 down
     * to -1, then frame one once before counting up again.
     */
    public void draw(Canvas canvas) {
        paint.setColor(color);
        switch (state) {
            case STATE_ALIVE:
                if (isFrameOne) {
                    if (frameStep <= crawlSpeed) {
                        if (antBitmapOne != null) {
                            drawMatrix = new Matrix();
                            // The bitmap is translated so its centre sits on (x, topHeight), then
                            // rotated about that same point to the current heading.
                            drawMatrix.setTranslate(x - width / 2, topHeight -
                                    height / 2);
                            drawMatrix.postRotate(currentDegree, x,
                                    topHeight);
                            canvas.drawBitmap(antBitmapOne, drawMatrix, paint);
                        }
                        frameStep += 1;
                    } else {
                        if (antBitmapTwo != null) {
                            drawMatrix = new Matrix();
                            drawMatrix.setTranslate(x - width / 2, topHeight -
                                    height / 2);
                            drawMatrix.postRotate(currentDegree, x,
                                    topHeight);
                            canvas.drawBitmap(antBitmapTwo, drawMatrix, paint);
                        }
                        isFrameOne = false;
                    }

                } else {
                    if (frameStep >= 0) {
                        if (antBitmapTwo != null) {
                            drawMatrix = new Matrix();
                            drawMatrix.setTranslate(x - width / 2, topHeight -
                                    height / 2);
                            drawMatrix.postRotate(currentDegree, x, topHeight);
                            canvas.drawBitmap(antBitmapTwo, drawMatrix, paint);
                        }
                        frameStep -= 1;
                    } else {
                        if (antBitmapOne != null) {
                            drawMatrix = new Matrix();
                            drawMatrix.setTranslate(x - width / 2, topHeight -
                                    height / 2);
                            drawMatrix.postRotate(currentDegree, x, topHeight);
                            canvas.drawBitmap(antBitmapOne, drawMatrix, paint);
                        }
                        isFrameOne = true;
                    }

                }
                break;
            // A killed germ shows the third bitmap, frozen in place because update does not move
            // it in this state.
            case STATE_TEMP_DEAD:
                if (antBitmapThree != null) {
                    drawMatrix = new Matrix();
                    drawMatrix.setTranslate(x - width / 2, topHeight -
                            height / 2);
                    drawMatrix.postRotate(currentDegree, x, topHeight);
                    canvas.drawBitmap(antBitmapThree, drawMatrix, paint);
                }
                break;
            default:
                checkDeadStatus();
                break;
        }
    }

    /**
     * atan2 gives -180..180 degrees; e.g. a velocity of (2, -2) gives -45, returned as 315.
     */
    public float getAngle(float targetX, float targetY) {
        float angle = (float) Math.toDegrees(Math.atan2(targetY, targetX));
        // negative angles are mapped into the 0..360 range
        return angle < 0 ? 360 + angle : angle;
    }

    public boolean isAlive() {
        return state == STATE_ALIVE;
    }

    /**
     * The touch x must lie within (x - width/2, x + width/2) and the touch y within (topHeight -
     * height/2, topHeight - height/2 + width); width/2 and height/2 use integer division.
     */
    public boolean isAntTouched(float ballonCenterX, float ballonCenterY,
                                float ballonRadius) {
        float ballonRadiusByFive = width;
        double balloonCenterYCoordinate = topHeight;
        if ((ballonCenterX + width / 2 > this.x) && (ballonCenterX + width / 2 <
                this.x + width)) {
            if ((ballonCenterY + height / 2 > balloonCenterYCoordinate) && (ballonCenterY + height / 2 <
                    balloonCenterYCoordinate + ballonRadiusByFive)) {
                // A hit sets the shared TempData flags read by GermsCanvas: isExplosionDead keeps
                // smashing enabled, and isItHit stays cleared until the canvas sets it again in
                // smashIt.
                TempData.isExplosionDead = true;
                TempData.isItHit = false;

                return true;
            }
        }
        return false;
    }

    public boolean isDead() {
        return state == STATE_DEAD;
    }

    /**
     * Scatters the germ when its centre (x + width/2, topHeight + height/2) lies inside a square
     * of half-side GWINDOW_HEIGHT/3 around the touch; e.g. a height of 900 gives a 600-pixel
     * square.
     */
    public boolean isSomeBugKilled(float touchedX, float touchedY) {
        int rectarea = TempData.GWINDOW_HEIGHT / 3;
        float antCenterX = x + width / 2;
        float antCenterY = topHeight + height / 2;
        if ((antCenterX > (touchedX - rectarea)) && (antCenterX <
                (touchedX + rectarea))) {
            if ((antCenterY > (touchedY - rectarea)) &&
                    (antCenterY < (touchedY + rectarea))) {

                // A germ left of the touch gets xv = -(xv + boost) and is flagged leftward so
                // update watches the left edge; the vertical branch below does the same for up and
                // down.
                if ((x < touchedX)) {
                    xv = -(xv + GameHelpers.divideByRandom(random, 30, 70, TempData.GWINDOW_WIDTH));
                    isLeftRight = false;
                } else {
                    xv = xv + GameHelpers.divideByRandom(random, 30, 70, TempData.GWINDOW_WIDTH);
                    isLeftRight = true;

                }
                if ((topHeight < touchedY)) {

                    yv = -(yv + GameHelpers.divideByRandom(random, 80, 90, TempData.GWINDOW_WIDTH));
                    isDownUp = true;
                } else {

                    yv = yv + GameHelpers.divideByRandom(random, 80, 90, TempData.GWINDOW_WIDTH);
                    isDownUp = false;
                }
                // Germs already dying keep the new velocity values but report false, since update
                // no longer moves them.
                if (state != STATE_TEMP_DEAD) {
                    // A low crawlSpeed switches frames every few draws; the heading is recomputed
                    // from the new velocity.
                    crawlSpeed = 2;
                    float angle = getAngle((x + xv - (float) x),
                            (topHeight + yv - (float) topHeight));
                    currentDegree = angle;
                    if (currentDegree >= 360) {
                        currentDegree = currentDegree % 360;
                    }
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Marks the germ as dying; update then runs showDeadAnt until the timer expires and the germ
     * respawns.
     */
    public void kill() {
        playSound();
        state = STATE_TEMP_DEAD;
    }

    public void playSound() {
    }

    /**
     * Respawns the germ with the constructor's random choices, reusing the current static speed
     * limits, and arms deadTimer for the next kill.
     */
    public void reset() {
        isDownUp = random.nextBoolean();
        isLeftRight = random.nextBoolean();
        deadTimer = 50;
        if (isDownUp) {
            this.topHeight = TempData.GWINDOW_HEIGHT;
        } else {
            this.topHeight = 0;
        }

        if (random.nextInt(3) == 0) {
            size = ((TempData.ANT_SIZE) - (TempData.ANT_SIZE / (random.
                    nextInt(3) + 2)));
            width = size;
            height = size;

        } else {
            width = TempData.ANT_SIZE;
            height = TempData.ANT_SIZE;
        }
        if (isLeftRight) {
            this.x = GameHelpers.divideByRandom(random, 8, 20, -TempData.GWINDOW_WIDTH);
        } else {
            this.x = TempData.GWINDOW_WIDTH + TempData.GWINDOW_WIDTH / (random.nextInt(8) + 20);
        }
        state = STATE_ALIVE;
        xv = random.nextInt(MAXX_SPEED) + 3;
        yv = random.nextInt(MAXY_SPEED) + 3;
        color = Color.argb(255, random.nextInt(255), random.nextInt(255),
                random.nextInt(255));
        antNo = random.nextInt(5);
        setCrawlSpeed();
        rotateAnt();
    }

    /**
     * Scales both speeds by the same factor, 1/6 or 1/2 chosen once, signs them from the direction
     * flags, sets the heading and loads the three scaled bitmaps; e.g. yv 12 for an upward mover
     * becomes -2 or -6.
     */
    public void rotateAnt() {
        int rotateFactor = random.nextInt(2);
        if (isDownUp) {
            if (rotateFactor == 0) {
                yv = yv / 6;
            } else {
                yv = yv / 2;
            }
            yv = -yv;
        } else {
            if (rotateFactor == 0) {
                yv = yv / 6;
            } else {
                yv = yv / 2;
            }
        }
        if (isLeftRight) {
            if (rotateFactor == 0) {
                xv = xv / 6;
            } else {
                xv = xv / 2;
            }
        } else {
            if (rotateFactor == 0) {
                xv = xv / 6;
            } else {
                xv = xv / 2;
            }
            xv = -xv;
        }
        // The arguments reduce to (xv, yv), so the heading follows the velocity direction.
        float angle = getAngle((x + xv - (float) x),
                (topHeight + yv - (float) topHeight));
        currentDegree = angle;
        if (currentDegree >= 360) {
            currentDegree = currentDegree % 360;
        }
        // Each sprite is decoded at full size, scaled to width by height, and the full-size copy
        // recycled before the next decode; the third bitmap, shown while dying, comes from
        // germsFrameTwo.
        bmpOriginal = BitmapFactory.decodeResource(context.getResources(),
                GermKeys.germsFrameOne[antNo]);

        antBitmapOne = Bitmap.createScaledBitmap(bmpOriginal, width,
                height, false);
        bmpOriginal.recycle();
        bmpOriginal = null;
        bmpOriginal = BitmapFactory.decodeResource(context.getResources(),
                GermKeys.germsFrameOne[antNo]);

        antBitmapTwo = Bitmap.createScaledBitmap(bmpOriginal, width,
                height, false);
        bmpOriginal.recycle();
        bmpOriginal = null;
        bmpOriginal = BitmapFactory.decodeResource(context.getResources(),
                GermKeys.germsFrameTwo[antNo]);
        antBitmapThree = Bitmap.createScaledBitmap(bmpOriginal, width,
                height, false);
        bmpOriginal.recycle();
        bmpOriginal = null;


    }

    /**
     * Faster germs switch frames sooner: with MAXX_SPEED 20, xv 10 and yv 8 give 20 + 3 - 10 = 13
     * draws per frame.
     */
    public void setCrawlSpeed() {
        if (xv > yv) {
            crawlSpeed = MAXX_SPEED + 3 - (int) xv;
        } else {
            crawlSpeed = MAXX_SPEED + 3 - (int) yv;
        }
    }

    /**
     * Counts down once per update and respawns the germ through checkDeadStatus once deadTimer
     * drops below 1; after reset that takes about 50 updates.
     */
    public void showDeadAnt() {
        if (deadTimer < 1) {
            checkDeadStatus();

        }
        deadTimer--;
    }

    /**
     * Only live germs move; once a germ passes the edge it is heading for by more than its own
     * size, it is counted as missed and respawned.
     */
    public void update() {
        if (state == STATE_TEMP_DEAD) {
            showDeadAnt();
        } else if (state == STATE_ALIVE) {

            if (isDownUp) {
                topHeight = topHeight + yv;
                if (isLeftRight) {
                    x = x + xv;
                    // Upward and rightward: it exits past the top or the right edge.
                    if (topHeight < -height || x > TempData.GWINDOW_WIDTH +
                            width) {
                        tempData.increMissedBugs();
                        checkDeadStatus();
                    }
                } else {
                    x = x + xv;
                    if (topHeight < -height || x < -width) {
                        tempData.increMissedBugs();
                        checkDeadStatus();
                    }
                }
            } else {
                topHeight = topHeight + yv;
                if (isLeftRight) {
                    x = x + xv;
                    if (topHeight > TempData.GWINDOW_HEIGHT + height || x >
                            TempData.GWINDOW_WIDTH + width) {
                        tempData.increMissedBugs();
                        checkDeadStatus();
                    }

                } else {
                    x = x + xv;
                    if (topHeight > TempData.GWINDOW_HEIGHT + height || x <
                            -width) {
                        tempData.increMissedBugs();
                        checkDeadStatus();
                    }
                }
            }

        }
    }

}
