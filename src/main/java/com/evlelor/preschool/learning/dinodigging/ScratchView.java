/*
 * Implements a scratch-off dig view: finger strokes erase an opaque soil layer drawn into an
 * offscreen bitmap, so whatever lies behind the view shows through, while a shovel drawable
 * follows the finger. Touches inside an allowed area add to one shared path and mark cells of a
 * grid (10 by 10 as constructed). On each finger lift a background job counts the marked cells and
 * notifies the listener whenever at least 40 percent are marked. Sizing must come first:
 * onSizeChanged creates the bitmap, grid and shovel bounds that drawing and touch handling rely
 * on, then reports completion to the listener.
 */
package com.evlelor.preschool.learning.dinodigging;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.evlelor.preschool.learning.games.core.AsyncJob;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;

import java.util.ArrayList;
import java.util.Random;

public class ScratchView extends View implements View.OnTouchListener {

    Random random = new Random();
    int counter = 0;
    int viewWidth = 0, bottomLimit = 0;
    public static ArrayList<Integer> drawableIds = new ArrayList<>();

    Context context;
    private Paint mPaint;
    private Paint mBitmapPaint;
    private Canvas mCanvas;
    private Path mPath;
    private float mX, mY;
    private static final float TOUCH_TOLERANCE = 4;
    private Bitmap holder;
    MyMediaPlayer mediaPlayer;
    public int gapPlaySound = 0;

    private OnStickerRevealedListener onStickerRevealedListener;

    private int numRows, numColumns;
    /**
     * One flag per grid cell, indexed [row][column], set true the first time a touch lands in that
     * cell; the array is rebuilt and cleared whenever the size or grid changes, so scratch
     * progress is lost then.
     */
    private boolean arr_scratch[][];
    private int cellWidth;
    private int cellHeight;
    RectF drawRect =new RectF();
    boolean calculating = false;

    public AsyncJob asyncJob;

    private Drawable shovel;
    private Rect shovelRect;
    int shovelHeight = 0, shovelWidth = 0, shovelX = 0, shovelY = 0;

    public ScratchView(Context context) {
        super(context);
        this.context = context;
        setOnTouchListener(this);

        mPaint = new Paint();
        mPath = new Path();
        mBitmapPaint = new Paint(Paint.DITHER_FLAG);

        mediaPlayer = MyMediaPlayer.getInstance(this.context);

        setNumColumns(10);
        setNumRows(10);
        initPaint();
    }

    public void onConfigComplete() {
        if (onStickerRevealedListener != null) {
            onStickerRevealedListener.OnConfigComplete();
        }
    }

    /**
     * Cell size comes from integer division of the view size, e.g. 1000 by 800 px with 10 by 10
     * cells gives 100 by 80 px cells. When called from the constructors the view has no size yet,
     * so cell sizes stay zero until onSizeChanged calls this again.
     */
    private void calculateDimensions() {
        if (numColumns < 1 || numRows < 1) {
            return;
        }

        cellWidth = getWidth() / numColumns;
        cellHeight = getHeight() / numRows;

        Log.d("draw_test","width: "+getWidth()+" height: "+getHeight());
        arr_scratch = new boolean[numRows][numColumns];

        for (int i = 0; i < numRows; i++) {
            for (int j = 0; j < numColumns; j++) {
                arr_scratch[i][j] = false;
            }
        }

        invalidate();
    }

    // Normal drawing...
    private void onDrawing(Canvas canvas) {

        // Each frame repaints the full soil image into the offscreen bitmap, then draws the whole
        // accumulated path with the clearing paint, so every earlier stroke is erased again. mPath
        // is never reset; resetting it would bring the soil back over dug areas.
        drawRect.set(0,0,getWidth(), getHeight());
        Bitmap back = BitmapFactory.decodeResource(context.getResources(), R.drawable.dino_soil_layer);
        if (back != null) {
            back = Bitmap.createScaledBitmap(back, getWidth(), getHeight(), false);
        }
        mCanvas.drawBitmap(back, null, drawRect, mBitmapPaint);
        mCanvas.drawPath(mPath, mPaint);
        canvas.drawBitmap(holder, null, drawRect, mBitmapPaint);
        shovelRect.set(shovelX, shovelY, shovelX + shovelWidth, shovelY + shovelHeight);
        shovel.setBounds(shovelRect);
        shovel.draw(canvas);
    }

    protected void initPaint() {

        mPaint.setAntiAlias(true);
        mPaint.setDither(true);

        // CLEAR mode makes strokes set pixels fully transparent instead of painting colour, which
        // is what digs through the soil; the 100 px round stroke sets the width of each dig.
        mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeWidth(100);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        viewWidth = getWidth();
        onDrawing(canvas);
    }

    private void touch_start(float x, float y) {

        mPath.moveTo(x, y);
        mX = x;
        mY = y;

        shovelX = (int) mX;
        shovelY = (int) mY;
    }

    private void touch_move(float x, float y) {
        float dx = Math.abs(x - mX);
        float dy = Math.abs(y - mY);

        // Moves under 4 px on both axes are ignored. Otherwise a quadratic segment uses the
        // previous point as control and the midpoint as end, smoothing the stroke; e.g. from
        // (100,100) to (110,104) the curve ends at (105,102).
        if (dx >= TOUCH_TOLERANCE || dy >= TOUCH_TOLERANCE) {
            mPath.quadTo(mX, mY, (x + mX) / 2, (y + mY) / 2);
            mX = x;
            mY = y;

            shovelX = (int) mX;
            shovelY = (int) mY;
        }
    }

    private void touch_up() {
        // Extends the path to the last accepted point, covering the half segment that touch_move
        // left undrawn after its midpoint.
        mPath.lineTo(mX, mY);
        // commit the path to our offscreen
        mCanvas.drawPath(mPath, mPaint);
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldw, int oldh) {
        super.onSizeChanged(width, height, oldw, oldh);

        // Recreating the bitmap at the new size drops anything drawn before; onDrawing repaints
        // soil and path each frame anyway.
        holder = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        mCanvas = new Canvas(holder);

        calculateDimensions();

        viewWidth = width;
        shovel = ContextCompat.getDrawable(context, R.drawable.dino_shovel);
        shovelHeight = shovel.getIntrinsicHeight();
        shovelWidth = shovel.getIntrinsicWidth();

        //this bottom limit is used to restrict touch below this limit
        bottomLimit = (int) (height * 0.8f);
        // The shovel keeps its intrinsic aspect ratio at a quarter of the view height: a 200 by
        // 400 image in a 1000 by 800 view becomes 100 by 200 px, placed at x = 1000 - 150 = 850
        // and y = 80.
        float ratio = (float) shovelWidth / (float) shovelHeight;

        shovelHeight = height / 4;
        shovelWidth = (int) (ratio * shovelHeight);

        shovelRect = new Rect();
        shovelX = width - (shovelWidth / 2 + shovelWidth);
        shovelY = height / 10;
        shovelRect.set(shovelX, shovelY, shovelX + shovelWidth, shovelY + shovelHeight);
        shovel.setBounds(shovelRect);

        // Called last, after bitmap, grid and shovel are ready.
        onConfigComplete();
    }

    int revealedCount = 0;
    double revealThreshold = 0;

    /**
     * Counting runs in doInBackground and the comparison in onPostExecute, with the two fields
     * above carrying values between them. With 10 by 10 cells the threshold is 100 / 100 * 40 =
     * 40, so 40 marked cells count as revealed, and this is reported again on every later lift.
     * Clearing calculating lets the next lift start a new count.
     */
    private void transparencyCal() {
        asyncJob = new AsyncJob(new AsyncJob.AsyncCallBack() {

            @Override
            public void doInBackground() {
                if (arr_scratch != null) {
                    revealedCount = 0;

                    for (int row = 0; row < getNumRows(); row++) {
                        for (int col = 0; col < getNumColumns(); col++) {

                            if (arr_scratch[row][col]) {
                                revealedCount++;
                            }
                        }
                    }

                    // sticker counts as revealed once 40% of the cells are scratched
                    int total = getNumRows() * getNumColumns();
                    revealThreshold = (float) total / 100 * 40.0f;
                }
            }

            @Override
            public void onPostExecute() {
                if (revealedCount >= revealThreshold) {
                    onStickerRevealed();
                }
                calculating = false;
                asyncJob.stopExecution();
            }
        });
        asyncJob.execute();
    }

    /**
     * Scratch start fires on each accepted down touch, reveal when the threshold is met,
     * configuration when sizing finishes.
     */
    public interface OnStickerRevealedListener {
        void OnScratchStarted();
        void OnStickerRevealed();
        void OnConfigComplete();
    }

    /**
     * Holds only one listener; a later call replaces the earlier one.
     */
    public void addOnStickerRevealedListener(OnStickerRevealedListener onStickerRevealedListener) {
        this.onStickerRevealedListener = onStickerRevealedListener;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        // Counts every touch event and wraps from 100 to 0, so the eraser sound plays on every
        // tenth event (10, 20, up to 90, then 0).
        gapPlaySound++;
        if (gapPlaySound == 100) {
            gapPlaySound = 0;
        }

        if (gapPlaySound % 10 == 0) {
            mediaPlayer.playSound(com.evlelor.preschool.learning.games.R.raw.eraser);
        }

        float x = event.getX();
        float y = event.getY();

        x = event.getX();
        y = event.getY();

        // Down and move are only used inside the allowed area; up is always handled, so the path
        // is committed and counting starts even if the finger lifted outside it.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //touch handled only if cursor x,y is inside the limit
                if (isWithinLimit(event.getX(), event.getY())) {
                    // Maps the point to a cell by dividing by the cell size, e.g. (250,170) with
                    // 100 by 80 cells gives column 2, row 2; the bounds test below keeps the index
                    // inside the array.
                    int column = (int) (event.getX() / cellWidth);
                    int row = (int) (event.getY() / cellHeight);

                    touch_start(x, y);

                    if (row < getNumRows() && column < getNumColumns() &&
                            row >= 0 && column >= 0 && !arr_scratch[row][column]) {
                        arr_scratch[row][column] = true;
                    }
                    onActionDown();
                    invalidate();
                    Log.d("testing", "row: "+row+" :  column: "+column);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                //touch handled only if cursor x,y is inside the limit
                if (isWithinLimit(event.getX(), event.getY())) {
                    int column = (int) (event.getX() / cellWidth);
                    int row = (int) (event.getY() / cellHeight);

                    touch_move(x, y);
                    if (row < getNumRows() && column < getNumColumns() &&
                            row >= 0 && column >= 0 && !arr_scratch[row][column]) {
                        arr_scratch[row][column] = true;
                    }
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
                touch_up();
                // Stops a second count job from starting while one is still running.
                if (!calculating) {
                    calculating = true;
                    transparencyCal();
                }
                invalidate();
                break;
        }
        // Consuming every event, down included, keeps the following move and up events coming to
        // this listener.
        return true;
    }

    /**
     * Accepts points more than half a shovel width from the left, right and top edges and above 80
     * percent of the height; with a 100 px wide shovel in a 1000 by 800 view that is x in (50,
     * 950) and y in (50, 640).
     */
    public boolean isWithinLimit(float x, float y) {
        return x > shovelWidth / 2 && x < viewWidth - (shovelWidth / 2) && y > (shovelWidth / 2) && y < bottomLimit;
    }

    public void onStickerRevealed() {
        if (onStickerRevealedListener != null) {
            onStickerRevealedListener.OnStickerRevealed();
        }
    }

    public void onActionDown() {
        if (onStickerRevealedListener != null) {
            onStickerRevealedListener.OnScratchStarted();
        }
    }

    public ScratchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setOnTouchListener(this);

        mPaint = new Paint();
        mPath = new Path();
        mBitmapPaint = new Paint(Paint.DITHER_FLAG);

        mediaPlayer = MyMediaPlayer.getInstance(this.context);

        setNumColumns(10);
        setNumRows(10);
        initPaint();
    }

    /**
     * Each setter rebuilds the grid at once, so setting both runs calculateDimensions twice and
     * clears existing marks.
     */
    public void setNumRows(int numRows) {
        this.numRows = numRows;
        calculateDimensions();
    }

    public void setNumColumns(int numColumns) {
        this.numColumns = numColumns;
        calculateDimensions();
    }

    public int getNumColumns() {
        return numColumns;
    }

    public int getNumRows() {
        return numRows;
    }

    /**
     * Centre of the shovel's current rectangle, e.g. (850 + 50, 80 + 100) = (900, 180) for the
     * initial placement above.
     */
    public Point getShovelPoint() {
        return new Point(shovelX + shovelWidth / 2, shovelY + shovelHeight / 2);
    }
}
