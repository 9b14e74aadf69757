/*
 * Runs a finger-tracing maze game on a custom View. A maze bitmap is stretched over the view, a
 * dot marks the start, and the finger's path is recorded and drawn as a line. Once the view has a
 * size, changeMaze picks one of thirty layouts. Each layout scales the bitmap to the view, places
 * the reward square through drawReward, and sets the start point on a grid of 40 columns by 60
 * rows. A move extends the path only when it lands within touchRadius of the path's tip and on
 * transparent pixels; hitting a wall near the tip, or lifting the finger after drawing, disables
 * input and animates the dot along the path. When that run ends, the dot is tested against the
 * reward square, the listener is told on success, and the path restarts from where the dot
 * stopped.
 */
package com.evlelor.preschool.learning.games.maze;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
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

import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;

/**
 * Touch handling, drawing and the animator callbacks all read and write the fields below without
 * locking, so they rely on running on the view's thread.
 */
public class MazeGame extends View {
    /**
     * Built on the first boat run and reused afterwards; stopAnimator and resetMaze set it back to
     * null so the next run builds a fresh one.
     */
    private ValueAnimator animator;
    /**
     * Counts animation frames while sound is on, so the move sound plays on every third frame;
     * reset to 1 at the start of each boat run.
     */
    public int moveCount = 1;
    public Context context;
    /**
     * Set when the finger strays onto a wall near the tip; cleared by the next move that lands on
     * a free spot near the tip.
     */
    public boolean isOffPath = false;
    /**
     * False while the boat animates, which makes onTouchEvent swallow every event; set back to
     * true in onAnimationEnd.
     */
    public boolean isInputEnabled = true;
    /**
     * Becomes true after the first accepted move, so lifting the finger without drawing does not
     * start an empty boat run; resetPath clears it.
     */
    public boolean hasDrawnPath = false;
    /**
     * This class never sets either hint flag to true; the first touch while one is true clears it
     * and asks the listener to stop the hand hint.
     */
    public boolean isStartHintOn = false;
    public boolean isEndHintOn = false;
    public int viewWidth = 0;
    public int viewHeight = 0;
    /**
     * Tip of the traced path in view pixels; it starts at the layout's start point and follows
     * each accepted move.
     */
    public float pointX = 0;
    public float pointY = 0;
    /**
     * Position of the drawn dot; the layout methods set it to the start point, and the boat
     * animation moves it along the path.
     */
    public float boatX = 0f;
    public float boatY = 0f;
    /**
     * Set to one thirtieth of the view height on every draw, e.g. 60 for an 1800 px tall view; it
     * is the reach of a move around the tip and twice the dot's radius.
     */
    public int touchRadius = 0;
    /**
     * Side length and top-left corner of the square reward area, set by drawReward for the current
     * layout.
     */
    public int rewardSize = 0;
    public int rewardX = 0;
    public int rewardY = 0;
    /**
     * One eighth of the view height, used only for the hand rectangle built in onSizeChanged.
     */
    public int handSize = 0;
    /**
     * Result of the last boat run: true when the dot stopped inside the reward square.
     */
    public boolean isRewardReached = false;
    /**
     * Destination rectangle for the maze bitmap, reset to the full view on each draw.
     */
    public RectF viewRect;
    private Rect handRect;
    public MyMediaPlayer mediaPlayer;
    private Paint pBg, pLine, circlePaint;
    private Bitmap mazeBg, boat;
    private Path touchPath;
    private Drawable rewardImage;
    private Canvas canvas;
    private OnGameCompleteListener onGameCompleteListener;
    private Rect firstRect;

    /**
     * This constructor sets the context, the media player, the maze bitmap, the dot paint and
     * viewRect.
     */
    public MazeGame(Context context) {
        super(context);
        this.context = context;
        mediaPlayer = MyMediaPlayer.getInstance(context);
        // Starts from the shared bitmap held in MyConstant; each layout method replaces this field
        // with a copy scaled to the view size.
        mazeBg = MyConstant.MAZE_BITMAP;
        pBg = new Paint();
        pBg.setColor(Color.WHITE);
        circlePaint = new Paint();
        circlePaint.setColor(Color.RED);
        circlePaint.setAntiAlias(true);
        circlePaint.setStyle(Paint.Style.FILL);

        pLine = new Paint();
        pLine.setColor(Color.BLACK);
        pLine.setAntiAlias(true);
        // Draws 40 px dashes with 4 px gaps, starting on a dash because the phase is 0.
        pLine.setPathEffect(new DashPathEffect(new float[]{40, 4}, 0));
        pLine.setStyle(Paint.Style.STROKE);
        pLine.setStrokeWidth(8);
        touchPath = new Path();

        viewRect = new RectF();

    }

    /**
     * Keeps a single listener; a later call replaces it, and passing null silences every callback
     * because each caller checks for null first.
     */
    public void addOnGameCompleteListener(OnGameCompleteListener onGameCompleteListener) {
        this.onGameCompleteListener = onGameCompleteListener;
    }

    /**
     * Selects the layout for numbers 1 to 30; any other number changes nothing but still triggers
     * a redraw.
     */
    public void changeMaze(int imageNo) {
        // The dot turns black here even when the early return below skips the layout, so only a
        // view that has never run changeMaze keeps the red dot.
        circlePaint.setColor(Color.BLACK);
        // Before the first layout pass the size is still 0, so nothing can be placed;
        // onSizeChanged calls this again once width and height are known.
        if (viewWidth == 0 || viewHeight == 0)
            return;

        switch (imageNo) {
            case 1:
                firstImage(viewWidth, viewHeight);
                break;
            case 2:
                secondImage(viewWidth, viewHeight);
                break;
            case 3:
                thirdImage(viewWidth, viewHeight);
                break;
            case 4:
                fourthImage(viewWidth, viewHeight);
                break;
            case 5:
                fifthImage(viewWidth, viewHeight);
                break;
            case 6:
                sixthImage(viewWidth, viewHeight);
                break;
            case 7:
                seventhImage(viewWidth, viewHeight);
                break;
            case 8:
                eighthImage(viewWidth, viewHeight);
                break;
            case 9:
                ninthImage(viewWidth, viewHeight);
                break;
            case 10:
                tenthImage(viewWidth, viewHeight);
                break;
            case 11:
                eleventhImage(viewWidth, viewHeight);
                break;
            case 12:
                twelfthImage(viewWidth, viewHeight);
                break;
            case 13:
                thirteenthImage(viewWidth, viewHeight);
                break;
            case 14:
                fourteenthImage(viewWidth, viewHeight);
                break;
            case 15:
                fifteenthImage(viewWidth, viewHeight);
                break;
            case 16:
                sixteenthImage(viewWidth, viewHeight);
                break;
            case 17:
                seventeenthImage(viewWidth, viewHeight);
                break;
            case 18:
                eighteenthImage(viewWidth, viewHeight);
                break;
            case 19:
                nineteenthImage(viewWidth, viewHeight);
                break;
            case 20:
                twentiethImage(viewWidth, viewHeight);
                break;
            case 21:
                twentyfirstImage(viewWidth, viewHeight);
                break;
            case 22:
                twentysecondImage(viewWidth, viewHeight);
                break;
            case 23:
                twentythirdImage(viewWidth, viewHeight);
                break;
            case 24:
                twentyfourthImage(viewWidth, viewHeight);
                break;
            case 25:
                twentyfifthImage(viewWidth, viewHeight);
                break;
            case 26:
                twentysixthImage(viewWidth, viewHeight);
                break;
            case 27:
                twentyseventhImage(viewWidth, viewHeight);
                break;
            case 28:
                twentyeighthImage(viewWidth, viewHeight);
                break;
            case 29:
                twentyninthImage(viewWidth, viewHeight);
                break;
            case 30:
                thirtiethImage(viewWidth, viewHeight);
                break;
        }
        invalidate();
    }

    /**
     * Returns true only when the point lies at least 3 px inside every edge of the bitmap and the
     * four pixels 2 px away diagonally are transparent. Sampling the corners keeps the trace 2 px
     * clear of walls rather than testing the touched pixel itself.
     */
    public boolean checkOneStepFurther(Bitmap bitmap, int x, int y) {
        boolean result = false;
        // The strict comparisons keep all four samples inside the bitmap, e.g. on a 1200 px wide
        // bitmap x must be between 3 and 1197.
        if ((x - 2) > 0 && (y - 2) > 0 && (x + 2) < bitmap.getWidth() && (y + 2) < bitmap.getHeight()) {
            try {
                // The first wall pixel found ends the check with false; the order of the four
                // corners does not change the result.
                if (!isThePointOk(bitmap, x + 2, y + 2)) {
                    return result;
                }
                if (!isThePointOk(bitmap, x - 2, y - 2)) {
                    return result;
                }
                if (!isThePointOk(bitmap, x + 2, y - 2)) {
                    return result;
                }
                if (!isThePointOk(bitmap, x - 2, y + 2)) {
                    return result;
                }
            } catch (Exception ignored) {
            }
            // a failed pixel read still counts as a free spot
            result = true;
        }
        return result;
    }

    /**
     * Recycles the current maze bitmap and drops the reference, after which onDraw returns without
     * drawing anything until resetMaze supplies a bitmap again.
     */
    public void clearBitmap() {
        if (mazeBg != null && !mazeBg.isRecycled()) {
            mazeBg.recycle();
            mazeBg = null;
        }
    }

    /**
     * Places the reward square for the current layout. Sizes come from w and h, while offsets come
     * from viewWidth and viewHeight; changeMaze passes those same values, so the two agree.
     */
    public void drawReward(int w, int h) {

        // Fetches the drawable again on every call, replacing the previous one.
        rewardImage = ContextCompat.getDrawable(context, R.drawable.scratch_card_1);
        // Positions use a grid of 40 columns by 60 rows of the view. For example, a 1200×1800 view
        // gives columnWidth 30 and rowHeight 30. In case 1, rewardSize is then 1800/6 = 300, rewardX is
        // 1200 − 270 = 930 and rewardY is 1800 − 360 = 1440.
        int columnWidth = w / 40;
        int rowHeight = h / 60;

        // Uses MyConstant.BITMAP_NO rather than the number given to changeMaze, which chooses the
        // start point, so a layout's start and reward only belong together when the two numbers
        // are equal. A number outside 1 to 30 leaves the previous reward values in place.
        switch (MyConstant.BITMAP_NO) {

            case 1:
                this.rewardSize = h / 6;
                this.rewardX = viewWidth - (9 * columnWidth);
                this.rewardY = viewHeight - (12 * rowHeight);
                break;
            case 2:
                this.rewardSize = h / 6;
                this.rewardX = 3 * columnWidth;
                this.rewardY = 16 * rowHeight;
                break;
            case 3:
                this.rewardSize = w / 6;
                this.rewardX = viewWidth - (8 * columnWidth);
                this.rewardY = 6 * rowHeight;
                break;
            case 4:
                this.rewardSize = w / 8;
                this.rewardX = viewWidth - (4 * columnWidth);
                this.rewardY = 25 * rowHeight;
                break;
            case 5:
                // For a 1200 by 1800 view this gives a 120 px square at x = 1200 − 135 = 1065 and
                // y = 1800 − 150 = 1650; the half column is an integer division, so 30/2 = 15.
                this.rewardSize = w / 10;
                this.rewardX = viewWidth - (4 * columnWidth + columnWidth / 2);
                this.rewardY = viewHeight - (5 * rowHeight);
                break;
            case 6:
                this.rewardSize = w / 8;
                this.rewardX = viewWidth - (15 * columnWidth);
                this.rewardY = viewHeight - (10 * rowHeight);
                break;
            case 7:
                this.rewardSize = w / 12;
                this.rewardX = 13 * columnWidth;
                this.rewardY = 2 * rowHeight;
                break;
            case 8:
                this.rewardSize = w / 8;
                this.rewardX = viewWidth - (7 * columnWidth);
                this.rewardY = 7 * rowHeight;
                break;
            case 9:
                this.rewardSize = w / 8;
                this.rewardX = viewWidth - (5 * columnWidth);
                this.rewardY = viewHeight - (4 * rowHeight);
                break;
            case 10:
                this.rewardSize = w / 12;
                this.rewardX = viewWidth - (5 * columnWidth);
                this.rewardY = viewHeight - (9 * rowHeight);
                break;
            case 11:
                this.rewardSize = w / 8;
                this.rewardX = viewWidth - (6 * columnWidth);
                this.rewardY = viewHeight - (11 * rowHeight);
                break;
            case 12:
                this.rewardSize = w / 8;
                this.rewardX = viewWidth - (8 * columnWidth);
                this.rewardY = 5 * rowHeight;
                break;
            case 13:
                this.rewardSize = w / 8;
                this.rewardX = viewWidth - (7 * columnWidth);
                this.rewardY = 26 * rowHeight;
                break;
            case 14:
                this.rewardSize = w / 8;
                this.rewardX = 2 * columnWidth;
                this.rewardY = viewHeight - (26 * rowHeight);
                break;
            case 15:
                this.rewardSize = w / 8;
                this.rewardX = viewWidth - (10 * columnWidth);
                this.rewardY = viewHeight - (16 * rowHeight);
                break;
            case 16:
                this.rewardSize = w / 8;
                this.rewardX = viewWidth - (16 * columnWidth);
                this.rewardY = viewHeight - (16 * rowHeight);
                break;
            case 17:
                // For a 1200 by 1800 view the size is 1200/13 = 92 after integer division, x is
                // 1200 − (480 + 10) = 710 and y is 1800 − 420 = 1380.
                this.rewardSize = w / 13;
                this.rewardX = viewWidth - (16 * columnWidth + (columnWidth / 3));
                this.rewardY = viewHeight - (14 * rowHeight);
                break;
            case 18:
                this.rewardSize = w / 8;
                this.rewardX = viewWidth - (6 * columnWidth + (columnWidth / 2));
                this.rewardY = 7 * rowHeight;
                break;
            case 19:
                this.rewardSize = w / 8;
                this.rewardX = viewWidth - (10 * columnWidth);
                this.rewardY = 7 * rowHeight;
                break;
            case 20:
                this.rewardSize = w / 8;
                this.rewardX = 2 * columnWidth;
                this.rewardY = viewHeight - (14 * rowHeight);
                break;
            case 21:
                this.rewardSize = w / 8;
                this.rewardX = viewWidth - (10 * columnWidth);
                this.rewardY = viewHeight - (10 * rowHeight);
                break;
            case 22:
                this.rewardSize = w / 8;
                this.rewardX = viewWidth - (10 * columnWidth);
                this.rewardY = 3 * rowHeight;
                break;
            case 23:
                this.rewardSize = w / 8;
                this.rewardX = viewWidth - (5 * columnWidth);
                // Offsets from the vertical middle: 900 − 120 = 780 for an 1800 px view.
                this.rewardY = viewHeight / 2 - (4 * rowHeight);
                break;
            case 24:
                this.rewardSize = w / 8;
                // Offsets from the horizontal middle: 600 − 90 = 510 for a 1200 px view.
                this.rewardX = (viewWidth / 2) - 3 * columnWidth;
                this.rewardY = 4 * rowHeight;
                break;
            case 25:
                this.rewardSize = w / 8;
                this.rewardX = viewWidth - (11 * columnWidth);
                this.rewardY = 10 * rowHeight;
                break;
            case 26:
                this.rewardSize = w / 8;
                this.rewardX = viewWidth - (7 * columnWidth);
                this.rewardY = 22 * rowHeight;
                break;
            case 27:
                this.rewardSize = w / 8;
                this.rewardX = viewWidth - (7 * columnWidth);
                this.rewardY = viewHeight - (20 * rowHeight);
                break;
            case 28:
                this.rewardSize = w / 6;
                this.rewardX = viewWidth - (7 * columnWidth);
                this.rewardY = 3 * rowHeight;
                break;
            case 29:
                this.rewardSize = w / 8;
                this.rewardX = viewWidth - (5 * columnWidth);
                this.rewardY = viewHeight - (17 * rowHeight);
                break;
            case 30:
                this.rewardSize = w / 8;
                this.rewardX = viewWidth - (12 * columnWidth);
                this.rewardY = viewHeight - (15 * rowHeight);
                break;

        }


        // The square given to the drawable is exactly the area isRewardThere tests.
        firstRect = new Rect(rewardX, rewardY, rewardX + rewardSize, rewardY + rewardSize);
        rewardImage.setBounds(firstRect);

    }

    /**
     * Layout 18: scales the bitmap, places the reward, then starts at 4 columns and 17.5 rows,
     * i.e. (120, 525) in a 1200 by 1800 view.
     */
    public void eighteenthImage(int w, int h) {
        if (mazeBg != null && !mazeBg.isRecycled()) {
            // Scaling to the view size makes one bitmap pixel match one view pixel, which the wall
            // checks need because they sample mazeBg at raw touch coordinates.
            mazeBg = Bitmap.createScaledBitmap(mazeBg, w, h, false);
            canvas = new Canvas(mazeBg);
        }
        drawReward(w, h);
        int columnWidth = w / 40;
        int rowHeight = h / 60;
        pointX = columnWidth * 4;
        pointY = rowHeight / 2f + (17 * rowHeight);
        // Clears any earlier trace so the new path begins at the start point, and the dot is moved
        // there too.
        touchPath.reset();
        touchPath.moveTo(pointX, pointY);
        boatX = pointX;
        boatY = pointY;
        invalidate();

    }

    /**
     * Layout 8 starts at column 5 and row 30: (150, 900) in a 1200 by 1800 view.
     */
    public void eighthImage(int w, int h) {
        if (mazeBg != null && !mazeBg.isRecycled()) {
            mazeBg = Bitmap.createScaledBitmap(mazeBg, w, h, false);
            canvas = new Canvas(mazeBg);
        }
        drawReward(w, h);
        int columnWidth = w / 40;
        int rowHeight = h / 60;
        pointX = columnWidth * 5;
        pointY = rowHeight * 30;
        touchPath.reset();
        touchPath.moveTo(pointX, pointY);
        boatX = pointX;
        boatY = pointY;
        invalidate();
    }

    /**
     * Layout 11 starts at column 8 and row 20.5: (240, 615) in a 1200 by 1800 view.
     */
    public void eleventhImage(int w, int h) {
        if (mazeBg != null && !mazeBg.isRecycled()) {
            mazeBg = Bitmap.createScaledBitmap(mazeBg, w, h, false);
            canvas = new Canvas(mazeBg);
        }
        drawReward(w, h);
        int columnWidth = w / 40;
        int rowHeight = h / 60;
        pointX = columnWidth * 8;
        pointY = rowHeight / 2f + (20 * rowHeight);
        touchPath.reset();
        touchPath.moveTo(pointX, pointY);
        boatX = pointX;
        boatY = pointY;
        invalidate();

    }

    /**
     * Layout 15 starts at column 10 and a third of a row below row 10: (300, 310) in a 1200 by
     * 1800 view.
     */
    public void fifteenthImage(int w, int h) {
        if (mazeBg != null && !mazeBg.isRecycled()) {
            mazeBg = Bitmap.createScaledBitmap(mazeBg, w, h, false);
            canvas = new Canvas(mazeBg);
        }
        drawReward(w, h);
        int columnWidth = w / 40;
        int rowHeight = h / 60;
        pointX = columnWidth * 10;
        pointY = rowHeight / 3f + (10 * rowHeight);
        touchPath.reset();
        touchPath.moveTo(pointX, pointY);
        boatX = pointX;
        boatY = pointY;
        invalidate();

    }

    /**
     * Layout 5 starts at column 3 and row 10: (90, 300) in a 1200 by 1800 view.
     */
    public void fifthImage(int w, int h) {
        if (mazeBg != null && !mazeBg.isRecycled()) {
            mazeBg = Bitmap.createScaledBitmap(mazeBg, w, h, false);
            canvas = new Canvas(mazeBg);
        }
        drawReward(w, h);
        int columnWidth = w / 40;
        int rowHeight = h / 60;
        pointX = columnWidth * 3;
        pointY = rowHeight * 10;
        touchPath.reset();
        touchPath.moveTo(pointX, pointY);
        boatX = pointX;
        boatY = pointY;
        invalidate();
    }

    /**
     * Layout 1 starts at column 10 and row 8: (300, 240) in a 1200 by 1800 view.
     */
    public void firstImage(int w, int h) {
        if (mazeBg != null && !mazeBg.isRecycled()) {
            mazeBg = Bitmap.createScaledBitmap(mazeBg, w, h, false);
            canvas = new Canvas(mazeBg);
        }
        drawReward(w, h);
        int columnWidth = w / 40;
        int rowHeight = h / 60;
        pointX = columnWidth * 10;
        pointY = rowHeight * 8;
        touchPath.reset();
        touchPath.moveTo(pointX, pointY);
        boatX = pointX;
        boatY = pointY;
        invalidate();
    }

    /**
     * Layout 14 starts 1.5 columns left of the middle and 20 rows above the bottom: (600 − 45,
     * 1800 − 600) = (555, 1200) in a 1200 by 1800 view.
     */
    public void fourteenthImage(int w, int h) {
        if (mazeBg != null && !mazeBg.isRecycled()) {
            mazeBg = Bitmap.createScaledBitmap(mazeBg, w, h, false);
            canvas = new Canvas(mazeBg);
        }
        drawReward(w, h);
        int columnWidth = w / 40;
        int rowHeight = h / 60;
        pointX = (viewWidth / 2) - (columnWidth / 2f + columnWidth);
        pointY = viewHeight - rowHeight * 20;
        touchPath.reset();
        touchPath.moveTo(pointX, pointY);
        boatX = pointX;
        boatY = pointY;
        invalidate();
    }

    /**
     * Layout 4 starts at column 10 and 9 rows above the bottom: (300, 1530) in a 1200 by 1800
     * view.
     */
    public void fourthImage(int w, int h) {
        if (mazeBg != null && !mazeBg.isRecycled()) {
            mazeBg = Bitmap.createScaledBitmap(mazeBg, w, h, false);
            canvas = new Canvas(mazeBg);
        }
        drawReward(w, h);
        int columnWidth = w / 40;
        int rowHeight = h / 60;
        pointX = columnWidth * 10;
        // Because rowHeight is truncated, offsets from the bottom and from the top do not meet
        // exactly; with a 2000 px height, rowHeight is 33 and 60 rows cover only 1980 px.
        pointY = viewHeight - (rowHeight * 9);
        touchPath.reset();
        touchPath.moveTo(pointX, pointY);
        boatX = pointX;
        boatY = pointY;
        invalidate();
    }

    /**
     * Accepts a move only inside the square of half-width touchRadius around the tip and only
     * where checkOneStepFurther finds free space. With the tip at x = 300 and touchRadius 60, x
     * must lie between 240 and 360, so a jump of the finger far from the tip is ignored rather
     * than drawn.
     */
    public boolean isItSafeToMove(Bitmap bitmap, int x, int y) {
        if (x >= pointX - touchRadius && x <= pointX + touchRadius && y >= pointY - touchRadius && y <= pointY + touchRadius) {
            return checkOneStepFurther(bitmap, x, y);
        }
        return false;
    }

    /**
     * Bounds are inclusive on all four sides, so a point exactly on the square's edge counts as
     * reaching the reward.
     */
    public boolean isRewardThere(float x, float y) {

        if (x >= rewardX && x <= rewardX + rewardSize && y >= rewardY && y <= rewardY + rewardSize) {
            return true;
        }
        return false;
    }

    /**
     * Open maze corridors are pixels whose ARGB value is 0, i.e. fully transparent; any other
     * colour counts as a wall.
     */
    public boolean isThePointOk(Bitmap bitmap, int x, int y) {
        return bitmap.getPixel(x, y) == 0;
    }

    public void nineteenthImage(int w, int h) {
        if (mazeBg != null && !mazeBg.isRecycled()) {
            mazeBg = Bitmap.createScaledBitmap(mazeBg, w, h, false);
            canvas = new Canvas(mazeBg);
        }
        drawReward(w, h);
        int columnWidth = w / 40;
        int rowHeight = h / 60;
        pointX = columnWidth * 8;
        pointY = viewHeight - (rowHeight * 24);
        touchPath.reset();
        touchPath.moveTo(pointX, pointY);
        boatX = pointX;
        boatY = pointY;
        invalidate();
    }

    public void ninthImage(int w, int h) {
        if (mazeBg != null && !mazeBg.isRecycled()) {
            mazeBg = Bitmap.createScaledBitmap(mazeBg, w, h, false);
            canvas = new Canvas(mazeBg);
        }
        drawReward(w, h);
        int columnWidth = w / 40;
        int rowHeight = h / 60;
        pointX = columnWidth * 6;
        pointY = rowHeight * 5;
        touchPath.reset();
        touchPath.moveTo(pointX, pointY);
        boatX = pointX;
        boatY = pointY;
        invalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Size and touch radius are refreshed on every frame, so touchRadius is 0 until the first
        // draw after construction or resetMaze.
        viewWidth = getWidth();
        viewHeight = getHeight();
        touchRadius = getHeight() / 30;

        // With no usable bitmap nothing at all is drawn, not even the path or the dot.
        if (mazeBg == null || mazeBg.isRecycled())
            return;

        viewRect.set(0, 0, viewWidth, viewHeight);
        circlePaint.setStrokeWidth(touchRadius);
        // A null source rectangle stretches the whole bitmap over viewRect.
        canvas.drawBitmap(mazeBg, null, viewRect, pBg);
        canvas.drawPath(touchPath, pLine);
        // boatX is 0 only while no layout has set the start point, so the dot then falls back to
        // pointX and pointY.
        if (boatX != 0)
            canvas.drawCircle(boatX, boatY, touchRadius / 2, circlePaint);
        else
            canvas.drawCircle(pointX, pointY, touchRadius / 2, circlePaint);

    }

    /**
     * Called from onAnimationEnd once the dot has stopped inside the reward square.
     */
    public void onGameComplete() {
        if (onGameCompleteListener != null)
            onGameCompleteListener.onGameComplete();
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The size is stored before changeMaze because changeMaze does nothing while either value
        // is 0.
        viewWidth = w;
        viewHeight = h;
        handSize = h / 8;
        changeMaze(MyConstant.BITMAP_NO);
        // Built after changeMaze so the hand square sits at the new start point, with its top-left
        // corner there.
        handRect = new Rect((int) pointX, (int) pointY, (int) pointX + handSize, (int) pointY + handSize);
        // Passes the start point just set by changeMaze to the listener.
        startAnimatingStartPoint(new Point(pointX, pointY));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Any touch first cancels an active hint, even while input is disabled.
        if (isStartHintOn) {
            isStartHintOn = false;
            stopShowingHint();
        }
        if (isEndHintOn) {
            isEndHintOn = false;
            stopShowingHint();
        }
        // Returning true keeps receiving the gesture while the boat runs, but changes nothing.
        if (!isInputEnabled)
            return true;


        switch (event.getAction()) {

            case MotionEvent.ACTION_DOWN:
                // Nothing is recorded on touch down, but returning true is what makes Android
                // deliver the later move and up events of the gesture.
                break;

            case MotionEvent.ACTION_UP:
                // A tap with no accepted move leaves the state unchanged.
                if (!hasDrawnPath)
                    break;
                // Input stays off until onAnimationEnd, so no new trace can start mid-run.
                isInputEnabled = false;
                startMovingTheBoat(touchPath);
                break;


            case MotionEvent.ACTION_MOVE:

                float currentX = event.getX();
                float currentY = event.getY();

                // While on the path, accepted moves extend the line; once off the path, moves only
                // look for a free spot near the tip to clear the flag.
                if (!isOffPath) {

                    // The touch must be near the tip and on free pixels; pointX and pointY then
                    // follow the finger, so the next check is centred on this point.
                    if (isItSafeToMove(mazeBg, (int) currentX, (int) currentY)) {

                        hasDrawnPath = true;
                        pointX = currentX;
                        pointY = currentY;
                        touchPath.lineTo(currentX, currentY);
                        invalidate();

                    } else if (currentX >= pointX - touchRadius && currentX <= pointX + touchRadius && currentY >= pointY - touchRadius && currentY <= pointY + touchRadius && !isRewardThere(currentX, currentY)) {

                        isOffPath = true;
                        if (MazeActivity.soundOn)
                            mediaPlayer.playTune(R.raw.wrong);
                        isInputEnabled = false;
                        // The boat still runs along the part traced so far and lands back at the
                        // tip.
                        startMovingTheBoat(touchPath);
                    }

                } else {

                    if (isItSafeToMove(mazeBg, (int) currentX, (int) currentY)) {

                        isOffPath = false;
                    }
                }

                break;

            default:
                // Other actions, such as cancel or a second pointer, are not consumed.
                return false;
        }
        return true;
    }

    /**
     * Restores the shared bitmap and clears positions and reward values before building the given
     * layout. If the view has no size yet, changeMaze returns early and everything stays at 0.
     */
    public void resetMaze(int times) {

        Log.d("dsds", "recycle got called");

        // The layout method then scales this fresh bitmap rather than rescaling an earlier copy.
        mazeBg = MyConstant.MAZE_BITMAP;
        isRewardReached = false;
        // The next boat run builds a new animator whose listeners capture the path passed to it
        // then.
        animator = null;
        pointX = 0f;
        pointY = 0f;
        boatX = 0f;
        boatY = 0f;
        touchRadius = 0;
        rewardSize = 0;
        rewardX = 0;
        rewardY = 0;

        changeMaze(times);
    }

    /**
     * Called at the end of each boat run; pointX and pointY are then the last accepted touch,
     * which is also where the dot stopped, so the next trace continues from the dot.
     */
    public void resetPath() {
        touchPath.reset();
        hasDrawnPath = false;
        touchPath.moveTo(pointX, pointY);
    }

    public void secondImage(int w, int h) {
        if (mazeBg != null && !mazeBg.isRecycled()) {
            mazeBg = Bitmap.createScaledBitmap(mazeBg, w, h, false);
            canvas = new Canvas(mazeBg);
        }
        drawReward(w, h);
        int columnWidth = w / 40;
        int rowHeight = h / 60;
        pointX = viewWidth - (columnWidth * 4);
        pointY = rowHeight * 24;
        touchPath.reset();
        touchPath.moveTo(pointX, pointY);
        boatX = pointX;
        boatY = pointY;
        invalidate();
    }

    public void seventeenthImage(int w, int h) {
        if (mazeBg != null && !mazeBg.isRecycled()) {
            mazeBg = Bitmap.createScaledBitmap(mazeBg, w, h, false);
            canvas = new Canvas(mazeBg);
        }
        drawReward(w, h);
        int columnWidth = w / 40;
        int rowHeight = h / 60;
        pointX = columnWidth * 4;
        pointY = rowHeight * 14;
        touchPath.reset();
        touchPath.moveTo(pointX, pointY);
        boatX = pointX;
        boatY = pointY;
        invalidate();
    }

    public void seventhImage(int w, int h) {
        if (mazeBg != null && !mazeBg.isRecycled()) {
            mazeBg = Bitmap.createScaledBitmap(mazeBg, w, h, false);
            canvas = new Canvas(mazeBg);
        }
        drawReward(w, h);
        int columnWidth = w / 40;
        int rowHeight = h / 60;
        pointX = viewWidth - (columnWidth * 3);
        pointY = viewHeight - (rowHeight * 24);
        touchPath.reset();
        touchPath.moveTo(pointX, pointY);
        boatX = pointX;
        boatY = pointY;
        invalidate();
    }

    public void sixteenthImage(int w, int h) {
        if (mazeBg != null && !mazeBg.isRecycled()) {
            mazeBg = Bitmap.createScaledBitmap(mazeBg, w, h, false);
            canvas = new Canvas(mazeBg);
        }
        drawReward(w, h);
        int columnWidth = w / 40;
        int rowHeight = h / 60;
        pointX = columnWidth * 7;
        pointY = rowHeight * 7;
        touchPath.reset();
        touchPath.moveTo(pointX, pointY);
        boatX = pointX;
        boatY = pointY;
        invalidate();
    }

    public void sixthImage(int w, int h) {
        if (mazeBg != null && !mazeBg.isRecycled()) {
            mazeBg = Bitmap.createScaledBitmap(mazeBg, w, h, false);
            canvas = new Canvas(mazeBg);
        }
        drawReward(w, h);
        int columnWidth = w / 40;
        int rowHeight = h / 60;
        pointX = (viewWidth / 2) + columnWidth;
        pointY = rowHeight * 20;
        touchPath.reset();
        touchPath.moveTo(pointX, pointY);
        boatX = pointX;
        boatY = pointY;
        invalidate();
    }

    public void startAnimatingEndPoint() {
        if (onGameCompleteListener != null)
            onGameCompleteListener.startAnimatingEndPoint(new Point(rewardX, rewardY));
    }

    public void startAnimatingStartPoint(Point startPoint) {

        if (onGameCompleteListener != null)
            onGameCompleteListener.startAnimatingStartPoint(startPoint);
    }

    /**
     * Animates the dot from the start to the end of the path at one pixel per millisecond. The
     * listeners are attached only when the animator is built, so they keep using the path from
     * that call; both calls in this class pass touchPath.
     */
    public void startMovingTheBoat(final Path path) {
        moveCount = 1;

        if (animator == null) {

            animator = ValueAnimator.ofFloat(0f, 1f);
            // Maps the animated fraction to a distance along the path and moves the dot there.
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                // Reused on every frame to receive the position from getPosTan.
                final float[] pos = new float[2];


                @Override
                public void onAnimationUpdate(ValueAnimator animation) {

                    float value = (float) animation.getAnimatedValue();

                    // The path is measured again on each frame.
                    PathMeasure pathMeasure = new PathMeasure(path, false);

                    float length = pathMeasure.getLength();

                    // A fraction of 0.5 on a 600 px path puts the dot 300 px from the start.
                    float distance = value * length;

                    pathMeasure.getPosTan(distance, pos, null);

                    boatX = pos[0];
                    boatY = pos[1];

                    if (MazeActivity.soundOn) {
                        // moveCount starts at 1, so the sound plays on frames 3, 6, 9 and so on.
                        if (moveCount % 3 == 0) {
                            mediaPlayer.playSound(R.raw.mazemove);
                        }
                        moveCount++;
                    }


                    invalidate();
                }
            });
            animator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {

                    // Only the dot's final resting point is tested, so a path that crosses the
                    // reward square and leaves it does not win.
                    isRewardReached = isRewardThere(boatX, boatY);
                    isInputEnabled = true;
                    if (isRewardReached) {
                        onGameComplete();
                    }
                    // Runs after the listener call, so the path always restarts from the tip
                    // whether or not the game was won.
                    resetPath();
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
        }


        PathMeasure pathMeasure = new PathMeasure(path, false);

        // The duration in milliseconds equals the path length in pixels, e.g. a 600 px trace takes
        // 600 ms, so the dot moves at the same speed on every path.
        animator.setDuration((long) pathMeasure.getLength());

        animator.start();

    }

    /**
     * Cancelling triggers onAnimationEnd. The update listeners are then removed and the reference
     * dropped, so the next run builds a new animator.
     */
    public void stopAnimator() {
        if (animator != null) {
            animator.cancel();
            animator.removeAllUpdateListeners();
            animator = null;
        }
    }

    /**
     * Forwards to the listener; called on the first touch while a hint flag is set.
     */
    public void stopShowingHint() {

        if (onGameCompleteListener != null)
            onGameCompleteListener.stopAnimatingHand();
    }

    /**
     * Layout 10 starts at row 18: y = 540 in an 1800 px tall view.
     */
    public void tenthImage(int w, int h) {
        if (mazeBg != null && !mazeBg.isRecycled()) {
            mazeBg = Bitmap.createScaledBitmap(mazeBg, w, h, false);
            canvas = new Canvas(mazeBg);
        }
        drawReward(w, h);

        int columnWidth = w / 40;
        int rowHeight = h / 60;
        // The half-column offset puts the start at 2.5 columns, which is 75 px when columnWidth is 30.
        pointX = columnWidth / 2f + (2 * columnWidth);
        pointY = 18 * rowHeight;
        touchPath.reset();
        touchPath.moveTo(pointX, pointY);
        boatX = pointX;
        boatY = pointY;
        invalidate();
    }

    /**
     * Layout 3 starts at column 16 and 8 rows above the bottom: (480, 1560) in a 1200 by 1800
     * view.
     */
    public void thirdImage(int w, int h) {
        if (mazeBg != null && !mazeBg.isRecycled()) {
            mazeBg = Bitmap.createScaledBitmap(mazeBg, w, h, false);
            canvas = new Canvas(mazeBg);
        }
        drawReward(w, h);
        int columnWidth = w / 40;
        int rowHeight = h / 60;
        pointX = columnWidth * 16;
        pointY = viewHeight - (rowHeight * 8);
        touchPath.reset();
        touchPath.moveTo(pointX, pointY);
        boatX = pointX;
        boatY = pointY;
        invalidate();
    }

    /**
     * Layout 13 starts at column 4.5 and 20 rows above the bottom: (135, 1200) in a 1200 by 1800
     * view.
     */
    public void thirteenthImage(int w, int h) {
        if (mazeBg != null && !mazeBg.isRecycled()) {
            mazeBg = Bitmap.createScaledBitmap(mazeBg, w, h, false);
            canvas = new Canvas(mazeBg);
        }
        drawReward(w, h);
        int columnWidth = w / 40;
        int rowHeight = h / 60;
        pointX = columnWidth / 2f + (4 * columnWidth);
        pointY = viewHeight - (rowHeight * 20);
        touchPath.reset();
        touchPath.moveTo(pointX, pointY);
        boatX = pointX;
        boatY = pointY;
        invalidate();
    }

    /**
     * Layout 30 starts at column 12 and row 9: (360, 270) in a 1200 by 1800 view; the redraw comes
     * from changeMaze.
     */
    public void thirtiethImage(int w, int h) {
        if (mazeBg != null && !mazeBg.isRecycled()) {
            mazeBg = Bitmap.createScaledBitmap(mazeBg, w, h, false);
            canvas = new Canvas(mazeBg);
        }
        drawReward(w, h);
        int columnWidth = w / 40;
        int rowHeight = h / 60;
        pointX = 12 * columnWidth;
        pointY = 9 * rowHeight;
        touchPath.reset();
        touchPath.moveTo(pointX, pointY);
        boatX = pointX;
        boatY = pointY;
    }

    /**
     * Layout 12 starts at column 6 and 17 rows above the bottom: (180, 1290) in a 1200 by 1800
     * view.
     */
    public void twelfthImage(int w, int h) {
        if (mazeBg != null && !mazeBg.isRecycled()) {
            mazeBg = Bitmap.createScaledBitmap(mazeBg, w, h, false);
            canvas = new Canvas(mazeBg);
        }
        drawReward(w, h);
        int columnWidth = w / 40;
        int rowHeight = h / 60;
        pointX = columnWidth * 6;
        pointY = viewHeight - (rowHeight * 17);
        touchPath.reset();
        touchPath.moveTo(pointX, pointY);
        boatX = pointX;
        boatY = pointY;
        invalidate();
    }

    /**
     * Layout 20 starts 10 columns left of the right edge and at row 18: (900, 540) in a 1200 by
     * 1800 view.
     */
    public void twentiethImage(int w, int h) {
        if (mazeBg != null && !mazeBg.isRecycled()) {
            mazeBg = Bitmap.createScaledBitmap(mazeBg, w, h, false);
            canvas = new Canvas(mazeBg);
        }
        drawReward(w, h);
        int columnWidth = w / 40;
        int rowHeight = h / 60;
        pointX = viewWidth - (columnWidth * 10);
        pointY = rowHeight * 18;
        touchPath.reset();
        touchPath.moveTo(pointX, pointY);
        boatX = pointX;
        boatY = pointY;
        invalidate();
    }

    /**
     * Layout 28 starts at column 6 and 18 rows above the bottom: (180, 1260) in a 1200 by 1800
     * view.
     */
    public void twentyeighthImage(int width, int height) {
        if (mazeBg != null && !mazeBg.isRecycled()) {
            mazeBg = Bitmap.createScaledBitmap(mazeBg, width, height, false);
            canvas = new Canvas(mazeBg);
        }
        drawReward(width, height);
        int columnWidth = width / 40;
        int rowHeight = height / 60;
        pointX = 6 * columnWidth;
        pointY = viewHeight - (rowHeight * 18);
        touchPath.reset();
        touchPath.moveTo(pointX, pointY);
        boatX = pointX;
        boatY = pointY;
        invalidate();
    }

    /**
     * Layout 25 starts at column 6 and row 31: (180, 930) in a 1200 by 1800 view.
     */
    public void twentyfifthImage(int width, int height) {
        if (mazeBg != null && !mazeBg.isRecycled()) {
            mazeBg = Bitmap.createScaledBitmap(mazeBg, width, height, false);
            canvas = new Canvas(mazeBg);
        }
        drawReward(width, height);
        int columnWidth = width / 40;
        int rowHeight = height / 60;
        pointX = 6 * columnWidth;
        pointY = rowHeight * 31;
        touchPath.reset();
        touchPath.moveTo(pointX, pointY);
        boatX = pointX;
        boatY = pointY;
        invalidate();

    }

    /**
     * Layout 21 starts at column 12 and row 8: (360, 240) in a 1200 by 1800 view.
     */
    public void twentyfirstImage(int width, int height) {
        if (mazeBg != null && !mazeBg.isRecycled()) {
            mazeBg = Bitmap.createScaledBitmap(mazeBg, width, height, false);
            canvas = new Canvas(mazeBg);
        }
        drawReward(width, height);
        int columnWidth = width / 40;
        int rowHeight = height / 60;
        pointX = 12 * columnWidth;
        pointY = 8 * rowHeight;
        touchPath.reset();
        touchPath.moveTo(pointX, pointY);
        boatX = pointX;
        boatY = pointY;
        invalidate();
    }

    /**
     * Layout 24 starts one column left of the middle and 15 rows above the bottom: (570, 1350) in
     * a 1200 by 1800 view.
     */
    public void twentyfourthImage(int width, int height) {
        if (mazeBg != null && !mazeBg.isRecycled()) {
            mazeBg = Bitmap.createScaledBitmap(mazeBg, width, height, false);
            canvas = new Canvas(mazeBg);
        }
        drawReward(width, height);
        int columnWidth = width / 40;
        int rowHeight = height / 60;
        pointX = (viewWidth / 2) - columnWidth;
        pointY = viewHeight - (rowHeight * 15);
        touchPath.reset();
        touchPath.moveTo(pointX, pointY);
        boatX = pointX;
        boatY = pointY;
        invalidate();
    }

    /**
     * Layout 29 starts at column 4 and 11 rows below the middle: (120, 1230) in a 1200 by 1800
     * view.
     */
    public void twentyninthImage(int width, int height) {
        if (mazeBg != null && !mazeBg.isRecycled()) {
            mazeBg = Bitmap.createScaledBitmap(mazeBg, width, height, false);
            canvas = new Canvas(mazeBg);
        }
        drawReward(width, height);
        int columnWidth = width / 40;
        int rowHeight = height / 60;
        pointX = 4 * columnWidth;
        pointY = (viewHeight / 2) + (11 * rowHeight);
        touchPath.reset();
        touchPath.moveTo(pointX, pointY);
        boatX = pointX;
        boatY = pointY;
        invalidate();

    }

    /**
     * Layout 22 starts at column 12 and 10 rows above the bottom: (360, 1500) in a 1200 by 1800
     * view.
     */
    public void twentysecondImage(int width, int height) {
        if (mazeBg != null && !mazeBg.isRecycled()) {
            mazeBg = Bitmap.createScaledBitmap(mazeBg, width, height, false);
            canvas = new Canvas(mazeBg);
        }
        drawReward(width, height);
        int columnWidth = width / 40;
        int rowHeight = height / 60;
        pointX = 12 * columnWidth;
        pointY = viewHeight - (rowHeight * 10);
        touchPath.reset();
        touchPath.moveTo(pointX, pointY);
        boatX = pointX;
        boatY = pointY;
        invalidate();
    }

    /**
     * Layout 27 starts at column 7 and row 10: (210, 300) in a 1200 by 1800 view.
     */
    public void twentyseventhImage(int width, int height) {
        if (mazeBg != null && !mazeBg.isRecycled()) {
            mazeBg = Bitmap.createScaledBitmap(mazeBg, width, height, false);
            canvas = new Canvas(mazeBg);
        }
        drawReward(width, height);
        int columnWidth = width / 40;
        int rowHeight = height / 60;
        pointX = 7 * columnWidth;
        pointY = 10 * rowHeight;
        touchPath.reset();
        touchPath.moveTo(pointX, pointY);
        boatX = pointX;
        boatY = pointY;
        invalidate();

    }

    /**
     * Layout 26 starts at column 5 at the vertical middle: (150, 900) in a 1200 by 1800 view, the
     * same start as layout 23; only their rewards differ.
     */
    public void twentysixthImage(int width, int height) {

        if (mazeBg != null && !mazeBg.isRecycled()) {
            mazeBg = Bitmap.createScaledBitmap(mazeBg, width, height, false);
            canvas = new Canvas(mazeBg);
        }
        drawReward(width, height);
        int columnWidth = width / 40;
        pointX = 5 * columnWidth;
        pointY = viewHeight / 2;
        touchPath.reset();
        touchPath.moveTo(pointX, pointY);
        boatX = pointX;
        boatY = pointY;
        invalidate();
    }

    /**
     * Layout 23 starts at column 5 at the vertical middle, which integer division rounds down on
     * odd heights.
     */
    public void twentythirdImage(int width, int height) {
        if (mazeBg != null && !mazeBg.isRecycled()) {
            mazeBg = Bitmap.createScaledBitmap(mazeBg, width, height, false);
            canvas = new Canvas(mazeBg);
        }
        drawReward(width, height);
        int columnWidth = width / 40;
        pointX = 5 * columnWidth;
        pointY = viewHeight / 2;
        touchPath.reset();
        touchPath.moveTo(pointX, pointY);
        boatX = pointX;
        boatY = pointY;
        invalidate();
    }

    /**
     * Sets up the paints, the path and the fields set in the one-argument constructor, with a
     * solid green line.
     */
    public MazeGame(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The two-argument constructor, which Android's layout inflater calls, delegates here with a
     * style attribute of 0. It sets the same fields as the one-argument constructor except the
     * traced line, which is solid green and 12 px wide instead of dashed black and 8 px wide.
     */
    public MazeGame(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        mediaPlayer = MyMediaPlayer.getInstance(context);
        mazeBg = MyConstant.MAZE_BITMAP;
        pBg = new Paint();
        pBg.setColor(Color.WHITE);
        circlePaint = new Paint();
        circlePaint.setColor(Color.RED);
        circlePaint.setAntiAlias(true);
        circlePaint.setStyle(Paint.Style.FILL);
        pLine = new Paint();
        pLine.setColor(Color.GREEN);
        pLine.setAntiAlias(true);
        pLine.setStyle(Paint.Style.STROKE);
        pLine.setStrokeWidth(12);
        touchPath = new Path();
        viewRect = new RectF();
    }

    /**
     * Callbacks this view raises. Each one is sent only when a listener is registered.
     */
    public interface OnGameCompleteListener {

        /**
         * Receives the layout's start point after each size change.
         */
        void startAnimatingStartPoint(Point startPoint);

        /**
         * Receives the top-left corner of the reward square.
         */
        void startAnimatingEndPoint(Point point);

        /**
         * Called on the first touch while either hint flag is set.
         */
        void stopAnimatingHand();

        /**
         * Called when a boat run ends with the dot inside the reward square.
         */
        void onGameComplete();
    }
}
