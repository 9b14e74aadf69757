/*
 * A scratch-off cover: each frame repaints a scaled cover image onto an offscreen bitmap, then
 * erases the finger's accumulated path from it with a clearing stroke, so whatever lies behind the
 * view shows through. Touches both extend that path and mark cells of a rows-by-columns grid as
 * scratched. On each finger lift, a background task counts the marked cells and calls the
 * registered listener once at least half are marked. onSizeChanged builds the offscreen bitmap and
 * grid and must run before drawing, and the touch handlers cast the context to
 * Scratch_n_CountActivity.
 */
package com.evlelor.preschool.learning.games.numbers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.os.AsyncTask;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.evlelor.preschool.learning.games.R;

import java.lang.reflect.Array;

public class ScratchView extends View implements View.OnTouchListener
{

    /**
     * Minimum movement in pixels along either axis before touch_move adds a curve segment; smaller
     * jitter is ignored.
     */
    private static final float TOUCH_TOLERANCE = 4;
    /**
     * Counts touch events and wraps from 100 to 0, so the eraser sound plays on every tenth event
     * (10, 20, … 90, then 100 becomes 0).
     */
    public int gapPlaySound = 0;
    RectF bounds = new RectF();
    private Bitmap holder;
    /**
     * True while a TransparencyCal runs, so finger lifts during a count start no second task;
     * onPostExecute clears it.
     */
    boolean calculating = false;
    Context context;
    TransparencyCal transparencyTask;
    private Canvas mCanvas;
    private int cellHeight;
    private int cellWidth;
    private OnStickerRevealedListener onStickerRevealedListener;
    private int numColumns;
    private int numRows;
    private Paint mPaint, mBitmapPaint;
    private Path mPath;
    /**
     * Holds true for each cell touched since the last size change, indexed [row][column].
     */
    private boolean[][] scratchGrid;
    private float mX, mY;

    public ScratchView(Context context)
    {
        super(context);
        this.context=context;
        setOnTouchListener(this);
        mPaint = new Paint();
        mPath = new Path();
        mBitmapPaint = new Paint(Paint.DITHER_FLAG);
        setNumColumns(10);
        setNumRows(10);
        initPaint();
    }

    private void calculateDimensions()
    {
        if (numColumns < 1 || numRows < 1)
        {
            return;
        }

        // Integer division: a width of 1005 with 10 columns gives cellWidth 100, so x values from
        // 1000 map to column 10 and fail onTouch's bounds check.
        cellWidth = getWidth() / numColumns;
        cellHeight = getHeight() / numRows;
        Log.d("draw_test", "width: " + getWidth() + " height: " + getHeight());
        scratchGrid = (boolean[][]) Array.newInstance(boolean.class, new int[]{numRows, numColumns});

        for (int i = 0; i < numRows; i++)
        {
            for (int j = 0; j < numColumns; j++)
            {
                scratchGrid[i][j] = false;
            }
        }

        invalidate();
    }

    private void onDrawing(Canvas canvas)
    {
        // The full cover is redrawn every frame, and erasure persists only because mPath keeps
        // every stroke made since the view was created.
        bounds.set(0, 0, getWidth(), getHeight());
        Bitmap b=BitmapFactory.decodeResource(context.getResources(), R.drawable.scratch);
        b= Bitmap.createScaledBitmap(b, getWidth(), getHeight(), false);
        mCanvas.drawBitmap(b,null,bounds,mBitmapPaint);
        mCanvas.drawPath(mPath, mPaint);
        canvas.drawBitmap(holder, null, bounds, mBitmapPaint);
    }

    private void touch_move(float x, float y) {
        float dx = Math.abs(x - mX);
        float dy = Math.abs(y - mY);
        if (dx >= TOUCH_TOLERANCE || dy >= TOUCH_TOLERANCE) {
            // Curves from the last point to the midpoint, using the last point as the control
            // point; from (0,0) to (10,4), dx is 10, so the curve ends at (5,2) and the last point
            // becomes (10,4).
            mPath.quadTo(mX, mY, (x + mX)/2, (y + mY)/2);
            mX = x;
            mY = y;
        }
    }


    private void touch_start(float x, float y) {
        // Each touch starts a new subpath in the same Path rather than replacing earlier strokes.
        mPath.moveTo(x, y);
        mX = x;
        mY = y;
        ((Scratch_n_CountActivity)context).hand.clearAnimation();
        ((Scratch_n_CountActivity)context).hand.setVisibility(View.GONE);
    }
    private void touch_up() {
        // Finishes the stroke at the last accepted point; onDrawing redraws the whole path on the
        // next frame anyway.
        mPath.lineTo(mX, mY);
        mCanvas.drawPath(mPath, mPaint);

    }
    public void addOnStickerRevealedListener(ScratchView.OnStickerRevealedListener listener)
    {
        // Only one listener is kept, so a later call replaces the earlier one.
        this.onStickerRevealedListener = listener;
    }

    protected void initPaint()
    {
        mPaint.setAntiAlias(true);
        mPaint.setDither(true);
        // CLEAR makes stroked pixels fully transparent instead of painting a colour, which is what
        // cuts holes in the cover.
        mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeWidth(100);
    }

    public int getNumColumns()
    {
        return numColumns;
    }

    public int getNumRows()
    {
        return numRows;
    }

    protected void onDraw(Canvas canvas)
    {
        onDrawing(canvas);
    }

    protected void onSizeChanged(int w, int h, int oldw, int oldh)
    {
        super.onSizeChanged(w, h, oldw, oldh);
        // ARGB_8888 keeps an alpha channel, so the cleared pixels can become transparent.
        this.holder = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        this.mCanvas = new Canvas(this.holder);
        // Rebuilds the grid, so any size change discards every cell marked so far.
        calculateDimensions();
    }


    public void onStickerRevealed()
    {
        if (this.onStickerRevealedListener != null)
        {
            this.onStickerRevealedListener.OnStickerRevealed();
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent event)
    {
        gapPlaySound++;
        if (gapPlaySound == 100)
        {
            gapPlaySound = 0;
        }
        if (gapPlaySound % 10 == 0)
        {
            ((Scratch_n_CountActivity)context).mp3Player.playSound(R.raw.eraser);
        }
        float x = event.getX();
        float y = event.getY();
        event.getX();
        event.getY();
        switch (event.getAction())
        {
            case MotionEvent.ACTION_DOWN: {
                // With cellWidth 100, x = 250 gives column 2; the bounds check below drops touches
                // outside the grid.
                int column = (int) (event.getX() / cellWidth);
                int row = (int) (event.getY() / cellHeight);
                touch_start(x, y);
                if ((row < getNumRows()) && (column < getNumColumns()) && (row >= 0) && (column >= 0)) {
                    if (!this.scratchGrid[row][column]) {
                        this.scratchGrid[row][column] = true;
                    }
                }
                Log.d("testing", "row: " + row + " :  column: " + column);
                invalidate();
                break;
            }
            case MotionEvent.ACTION_MOVE:
                int column = (int) (event.getX() / cellWidth);
                int row = (int) (event.getY() / cellHeight);
                touch_move(x, y);
                if ((row < getNumRows()) && (column < getNumColumns()) && (row >= 0) && (column >= 0)) {
                    if (!this.scratchGrid[row][column]) {
                        this.scratchGrid[row][column] = true;
                    }
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                // Counting happens only on lift, not during moves.
                touch_up();
                if (!calculating) {
                    calculating = true;
                    transparencyTask = new TransparencyCal();
                    transparencyTask.execute();
                }
                invalidate();
                break;
        }
        return true;
    }

    public void setNumColumns(int numColumns)
    {
        this.numColumns = numColumns;
        calculateDimensions();
    }

    public void setNumRows(int numRows)
    {
        this.numRows = numRows;
        calculateDimensions();
    }

    public class TransparencyCal extends AsyncTask<Void, Void, Void>
    {
        int scratchedCount = 0;
        double revealThreshold = 0.0F;

        public TransparencyCal()
        {
        }

        protected Void doInBackground(Void[] params) {
            // A new task starts with scratchedCount at 0, so each lift recounts the whole grid;
            // for a 10×10 grid the threshold is 100 / 100 × 50 = 50 cells.
            if (scratchGrid != null) {
                for (int i = 0; i < getNumRows(); i++) {
                    for (int j = 0; j < getNumColumns(); j++) {
                        if (scratchGrid[i][j])
                            scratchedCount++;
                    }
                }
                // revealed once half of the cells have been scratched
                revealThreshold = (getNumRows() * getNumColumns()) / 100f * 50;
            }

            return null;
        }

        protected void onPostExecute(Void params)
        {
            super.onPostExecute(params);
            // Runs on the UI thread after the count. Cells are never unmarked, so the listener
            // fires again on every later lift once the threshold is met. If scratchGrid was null,
            // both values stay 0 and the listener also fires.
            if (scratchedCount >= revealThreshold) {
                onStickerRevealed();
            }
            calculating = false;
        }
    }

    /**
     * Implemented by the host to react when enough of the cover has been scratched.
     */
    public interface OnStickerRevealedListener
    {
        public abstract void OnStickerRevealed();
    }
}
