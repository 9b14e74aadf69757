/*
 * Scratch-off view that erases a scratch image with touch strokes and reports when enough of it
 * has been scratched away. An offscreen bitmap is sized in onSizeChanged; each draw repaints the
 * scratch image onto it and then clears the accumulated finger path, so whatever is behind the
 * view shows through. Touch events both extend that path and mark cells of a rows-by-columns grid
 * as scratched. On finger lift the marked cells are counted and compared with half the grid, and
 * the registered listener is told when the card counts as revealed; it is also told each time a
 * scratch starts.
 */
package com.evlelor.preschool.learning.games.puzzles.animalpieces;

import android.content.Context;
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
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Random;

public class ScratchCardNew extends View implements View.OnTouchListener {
    /**
     * Minimum movement in pixels on either axis before a move extends the path; smaller moves
     * leave mX/mY unchanged, so they add up until one axis crosses it.
     */
    private static final float TOUCH_TOLERANCE = 4.0f;
    public static ArrayList<Integer> drawableIds = new ArrayList<>();
    /**
     * Cells touched at least once, indexed [row][column]; rebuilt all false whenever the grid size
     * or the view size changes.
     */
    private boolean[][] arr_scratch;
    private int cellHeight;
    private int cellWidth;
    public final Context context;
    public final RectF drawBounds;
    public int gapPlaySound;
    private Bitmap holder;
    private Canvas mCanvas;
    private Paint mPaint;
    private Path mPath;
    private float mX;
    private float mY;
    public final MyMediaPlayer mediaPlayer;
    private OnStickerRevealedListener onStickerRevealedListener;
    private int numColumns;
    private int numRows;
    private Paint mBitmapPaint;
    /**
     * Set before a counting job starts and cleared when it finishes, so lifts during a running
     * count don't start a second one.
     */
    public boolean processing;
    public int scratchedCount;
    public double revealThreshold;

    public ScratchCardNew(Context context) {
        super(context);
        this.context = context;
        new Random();
        this.scratchedCount = 0;
        this.revealThreshold = 0.0d;
        this.gapPlaySound = 0;
        this.drawBounds = new RectF();
        this.processing = false;
        setOnTouchListener(this);
        this.mPaint = new Paint();
        this.mPath = new Path();
        this.mBitmapPaint = new Paint(Paint.DITHER_FLAG);
        this.mediaPlayer = MyMediaPlayer.getInstance(context);
        setNumColumns(10);
        setNumRows(10);
        this.mPaint.setAntiAlias(true);
        this.mPaint.setDither(true);
        // CLEAR makes each stroke set pixels of the offscreen bitmap to transparent instead of
        // painting them.
        this.mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        this.mPaint.setStyle(Paint.Style.STROKE);
        this.mPaint.setStrokeJoin(Paint.Join.ROUND);
        this.mPaint.setStrokeCap(Paint.Cap.ROUND);
        this.mPaint.setStrokeWidth(100.0f);
    }

    private void calculateDimensions() {
        // The constructor reaches this through setNumColumns while numRows is still 0, so that
        // call is skipped; the next runs before layout with width 0, giving zero cell sizes until
        // onSizeChanged recomputes them.
        if (this.numColumns >= 1 && this.numRows >= 1) {
            this.cellWidth = getWidth() / this.numColumns;
            this.cellHeight = getHeight() / this.numRows;
            Log.d("draw_test", "width: " + getWidth() + " height: " + getHeight());
            this.arr_scratch = (boolean[][]) Array.newInstance(Boolean.TYPE, new int[]{this.numRows, this.numColumns});
            for (int row = 0; row < this.numRows; row++) {
                for (int column = 0; column < this.numColumns; column++) {
                    this.arr_scratch[row][column] = false;
                }
            }
            invalidate();
        }
    }

    private void onDrawing(Canvas canvas) {
        this.drawBounds.set(0.0f, 0.0f, getWidth(), getHeight());
        // The scratch image is repainted in full on every draw, so scratches persist only because
        // the whole accumulated path is cleared again on top of it.
        this.mCanvas.drawBitmap(Bitmap.createScaledBitmap(BitmapFactory.decodeResource(this.context.getResources(), R.drawable.scratch), getWidth(), getHeight(), false), null, this.drawBounds, this.mBitmapPaint);
        this.mCanvas.drawPath(this.mPath, this.mPaint);
        canvas.drawBitmap(this.holder, null, this.drawBounds, this.mBitmapPaint);
    }

    private void touch_move(float x, float y) {
        float dx = Math.abs(x - this.mX);
        float dy = Math.abs(y - this.mY);
        if (dx >= TOUCH_TOLERANCE || dy >= TOUCH_TOLERANCE) {
            float lastX = this.mX;
            float lastY = this.mY;
            // Curves to the midpoint of the previous and current points with the previous point as
            // control, which smooths the stroke; from (0,0) to (10,0) the segment ends at (5,0).
            this.mPath.quadTo(lastX, lastY, (x + lastX) / 2.0f, (y + lastY) / 2.0f);
            this.mX = x;
            this.mY = y;
        }
    }

    private void touch_start(float x, float y) {
        this.mPath.moveTo(x, y);
        this.mX = x;
        this.mY = y;
    }

    private void touch_up() {
        this.mPath.lineTo(this.mX, this.mY);
        this.mCanvas.drawPath(this.mPath, this.mPaint);
    }

    public void addOnStickerRevealedListener(OnStickerRevealedListener listener) {
        this.onStickerRevealedListener = listener;
    }

    public void asyncJob() {
        // Counters are reset so each job counts the grid as it is now rather than adding to an
        // earlier total.
        this.scratchedCount = 0;
        this.revealThreshold = 0.0d;
        new AsyncJob(new AsyncJob.AsyncCallBack() {
            @Override
            public void doInBackground() {
                // With no grid the count and threshold both stay 0, and onPostExecute still
                // reports a reveal since 0 >= 0.
                if (ScratchCardNew.this.arr_scratch != null) {
                    for (int row = 0; row < ScratchCardNew.this.getNumRows(); row++) {
                        for (int column = 0; column < ScratchCardNew.this.getNumColumns(); column++) {
                            if (ScratchCardNew.this.arr_scratch[row][column]) {
                                ScratchCardNew.this.scratchedCount = ScratchCardNew.this.scratchedCount + 1;
                            }
                        }
                    }
                    // Revealed once half of the cells have been scratched
                    ScratchCardNew.this.revealThreshold = ScratchCardNew.this.getNumColumns() * ScratchCardNew.this.getNumRows() / 100.0f * 50.0f;
                }
            }

            @Override
            public void onPostExecute() {
                // For the default 10 by 10 grid the threshold is 100 / 100.0 * 50 = 50.0, so the
                // listener fires once 50 distinct cells are touched, and again on each later lift
                // that still meets it.
                if (ScratchCardNew.this.scratchedCount >= ScratchCardNew.this.revealThreshold) {
                    ScratchCardNew.this.onStickerRevealed();
                }
                ScratchCardNew.this.processing = false;
            }
        }).execute();
    }

    public int getNumColumns() {
        return this.numColumns;
    }

    public int getNumRows() {
        return this.numRows;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        onDrawing(canvas);
    }

    @Override
    public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        // The bitmap and its canvas must exist before onDraw or touch_up draw into mCanvas; the
        // grid is reset here too, so cells marked before a size change no longer count.
        this.holder = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        this.mCanvas = new Canvas(this.holder);
        calculateDimensions();
    }

    public void onStartScratch() {
        OnStickerRevealedListener listener = this.onStickerRevealedListener;
        if (listener != null) {
            listener.onStartScratch();
        }
    }

    public void onStickerRevealed() {
        OnStickerRevealedListener listener = this.onStickerRevealedListener;
        if (listener != null) {
            listener.OnStickerRevealed();
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Counts touch events of every action, wrapping 100 to 0; the eraser sound plays on every
        // tenth event (10, 20, ..., 90, then the wrap at 100).
        int touchCount = this.gapPlaySound + 1;
        this.gapPlaySound = touchCount;
        if (touchCount == 100) {
            this.gapPlaySound = 0;
        }
        if (this.gapPlaySound % 10 == 0) {
            this.mediaPlayer.playSound(R.raw.eraser);
        }
        float x = motionEvent.getX();
        float y = motionEvent.getY();
        motionEvent.getX();
        motionEvent.getY();
        int[] cell = new int[2];
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Maps the touch to a cell: with width 1000 and 10 columns cellWidth is 100, so x
                // = 250 gives column 2. The division is done in float, so a zero cell size doesn't
                // throw.
                cell[0] = (int) (motionEvent.getX() / this.cellWidth);
                cell[1] = (int) (motionEvent.getY() / this.cellHeight);
                int downRow = cell[1];
                int downColumn = cell[0];
                touch_start(x, y);
                onStartScratch();
                // Touches outside the view arrive with negative or oversized coordinates; the
                // bounds check keeps them from indexing past the grid.
                if (downRow < getNumRows() && downColumn < getNumColumns() && downRow >= 0 && downColumn >= 0 && !this.arr_scratch[downRow][downColumn]) {
                    this.arr_scratch[downRow][downColumn] = true;
                }
                StringBuilder sb = new StringBuilder("row: ");
                sb.append(downRow);
                sb.append(" :  column: ");
                sb.append(downColumn);
                Log.d("testing", sb.toString());
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                touch_up();
                if (!this.processing) {
                    this.processing = true;
                    asyncJob();
                }
                invalidate();
                break;
            case MotionEvent.ACTION_MOVE:
                cell[0] = (int) (motionEvent.getX() / this.cellWidth);
                cell[1] = (int) (motionEvent.getY() / this.cellHeight);
                int moveRow = cell[1];
                int moveColumn = cell[0];
                touch_move(x, y);
                if (moveRow < getNumRows() && moveColumn < getNumColumns() && moveRow >= 0 && moveColumn >= 0 && !this.arr_scratch[moveRow][moveColumn]) {
                    this.arr_scratch[moveRow][moveColumn] = true;
                }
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

    /**
     * Callbacks for the view's owner: onStartScratch on every finger down, OnStickerRevealed
     * whenever a finished count meets the threshold.
     */
    public interface OnStickerRevealedListener {
        void OnStickerRevealed();

        void onStartScratch();
    }
}
