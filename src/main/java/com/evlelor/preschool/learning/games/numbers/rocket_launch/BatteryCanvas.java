/*
 * Runs a touch game in which the player drags a path from a rocket, and the rocket then flies
 * along it to collect five fuel batteries, each tied to one of five equal-width vertical zones.
 * onSizeChanged does the one-time layout: zones, scaled bitmaps, battery positions and the start
 * point. The first onDraw starts animateBattery, which pops the batteries in one after another,
 * and onTouchEvent grows touchPath from move events. Releasing the finger calls
 * startMovingTheBoat, whose animator moves the rocket along touchPath and calls isObstacleThere on
 * each frame to collect batteries, reporting each pickup through getNewBattery. When a flight ends
 * the path restarts at its last point, and once all five batteries of a round are taken,
 * checkBatteryUpdate places and pops in a new set; the twentieth collected battery ends the game.
 * State is shared through many public fields, and OnEventChangedListener receives path, hint,
 * battery and completion events.
 */
package com.evlelor.preschool.learning.games.numbers.rocket_launch;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;

import java.util.Random;

public class BatteryCanvas extends View {
    /**
     * Cleared while the rocket flies; onTouchEvent consumes every event without effect until the
     * flight animator ends.
     */
    public boolean touchEnabled = true;
    /**
     * An active flag means that battery is drawn and can be collected; animateBattery sets the
     * five flags one by one and isObstacleThere clears one on pickup.
     */
    public boolean firstBatteryActive = false;
    public boolean secondBatteryActive = false;
    public boolean thirdBatteryActive = false;
    public boolean fourthBatteryActive = false;
    public boolean fifthBatteryActive = false;
    /**
     * Set once twenty batteries are collected; onDraw then draws nothing and onTouchEvent consumes
     * events.
     */
    public boolean isGameComplete = false;
    /**
     * Points added to touchPath in the current drag; onTouchEvent stops accepting points when this
     * reaches unitHeight * 6.
     */
    public int touchCount = 0;
    /**
     * Batteries collected over the whole game, counted by getNewBattery up to 20.
     */
    public int batteryCount = 0;
    /**
     * Batteries still to collect in the current round of five; isObstacleThere decrements it and
     * checkBatteryUpdate refills it once it reaches zero.
     */
    public int remainingHits = 5;
    /**
     * Index, from 0 to 4, of the battery whose pop-in is running; onDraw applies batteryScale only
     * to the battery with this index, and the value returns to 0 after the fifth.
     */
    public int batteryStage = 0;
    /**
     * Last accepted touch point, which is where the path ends; each new move point must lie within
     * batteryHeight of it on both axes, and resetPath restarts the path here.
     */
    public float startX = 0.0F, startY = 0.0F;
    /**
     * Centre of the rocket in view pixels; the flight update treats an x of zero as not yet
     * placed.
     */
    public float boatX = 0.0F, boatY = 0.0F;
    /**
     * Heading between the last two rocket positions, in degrees from 0 to 360, as returned by
     * getAngle.
     */
    public float movementAngle = 0.0F;
    public float boatRotation = 0.0F;
    /**
     * Rocket position on the previous animation frame; an x of zero means there was no previous
     * frame, so no heading is computed.
     */
    public float previousBoatX = 0.0F, previousBoatY = 0.0F;
    /**
     * Current pop-in scale, from 0 to 1, written by the scale animator.
     */
    public float batteryScale = 1f;

    /**
     * Refreshed on every onDraw and read by isItInsideArea.
     */
    public int viewWidth = 0, viewHeight = 0;
    /**
     * Left edges of zones 2 to 5 plus the view width, each a multiple of one fifth of the width; a
     * width of 1000 gives 200, 400, 600, 800 and 1000.
     */
    public int zone1Left = 0, zone2Left = 0, zone3Left = 0, zone4Left = 0, zone5Left = 0;
    /**
     * batteryHeight is a third of one zone width and also serves as the edge margin and the drag
     * step range; unitHeight is one twenty-fourth of the view height.
     */
    public int batteryWidth = 0, batteryHeight = 0, unitHeight = 0;
    /**
     * Holds the intrinsic rocket size until onSizeChanged replaces it with the scaled size that is
     * drawn.
     */
    public int boatHeight = 0, boatWidth = 0;
    /**
     * Top-left corners of the five batteries, set by drawStoppages and on each relocation in
     * isObstacleThere.
     */
    public int firstX = 0, firstY = 0;
    public int secondX = 0, secondY = 0;
    public int thirdX = 0, thirdY = 0;
    public int fourthX = 0, fourthY = 0;
    public int fifthX = 0, fifthY = 0;
    /**
     * Rotation of each battery, in degrees from 1 to 360, picked at random at construction and on
     * each relocation.
     */
    public int firstAngle = 0, secondAngle = 0;
    public int thirdAngle = 0, fourthAngle = 0, fifthAngle = 0;
    /**
     * Exclusive upper bounds for the random battery offsets: one zone width minus the battery
     * width, and the view height minus the battery height.
     */
    public int maxOffsetX = 0, maxOffsetY = 0;
    public Context context;
    public MyMediaPlayer mediaPlayer;
    /**
     * Reused for every draw, batteries and rocket alike, so each use resets or sets it first.
     */
    public final Matrix batteryMatrix = new Matrix();
    public final Random random = new Random();
    private Drawable boatImage;
    private Drawable batteryImage;

    /**
     * batteryBitmap and scaledBoat are the resized images drawn on each frame; tempBitmap holds a
     * decoded resource only until it has been scaled.
     */
    private Bitmap batteryBitmap, scaledBoat, tempBitmap;
    /**
     * Full-view ARGB layer, created on the first layout with drawCanvas wrapping it, and drawn
     * after the batteries on each frame.
     */
    private Bitmap canvasBitmap;
    private Canvas drawCanvas;
    /**
     * The flight animator is built by startMovingTheBoat and reused; scaleAnimator is rebuilt for
     * every battery pop-in.
     */
    private ValueAnimator animator;
    private ValueAnimator scaleAnimator;
    private Path touchPath;
    private Paint pBg, pLine;
    /**
     * Path sent to the listener on the first layout; once it is non-null, it also marks the
     * one-time setup as done.
     */
    public Path initialPath;
    /**
     * Lets the first onDraw start the pop-in sequence exactly once.
     */
    public boolean isItFirstTime = true;
    /**
     * Bounds of the five batteries; onDraw places each battery bitmap at its rect's top-left
     * corner.
     */
    private Rect firstRect, secondRect, thirdRect, fourthRect, fifthRect;
    private OnEventChangedListener onEventChangedListener;
    private Paint paintText;

    /**
     * Sets up the sound player, paints, path and the rocket and battery images that onSizeChanged
     * and onDraw use, and picks a random starting angle for each battery.
     */
    public BatteryCanvas(Context context) {
        super(context);
        this.context = context;
        mediaPlayer = MyMediaPlayer.getInstance(context);

        // line painting
        pBg = new Paint();
        pBg.setColor(Color.WHITE);

        pLine = new Paint();
        pLine.setColor(Color.WHITE);
        pLine.setAntiAlias(true);
        // Dashed stroke: 40 pixels drawn, then 4 skipped.
        pLine.setPathEffect(new DashPathEffect(new float[]{40, 4}, 0));
        pLine.setStyle(Paint.Style.STROKE);
        pLine.setStrokeWidth(8);

        paintText = new Paint();
        paintText.setStyle(Paint.Style.FILL); // Use STROKE for outlined text
        paintText.setColor(Color.BLACK);
        paintText.setTextAlign(Paint.Align.CENTER);

        // initializing path
        touchPath = new Path();
        boatImage = ContextCompat.getDrawable(context, R.drawable.rocket);
        batteryImage = ContextCompat.getDrawable(context, R.drawable.fuel_full);

        // These intrinsic sizes serve only for the aspect ratio; onSizeChanged rescales the
        // rocket.
        boatWidth = boatImage.getIntrinsicWidth();
        boatHeight = boatImage.getIntrinsicHeight();

        // nextInt(360) yields 0 to 359, so each angle falls between 1 and 360 degrees.
        firstAngle = random.nextInt(360) + 1;
        secondAngle = random.nextInt(360) + 1;
        thirdAngle = random.nextInt(360) + 1;
        fourthAngle = random.nextInt(360) + 1;
        fifthAngle = random.nextInt(360) + 1;
    }

    /**
     * Builds only the paints and the path; context, the images and the sound player, which the
     * one-argument constructor sets, stay null here.
     */
    public BatteryCanvas(Context context, AttributeSet attrs) {
        super(context, attrs);

        // line painting
        pBg = new Paint();
        pBg.setColor(Color.WHITE);

        pLine = new Paint();
        pLine.setColor(Color.GREEN);
        pLine.setAntiAlias(true);
        pLine.setStyle(Paint.Style.STROKE);
        pLine.setStrokeWidth(12);

        // initializing path
        touchPath = new Path();
    }

    /**
     * Calls only the superclass constructor, leaving the paints, path and images unset.
     */
    public BatteryCanvas(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Static accessor that the flight update listener uses to read this view's path.
     */
    public static Path getTouchPath(BatteryCanvas batteryCanvas) {
        return batteryCanvas.touchPath;
    }

    /**
     * Keeps a single listener; a later call replaces the earlier one.
     */
    public void addOnEventChangedListener(OnEventChangedListener onEventChangedListener) {
        this.onEventChangedListener = onEventChangedListener;
    }

    /**
     * Reveals the battery whose index is batteryStage and grows it from scale 0 to 1 over 500 ms;
     * when that ends, the stage advances and the method calls itself, so the five batteries appear
     * one after another over 2.5 seconds.
     */
    public void animateBattery(int height) {
        switch (this.batteryStage) {
            case 0:
                // After the game ends the pop sound is skipped, but the active flag is still set.
                if (!isGameComplete)
                    mediaPlayer.playSound(R.raw.wordpop);
                this.firstBatteryActive = true;
                break;
            case 1:
                if (!isGameComplete)
                    mediaPlayer.playSound(R.raw.wordpop);
                this.secondBatteryActive = true;
                break;
            case 2:
                if (!isGameComplete)
                    mediaPlayer.playSound(R.raw.wordpop);
                this.thirdBatteryActive = true;
                break;
            case 3:
                if (!isGameComplete)
                    mediaPlayer.playSound(R.raw.wordpop);
                this.fourthBatteryActive = true;
                break;
            case 4:
                if (!isGameComplete)
                    mediaPlayer.playSound(R.raw.wordpop);
                this.fifthBatteryActive = true;
                break;
        }

        // A new animator is built whenever the field is null, which stopScaleAnimator ensures
        // after every finished pop-in.
        if (scaleAnimator == null) {
            scaleAnimator = ValueAnimator.ofFloat(0f, 1f);
            scaleAnimator.setDuration(500);
            scaleAnimator.addUpdateListener(valueAnimator -> {
                float value = (float) valueAnimator.getAnimatedValue();
                batteryScale = value;
                invalidate();
            });

            scaleAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {

                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    // Dropping the finished animator first makes the recursive call below build a
                    // fresh one with its own listener instead of restarting this one.
                    stopScaleAnimator();
                    batteryStage++;
                    // Stages 1 to 4 chain on; after stage 4 the stage returns to 0, where onDraw
                    // scales battery one by the final value 1, which changes nothing.
                    if (batteryStage <= 4) {
                        Log.d("dsds", "called....onAnimationEnd");
                        animateBattery(batteryHeight);
                    } else {
                        batteryStage = 0;
                    }
                }

                @Override
                public void onAnimationCancel(Animator animator) {

                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            });
        }

        if (scaleAnimator != null) {
            scaleAnimator.start();
        }
    }

    /**
     * Runs after each flight; only when every battery of the round has been collected does it
     * place a new set, refill the counter and pop the batteries in again.
     */
    public void checkBatteryUpdate() {
        Log.d("dsds", "called....update");
        if (remainingHits <= 0) {
            drawStoppages();
            remainingHits = 5;
            animateBattery(batteryHeight);
        }
    }

    /**
     * Picks a top-left corner for each of the five batteries and builds their rects. x is drawn
     * from [0, maxOffsetX) and offset by the zone's left edge; y is drawn from [0, maxOffsetY). A
     * value within batteryHeight of the low bound is pushed up by batteryHeight, and a value
     * beyond the high bound minus batteryHeight is pulled down by it.
     */
    public void drawStoppages() {
        // maxOffsetX and maxOffsetY must be above zero, or nextInt throws; both are set in
        // onSizeChanged.
        firstX = random.nextInt(maxOffsetX);
        firstY = random.nextInt(maxOffsetY);

        // Example with maxOffsetX 167 and batteryHeight 66: a draw of 30 becomes 96, a draw of 150
        // exceeds 101 and becomes 84, and a draw of 80 stays as it is.
        if (firstX < batteryHeight) {
            firstX += batteryHeight;
        }
        if (firstX > (maxOffsetX - batteryHeight)) {
            firstX -= batteryHeight;
        }
        if (firstY < batteryHeight) {
            firstY += batteryHeight;
        }
        if (firstY > (maxOffsetY - batteryHeight)) {
            firstY -= batteryHeight;
        }

        // second zone
        secondX = random.nextInt(maxOffsetX) + zone1Left;
        secondY = random.nextInt(maxOffsetY);
        if (secondX < (zone1Left + batteryHeight)) {
            secondX += batteryHeight;
        }
        if (secondX > (zone1Left - batteryHeight)) {
            secondX -= batteryHeight;
        }
        if (secondY < batteryHeight) {
            secondY += batteryHeight;
        }
        if (secondY > (maxOffsetY - batteryHeight)) {
            secondY -= batteryHeight;
        }

        // third zone
        thirdX = random.nextInt(maxOffsetX) + zone2Left;
        thirdY = random.nextInt(maxOffsetY);
        if (thirdX < (zone2Left + batteryHeight)) {
            thirdX += batteryHeight;
        }
        if (thirdX > (zone2Left - batteryHeight)) {
            thirdX -= batteryHeight;
        }
        if (thirdY < batteryHeight) {
            thirdY += batteryHeight;
        }
        if (thirdY > (maxOffsetY - batteryHeight)) {
            thirdY -= batteryHeight;
        }

        // fourth zone
        fourthX = random.nextInt(maxOffsetX) + zone3Left;
        fourthY = random.nextInt(maxOffsetY);
        if (fourthX < (zone3Left + batteryHeight)) {
            fourthX += batteryHeight;
        }
        if (fourthX > (zone3Left - batteryHeight)) {
            fourthX -= batteryHeight;
        }
        if (fourthY < batteryHeight) {
            fourthY += batteryHeight;
        }
        if (fourthY > (maxOffsetY - batteryHeight)) {
            fourthY -= batteryHeight;
        }

        // fifth zone
        fifthX = random.nextInt(maxOffsetX) + zone4Left;
        fifthY = random.nextInt(maxOffsetY);
        if (fifthX < (zone4Left + batteryHeight)) {
            fifthX += batteryHeight;
        }
        if (fifthX > (zone4Left - batteryHeight)) {
            fifthX -= batteryHeight;
        }
        if (fifthY < batteryHeight) {
            fifthY += batteryHeight;
        }
        if (fifthY > (maxOffsetY - batteryHeight)) {
            fifthY -= batteryHeight;
        }

        // onDraw places the battery bitmaps from these rects, which use the unrotated battery
        // size.
        firstRect = new Rect(firstX, firstY, (firstX + batteryWidth), (firstY + batteryHeight));
        secondRect = new Rect(secondX, secondY, (secondX + batteryWidth), (secondY + batteryHeight));
        thirdRect = new Rect(thirdX, thirdY, (thirdX + batteryWidth), (thirdY + batteryHeight));
        fourthRect = new Rect(fourthX, fourthY, (fourthX + batteryWidth), (fourthY + batteryHeight));
        fifthRect = new Rect(fifthX, fifthY, (fifthX + batteryWidth), (fifthY + batteryHeight));
    }

    /**
     * Gives the direction of the vector (dx, dy) in degrees, shifting atan2's negative results
     * into the 0 to 360 range. Screen y grows downward, so (0, 10) gives 90, pointing down, and
     * (-1, -1) gives -135 + 360 = 225.
     */
    public float getAngle(float dx, float dy) {
        float degrees = (float) Math.toDegrees(Math.atan2(dy, dx));
        return degrees < 0.0f ? degrees + 360.0f : degrees;
    }

    /**
     * Counts a collected battery and passes its zero-based index to the listener: the first gives
     * 0 and the nineteenth gives 18. The twentieth resets the count, marks the game complete,
     * reports index 19 and fires onGameComplete.
     */
    public void getNewBattery() {
        this.batteryCount++;
        Log.d("dsds", "batteryCount: " + this.batteryCount);
        int count = this.batteryCount;
        if (count >= 20) {
            this.batteryCount = 0;
            this.isGameComplete = true;
            OnEventChangedListener onEventChangedListener = this.onEventChangedListener;
            if (onEventChangedListener != null) {
                onEventChangedListener.onNewBattery(18 + 1);
            }
            onGameComplete();
            return;
        }
        if (this.onEventChangedListener != null) {
            this.onEventChangedListener.onNewBattery(count - 1);
        }
    }

    /**
     * True when the point lies strictly inside the view inset by batteryHeight on every side; with
     * a 1000 by 600 view and a margin of 66, x must be in (66, 934) and y in (66, 534).
     */
    public boolean isItInsideArea(float x, float y) {
        int margin = this.batteryHeight;
        return x > margin && x < (this.viewWidth - margin) && y > margin && y < (this.viewHeight - margin);
    }

    /**
     * Hit test at the rocket centre. The branches are exclusive, so only the first one whose
     * battery is active and whose zone range holds x is tested. A hit needs x within half a
     * battery height of the battery's horizontal centre and y between its top and bottom, ignoring
     * rotation. The battery is then hidden, the round counter drops, and it gets a new position
     * and angle for the next round.
     */
    public boolean isObstacleThere(float x, float y) {
        if (this.firstBatteryActive && x <= this.zone1Left) {
            int centerX = this.firstX + (this.batteryWidth / 2);
            int halfHeight = this.batteryHeight / 2;
            // Tests a band one battery height wide, centred on the battery's middle; firstX 100
            // with width 33 gives a centre of 116 and x from 83 to 149.
            if (x >= (centerX - halfHeight) && x <= (centerX + halfHeight)) {
                int top = this.firstY;
                if (y >= top && y <= top + this.batteryHeight) {
                    Log.d("dsds", "part 1");
                    this.firstBatteryActive = false;
                    this.remainingHits--;
                    // Relocation uses the same random ranges and edge insets as drawStoppages; the
                    // battery stays hidden until the next round's pop-in.
                    this.firstX = this.random.nextInt(this.maxOffsetX);
                    int newY = this.random.nextInt(this.maxOffsetY);
                    this.firstY = newY;
                    int height = this.batteryHeight;
                    if (this.firstX < height) {
                        this.firstX += height;
                    }
                    if (this.firstX > (this.maxOffsetX - height)) {
                        this.firstX -= height;
                    }
                    if (newY < height) {
                        this.firstY = newY + height;
                    }
                    if (this.firstY > (this.maxOffsetY - height)) {
                        this.firstY -= height;
                    }
                    this.firstRect = new Rect(this.firstX, this.firstY, this.firstX + this.batteryWidth, this.firstY + this.batteryHeight);
                    this.firstAngle = this.random.nextInt(360) + 1;
                    return true;
                }
            }
        } else if (this.secondBatteryActive && x >= this.zone1Left && x <= this.zone2Left) {
            int centerX = this.secondX + (this.batteryWidth / 2);
            int halfHeight = this.batteryHeight / 2;
            if (x >= (centerX - halfHeight) && x <= (centerX + halfHeight)) {
                int top = this.secondY;
                if (y >= top && y <= top + this.batteryHeight) {
                    Log.d("dsds", "part 2");
                    this.secondBatteryActive = false;
                    this.remainingHits--;
                    this.secondX = this.random.nextInt(this.maxOffsetX) + this.zone1Left;
                    int newY = this.random.nextInt(this.maxOffsetY);
                    this.secondY = newY;
                    int height = this.batteryHeight;
                    if (this.secondX < (this.zone1Left + height)) {
                        this.secondX += height;
                    }
                    if (this.secondX > (this.zone1Left - height)) {
                        this.secondX -= height;
                    }
                    if (newY < height) {
                        this.secondY = newY + height;
                    }
                    if (this.secondY > (this.maxOffsetY - height)) {
                        this.secondY -= height;
                    }
                    this.secondRect = new Rect(this.secondX, this.secondY, this.secondX + this.batteryWidth, this.secondY + this.batteryHeight);
                    this.secondAngle = this.random.nextInt(360) + 1;
                    return true;
                }
            }
        } else if (this.thirdBatteryActive && x >= this.zone2Left && x <= this.zone3Left) {
            int centerX = this.thirdX + (this.batteryWidth / 2);
            int halfHeight = this.batteryHeight / 2;
            if (x >= (centerX - halfHeight) && x <= (centerX + halfHeight)) {
                int top = this.thirdY;
                if (y >= top && y <= top + this.batteryHeight) {
                    Log.d("dsds", "part 3");
                    this.thirdBatteryActive = false;
                    this.remainingHits--;
                    this.thirdX = this.random.nextInt(this.maxOffsetX) + this.zone2Left;
                    int newY = this.random.nextInt(this.maxOffsetY);
                    this.thirdY = newY;
                    int height = this.batteryHeight;
                    if (this.thirdX < (this.zone2Left + height)) {
                        this.thirdX += height;
                    }
                    if (this.thirdX > (this.zone2Left - height)) {
                        this.thirdX -= height;
                    }
                    if (newY < height) {
                        this.thirdY = newY + height;
                    }
                    if (this.thirdY > (this.maxOffsetY - height)) {
                        this.thirdY -= height;
                    }
                    this.thirdRect = new Rect(this.thirdX, this.thirdY, this.thirdX + this.batteryWidth, this.thirdY + this.batteryHeight);
                    this.thirdAngle = this.random.nextInt(360) + 1;
                    return true;
                }
            }
        } else if (this.fourthBatteryActive && x >= this.zone3Left && x <= this.zone4Left) {
            int centerX = this.fourthX + (this.batteryWidth / 2);
            int halfHeight = this.batteryHeight / 2;
            if (x >= (centerX - halfHeight) && x <= (centerX + halfHeight)) {
                int top = this.fourthY;
                if (y >= top && y <= top + this.batteryHeight) {
                    Log.d("dsds", "part 4");
                    this.fourthBatteryActive = false;
                    this.remainingHits--;
                    this.fourthX = this.random.nextInt(this.maxOffsetX) + this.zone3Left;
                    int newY = this.random.nextInt(this.maxOffsetY);
                    this.fourthY = newY;
                    int height = this.batteryHeight;
                    if (this.fourthX < (this.zone3Left + height)) {
                        this.fourthX += height;
                    }
                    if (this.fourthX > (this.zone3Left - height)) {
                        this.fourthX -= height;
                    }
                    if (newY < height) {
                        this.fourthY = newY + height;
                    }
                    if (this.fourthY > (this.maxOffsetY - height)) {
                        this.fourthY -= height;
                    }
                    this.fourthRect = new Rect(this.fourthX, this.fourthY, this.fourthX + this.batteryWidth, this.fourthY + this.batteryHeight);
                    this.fourthAngle = this.random.nextInt(360) + 1;
                    return true;
                }
            }
        } else if (this.fifthBatteryActive && x >= this.zone4Left && x <= this.zone5Left) {
            int centerX = this.fifthX + (this.batteryWidth / 2);
            int halfHeight = this.batteryHeight / 2;
            if (x >= (centerX - halfHeight) && x <= (centerX + halfHeight)) {
                int top = this.fifthY;
                if (y >= top && y <= top + this.batteryHeight) {
                    Log.d("dsds", "part 5");
                    this.fifthBatteryActive = false;
                    this.remainingHits--;
                    this.fifthX = this.random.nextInt(this.maxOffsetX) + this.zone4Left;
                    int newY = this.random.nextInt(this.maxOffsetY);
                    this.fifthY = newY;
                    int height = this.batteryHeight;
                    if (this.fifthX < (this.zone4Left + height)) {
                        this.fifthX += height;
                    }
                    if (this.fifthX > (this.zone4Left - height)) {
                        this.fifthX -= height;
                    }
                    if (newY < height) {
                        this.fifthY = newY + height;
                    }
                    if (this.fifthY > (this.maxOffsetY - height)) {
                        this.fifthY -= height;
                    }
                    this.fifthRect = new Rect(this.fifthX, this.fifthY, this.fifthX + this.batteryWidth, this.fifthY + this.batteryHeight);
                    this.fifthAngle = this.random.nextInt(360) + 1;
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * While the game runs, draws each active battery moved to its rect, scaled if it is the one
     * popping in and rotated about its centre, then the layer bitmap, the dashed path and finally
     * the rocket on top. It relies on onSizeChanged having built the rects and bitmaps.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // unitHeight, and with it the drag point cap in onTouchEvent, stays zero until the first
        // draw.
        unitHeight = getHeight() / 24;
        viewWidth = getWidth();
        viewHeight = getHeight();

        if (!isGameComplete) {
            if (this.firstBatteryActive) {
                batteryMatrix.reset();
                // Translating first lets the scale and rotation pivots be given in view
                // coordinates around the placed bitmap.
                batteryMatrix.postTranslate(firstRect.left, firstRect.top);

                if (batteryStage == 0)
                    batteryMatrix.postScale(
                            batteryScale,
                            batteryScale,
                            firstRect.left + (int) ((float) batteryWidth * batteryScale) / 2,
                            firstRect.top + (int) ((float) batteryHeight * batteryScale) / 2
                    );

                // Rotation pivots on the centre of the full-size battery.
                batteryMatrix.postRotate(firstAngle, firstRect.left + (batteryWidth / 2), firstRect.top + (batteryHeight / 2));
                canvas.drawBitmap(batteryBitmap, batteryMatrix, pBg);
            }

            if (this.secondBatteryActive) {
                batteryMatrix.reset();
                batteryMatrix.postTranslate(secondRect.left, secondRect.top);

                if (batteryStage == 1)
                    batteryMatrix.postScale(
                            batteryScale,
                            batteryScale,
                            secondRect.left + (int) ((float) batteryWidth * batteryScale) / 2,
                            secondRect.top + (int) ((float) batteryHeight * batteryScale) / 2
                    );

                batteryMatrix.postRotate(secondAngle, secondRect.left + (batteryWidth / 2), secondRect.top + (batteryHeight / 2));
                canvas.drawBitmap(batteryBitmap, batteryMatrix, pBg);
            }

            if (this.thirdBatteryActive) {
                batteryMatrix.reset();
                batteryMatrix.postTranslate(thirdRect.left, thirdRect.top);

                if (batteryStage == 2)
                    batteryMatrix.postScale(
                            batteryScale,
                            batteryScale,
                            thirdRect.left + (int) ((float) batteryWidth * batteryScale) / 2,
                            thirdRect.top + (int) ((float) batteryHeight * batteryScale) / 2
                    );

                batteryMatrix.postRotate(thirdAngle, thirdRect.left + (batteryWidth / 2), thirdRect.top + (batteryHeight / 2));
                canvas.drawBitmap(batteryBitmap, batteryMatrix, pBg);
            }
            if (this.fourthBatteryActive) {
                batteryMatrix.reset();
                batteryMatrix.postTranslate(fourthRect.left, fourthRect.top);

                if (batteryStage == 3)
                    batteryMatrix.postScale(
                            batteryScale,
                            batteryScale,
                            fourthRect.left + (int) ((float) batteryWidth * batteryScale) / 2,
                            fourthRect.top + (int) ((float) batteryHeight * batteryScale) / 2
                    );

                batteryMatrix.postRotate(fourthAngle, fourthRect.left + (batteryWidth / 2), fourthRect.top + (batteryHeight / 2));
                canvas.drawBitmap(batteryBitmap, batteryMatrix, pBg);
            }
            if (this.fifthBatteryActive) {
                batteryMatrix.reset();
                batteryMatrix.postTranslate(fifthRect.left, fifthRect.top);

                if (batteryStage == 4)
                    batteryMatrix.postScale(
                            batteryScale,
                            batteryScale,
                            fifthRect.left + (int) ((float) batteryWidth * batteryScale) / 2,
                            fifthRect.top + (int) ((float) batteryHeight * batteryScale) / 2
                    );

                batteryMatrix.postRotate(fifthAngle, fifthRect.left + (batteryWidth / 2), fifthRect.top + (batteryHeight / 2));
                canvas.drawBitmap(batteryBitmap, batteryMatrix, pBg);
            }

            // Drawn after the batteries and before the path and rocket, so any opaque pixels in it
            // cover the batteries.
            canvas.drawBitmap(canvasBitmap, 0f, 0.0f, pBg);
            canvas.drawPath(touchPath, pLine);

            batteryMatrix.reset();
            // setTranslate replaces the matrix and shifts the bitmap so that boatX, boatY is the
            // rocket's centre; the rotation pivots on that centre.
            batteryMatrix.setTranslate(boatX - ((float) (boatWidth / 2)), boatY - ((float) (boatHeight / 2)));
            batteryMatrix.postRotate(boatRotation, boatX, boatY);
            canvas.drawBitmap(scaledBoat, batteryMatrix, pBg);

            // Starts the pop-in chain on the first frame, once the sizes and rects exist.
            if (this.isItFirstTime) {
                isItFirstTime = false;
                animateBattery(batteryHeight);
            }
        }
    }

    /**
     * Each of these three helpers forwards to the listener and does nothing when none is set.
     */
    public void onGameComplete() {
        OnEventChangedListener onEventChangedListener = this.onEventChangedListener;
        if (onEventChangedListener != null) {
            onEventChangedListener.onGameComplete();
        }
    }

    public void onGettingPath(Path path) {
        OnEventChangedListener onEventChangedListener = this.onEventChangedListener;
        if (onEventChangedListener != null) {
            onEventChangedListener.onGettingPath(path);
        }
    }

    public void onHintTouched() {
        OnEventChangedListener onEventChangedListener = this.onEventChangedListener;
        if (onEventChangedListener != null) {
            onEventChangedListener.onHintTouched();
        }
    }

    /**
     * Runs its setup only once, guarded by initialPath, so later size changes keep the first
     * layout.
     */
    @Override
    public final void onSizeChanged(int w, int h, int oldW, int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);

        if (initialPath == null) {
            viewWidth = w;
            viewHeight = 0;

            canvasBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            drawCanvas = new Canvas(canvasBitmap);

            // Five equal zones; integer division leaves the remainder to the last zone, so a width
            // of 1003 gives zones of 200 with zone5Left at 1003.
            int zoneWidth = w / 5;
            zone1Left = zoneWidth;
            zone2Left = zoneWidth * 2;
            zone3Left = zoneWidth * 3;
            zone4Left = zoneWidth * 4;
            zone5Left = w;

            batteryWidth = batteryImage.getIntrinsicWidth();
            batteryHeight = batteryImage.getIntrinsicHeight();
            // The aspect ratio keeps the image's proportions when the battery is resized to a
            // third of a zone width; an image 100 wide and 200 high on a 1000-wide view becomes 66
            // high and 33 wide.
            float aspectRatio = (float) batteryWidth / (float) batteryHeight;

            batteryHeight = zone1Left / 3;
            batteryWidth = (int) (batteryHeight * aspectRatio);

            tempBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.fuel_full);
            batteryBitmap = Bitmap.createScaledBitmap(tempBitmap, batteryWidth, batteryHeight, false);
            if (tempBitmap != null) {
                tempBitmap.recycle();
                tempBitmap = null;
            }

            // Keeps a battery's full width inside the first zone and its full height inside the
            // view before the edge insets; for example 200 - 33 = 167.
            maxOffsetX = zone1Left - batteryWidth;
            maxOffsetY = h - batteryHeight;

            drawStoppages();

            // If a battery covered the start point, it would be collected here and the start point
            // and rocket setup below would be skipped.
            if (!isObstacleThere(zone1Left, h / 2)) {
                // The start point is the left edge of zone two at half height; the path, the last
                // touch point and the rocket centre all begin there.
                touchPath.moveTo(zone1Left, h / 2);

                startX = zone1Left;
                startY = h / 2;

                boatX = startX;
                boatY = startY;

                float boatAspectRatio = (float) boatWidth / (float) boatHeight;

                // The rocket is scaled to one eighth of the view height, with its width taken from
                // its aspect ratio.
                int scaledBoatHeight = h / 8;
                boatHeight = scaledBoatHeight;
                boatWidth = (int) (scaledBoatHeight * boatAspectRatio);

                tempBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.rocket);
                scaledBoat = Bitmap.createScaledBitmap(tempBitmap, boatWidth, boatHeight, false);
                if (tempBitmap != null) {
                    tempBitmap.recycle();
                    tempBitmap = null;
                }
            }

            // A path from the rocket's top-left corner to the first battery's top-left corner,
            // handed to the listener.
            initialPath = new Path();
            initialPath.moveTo(boatX - (boatWidth / 2),
                    boatY - (boatHeight / 2));
            initialPath.lineTo(firstX, firstY);
            onGettingPath(initialPath);
        }
    }

    /**
     * Finger down fires the hint callback, a move extends the path, and lifting the finger hands
     * the path to the flight animator.
     */
    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        float x;
        float y;
        // Events are consumed without effect while the rocket flies or after the game ends.
        if (!this.touchEnabled || this.isGameComplete) {
            return true;
        }
        int action = motionEvent.getAction();
        // Any action other than down, up and move is reported as not handled.
        if (action == MotionEvent.ACTION_DOWN) {
            onHintTouched();
        } else if (action != MotionEvent.ACTION_UP) {
            if (action != MotionEvent.ACTION_MOVE) {
                return false;
            }
            // A point is added only if it is inside the margin area, within batteryHeight of the
            // last accepted point on both axes, and the drag has fewer than unitHeight * 6 points;
            // otherwise it is dropped, so a fast jump stops the drawing until the finger comes
            // back near the last point. A height of 960 gives unitHeight 40 and a cap of 240
            // points.
            int range = this.batteryHeight;
            x = motionEvent.getX();
            y = motionEvent.getY();
            if (isItInsideArea(x, y) && this.touchCount != this.unitHeight * 6 && x >= this.startX - ((float) range) && x <= this.startX + ((float) range) && y >= this.startY - ((float) range) && y <= this.startY + ((float) range)) {
                // Moving the anchor keeps the range check tied to the path's end, so the drawing
                // must be continuous.
                this.startX = x;
                this.startY = y;
                this.touchCount++;
                this.touchPath.lineTo(x, y);
                invalidate();
            }
        } else {
            // Touch stays off until the flight animator ends; a tap without any move starts a
            // flight of zero length and zero duration.
            this.touchEnabled = false;
            this.touchCount = 0;
            startMovingTheBoat();
        }
        return true;
    }

    /**
     * Hides all five batteries without changing the counters or positions.
     */
    public void resetBatteries() {
        this.firstBatteryActive = false;
        this.secondBatteryActive = false;
        this.thirdBatteryActive = false;
        this.fourthBatteryActive = false;
        this.fifthBatteryActive = false;
    }

    /**
     * Starts a new path at the last accepted point, which after a flight is where the rocket
     * stopped.
     */
    public void resetPath() {
        this.touchPath.reset();
        this.touchPath.moveTo(this.startX, this.startY);
        this.touchCount = 0;
    }

    /**
     * Flies the rocket along touchPath, with a duration in milliseconds equal to the path length
     * in pixels, so a 750-pixel path takes 750 ms. The animator and its listeners are built once;
     * later calls only set the new duration before restarting it.
     */
    public void startMovingTheBoat() {
        ValueAnimator valueAnimator = this.animator;
        if (valueAnimator == null) {
            ValueAnimator newAnimator = ValueAnimator.ofFloat(new float[]{0.0f, 1.0f});
            this.animator = newAnimator;
            PathMeasure pathMeasure = new PathMeasure(this.touchPath, false);
            this.animator.setDuration((long) pathMeasure.getLength());
            this.animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                // Scratch array for the point that getPosTan returns, reused on every frame.
                public final float[] position = new float[2];

                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    float animatedValue = (Float) valueAnimator.getAnimatedValue();
                    BatteryCanvas batteryCanvas = BatteryCanvas.this;
                    // Maps the animation fraction to a distance along the path; 0.5 on a 750-pixel
                    // path gives the point 375 pixels from its start.
                    PathMeasure pathMeasure = new PathMeasure(BatteryCanvas.getTouchPath(batteryCanvas), false);
                    pathMeasure.getPosTan(animatedValue * pathMeasure.getLength(), this.position, (float[]) null);
                    // While boatX is still zero, the rocket is only placed at startX, startY
                    // instead of following the path.
                    if (batteryCanvas.boatX != 0.0f) {
                        batteryCanvas.boatX = this.position[0];
                        batteryCanvas.boatY = this.position[1];
                        // The first frame has no previous position, so the heading is computed
                        // only from the second frame on.
                        if (batteryCanvas.previousBoatX != 0.0f) {
                            batteryCanvas.movementAngle = batteryCanvas.getAngle(batteryCanvas.boatX - batteryCanvas.previousBoatX, batteryCanvas.boatY - batteryCanvas.previousBoatY);
                            batteryCanvas.boatRotation = batteryCanvas.movementAngle;
                            // getAngle returns 0 to 360; the modulo turns an exact 360 into 0.
                            if (batteryCanvas.boatRotation >= 360.0f) {
                                batteryCanvas.boatRotation %= 360.0f;
                            }
                        }
                        batteryCanvas.previousBoatX = batteryCanvas.boatX;
                        batteryCanvas.previousBoatY = batteryCanvas.boatY;
                        // isObstacleThere runs first, so its effects on the battery happen either
                        // way; counting and the sound happen only while the game is still running.
                        if (batteryCanvas.isObstacleThere(batteryCanvas.previousBoatX, batteryCanvas.previousBoatY) && !batteryCanvas.isGameComplete) {
                            batteryCanvas.getNewBattery();
                            batteryCanvas.mediaPlayer.playSound(R.raw.colortouch9);
                        }
                        batteryCanvas.invalidate();
                        return;
                    }
                    batteryCanvas.boatX = batteryCanvas.startX;
                    batteryCanvas.boatY = batteryCanvas.startY;
                    batteryCanvas.invalidate();
                }
            });
            this.animator.addListener(new Animator.AnimatorListener() {
                public void onAnimationStart(Animator animator) {
                }

                // Re-enables touch, restarts the path at the rocket's final point and refills the
                // batteries once a round is done.
                public void onAnimationEnd(Animator animator) {
                    BatteryCanvas batteryCanvas = BatteryCanvas.this;
                    batteryCanvas.touchEnabled = true;
                    batteryCanvas.resetPath();
                    BatteryCanvas.this.checkBatteryUpdate();
                }

                public void onAnimationCancel(Animator animator) {
                }

                public void onAnimationRepeat(Animator animator) {
                }
            });
        } else {
            // Reuses the animator, giving it a duration for the newly drawn path.
            PathMeasure pathMeasure = new PathMeasure(this.touchPath, false);
            valueAnimator.setDuration((long) pathMeasure.getLength());
        }
        ValueAnimator currentAnimator = this.animator;
        if (currentAnimator != null) {
            currentAnimator.start();
        }
    }

    /**
     * Removing the listeners before cancel keeps onAnimationEnd, which cancel triggers, from
     * re-enabling touch and resetting the path; clearing the field makes the next flight build a
     * new animator.
     */
    public void stopAnimator() {
        ValueAnimator valueAnimator = this.animator;
        if (valueAnimator != null) {
            valueAnimator.removeAllListeners();
            this.animator.cancel();
            this.animator = null;
        }
    }

    /**
     * Same pattern for the pop-in animator; clearing the field lets animateBattery build a new
     * one.
     */
    public void stopScaleAnimator() {
        ValueAnimator valueAnimator = this.scaleAnimator;
        if (valueAnimator != null) {
            valueAnimator.removeAllListeners();
            this.scaleAnimator.cancel();
            this.scaleAnimator = null;
        }
    }

    /**
     * Callbacks for the host: onGettingPath once with initialPath, onHintTouched on each finger
     * down, onNewBattery with a zero-based index from 0 to 19 per collected battery, and
     * onGameComplete after the twentieth.
     */
    public interface OnEventChangedListener {
        void onGameComplete();

        void onGettingPath(Path path);

        void onHintTouched();

        void onNewBattery(int batteryIndex);
    }
}
