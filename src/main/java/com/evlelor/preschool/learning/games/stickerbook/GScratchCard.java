/*
 * Draws a scratch-off card. On each frame a cover image is painted into an offscreen bitmap, then
 * the finger path drawn so far is drawn over it with a CLEAR paint, so stroked areas turn
 * transparent. Touch events extend that path, mark cells in a 10x10 grid and play an eraser sound
 * now and then. On finger lift, a copy of the bitmap is checked in the background; if more than
 * 80% of it is transparent, the listener is told the sticker is revealed and the bitmap is
 * released, after which nothing more is drawn. onSizeChanged must run before any draw or touch-up,
 * because it creates the bitmap and canvas they use.
 */
package com.evlelor.preschool.learning.games.stickerbook;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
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

import java.util.ArrayList;
import java.util.Random;

public class GScratchCard extends View implements View.OnTouchListener {

    /**
     * This list is shared by all instances. Each construction appends three ids from
     * AppKeys.scratchCards in one of three random orders, and drawableIndex picks the cover from
     * the whole list.
     */
    public static ArrayList<Integer> drawableIds = new ArrayList<>();
    private static final float TOUCH_TOLERANCE = 4;

    public float percentTransparent;


    private boolean[][] arr_scratch;
    public int drawableIndex = 0;
    public int gapPlaySound = 0;
    private OnStickerRevealedListener onStickerRevealedListener;


    public final RectF bounds = new RectF();

    public boolean asyncRunning = false;

    private int cellHeight;
    private int cellWidth;
    public final Context context;
    private Path mPath;
    private Paint mPaint;
    private int numColumns;
    private int numRows;
   private Bitmap holder;

   public final MyMediaPlayer mediaPlayer;
    private Canvas mCanvas;

    private float mX;
    private float mY;

    private Paint mBitmapPaint;


    public GScratchCard(Context context, int drawableIndex) {
        super(context);
        Random random = new Random();
        this.context = context;
        setOnTouchListener(this);

        mPaint = new Paint();
        this.drawableIndex = drawableIndex;
        mPath = new Path();
        mBitmapPaint = new Paint(Paint.DITHER_FLAG);

        mediaPlayer = MyMediaPlayer.getInstance(context);

        switch (random.nextInt(3)) {
            case 0:
                drawableIds.add(AppKeys.scratchCards[0]);
                drawableIds.add(AppKeys.scratchCards[1]);
                drawableIds.add(AppKeys.scratchCards[2]);
                break;
            case 1:
                drawableIds.add(AppKeys.scratchCards[2]);
                drawableIds.add(AppKeys.scratchCards[3]);
                drawableIds.add(AppKeys.scratchCards[4]);
                break;
            case 2:
                drawableIds.add(AppKeys.scratchCards[1]);
                drawableIds.add(AppKeys.scratchCards[3]);
                drawableIds.add(AppKeys.scratchCards[2]);
                break;
        }

        setNumColumns(10);
        setNumRows(10);
        // Configure the path and paint objects for drawing model
        mPaint.setAntiAlias(true);

        mPaint.setDither(true);
        // CLEAR mode makes every pixel under the 100 px round-capped stroke fully transparent in
        // the offscreen bitmap. Both the visible reveal and the transparency count depend on this.
        mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeWidth(100);
    }

    private void calculateDimensions() {
        //check for matrix boundaries
        if (numColumns < 1 || numRows < 1) {
            return;
        }
        //dimensions of each small rectangle
        cellWidth = getWidth() / numColumns;
        cellHeight = getHeight() / numRows;
        Log.d("draw_test", "width: " + getWidth() + " height: " + getHeight());
        //array to store the state (scratched/not scratched) of each rectangle
        arr_scratch = new boolean[numRows][numColumns];
        for (int row = 0; row < numRows; row++) {
            for (int col = 0; col < numColumns; col++) {
                arr_scratch[row][col] = false;
            }
        }
        invalidate();

    }

    /**
     * Returns the fraction of pixels equal to Color.TRANSPARENT, checking every pixel. For
     * example, 8,100 cleared pixels in a 100x100 bitmap give 0.81, which passes the 0.8 reveal
     * threshold.
     */
    public static float getPercTransparent(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int transparentPixels = 0;
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                if (bitmap.getPixel(x, y) == Color.TRANSPARENT) {
                    transparentPixels++;
                }
            }
        }
        return ((float) transparentPixels / (width * height));
    }

    private void onDrawing(Canvas canvas) {
        if (holder == null || holder.isRecycled()) {
            return;
        }
        bounds.set(0, 0, getWidth(), getHeight());

        // The cover is decoded and scaled to the view on every draw and painted over the offscreen
        // bitmap. The whole path is then erased again, and since the path is never reset, the
        // cleared area is the union of all strokes so far.
        Bitmap drawable_rscratchCard = BitmapFactory.decodeResource(context.getResources(), drawableIds.get(drawableIndex));

        Bitmap resizedBitmap = Bitmap.createScaledBitmap(drawable_rscratchCard, getWidth(), getHeight(), false);

        mCanvas.drawBitmap(resizedBitmap, null, bounds, mBitmapPaint);
        mCanvas.drawPath(mPath, mPaint);
        canvas.drawBitmap(holder, null, bounds, mBitmapPaint);
    }

    private void touch_move(float x, float y) {
        float dx = Math.abs(x - mX);
        float dy = Math.abs(y - mY);

        // Moves under 4 px on both axes are dropped. Otherwise a quadratic curve to the midpoint
        // of the old and new points smooths the stroke.
        if (dx >= TOUCH_TOLERANCE || dy >= TOUCH_TOLERANCE) {
            mPath.quadTo(mX, mY, (x + mX)/2, (y + mY)/2);
            mX = x;
            mY = y;

        }

    }

    private void touch_start(float x, float y) {
        mPath.moveTo(x, y);

        mX = x;
        mY = y;
    }

    private void touch_up() {
        mPath.lineTo(mX, mY);

        mCanvas.drawPath(mPath, mPaint);
    }


    public void OnScratchStarted() {
        if (onStickerRevealedListener != null) {
            onStickerRevealedListener.OnScratchStarted();
        }
    }

    public void addOnStickerRevealedListener(OnStickerRevealedListener onStickerRevealedListener) {
        this.onStickerRevealedListener = onStickerRevealedListener;
    }

    public void asyncJob() {
        percentTransparent = 0;
        // The copy is made on the calling thread, so the background count reads a bitmap the view
        // is not drawing into. If holder is already gone, percentTransparent stays 0 and no reveal
        // happens.
        final Bitmap snapshot = (holder != null && !holder.isRecycled())
                ? holder.copy(Bitmap.Config.ARGB_8888, false) : null;

        AsyncJob asyncJob = new AsyncJob(new AsyncJob.AsyncCallBack() {
            @Override
            public void doInBackground() {
                if (snapshot != null) {
                    percentTransparent = getPercTransparent(snapshot);
                    // Only this job holds the copy, and it is released as soon as it has been
                    // counted.
                    snapshot.recycle();
                }


            }

            @Override
            public void onPostExecute() {
                if (percentTransparent > 0.8f) {
                    onStickerRevealed();

                }

                // Clearing the flag lets the next finger lift start another count; until then,
                // lifts skip counting.
                asyncRunning = false;
            }
        });
        asyncJob.execute();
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
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);


        holder = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        mCanvas = new Canvas(holder);
        calculateDimensions();
    }

    public void onStickerRevealed() {
        if (onStickerRevealedListener != null) {

            onStickerRevealedListener.OnStickerRevealed();
            // The bitmap is recycled only when a listener is set. Once holder is null, onDrawing
            // returns early and the card is no longer drawn.
            if (holder != null && !holder.isRecycled()) {
                holder.recycle();
                holder = null;
            }

        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        gapPlaySound++;
        // The counter runs from 1 to 99 and wraps to 0, so the sound plays on every tenth touch
        // event of any kind.
        if (gapPlaySound == 100) {
            gapPlaySound = 0;
        }
        if (gapPlaySound % 10 == 0) {
            mediaPlayer.playSound(R.raw.eraser);
        }
        float x = event.getX();
        float y = event.getY();

        float xx = event.getX();
        float yy = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Float division, then truncation, picks the grid cell; with 50 px cells, a touch
                // at x=120 lands in column 2. The bounds check below rejects results outside the
                // grid.
                int touched_column = (int) (event.getX() / cellWidth);
                int touched_row = (int) (event.getY() / cellHeight);

                touch_start(x, y);
                //check for matrix boundaries:
                if (touched_row < getNumRows() && touched_column < getNumColumns() && touched_row >= 0 && touched_column >= 0) {
                    if (arr_scratch[touched_row][touched_column] == false) {
                        arr_scratch[touched_row][touched_column] = true;
                    }
                    OnScratchStarted();
                }

                Log.d("testing", "row: " + touched_row + " :  column: " + touched_column);

                invalidate();
                break;
            case MotionEvent.ACTION_MOVE:

                int currentTouchColumn = (int) ((event.getX() / cellWidth));
                int currentTouchRow = (int) (event.getY() / cellHeight);

                touch_move(x, y);

                if (currentTouchRow < getNumRows() && currentTouchColumn < getNumColumns() && currentTouchRow >= 0 && currentTouchColumn >= 0) {
                    if (arr_scratch[currentTouchRow][currentTouchColumn] == false) {
                        arr_scratch[currentTouchRow][currentTouchColumn] = true;

                    }
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                touch_up();
                if(!asyncRunning)
                {
                    asyncRunning = true;
                    asyncJob();

                }

                invalidate();
                break;

        }
        return true;
    }

    public void setNumColumns(int col) {
        this.numColumns = col;
        calculateDimensions();
    }

    public void setNumRows(int row) {
        this.numRows = row;
        calculateDimensions();
    }

    public interface OnStickerRevealedListener {
        void OnScratchStarted();

        void OnScratchStopped();

        void OnStickerRevealed();
    }
}
