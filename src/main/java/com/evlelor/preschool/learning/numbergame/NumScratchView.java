/*
 * Custom view that shows a scratch-card bitmap which the child erases by dragging a finger, and
 * reports when about half the grid cells have been touched. Touches extend one Path that is never
 * reset. Each draw repaints the cover bitmap into an offscreen bitmap and clears along the whole
 * path with a CLEAR-mode brush, so erased areas persist. The view is also split into a
 * rows-by-columns grid, and each touched cell is marked in a boolean array. When the finger lifts,
 * an AsyncJob counts the marked cells and calls the listener once the count reaches the threshold.
 * The view must be created with a Scratch_n_CountActivity as its context.
 */
package com.evlelor.preschool.learning.numbergame;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.core.AsyncJob;

public class NumScratchView extends View implements View.OnTouchListener {
    /**
     * Moves smaller than this many pixels on both axes are ignored, which keeps the path from
     * gaining tiny segments.
     */
    private static final float TOUCH_TOLERANCE = 4;
    public int gapPlaySound = 0;
    RectF drawRect = new RectF();
    AsyncJob revealJob;
    Context context;
    private boolean[][] arr_scratch;
    int revealedCount = 0;
    double revealThreshold = 0;
    /**
     * True while a count job is running, so lifting the finger again does not start a second one;
     * it is cleared in onPostExecute.
     */
    boolean revealPending = false;
    private int numColumns, numRows, cellWidth, cellHeight;
    private float mY, mX;
    private Path mPath;
    private Paint mPaint;
    private Paint mBitmapPaint;
    private OnStickerRevealedListener onStickerRevealedListener;
    private Canvas mCanvas;
    private Bitmap holder;

    public NumScratchView(Context c) {
        super(c);
        context = c;

        setOnTouchListener(this);
        mPaint = new Paint();
        mPath = new Path();
        mBitmapPaint = new Paint(Paint.DITHER_FLAG);

        // In the constructor the width is still zero, so the grid built here has zero-sized cells;
        // onSizeChanged rebuilds it once the real size is known.
        setNumColumns(10);
        setNumRows(10);
        initPaint();
    }

    private void calculateDimensions() {
        if (numColumns < 1 || numRows < 1) {
            return;
        }

        // Integer division drops the remainder. A 1005-pixel-wide view with 10 columns gets
        // 100-pixel cells, and a touch at x 1004 maps to column 10, which the bounds check in
        // onTouch rejects.
        cellWidth = getWidth() / numColumns;
        cellHeight = getHeight() / numRows;
        Log.d("draw_test", "width: " + getWidth() + " height: " + getHeight());

        // Rebuilding the array discards every marked cell, so resizing the view or changing the
        // grid restarts the reveal count.
        arr_scratch = new boolean[numRows][numColumns];

        // Reset all scratch values

        for (int i = 0; i < numRows; i++) {
            for (int j = 0; j < numColumns; j++) {

                arr_scratch[i][j] = false;
            }
        }

        invalidate();
    }

    private void onDrawing(Canvas canvas) {
        drawRect.set(0, 0, getWidth(), getHeight());
        Resources res = context.getResources();
        Bitmap b = BitmapFactory.decodeResource(res, R.drawable.scratch);
        Bitmap bitmapOriginal = Bitmap.createScaledBitmap(b, getWidth(), getHeight(), false);

        // The cover is decoded, scaled and painted over the offscreen bitmap on every draw, and
        // then the whole accumulated path is cleared from it. If the path were not redrawn each
        // time, earlier scratches would be covered again.
        mCanvas.drawBitmap(bitmapOriginal, null, drawRect, mBitmapPaint);
        mCanvas.drawPath(mPath, mPaint);
        canvas.drawBitmap(holder, null, drawRect, mBitmapPaint);
    }

    private void touch_move(float x, float y) {
        float dx = Math.abs(x - mX);
        float dy = Math.abs(y - mY);
        if (dx >= TOUCH_TOLERANCE || dy >= TOUCH_TOLERANCE) {
            mPath.quadTo(mX, mY, (x + mX) / 2, (y + mY) / 2);
            mX = x;
            mY = y;
        }
    }

    //Start drawing
    private void touch_start(float x, float y) {
        mPath.moveTo(x, y);
        mX = x;
        mY = y;
        ((Scratch_n_CountActivity) context).handImage.clearAnimation();
        ((Scratch_n_CountActivity) context).handImage.setVisibility(GONE);
    }

    private void touch_up() {
        mPath.lineTo(mX, mY);
        mCanvas.drawPath(mPath, mPaint);
    }

    public void asyncJob() {

        revealedCount = 0;
        revealThreshold = 0;

        revealJob = new AsyncJob(new AsyncJob.AsyncCallBack() {

            @Override
            public void doInBackground() {

                if (getScratchGrid(NumScratchView.this) != null) {

                    for (int i = 0; i < getNumRows(); i++) {

                        for (int j = 0; j < getNumColumns(); j++) {

                            if (getScratchGrid(NumScratchView.this)[i][j] == true) {

                                revealedCount++;
                            }
                        }
                    }

                    int totalCells = (int) ((getNumRows() * getNumColumns()));
                    // Half of all cells. For the 10 by 10 grid, 100 cells give a threshold of
                    // 50.0, so the listener fires once 50 cells are marked.
                    revealThreshold = (totalCells / 100.0f) * 50;
                }
            }

            @Override
            public void onPostExecute() {

                // Each finger lift starts a fresh job, and every job whose count reaches the
                // threshold calls onStickerRevealed.
                if (revealedCount >= revealThreshold) {

                    onStickerRevealed();
                    revealJob.stopExecution();
                }

                revealPending = false;
            }
        });

        revealJob.execute();
    }

    protected void initPaint() {

        mPaint.setAntiAlias(true);
        mPaint.setDither(true);
        // CLEAR mode makes every stroke of this paint erase pixels to transparent instead of
        // painting, revealing what lies beneath the view.
        mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeWidth(100);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        holder = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        mCanvas = new Canvas(holder);

        calculateDimensions();
    }

    public void setNumColumns(int numColumns) {

        this.numColumns = numColumns;
        calculateDimensions();
    }

    public void setNumRows(int numRows) {

        this.numRows = numRows;
        calculateDimensions();
    }

    public void addOnStickerRevealedListener(OnStickerRevealedListener onStickerRevealedListener) {

        this.onStickerRevealedListener = onStickerRevealedListener;
    }

    public void onStickerRevealed() {

        if (onStickerRevealedListener != null) {

            onStickerRevealedListener.OnStickerRevealed();
        }
    }

    public int getNumColumns() {

        return numColumns;
    }

    public int getNumRows() {

        return numRows;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        onDrawing(canvas);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Calculate x & y index positions

        gapPlaySound++;
        // Wraps the counter from 100 back to 0; with the modulo below, the eraser sound plays on
        // every tenth touch event.
        if (gapPlaySound == 100) {
            gapPlaySound = 0;
        }

        if (gapPlaySound % 10 == 0)
            ((Scratch_n_CountActivity) context).mediaPlayer.playSound(R.raw.eraser);

        float x = event.getX(), y = event.getY();


        // Before layout the cell size is 0, so this float division yields infinity. The cast then
        // gives Integer.MAX_VALUE, which the bounds checks below reject.
        int pointX = (int) (event.getX() / cellWidth);
        int pointY = (int) (event.getY() / cellHeight);

        switch (event.getAction()) {

            case MotionEvent.ACTION_DOWN:
                touch_start(x, y);
                if (pointY < getNumRows() && pointX < getNumColumns() && pointY >= 0 && pointX >= 0 && !arr_scratch[pointY][pointX]) {
                    arr_scratch[pointY][pointX] = true;
                }

                Log.d("testing", "row: " + pointY + " :  column: " + pointX);
                invalidate();
                break;

            case MotionEvent.ACTION_MOVE:
                touch_move(x, y);
                if (pointY < getNumRows() && pointX < getNumColumns() && pointY >= 0 && pointX >= 0 && !arr_scratch[pointY][pointX]) {
                    arr_scratch[pointY][pointX] = true;
                }
                invalidate();
                break;

            case MotionEvent.ACTION_UP:

                touch_up();

                if (revealPending == false) {
                    revealPending = true;
                    asyncJob();
                }

                invalidate();
                break;
        }

        return true;
    }

    static boolean[][] getScratchGrid(NumScratchView n) {
        return n.arr_scratch;
    }

    public interface OnStickerRevealedListener {
        void OnStickerRevealed();
    }

}
