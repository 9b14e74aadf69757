/*
 * Scratch-off layer: a sand brick texture covers the view, and the finger path, drawn 100 pixels
 * wide with a CLEAR transfer mode, cuts through it. It also marks which cells of a 10 by 10 grid
 * the finger touched and, on each lift, hands that array to checkScrachPercentage. The hosting
 * WhichDoesNotBelongsShelvesActivity also supplies the hand hint and sound player, so the view
 * must live in that activity.
 */
package com.evlelor.preschool.learning.games.puzzles;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.evlelor.preschool.learning.games.R;

public class ScratchView extends View implements View.OnTouchListener {
    public final Context context;
    public int gapPlaySound = 0;
    private Bitmap holder;
    private Paint mPaint;
    private Paint mBitmapPaint;
    private Canvas mCanvas;
    private Path mPath;
    /**
     * One flag per cell under the touch point; the stroke width is not counted, so only the cell
     * under the finger is marked.
     */
    private boolean[][] arr_scratch;


    private int cellWidth;
    private int cellHeight;
    private int numColumns;
    private int numRows;


    private float mX, mY;
    private static final float TOUCH_TOLERANCE = 4;

    public ScratchView(Context context) {
        super(context);
        this.context = context;
        setOnTouchListener(this);
        mPaint = new Paint();
        mPath = new Path();
        mBitmapPaint = new Paint(Paint.DITHER_FLAG);


        // setNumColumns returns early while numRows is 0, so setNumRows allocates arr_scratch; the
        // array exists before the first touch even though cell sizes stay 0 until layout.
        setNumColumns(10);
        setNumRows(10);

        // set paint options
        mPaint.setAntiAlias(true);
        mPaint.setDither(true);
        // CLEAR turns the stroke's pixels in the holder bitmap transparent instead of painting a
        // colour.
        mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeWidth(100);

    }

    private void calculateDimensions() {
        if (this.numColumns < 1 || this.numRows < 1) {
            return;
        }

        this.cellWidth = getWidth() / numColumns;
        this.cellHeight = getHeight() / numRows;

        Log.d("draw_test", "width: " + getWidth() + " height: " + getHeight());

        // Since onSizeChanged lands here, any resize also forgets which cells were scratched.
        arr_scratch = new boolean[this.numRows][this.numColumns];

        for (int i = 0; i < this.numRows; i++) {
            for (int j = 0; j < this.numColumns; j++) {
                arr_scratch[i][j] = false;
            }
        }
        invalidate();
    }

    private void onDrawing(Canvas canvas) {
        // Each frame redraws the full texture, then the whole path. mPath is never reset, so it
        // holds every stroke so far, and clearing it again is what keeps earlier scratches open.
        Bitmap texture = BitmapFactory.decodeResource(context.getResources(), R.drawable.brick_wall_sand);
        texture = Bitmap.createScaledBitmap(texture, getWidth(), getHeight(), false);
        mCanvas.drawBitmap(texture, 0, 0, mBitmapPaint);
        mCanvas.drawPath(mPath, mPaint);
        canvas.drawBitmap(holder, 0, 0, mBitmapPaint);
    }

    private void touch_move(float x, float y) {
        float dx = Math.abs(x - mX);
        float dy = Math.abs(y - mY);

        // Moves under 4 pixels on both axes are skipped; each accepted move curves to the
        // midpoint, so (100,100) to (110,100) adds a curve ending at (105,100).
        if (dx >= TOUCH_TOLERANCE || dy >= TOUCH_TOLERANCE) {
            mPath.quadTo(mX, mY, (x + mX) / 2, (y + mY) / 2);
            mX = x;
            mY = y;
        }
    }

    private void touch_start(float x, float y) {
        mPath.moveTo(x, y);
        mX = x;
        mY = y;
        ((WhichDoesNotBelongsShelvesActivity) context).handImage.clearAnimation();
        ((WhichDoesNotBelongsShelvesActivity) context).handImage.setVisibility(GONE);

    }

    private void touch_up() {
        mPath.lineTo(mX, mY);
        // commit the path to our offscreen
        mCanvas.drawPath(mPath, mPaint);
    }

    public int getNumColumns() {
        return numColumns;
    }


    public int getNumRows() {
        return numRows;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        onDrawing(canvas);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The offscreen bitmap matches the view size; mCanvas draws into it and onDrawing copies
        // it to the screen.
        holder = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        this.mCanvas = new Canvas(holder);
        calculateDimensions();
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Counts touch events and wraps at 100; a sound plays on every tenth event, including the
        // 100th, which becomes 0.
        gapPlaySound = gapPlaySound + 1;
        if (gapPlaySound == 100) {
            gapPlaySound = 0;
        }
        if (gapPlaySound % 10 == 0) {
            ((WhichDoesNotBelongsShelvesActivity) context).secondaryPlayer.playSound(R.raw.eraser);
        }


        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                int column = (int) (event.getX() / cellWidth);
                int row = (int) (event.getY() / cellHeight);
                touch_start(x, y);
                // Touch points past the view's edges fall outside the array and are not marked,
                // while the path still draws.
                if (row < getNumRows() && column < getNumColumns() && row >= 0 && column >= 0) {
                    if (!arr_scratch[row][column]) {
                        arr_scratch[row][column] = true;
                    }
                }

                Log.d("testing", row + " : " + column);
                invalidate();
                break;
            case MotionEvent.ACTION_MOVE:
                column = (int) (event.getX() / cellWidth);
                row = (int) (event.getY() / cellHeight);
                touch_move(x, y);
                if (row < getNumRows() && column < getNumColumns() && row >= 0 && column >= 0) {
                    if (!arr_scratch[row][column]) {
                        arr_scratch[row][column] = true;
                    }
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                touch_up();
                ((WhichDoesNotBelongsShelvesActivity) context).checkScrachPercentage(arr_scratch);
                invalidate();
                break;
        }
        return true;
    }

    public void setNumColumns(int numColumns) {
        this.numColumns = numColumns;
        calculateDimensions();
    }

    public void setNumRows(int numRows) {
        this.numRows = numRows;
        calculateDimensions();
    }
}
