/*
 * Custom view that covers its area with a soil bitmap and erases it along the user's finger path,
 * with a shovel drawable drawn at the latest touch point. Touches are accepted only inside a band
 * that keeps the shovel on screen and above 80% of the height. Each sampled touch point marks one
 * cell in a 10x10 grid. On finger up, a background task counts the marked cells and calls
 * OnStickerRevealed once at least 40% are marked. The listener must be added before the view gets
 * its size to receive OnConfigComplete.
 */
package com.evlelor.preschool.learning.games.games.dino_digging;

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
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;

import java.util.ArrayList;
import java.util.Random;

/**
 * ScratchView is a custom view covered by a soil layer that is cleared away where the user scratches it with a shovel.
 */

public class ScratchView extends View implements View.OnTouchListener {

    public static ArrayList<Integer> drawableIds = new ArrayList<>();
    /**
     * Moves smaller than 4 px on both axes are ignored, so tiny jitters do not add path segments.
     */
    private static final float TOUCH_TOLERANCE = 4;
    private Path mPath;
    private Paint mPaint;
    private float mX, mY;
    private Canvas mCanvas;
    private int numColumns;
    private int numRows;
    private int cellWidth;
    private int cellHeight;
    /**
     * Indexed [row][column]; it is rebuilt whenever the size or grid count changes, which discards
     * earlier scratch progress.
     */
    private boolean[][] arr_scratch;
    private Random random = new Random();
    Context context;
    private Bitmap holder;
    private Paint mBitmapPaint;
    private Rect shovelRect;
    /**
     * Refreshed on every draw, and used by isWithinLimit for the right-hand edge.
     */
    int viewWidth=0;
    private Drawable shovel;
    /**
     * Lowest y that accepts a touch: 80% of the view height, set in onSizeChanged.
     */
    int limitY=0;
    /**
     * Counts touch events from 0 to 99 so the eraser sound plays on every tenth event rather than
     * on each one.
     */
    public int gapPlaySound=0;
    MyMediaPlayer mediaPlayer;
    RectF bounds=new RectF();
    TransparencyCal transparencyCal;
    /**
     * Set while a count task is pending, so repeated finger-ups do not start overlapping tasks; it
     * is cleared on the main thread in onPostExecute.
     */
    boolean isCalculating=false;
    public ScratchView(Context context) {
        super(context);
        this.context = context;
        setOnTouchListener(this);
        mPaint = new Paint();
        mPath = new Path();
        mBitmapPaint = new Paint(Paint.DITHER_FLAG);
        mediaPlayer=MyMediaPlayer.getInstance(this.context);
        // The view has no size yet, so cell sizes come out as 0 here; onSizeChanged runs
        // calculateDimensions again with real sizes.
        setNumColumns(10);
        setNumRows(10);
        initPaint();
    }

    public ScratchView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setOnTouchListener(this);
        mPaint = new Paint();
        mPath = new Path();
        mBitmapPaint = new Paint(Paint.DITHER_FLAG);
        mediaPlayer=MyMediaPlayer.getInstance(this.context);
        setNumColumns(10);
        setNumRows(10);
        initPaint();
    }

    public void addOnStickerRevealedListener(OnStickerRevealedListener onStickerRevealedListener) {
        this.onStickerRevealedListener = onStickerRevealedListener;
    }

    /**
     * Cell sizes use integer division, so pixels left over on the right or bottom fall outside the
     * grid; for example, a width of 1005 gives 100 px cells, and x = 1002 maps to column 10, which
     * the bounds checks in onTouch then reject.
     */
    private void calculateDimensions() {
        if (numColumns < 1 || numRows < 1) {
            return;
        }

        cellWidth = getWidth() / numColumns;
        cellHeight = getHeight() / numRows;

        Log.d("draw_test","width: "+getWidth()+" height: "+getHeight());

        arr_scratch = new boolean[numRows][numColumns];

        for (int row = 0; row < numRows; row++) {
            for (int column = 0; column < numColumns; column++) {
                arr_scratch[row][column] = false;
            }
        }
        invalidate();
    }

    /**
     * Each frame repaints the full soil onto the offscreen bitmap and then clears the whole path
     * drawn so far. Because the path is never reset, strokes accumulate, and a stroke in progress
     * shows as holes at once.
     */
    private void onDrawing(Canvas canvas){
        bounds.set(0,0,getWidth(),getHeight());
        Bitmap source = BitmapFactory.decodeResource(context.getResources(), R.drawable.dino_soil_layer);
        if (source != null) {
            source = Bitmap.createScaledBitmap(source, getWidth(), getHeight(), false);
        }
        mCanvas.drawBitmap(source,null,bounds,mBitmapPaint);
        mCanvas.drawPath(mPath, mPaint);

        // The offscreen bitmap, with its cleared holes, is drawn first and the shovel on top, so
        // the shovel is never erased.
        canvas.drawBitmap(holder, null, bounds, mBitmapPaint);
        shovelRect.set(shovelX,shovelY,shovelX+shovelWidth,shovelY+shovelHeight);
        shovel.setBounds(shovelRect);
        shovel.draw(canvas);
    }



    public int getNumColumns() {
        return numColumns;
    }

    public int getNumRows() {
        return numRows;
    }

    int shovelHeight = 0, shovelWidth = 0, shovelX = 0, shovelY = 0;

    /**
     * Returns the centre of the shovel's current rectangle.
     */
    public Point getShovelPoint() {
        return new Point(shovelX + (shovelWidth / 2), shovelY + (shovelHeight / 2));
    }

    /**
     * Keeps the touch at least half a shovel width from the left, right and top edges, and above
     * limitY. The top check also uses shovelWidth. For example, in a 1000 x 800 view with a shovel
     * 100 px wide, x must lie strictly between 50 and 950, and y strictly between 50 and 640.
     */
    public boolean isWithinLimit(float x, float y) {
        if (x > shovelWidth / 2 && x < viewWidth - shovelWidth / 2 && y > shovelWidth / 2) {
            if (y < limitY) {
                return true;
            } else
                return false;
        } else
            return false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        viewWidth=getWidth();
       onDrawing(canvas);
    }

    @Override
    protected  void onSizeChanged(int w, int h, int oldw, int oldh){
        super.onSizeChanged(w,h,oldw,oldh);
        // The offscreen bitmap and its canvas are rebuilt for the new size; onDraw needs both,
        // plus the shovel, which is only loaded here.
        holder = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        mCanvas = new Canvas(holder);
        calculateDimensions();
        viewWidth = w;
        shovel = ContextCompat.getDrawable(context, R.drawable.dino_shovel);
        shovelHeight = shovel.getIntrinsicHeight();
        shovelWidth = shovel.getIntrinsicWidth();
        limitY = (int) (h * 0.8f);
        float ratio = (float) shovelWidth / shovelHeight;

        // The shovel is scaled to a quarter of the view height, and its width keeps the drawable's
        // intrinsic aspect ratio.
        shovelHeight = h/4;
        shovelWidth = (int) (ratio * shovelHeight);
        shovelRect = new Rect();
        // Starts the shovel one and a half shovel widths in from the right edge and a tenth of the
        // height down from the top.
        shovelX = w - (shovelWidth / 2 + shovelWidth);
        shovelY = h/10;
        shovelRect.set(shovelX, shovelY, shovelX + shovelWidth, shovelY + shovelHeight);
        shovel.setBounds(shovelRect);
        onConfigComplete();
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {

        // The wrap at 100 keeps the count bounded; 99 wraps to 0, which is a multiple of 10 and so
        // still plays a sound.
        ++gapPlaySound;
        if (gapPlaySound == 100)
            gapPlaySound = 0;
        if (gapPlaySound % 10 == 0)
            mediaPlayer.playSound(R.raw.eraser);
        float x = event.getX();
        float y = event.getY();
        float rawX = event.getX();
        float rawY = event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (isWithinLimit(event.getX(), event.getY())) {
                    // Only the cell under the touch point is marked, not every cell the 100 px
                    // stroke passes over.
                    int column = (int) (event.getX() / cellWidth);
                    int row = (int) (event.getY() / cellHeight);
                    touch_start(x, y);
                    if (row < getNumRows() && column < getNumColumns() && row >= 0 && column >= 0) {
                        if (!arr_scratch[row][column]) {
                            arr_scratch[row][column] = true;
                        }
                    }
                    onActionDown();
                    Log.d("testing", "row: " + row + " :  column: " + column);
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (isWithinLimit(event.getX(), event.getY())) {
                    int column = (int) (event.getX() / cellWidth);
                    int row = (int) (event.getY() / cellHeight);
                    touch_move(x, y);
                    if (row < getNumRows() && column < getNumColumns() && row >= 0 && column >= 0) {
                        if (!arr_scratch[row][column]) {
                            arr_scratch[row][column] = true;
                        }
                    }
                    invalidate();
                }
                break;
            // Finger up is handled without the limit check, so the stroke is always committed even
            // if the finger left the allowed band.
            case MotionEvent.ACTION_UP:
                touch_up();
                if(!isCalculating){
                    isCalculating=true;
                    transparencyCal=new TransparencyCal();
                    transparencyCal.execute();
                }

                invalidate();

                break;
        }


        return true;
    }

    protected void initPaint() {
        mPaint.setAntiAlias(true);
        mPaint.setDither(true);
        // CLEAR mode makes every pixel the stroke touches fully transparent, which exposes
        // whatever lies beneath this view.
        mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeWidth(100);
    }

    public void setNumColumns(int numColumns) {
        this.numColumns = numColumns;
        calculateDimensions();
    }

    public void setNumRows(int numRows) {
        this.numRows = numRows;
        calculateDimensions();
    }

    private void touch_start(float x, float y) {
        mPath.moveTo(x, y);
        mX = x;
        mY = y;
        shovelX = (int) mX;
        shovelY = (int) mY;
    }

    /**
     * Smooths the stroke by curving to the midpoint between the last and the new point. For
     * example, from (100,100) a move to (102,103) is ignored, and a move to (105,100) curves to
     * (102.5,100).
     */
    private void touch_move(float x, float y) {
        float dx = Math.abs(x - mX);
        float dy = Math.abs(y - mY);

        if (dx >= TOUCH_TOLERANCE || dy >= TOUCH_TOLERANCE) {
            mPath.quadTo(mX, mY, (x + mX) / 2, (y + mY) / 2);
            mX = x;
            mY = y;
            shovelX = (int) mX;
            shovelY = (int) mY;
        }
    }

    /**
     * The path ends at the last accepted point rather than the up event's own position.
     */
    private void touch_up() {
        mPath.lineTo(mX, mY);
        // commit the path to our offscreen
        mCanvas.drawPath(mPath, mPaint);
    }

    public void onActionDown() {
        if (onStickerRevealedListener != null)
            onStickerRevealedListener.OnScratchStarted();
    }

    public void onStickerRevealed() {
        if (onStickerRevealedListener != null)
            onStickerRevealedListener.OnStickerRevealed();
    }

    public void onConfigComplete() {
        if (onStickerRevealedListener != null)
            onStickerRevealedListener.OnConfigComplete();
    }

    private OnStickerRevealedListener onStickerRevealedListener;

    public interface OnStickerRevealedListener {
        void OnStickerRevealed();
        void OnScratchStarted();
        void OnConfigComplete();
    }

    /**
     * Counts marked cells off the main thread and reports the result back on the main thread in
     * onPostExecute.
     */
    public class TransparencyCal extends AsyncTask<Void,Void,Void> {
        int scratchedCount=0;
        double revealThreshold=0.0;
        @Override
        protected Void doInBackground(Void... voids) {
            if (arr_scratch!=null) {
                for(int row=0;row<getNumRows();row++){
                    for(int column=0;column<getNumColumns();column++){
                        if(arr_scratch[row][column]){
                            ++scratchedCount;
                        }
                    }
                }
                // Threshold is 40% of all cells: 10 x 10 / 100 x 40 = 40 cells. If the grid was
                // never built, it stays 0.0 and any count meets it.
                revealThreshold=( getNumRows() * getNumColumns() / 100f) * 40f;
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Fires on every finger-up where the count meets the threshold, so the reveal callback
            // can run more than once.
            if(scratchedCount>=revealThreshold){
                onStickerRevealed();
            }
            isCalculating=false;
        }
    }

}
