/*
 * A touch view for a path-drawing balloon game: the player drags from the boat's resting point to
 * draw a dashed path, and on release the boat image flies along it. During a flight four balloons
 * are hit-tested on every animation frame: one in the left third of the screen, two in the middle
 * third and one in the right third. onSizeChanged sets the sizes, balloon places and path start
 * that drawing and touch handling use. Touches then build touchPath, ACTION_UP hands it to
 * startMovingTheBoat, and the animator's end callback restores replaced balloons, re-enables touch
 * and restarts the path from its end. Each hit swaps the boat to its alternate image and is
 * reported through OnActionChangeListener, while the shared GameData.balloonColors list keeps one
 * image index per balloon slot.
 */
package com.evlelor.preschool.learning.games.games.balance_balloon;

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
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import java.util.Random;

public class BalloonCanvas extends View {
    /**
     * Upper limit on how many balloons a round can show in all, replacements included;
     * isObstacleThere compares currentBalloons against it.
     */
    public int totalballoons = 0;

    /**
     * Balloons placed so far this round, the four initial ones included. With totalballoons = 6
     * the first two hits spawn replacements (4 to 5, then 5 to 6) and later hits only hide the
     * balloon; resetCanvas sets it back to 4.
     */
    public int currentBalloons = 4;

    public int collectedBalloons = 0;
    public int parasuitPosX = 0;
    /**
     * Set once the current path has at least one accepted point; ACTION_UP starts a flight only
     * when it is true, and resetPath clears it.
     */
    public boolean hasDrawnPath = false;
    /**
     * False while the boat flies or after stopTouchOnRocket; onTouchEvent then consumes events
     * without acting on them.
     */
    public boolean touchEnabled = true;
    /**
     * Per-slot visibility: a hidden balloon is neither drawn nor hit-tested.
     */
    public boolean firstBalloonVisible = true;
    public boolean secondBalloonVisible = true;
    public boolean thirdBalloonVisible = true;
    public boolean fourthBalloonVisible = true;
    /**
     * Marks a slot whose hit balloon got a new drawable and spot; resetImage shows such slots
     * again after the flight, while hidden slots without this flag stay hidden.
     */
    public boolean firstBalloonReplaced = false;
    public boolean secondBalloonReplaced = false;
    public boolean thirdBalloonReplaced = false;
    public boolean fourthBalloonReplaced = false;
    /**
     * True until onSizeChanged has run once after construction or resetCanvas; while true,
     * drawStoppages randomizes balloon places, otherwise it rescales their Y.
     */
    public boolean firstLayout = true;
    /**
     * Lets onFirstTouch fire only on the first path point of a round.
     */
    public boolean firstTouchPending = true;
    public boolean parasuitRemoved = false;
    public boolean boatGrabbed = false;
    /**
     * Limits onConfigComplete to one call per round, from the first onDraw after construction or
     * resetCanvas.
     */
    public boolean configNotified = false;
    /**
     * Number of accepted ACTION_MOVE points in touchPath, capped at maxPathPoints.
     */
    public int pathPointCount = 0;
    /**
     * End of the current path, which is also where the boat rests between flights; a grab needs
     * ACTION_DOWN within touchRadius of this point.
     */
    public float lastTouchX = 0;
    public float lastTouchY = 0;
    public float boatX = 0, boatY = 0;
    /**
     * New-to-old height ratio from a resize after the first layout; 0 means no rescale is pending.
     * The flight-end callback applies it to the path end and sets it back to 0.
     */
    public float layoutScale = 0;
    /**
     * Screen thirds: [0, zoneWidth] holds balloon 1, [zoneWidth, zoneTwoEnd] holds balloons 2 and
     * 3, and [zoneTwoEnd, zoneThreeEnd] holds balloon 4.
     */
    public int zoneWidth = 0;
    public int zoneTwoEnd = 0;
    public int zoneThreeEnd = 0;
    public int boxWidth = 0, boxHeight = 0;
    /**
     * Recomputed in each onDraw as viewHeight / 14, e.g. 57 points for an 800 px view. It is 0
     * before the first draw, which blocks path points until then.
     */
    public int maxPathPoints = 0;
    /**
     * Half the balloon height, set in onDraw; the grab area is a square of side twice this around
     * lastTouchX/Y.
     */
    public int touchRadius = 0;
    public int firstBoxX = 0, firstBoxY = 0;
    public int secondBoxX = 0, secondBoxY = 0;
    public int thirdBoxX = 0, thirdBoxY = 0;
    public int fourthBoxX = 0, fourthBoxY = 0;
    /**
     * Exclusive upper bounds for random offsets of a balloon's top-left corner within its zone;
     * both must be positive or Random.nextInt throws.
     */
    public int boxRangeX = 0, boxRangeY = 0;
    public int viewWidth = 0, viewHeight = 0;
    /**
     * Height of the bottom band the path may not enter: viewHeight / 5 + viewHeight / 20, so 200
     * px on an 800 px view, which leaves y up to 600.
     */
    public int pathBottomLimit = 0;
    public final Random random = new Random();

    public int currentBalloonIndex = 0;
    /**
     * Index 0 to 3 into GameData.hotAirBalloons for the normal boat image; index + 4 gives the
     * image shown after a balloon hit.
     */
    public int boatImageIndex = 0;

    public Matrix boatMatrix;
    private Paint pBg, pLine;

    private OnActionChangeListener onActionChangeListener;
    public Context context;
    private Path touchPath;

    private Drawable firstBox, secondBox, thirdBox, fourthBox, boatImage;

    private Rect firstRect, secondRect, thirdRect, fourthRect;

    private RectF rect;
    private ValueAnimator animator;
    /**
     * boat is the decoded image and scaledBoat its version at GameData.BOAT_WIDTH x BOAT_HEIGHT,
     * which onDraw paints; both are recycled and rebuilt whenever the image changes.
     */
    private Bitmap boat, scaledBoat;

    private Canvas bitmapCanvas;

    /**
     * Created at view size in onSizeChanged; onDraw paints the path and boat only once it exists.
     */
    private Bitmap canvasBitmap;

    /**
     * Picks the boat image, sets up the dashed white path paint and loads four random balloon
     * drawables, appending each chosen index to GameData.balloonColors in slot order 0 to 3.
     * BOAT_WIDTH and BOAT_HEIGHT start at the boat drawable's intrinsic size, so onSizeChanged can
     * keep that aspect ratio when it rescales the boat.
     */
    public BalloonCanvas(Context context, int totalballoons) {
        super(context);
        if (touchPath == null) {
            this.context = context;
            this.totalballoons = totalballoons;
            rect = new RectF();
            pBg = new Paint();
            pBg.setColor(Color.WHITE);
            pLine = new Paint();
            pLine.setColor(Color.WHITE);
            pLine.setAntiAlias(true);
            // Dash pattern: 40 px drawn, then a 4 px gap.
            float[] intervals = new float[]{40.0f, 4.0f};
            pLine.setPathEffect(new DashPathEffect(intervals, 0.0f));
            pLine.setStyle(Paint.Style.STROKE);
            float strokeWidth = 8.0f;
            pLine.setStrokeWidth(strokeWidth);

            boatImageIndex = random.nextInt(4);

            touchPath = new Path();
            boatImage = ContextCompat.getDrawable(context, GameData.hotAirBalloons[boatImageIndex]);
            currentBalloonIndex = random.nextInt(GameData.balloons.length);
            firstBox = ContextCompat.getDrawable(context, GameData.balloons[currentBalloonIndex]);

            GameData.balloonColors.add(currentBalloonIndex);

            currentBalloonIndex = random.nextInt(GameData.balloons.length);
            secondBox = ContextCompat.getDrawable(context, GameData.balloons[currentBalloonIndex]);
            GameData.balloonColors.add(currentBalloonIndex);

            currentBalloonIndex = random.nextInt(GameData.balloons.length);
            thirdBox = ContextCompat.getDrawable(context, GameData.balloons[currentBalloonIndex]);
            GameData.balloonColors.add(currentBalloonIndex);

            currentBalloonIndex = random.nextInt(GameData.balloons.length);
            fourthBox = ContextCompat.getDrawable(context, GameData.balloons[currentBalloonIndex]);
            GameData.balloonColors.add(currentBalloonIndex);

            GameData.BOAT_WIDTH = boatImage.getIntrinsicWidth();
            GameData.BOAT_HEIGHT = boatImage.getIntrinsicHeight();

        }

    }
    /**
     * Sets up a solid green path paint and the path only; the balloon drawables and the boat image
     * are loaded by the other constructor.
     */
    public BalloonCanvas(Context context, AttributeSet atts) {
        super(context, atts);
        pBg = new Paint();
        pBg.setColor(Color.WHITE);
        pLine = new Paint();
        pLine.setColor(Color.GREEN);
        pLine.setAntiAlias(true);
        pLine.setStyle(Paint.Style.STROKE);
        pLine.setStrokeWidth(12f);
        touchPath = new Path();
    }

    public BalloonCanvas(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Holds a single listener; a later call replaces the earlier one.
     */
    public void addOnActionChangeListener(OnActionChangeListener listener) {
        this.onActionChangeListener = listener;
    }

    /**
     * Places the four balloons and sets their drawable bounds. On the first layout each top-left
     * corner is random within its zone: with zoneWidth 400 and boxRangeX 320, balloon 1 gets x
     * from 0 to 319, balloons 2 and 3 from 400 to 719, and balloon 4 from 800 to 1119. Later calls
     * keep X and multiply Y by scale; w and h are not read. resetCanvas passes 0 only after
     * setting firstLayout, so Y is never scaled from that call.
     */
    public void drawStoppages(int w, int h, float scale) {
        if (firstLayout) {
            firstBoxX = random.nextInt(boxRangeX);
            firstBoxY = random.nextInt(boxRangeY);
            secondBoxX = random.nextInt(boxRangeX) + zoneWidth;
            secondBoxY = random.nextInt(boxRangeY);
            thirdBoxX = random.nextInt(boxRangeX) + zoneWidth;
            thirdBoxY = random.nextInt(boxRangeY);
            fourthBoxX = random.nextInt(boxRangeX) + zoneTwoEnd;
            fourthBoxY = random.nextInt(boxRangeY);
        }
        else {

            firstBoxY = (int) (firstBoxY*scale);
            secondBoxY = (int) (secondBoxY*scale);
            thirdBoxY = (int) (thirdBoxY*scale);
            fourthBoxY = (int) (fourthBoxY*scale);

        }
        // Bounds use the real balloon size; the hit area in isObstacleThere is larger.
        firstRect = new Rect(firstBoxX, firstBoxY, firstBoxX + boxWidth, firstBoxY + boxHeight);
        secondRect = new Rect(secondBoxX, secondBoxY, secondBoxX + boxWidth, secondBoxY + boxHeight);
        thirdRect = new Rect(thirdBoxX, thirdBoxY, thirdBoxX + boxWidth, thirdBoxY + boxHeight);
        fourthRect = new Rect(fourthBoxX, fourthBoxY, fourthBoxX + boxWidth, fourthBoxY + boxHeight);
        firstBox.setBounds(firstRect);
        secondBox.setBounds(secondRect);
        thirdBox.setBounds(thirdRect);
        fourthBox.setBounds(fourthRect);
    }

    /**
     * Angle of the vector (x, y) in degrees, shifted from atan2's range into 0 to 360: (0, -1)
     * gives -90, which is returned as 270.
     */
    public float getAngle(float x, float y) {
        float angle = (float) Math.toDegrees(Math.atan2(y, x));
        if (angle < 0) angle += 360f;
        return angle;
    }


    /**
     * Hit-tests a point (the boat's position during a flight, or a candidate start point in
     * resetCanvas) against the visible balloons of the zone it lies in. The area starts at the
     * balloon's top-left corner and grows right and down: an 80 x 100 balloon at (40, 60) is hit
     * for x from 40 to 160 and y from 60 to 210. It returns true on the first hit; the hit balloon
     * is hidden, so the same flight cannot hit it again.
     */
    public boolean isObstacleThere(float x, float y) {
        // Hit area is one and a half times the balloon size
        int boxWidthTouched = boxWidth + (boxWidth / 2);
        int boxHeightTouched = boxHeight + (boxHeight / 2);
        // An x equal to zoneWidth is tested against balloon 1 while that balloon is visible; once
        // it is hidden, the same x falls to the middle-zone branch.
        if (x <= zoneWidth && firstBalloonVisible) {
            if (x >= firstBoxX && x <= firstBoxX + boxWidthTouched && y >= firstBoxY && y <= firstBoxY + boxHeightTouched) {
                    Log.d("dsds", "firstOne got called");
                 // Below the cap the slot gets a new random drawable and spot, counted in
                 // currentBalloons; at the cap the balloon is only hidden.
                 if (currentBalloons < totalballoons) {
                     firstBalloonReplaced = true;
                     firstBalloonVisible = false;
                     currentBalloonIndex = random.nextInt(GameData.balloons.length);
                     firstBox = null;
                     firstBox = ContextCompat.getDrawable(context, GameData.balloons[currentBalloonIndex]);
                     // The listener runs before balloonColors is updated, so during the callback
                     // slot 0 still holds the hit balloon's colour index.
                     onBalloonTouched(0);
                     // set needs the list to hold the four entries added by the constructor or
                     // resetCanvas.
                     GameData.balloonColors.set(0,currentBalloonIndex);
                     // The new spot stays in the left zone, but the balloon stays hidden until
                     // resetImage runs at the end of the flight.
                     firstBoxX = random.nextInt(boxRangeX);
                     firstBoxY = random.nextInt(boxRangeY);
                     firstRect = new Rect(firstBoxX, firstBoxY, firstBoxX + boxWidth, firstBoxY + boxHeight);
                     firstBox.setBounds(firstRect);
                     currentBalloons++;
                 }
                 else
                 {
                     onBalloonTouched(0);
                     firstBalloonVisible = false;
                 }
                    return true;
                }

            } else if (x >= zoneWidth && x <= zoneTwoEnd) {

            // Balloons 2 and 3 share the middle zone, and balloon 2 is checked first, so where
            // their hit areas overlap only balloon 2 is taken in that frame.
            if (secondBalloonVisible) {
                if (x >= secondBoxX && x <= secondBoxX + boxWidthTouched && y >= secondBoxY && y <= secondBoxY + boxHeightTouched) {
                    Log.d("dsds", "secondOne got called");
                    if (currentBalloons < totalballoons) {
                        secondBalloonReplaced = true;
                        secondBalloonVisible = false;
                        currentBalloonIndex = random.nextInt(GameData.balloons.length);
                        secondBox = null;
                        secondBox = ContextCompat.getDrawable(context, GameData.balloons[currentBalloonIndex]);
                        onBalloonTouched(1);
                        GameData.balloonColors.set(1,currentBalloonIndex);
                        secondBoxX = random.nextInt(boxRangeX) + zoneWidth;
                        secondBoxY = random.nextInt(boxRangeY);
                        secondRect = new Rect(secondBoxX, secondBoxY, secondBoxX + boxWidth, secondBoxY + boxHeight);
                        secondBox.setBounds(secondRect);
                        currentBalloons++;
                    }
                    else
                    {
                        onBalloonTouched(1);
                        secondBalloonVisible = false;
                    }
                    return true;
                }
            }
            if (thirdBalloonVisible) {
                if (x >= thirdBoxX && x <= thirdBoxX + boxWidthTouched && y >= thirdBoxY && y <= thirdBoxY + boxHeightTouched) {
                    Log.d("dsds", "firstOne got called");
                    if (currentBalloons < totalballoons) {
                        thirdBalloonReplaced = true;
                        thirdBalloonVisible = false;
                        currentBalloonIndex = random.nextInt(GameData.balloons.length);
                        thirdBox = null;
                        thirdBox = ContextCompat.getDrawable(context, GameData.balloons[currentBalloonIndex]);
                        onBalloonTouched(2);
                        GameData.balloonColors.set(2,currentBalloonIndex);
                        thirdBoxX = random.nextInt(boxRangeX) + zoneWidth;
                        thirdBoxY = random.nextInt(boxRangeY);
                        thirdRect = new Rect(thirdBoxX, thirdBoxY, thirdBoxX + boxWidth, thirdBoxY + boxHeight);
                        thirdBox.setBounds(thirdRect);
                        currentBalloons++;
                    }
                    else
                    {
                        onBalloonTouched(2);
                        thirdBalloonVisible = false;
                    }
                    return true;
                }
            }

        } else if (x >= zoneTwoEnd && x <= zoneThreeEnd) {

            if (fourthBalloonVisible) {
                if (x >= fourthBoxX && x <= fourthBoxX + boxWidthTouched && y >= fourthBoxY && y <= fourthBoxY + boxHeightTouched) {

                    if (currentBalloons< totalballoons) {
                        fourthBalloonReplaced = true;
                        fourthBalloonVisible = false;
                        currentBalloonIndex = random.nextInt(GameData.balloons.length);
                        fourthBox = null;
                        fourthBox = ContextCompat.getDrawable(context, GameData.balloons[currentBalloonIndex]);
                        onBalloonTouched(3);
                        GameData.balloonColors.set(3,currentBalloonIndex);
                        fourthBoxX = random.nextInt(boxRangeX) + zoneTwoEnd;
                        fourthBoxY = random.nextInt(boxRangeY);
                        fourthRect = new Rect(fourthBoxX, fourthBoxY, fourthBoxX + boxWidth, fourthBoxY + boxHeight);
                        fourthBox.setBounds(fourthRect);
                        currentBalloons++;
                    }
                    else
                    {
                        onBalloonTouched(3);
                        fourthBalloonVisible = false;
                    }
                    return true;
                }
            }
        }
        // No visible balloon's hit area contains the point.
        return false;
    }

    /**
     * Swaps the boat to its alternate image (index + 4) at the current boat size, then passes the
     * slot number 0 to 3 to the listener. It recycles the bitmaps first, so they must already
     * exist from onSizeChanged.
     */
    public void onBalloonTouched(int balloonNum)
    {
        boat.recycle();
        boat = null;
        scaledBoat.recycle();
        scaledBoat = null;
        boat = BitmapFactory.decodeResource(context.getResources(), GameData.hotAirBalloons[boatImageIndex + 4]);
        scaledBoat = Bitmap.createScaledBitmap(boat, GameData.BOAT_WIDTH, GameData.BOAT_HEIGHT, false);
        if (onActionChangeListener != null) onActionChangeListener.onBalloonTouched(balloonNum);
    }
    /**
     * Forwards the boat's top-left corner and balloon 1's top-left corner to the listener, if one
     * is set.
     */
    public void onConfigComplete(float boatX, float boatY, float firstBoxX, float firstBoxY) {
        if (onActionChangeListener != null) {
            onActionChangeListener.onConfigComplete(boatX, boatY, firstBoxX, firstBoxY);
        }
    }

    /**
     * Refreshes derived sizes on every frame, so maxPathPoints and touchRadius follow the current
     * view and balloon size. Balloons are drawn first; then, unless removeParasuit was called, the
     * path and the boat are drawn on top.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        viewWidth = getWidth();
        viewHeight = getHeight();
        maxPathPoints = viewHeight / 14;
        touchRadius = boxHeight / 2;
        rect.set(0, 0, viewWidth, viewHeight);
        if(firstBalloonVisible) firstBox.draw(canvas);
        if(secondBalloonVisible) secondBox.draw(canvas);
        if(thirdBalloonVisible) thirdBox.draw(canvas);
        if(fourthBalloonVisible) fourthBox.draw(canvas);

        if (canvasBitmap != null && !parasuitRemoved) {
            canvas.drawBitmap(canvasBitmap, 0.0f, 0.0f, pBg);
            canvas.drawPath(touchPath, pLine);
            boatMatrix = new Matrix();
            // Centres the boat on (boatX, boatY) by shifting it back half its size; with
            // BOAT_WIDTH 133 the shift is 66 px, from integer division.
            boatMatrix.setTranslate(boatX - GameData.BOAT_WIDTH / 2, boatY - GameData.BOAT_HEIGHT / 2);
            canvas.drawBitmap(scaledBoat, boatMatrix, pBg);
        }


        // The first draw reports the layout once; resetCanvas clears configNotified so the next
        // round reports again.
        if (!configNotified) {
            configNotified = true;
            onConfigComplete(boatX - GameData.BOAT_WIDTH / 2, boatY - GameData.BOAT_HEIGHT / 2, firstBoxX, firstBoxY);
        }
    }

    /**
     * Forwards to the listener; onTouchEvent calls it once per round.
     */
    public void onFirstTouch() {
        if (onActionChangeListener != null) onActionChangeListener.onFirstTouch();
    }

    /**
     * Derives all sizes from the view. Balloons become h / 8 high with their drawable's aspect
     * ratio, the boat becomes h / 6 wide with its own ratio, and the screen splits into thirds.
     * For w = 1200, h = 800 and an 80 x 100 drawable: zoneWidth is 400, balloons are 80 x 100,
     * boxRangeX is 320, boxRangeY is 800 - 133 - 100 = 567, and BOAT_WIDTH is 133.
     */
    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        canvasBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        viewWidth = w;
        viewHeight = h;
        bitmapCanvas = new Canvas(canvasBitmap);

        boxWidth = firstBox.getIntrinsicWidth();

        boxHeight = firstBox.getIntrinsicHeight();

        zoneWidth = w / 3;
        zoneTwoEnd = 2 * zoneWidth;
        zoneThreeEnd = w;

        // The intrinsic size read above serves only for this ratio before boxHeight and boxWidth
        // are overwritten.
        float boxAspectRatio = (float) boxWidth / boxHeight;

        boxHeight = h / 8;
        boxWidth = (int) (boxHeight * boxAspectRatio);
        Log.d("dsds", "boxw:" + boxWidth);
        Log.d("dsds", "boxh:" + boxHeight);

        boxRangeX = zoneWidth - boxWidth ;
        // Keeps each balloon's bottom edge above the bottom sixth of the view.
        boxRangeY = (h - h / 6) - boxHeight;

        if (!firstLayout)
        {
            // oldh is zero only on the first layout, which skips this block. The ratio is
            // applied to balloon Y now and to the path end after the next flight.
            layoutScale = (float) h / oldh;
        }

            // Runs after the box size and ranges are set, since drawStoppages reads them.
            drawStoppages(w,h,layoutScale);

        // The ratio comes from the current BOAT values: intrinsic on the first call and the last
        // scaled size afterwards.
        float aspectRatio = (float) GameData.BOAT_HEIGHT / GameData.BOAT_WIDTH;
        GameData.BOAT_WIDTH = h / 6;
        GameData.BOAT_HEIGHT = (int) (GameData.BOAT_WIDTH * aspectRatio);

        pathBottomLimit = viewHeight / 5 + viewHeight / 20;
        boat = BitmapFactory.decodeResource(context.getResources(), GameData.hotAirBalloons[boatImageIndex]);
        scaledBoat = Bitmap.createScaledBitmap(boat, GameData.BOAT_WIDTH, GameData.BOAT_HEIGHT, false);
        if (firstLayout) {
            // The start point is the left-zone boundary at mid height. A balloon that already
            // covers it is caught on the first frame of the boat's first flight.
            touchPath.moveTo(zoneWidth, h / 2);
            lastTouchX = zoneWidth;
            lastTouchY = h / 2;
            boatX = zoneWidth;
            boatY= h / 2;
        }
        // From here on, resizes rescale balloon Y instead of re-randomizing, until resetCanvas
        // sets this flag again.
        firstLayout = false;
    }

    /**
     * Builds the path in three phases: ACTION_DOWN decides whether the boat was grabbed,
     * ACTION_MOVE appends points while it is grabbed, and ACTION_UP launches the flight if any
     * point was added. While touchEnabled is false every event is consumed and ignored; with touch
     * on, any other action returns false.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (touchEnabled) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    float touchX = event.getX();
                    float touchY = event.getY();
                    // Restores the normal boat image in case the last flight left the hit variant
                    // showing.
                    resetParasuit();
                    boatGrabbed = false;
                    // Grab test on a square around the path end: with touchRadius 50 and end (400,
                    // 400), a down at (440, 360) grabs the boat and one at (460, 400) does not.
                    if (touchX >= lastTouchX - touchRadius && touchX <= lastTouchX + touchRadius) {
                        if (touchY >= lastTouchY - touchRadius && touchY <= lastTouchY + touchRadius) {
                            boatGrabbed = true;
                        }
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    float x = event.getX();
                    float y = event.getY();

                    // Points outside are dropped, not clamped, so the next accepted point joins
                    // the last accepted one. The right margin is a quarter of the boat width: with
                    // view width 1200 and BOAT_WIDTH 133, any x above 1167 is ignored.
                    if (x < 0 || x > viewWidth - GameData.BOAT_WIDTH / 4) {
                        break;  // out of horizontal bounds
                    }
                    if (y < 0 || y > viewHeight - pathBottomLimit) {
                        break;  // out of vertical bounds
                    }

                    // Each accepted move event adds one point whatever its distance, so the cap
                    // limits the event count rather than the path length.
                    if (pathPointCount == maxPathPoints || !boatGrabbed) {
                        break;
                    }

                    lastTouchX = x;
                    lastTouchY = y;

                    pathPointCount++;
                    touchPath.lineTo(x, y);


                    // The first accepted point marks the path as ready for ACTION_UP and, once per
                    // round, triggers onFirstTouch.
                    if (pathPointCount == 1) {
                        hasDrawnPath = true;
                        if (firstTouchPending) {
                            firstTouchPending = false;
                            onFirstTouch();
                        }
                    }

                    invalidate();
                    break;
                case MotionEvent.ACTION_UP:
                    // A release with no accepted point leaves touch enabled and the path
                    // unchanged.
                    if (hasDrawnPath) {
                        touchEnabled = false;
                        startMovingTheBoat(touchPath);
                    }
                    break;
                default:
                    return false;
            }
        }
        return true;
    }

    /**
     * Hides the path and boat in onDraw until resetCanvas clears the flag; balloons are still
     * drawn.
     */
    public void removeParasuit() {
        parasuitRemoved = true;
        invalidate();
    }

    /**
     * Starts a new round: clears the round flags and GameData.balloonColors, loads four balloon
     * drawables and re-adds their indexes in slot order, places the balloons randomly, picks a
     * start side and a new boat image. It recycles the boat bitmaps, so it expects onSizeChanged
     * to have run.
     */
    public void resetCanvas()
    {
        parasuitRemoved = false;
        firstTouchPending = true;
        firstLayout = true;
        configNotified = false;
        // removeAll given the list itself empties it, so the four add calls below rebuild slots 0
        // to 3.
        GameData.balloonColors.removeAll(GameData.balloonColors);
        currentBalloons = 4;
        hasDrawnPath = false;
        touchEnabled = true;
        firstBalloonVisible = true;
        secondBalloonVisible = true;
        thirdBalloonVisible = true;
        fourthBalloonVisible = true;
        firstBalloonReplaced = false;
        secondBalloonReplaced = false;
        thirdBalloonReplaced = false;
        fourthBalloonReplaced = false;
        firstBox = null;
        // Slot 0 reuses the index left in currentBalloonIndex by the last pick rather than drawing
        // a new one.
        firstBox = ContextCompat.getDrawable(context, GameData.balloons[currentBalloonIndex]);
        GameData.balloonColors.add(currentBalloonIndex);
        currentBalloonIndex = random.nextInt(GameData.balloons.length);
        secondBox = null;
        secondBox = ContextCompat.getDrawable(context, GameData.balloons[currentBalloonIndex]);
        GameData.balloonColors.add(currentBalloonIndex);
        currentBalloonIndex = random.nextInt(GameData.balloons.length);
        thirdBox = null;
        thirdBox = ContextCompat.getDrawable(context, GameData.balloons[currentBalloonIndex]);
        GameData.balloonColors.add(currentBalloonIndex);
        currentBalloonIndex = random.nextInt(GameData.balloons.length);
        fourthBox = null;
        fourthBox = ContextCompat.getDrawable(context, GameData.balloons[currentBalloonIndex]);
        GameData.balloonColors.add(currentBalloonIndex);

        // Placement needs the view size; without it only the drawables and flags are reset here,
        // and the next onSizeChanged places the balloons since firstLayout is true.
        if (viewWidth != 0 && viewHeight != 0) {

            // firstLayout was set true above, so this call randomizes positions and does not use
            // the 0 scale.
            drawStoppages(viewWidth, viewHeight,0);

            // Picks with equal odds the left start (x = zoneWidth) or the right one (x = viewWidth
            // - zoneWidth), both at mid height.
            int random = this.random.nextInt(2);
            if (random == 1) {
                // If the start point lies in a balloon's hit area, isObstacleThere handles that
                // hit (replacing or hiding the balloon and notifying the listener), and the start
                // fields and path keep their previous values.
                if (!isObstacleThere(zoneWidth, viewHeight / 2)) {
                    parasuitPosX = zoneWidth;
                    touchPath.moveTo(zoneWidth,  viewHeight / 2);
                    lastTouchX = zoneWidth;
                    lastTouchY = viewHeight / 2;
                    boatX = zoneWidth;
                    boatY= viewHeight / 2;
                }
            } else {

                if (!isObstacleThere(viewWidth - zoneWidth,  viewHeight / 2)) {
                    parasuitPosX = viewWidth - zoneWidth;
                    touchPath.moveTo(parasuitPosX,  viewHeight / 2);
                    lastTouchX = parasuitPosX;
                    lastTouchY = viewHeight / 2;
                    boatX = parasuitPosX;
                    boatY= viewHeight / 2;
                }
            }
        }
        boat.recycle();
        boat = null;
        scaledBoat.recycle();
        scaledBoat = null;
        // The new image index is drawn after the old bitmaps are recycled, and both bitmaps are
        // rebuilt at the current BOAT size.
        boatImageIndex = random.nextInt(4);
        boat = BitmapFactory.decodeResource(context.getResources(), GameData.hotAirBalloons[boatImageIndex]);
        scaledBoat = Bitmap.createScaledBitmap(boat, GameData.BOAT_WIDTH, GameData.BOAT_HEIGHT, false);
    }

    /**
     * Runs at the end of each flight and re-shows only slots that got a replacement; balloons
     * hidden after the cap was reached stay hidden for the rest of the round.
     */
    public void resetImage() {
        if (firstBalloonReplaced) {
            firstBalloonReplaced = false;
            firstBalloonVisible = true;
        }
        if (secondBalloonReplaced) {
            secondBalloonReplaced = false;
            secondBalloonVisible = true;
        }
        if (thirdBalloonReplaced) {
            thirdBalloonReplaced = false;
            thirdBalloonVisible = true;
        }
        if (fourthBalloonReplaced) {
            fourthBalloonReplaced = false;
            fourthBalloonVisible = true;
        }
    }

    /**
     * Reloads the normal (index 0 to 3) boat image, undoing the hit variant set by
     * onBalloonTouched.
     */
    public void resetParasuit() {
        boat.recycle();
        boat = null;
        scaledBoat.recycle();
        scaledBoat = null;
        boat = BitmapFactory.decodeResource(context.getResources(), GameData.hotAirBalloons[boatImageIndex]);
        scaledBoat = Bitmap.createScaledBitmap(boat, GameData.BOAT_WIDTH, GameData.BOAT_HEIGHT, false);
    }

    /**
     * Starts a fresh path at lastTouchX/Y, the last accepted point and where the boat stopped, so
     * the next drag continues from the boat.
     */
    public void resetPath() {
        hasDrawnPath = false;
        touchPath.reset();
        Log.d("dsds", "lastX: " + lastTouchX);
        touchPath.moveTo(lastTouchX, lastTouchY);
        pathPointCount = 0;
    }

    /**
     * Flies the boat along path: the animator's 0-to-1 value is turned into a distance along the
     * path on each frame, the boat moves there, hits are tested and the view redraws. The end
     * listener is added only on the first call; later calls cancel any running animation and drop
     * the old update listener before adding one for the new path.
     */
    public void startMovingTheBoat(final Path path) {
        if (animator == null) {
            animator = ValueAnimator.ofFloat(0f, 1f);
            Animator.AnimatorListener listener = new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // A resize during the round left a height ratio; applying it here moves the
                    // path end and the boat into the rescaled layout, e.g. lastTouchY 400 with
                    // ratio 0.9 becomes 360.
                    if (layoutScale != 0) {

                        lastTouchY = (int)(lastTouchY * layoutScale);

                        boatY = lastTouchY;

                        layoutScale = 0;
                    }

                    // Re-shows replaced balloons, re-enables touch and restarts the path from its
                    // end; the boat must be grabbed again before the next path.
                    resetImage();

                    touchEnabled = true;

                    resetPath();

                    boatGrabbed = false;

                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            };

            animator.addListener(listener);
        } else {
            animator.cancel();
            animator.removeAllUpdateListeners();
        }
        final PathMeasure pathMeasure = new PathMeasure(path, false);
        // The duration in ms equals the path length in px, so a 600 px path flies in 600 ms.
        animator.setDuration((long) pathMeasure.getLength());
        Log.d("dsds", "length: " + (long) pathMeasure.getLength());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            final float[] positionBuffer = new float[2];

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (Float) animation.getAnimatedValue();
                PathMeasure pm = new PathMeasure(path, false);
                // A fresh PathMeasure maps the fraction to a distance along the path;
                // ValueAnimator's default interpolator eases in and out, so the speed is not
                // constant.
                pm.getPosTan(value * pm.getLength(), positionBuffer, null);
                boatX = positionBuffer[0];
                boatY = positionBuffer[1];

                // The result is ignored; hits act through the flags and listener calls inside
                // isObstacleThere.
                isObstacleThere(boatX, boatY);
                invalidate();
            }
        });
        animator.start();
    }

    /**
     * onBalloonTouched receives the hit balloon's slot 0 to 3, onConfigComplete the top-left
     * corners of the boat and balloon 1 from the first draw, and onFirstTouch fires on the first
     * path point of a round.
     */
    public interface OnActionChangeListener {
        void onBalloonTouched(int n);
        void onConfigComplete(float boatX, float boatY, float firstBoxX, float firstBoxY);

        void onFirstTouch();
    }


    /**
     * Disables touch until the next flight end or resetCanvas.
     */
    public void stopTouchOnRocket()
    {
        touchEnabled = false;
    }

}
