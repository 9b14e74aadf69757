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
    private static final float TOUCH_TOLERANCE = 4.0f;
    public static ArrayList<Integer> drawableIds = new ArrayList<>();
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
    public boolean processing;
    public int scratchedCount;
    public double revealThreshold;

    public ScratchCardNew(Context context2) {
        super(context2);
        this.context = context2;
        new Random();
        this.scratchedCount = 0;
        this.revealThreshold = 0.0d;
        this.gapPlaySound = 0;
        this.drawBounds = new RectF();
        this.processing = false;
        setOnTouchListener(this);
        this.mPaint = new Paint();
        this.mPath = new Path();
        this.mBitmapPaint = new Paint(4);
        this.mediaPlayer = MyMediaPlayer.getInstance(context2);
        setNumColumns(10);
        setNumRows(10);
        this.mPaint.setAntiAlias(true);
        this.mPaint.setDither(true);
        // CLEAR makes each stroke erase pixels of the cover bitmap, so whatever is drawn
        // underneath shows through.
        this.mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        this.mPaint.setStyle(Paint.Style.STROKE);
        this.mPaint.setStrokeJoin(Paint.Join.ROUND);
        this.mPaint.setStrokeCap(Paint.Cap.ROUND);
        this.mPaint.setStrokeWidth(100.0f);
    }

    /**
     * The grid is rebuilt with every cell unscratched each time the size or the row or column
     * count changes.
     */
    private void calculateDimensions() {
        if (this.numColumns >= 1 && this.numRows >= 1) {
            // Integer division leaves up to numColumns - 1 spare pixels at the edge. For example,
            // width 1005 with 10 columns gives cellWidth 100, and x = 1003 maps to column 10,
            // which the bounds checks in onTouch reject.
            this.cellWidth = getWidth() / this.numColumns;
            this.cellHeight = getHeight() / this.numRows;
            Log.d("draw_test", "width: " + getWidth() + " height: " + getHeight());
            this.arr_scratch = (boolean[][]) Array.newInstance(Boolean.TYPE, new int[]{this.numRows, this.numColumns});
            for (int i = 0; i < this.numRows; i++) {
                for (int i2 = 0; i2 < this.numColumns; i2++) {
                    this.arr_scratch[i][i2] = false;
                }
            }
            invalidate();
        }
    }

    /**
     * The cover is repainted in full on every frame, so erased areas stay clear only because mPath
     * keeps every stroke since it was created.
     */
    private void onDrawing(Canvas canvas) {
        this.drawBounds.set(0.0f, 0.0f, (float) getWidth(), (float) getHeight());
        this.mCanvas.drawBitmap(Bitmap.createScaledBitmap(BitmapFactory.decodeResource(this.context.getResources(), R.drawable.scratch), getWidth(), getHeight(), false), null, this.drawBounds, this.mBitmapPaint);
        this.mCanvas.drawPath(this.mPath, this.mPaint);
        canvas.drawBitmap(this.holder, null, this.drawBounds, this.mBitmapPaint);
    }

    /**
     * Moves under 4 px on both axes are ignored. Otherwise the path curves from the last point to
     * the midpoint, which smooths the stroke.
     */
    private void touch_move(float f, float f2) {
        float abs = Math.abs(f - this.mX);
        float abs2 = Math.abs(f2 - this.mY);
        if (abs >= TOUCH_TOLERANCE || abs2 >= TOUCH_TOLERANCE) {
            Path path = this.mPath;
            float f3 = this.mX;
            float f4 = this.mY;
            path.quadTo(f3, f4, (f + f3) / 2.0f, (f2 + f4) / 2.0f);
            this.mX = f;
            this.mY = f2;
        }
    }

    private void touch_start(float f, float f2) {
        this.mPath.moveTo(f, f2);
        this.mX = f;
        this.mY = f2;
    }

    /**
     * Closes the stroke at the last point and erases it into the holder bitmap.
     */
    private void touch_up() {
        this.mPath.lineTo(this.mX, this.mY);
        this.mCanvas.drawPath(this.mPath, this.mPaint);
    }

    public void addOnStickerRevealedListener(OnStickerRevealedListener onStickerRevealedListener2) {
        this.onStickerRevealedListener = onStickerRevealedListener2;
    }

    /**
     * processing stays true from the touch-up until onPostExecute, so counts never overlap. The
     * reveal callback fires on every lift once the threshold is met, so listeners may be called
     * more than once.
     */
    public void asyncJob() {
        this.scratchedCount = 0;
        this.revealThreshold = 0.0d;
        new AsyncJob(new AsyncJob.AsyncCallBack() {
            @Override
            public void doInBackground() {
                if (ScratchCardNew.this.arr_scratch != null) {
                    for (int i = 0; i < ScratchCardNew.this.getNumRows(); i++) {
                        for (int i2 = 0; i2 < ScratchCardNew.this.getNumColumns(); i2++) {
                            if (ScratchCardNew.this.arr_scratch[i][i2]) {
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
                if (((double) ScratchCardNew.this.scratchedCount) >= ScratchCardNew.this.revealThreshold) {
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
    public final void onSizeChanged(int i, int i2, int i3, int i4) {
        super.onSizeChanged(i, i2, i3, i4);
        this.holder = Bitmap.createBitmap(i, i2, Bitmap.Config.ARGB_8888);
        this.mCanvas = new Canvas(this.holder);
        calculateDimensions();
    }

    public void onStartScratch() {
        OnStickerRevealedListener onStickerRevealedListener2 = this.onStickerRevealedListener;
        if (onStickerRevealedListener2 != null) {
            onStickerRevealedListener2.onStartScratch();
        }
    }

    public void onStickerRevealed() {
        OnStickerRevealedListener onStickerRevealedListener2 = this.onStickerRevealedListener;
        if (onStickerRevealedListener2 != null) {
            onStickerRevealedListener2.OnStickerRevealed();
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // The counter wraps from 100 to 0, so the eraser sound plays on every 10th touch event.
        int i = this.gapPlaySound + 1;
        this.gapPlaySound = i;
        if (i == 100) {
            this.gapPlaySound = 0;
        }
        if (this.gapPlaySound % 10 == 0) {
            this.mediaPlayer.playSound(R.raw.eraser);
        }
        float x = motionEvent.getX();
        float y = motionEvent.getY();
        motionEvent.getX();
        motionEvent.getY();
        int[] iArr = new int[2];
        // 0, 1 and 2 are MotionEvent.ACTION_DOWN, ACTION_UP and ACTION_MOVE.
        switch (motionEvent.getAction()) {
            case 0:
                // Marks only the cell under the touch point, not the full 100 px stroke width. For
                // example, cellWidth 100 and x = 250 give column 2.
                iArr[0] = (int) (motionEvent.getX() / ((float) this.cellWidth));
                iArr[1] = (int) (motionEvent.getY() / ((float) this.cellHeight));
                int i2 = iArr[1];
                int i3 = iArr[0];
                touch_start(x, y);
                onStartScratch();
                if (i2 < getNumRows() && i3 < getNumColumns() && i2 >= 0 && i3 >= 0 && !this.arr_scratch[i2][i3]) {
                    this.arr_scratch[i2][i3] = true;
                }
                StringBuilder sb = new StringBuilder("row: ");
                sb.append(i2);
                sb.append(" :  column: ");
                sb.append(i3);
                Log.d("testing", sb.toString());
                invalidate();
                break;
            case 1:
                touch_up();
                if (!this.processing) {
                    this.processing = true;
                    asyncJob();
                }
                invalidate();
                break;
            case 2:
                iArr[0] = (int) (motionEvent.getX() / ((float) this.cellWidth));
                iArr[1] = (int) (motionEvent.getY() / ((float) this.cellHeight));
                int i4 = iArr[1];
                int i5 = iArr[0];
                touch_move(x, y);
                if (i4 < getNumRows() && i5 < getNumColumns() && i4 >= 0 && i5 >= 0 && !this.arr_scratch[i4][i5]) {
                    this.arr_scratch[i4][i5] = true;
                }
                invalidate();
                break;
        }
        // Consuming the down event is what makes the move and up events for the same gesture
        // arrive here.
        return true;
    }

    public void setNumColumns(int i) {
        this.numColumns = i;
        calculateDimensions();
    }

    public void setNumRows(int i) {
        this.numRows = i;
        calculateDimensions();
    }

    public interface OnStickerRevealedListener {
        void OnStickerRevealed();

        void onStartScratch();
    }
}
