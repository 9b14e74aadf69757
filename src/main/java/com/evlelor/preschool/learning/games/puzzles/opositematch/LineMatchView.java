/*
 * A matching-game view that shows six images as three pairs and lets the child draw a line from an
 * image to its partner. A touch down on an image picks the path slot for that image's pair (images
 * 0 and 1 use slot 0, 2 and 3 use slot 1, 4 and 5 use slot 2), starts a path there and plays the
 * image's sound. Moves extend the path, and the lift decides the outcome: on the partner it marks
 * the slot done and raises the activity's score, and on another pair's image it lowers the score
 * and hides the stroke. onDraw draws the visible paths, then every image, with a correct frame
 * over images whose pair is done. A multi-touch flag blocks scoring for a short time after more
 * than one pointer is seen.
 */
package com.evlelor.preschool.learning.games.puzzles.opositematch;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.core.ScreenWH;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class LineMatchView extends View {
    private static final String TAG = "LineMatchView";
    /**
     * Point where the current stroke began; straight-line mode redraws from here on every move.
     */
    public float startX;
    public float startY;
    public float screenHeight;

    private ArrayList<PosModel> poses;

    private Activity activity;

    /**
     * Static, so every LineMatchView instance shares this value; it is set true only when a touch
     * down lands on an unfinished image, and ACTION_MOVE draws only while it is true.
     */
    private static boolean toDraw = false;
    /**
     * Minimum change in pixels on either axis before a move adds a new segment, which filters out
     * finger jitter.
     */
    private static final float TOUCH_TOLERANCE = 3;
    private boolean isStraightLine = false;
    public boolean touchDown = false;
    /**
     * Last point added to the active path, compared against each new move.
     */
    private float mX, mY;

    private OnMatchedListener mListener;
    private MyMediaPlayer myMediaPlayer;
    /**
     * One PathModel per pair, keyed 0 to 2, built once in init and reused; each carries its own
     * stroke paint and the todraw and done flags.
     */
    private HashMap<Integer, PathModel> paths;

    private Path lPath;
    /**
     * pathIndex is the slot chosen at the last touch down; touchedIndex is the image index 0 to 5
     * hit at that touch down, or 7 when the touch down missed every image.
     */
    public int pathIndex = 0;
    public int touchedIndex;

    private Paint lPaint;
    private Paint mPaint;
    private ArrayList<BitmapModel> mBitmaps;
    public boolean multiTouched = false;
    private boolean enableTouchUp = false;

    public LineMatchView(Activity activity, ArrayList<PosModel> poses, boolean isStraightLine) {
        super(activity);
        this.activity = activity;
        this.poses = poses;
        this.isStraightLine = isStraightLine;
        init();
    }

    private void init() {
        try {

            myMediaPlayer = MyMediaPlayer.getInstance(activity);
            //get the screen height of device
            screenHeight = ScreenWH.getHeight(activity);
            float screenWidth = ScreenWH.getWidth(activity);

            // Image size scales with the screen, for example a 900 by 1600 screen gives 900 / 4.5
            // = 200 high and 1600 / 8 = 200 wide; these sizes drive hit testing.
            float pintImgHeight = (float) (screenHeight / 4.5);
            float pintImgWidth = (screenWidth / 8);

            mBitmaps = new ArrayList<>();
            // Image models are built only when more than five poses are given; each pose supplies
            // its image, position and sound, and each model also gets the correct_frame bitmap.
            if (poses.size() > 5) {
                for (int i = 0; i < poses.size(); i++) {

                    Drawable circleImage =
                            ResourcesCompat.getDrawable(getResources(), poses.get(i).getImg(), null);
                    Bitmap createdBitmap = null;
                    if (circleImage != null) {
                        // The resource must be a BitmapDrawable, otherwise the cast throws
                        // ClassCastException.
                        createdBitmap = ((BitmapDrawable) circleImage).getBitmap();
                    }
                    Drawable correctImage =
                            ResourcesCompat.getDrawable(getResources(), R.drawable.correct_frame, null);
                    Bitmap createdCorrectBitmap = null;
                    if (correctImage != null) {
                        createdCorrectBitmap = ((BitmapDrawable) correctImage).getBitmap();
                    }
                    //adding model
                    BitmapModel bitImage =
                            new BitmapModel(createdBitmap, createdCorrectBitmap, (int) pintImgHeight, (int) pintImgWidth,
                                    poses.get(i).getX(), poses.get(i).getY(), false, poses.get(i).getSounds());
                    mBitmaps.add(bitImage);

                }
            }

            // Paint for drawing the image bitmaps; the filter flag smooths the scaling done in
            // bitmapResize.
            mPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG | Paint.FILTER_BITMAP_FLAG);
            mPaint.setColor(Color.RED);

            paths = new HashMap<>();
            lPath = new Path();
            PathModel mPmodel;
            Path mPath;
            // This local shadows the field, so the loop's stroke paints go into the path models
            // while the field keeps the red bitmap paint.
            Paint mPaint;

            // Stroke colours in slot order: slot 0 red, slot 1 blue, slot 2 dark green.
            int[] colors = new int[]{Color.RED, Color.BLUE, getResources().getColor(R.color.darkgreen)};

            for (int i = 0; i < 3; i++) {
                mPaint = new Paint();
                mPaint.setColor(colors[i]);
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setStrokeJoin(Paint.Join.ROUND);
                mPaint.setStrokeCap(Paint.Cap.ROUND);
                mPaint.setStrokeWidth(10);
                mPath = new Path();
                mPmodel = new PathModel(i, mPath, mPaint, true, false);
                paths.put(i, mPmodel);
                Log.d(TAG, " select Paths " + paths.size());
            }
        } catch (OutOfMemoryError e) {
            ((AntoMatchActivity) activity).onBackPressed();
        }

    }

    /**
     * Hit test for one image that also refuses images whose pair slot is already done. The touch
     * point is shifted back by a third of the image size before the box check, so the active area
     * is offset right and down. For example, with bx = 100 and width 150, borderX is 50 and x must
     * lie in [150, 300). The sound plays only while touchDown is true, which means only on touch
     * down.
     */
    private boolean clickOnBitmap(BitmapModel currentModel, MotionEvent event, int index) {
        int bx = currentModel.getPos_x();
        int by = currentModel.getPos_y();
        int borderY = currentModel.getHeight() / 3;
        int borderX = currentModel.getWidth() / 3;

        Log.d(TAG, "bx :" + bx + " by :" + by + " bitmap h :" + currentModel.getHeight() + " w :"
                + currentModel.getWidth());
        if ((event.getX() - borderX) >= bx && (event.getX() - borderX) < (currentModel.getWidth() + bx)
                && ((event.getY() - borderY) >= by) && (event.getY() - borderY) < (currentModel.getHeight() + by)
                && (!paths.get(index).isDone())) {
            //playsound according to touched back
            if (touchDown) {
                myMediaPlayer.playSound(currentModel.getSound());
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Scales any bitmap to about a fifth of the screen width by a third of its height, minus 5
     * pixels, whatever the source aspect. For example, a 900 by 1600 screen gives maxHeight 300
     * and maxWidth 320, so the first pass yields 320 by 295, and a source wider than 320 then
     * becomes 315 by 295.
     */
    public Bitmap bitmapResize(Bitmap bitmap) {
        int height = bitmap.getHeight();
        int width = bitmap.getWidth();
        float maxHeight = ScreenWH.getHeight(activity) / 3.0F;
        float maxWidth = ScreenWH.getWidth(activity) / 5.0F;
        Bitmap scaledBitmap;
        Bitmap scaledBitmap1;
        if (height > maxHeight) {
            scaledBitmap = Bitmap.createScaledBitmap(bitmap, (int) maxWidth, (int) maxHeight - 5, true);
        } else {
            scaledBitmap = Bitmap.createScaledBitmap(bitmap, (int) maxWidth, (int) maxHeight - 5, true);
        }
        if (width > maxWidth) {
            scaledBitmap1 = Bitmap.createScaledBitmap(scaledBitmap, (int) maxWidth - 5, (int) maxHeight - 5, true);
        } else {
            scaledBitmap1 = Bitmap.createScaledBitmap(scaledBitmap, (int) maxWidth, (int) maxHeight - 5, true);
        }
        return scaledBitmap1;

    }

    /**
     * True only when all three slots are done; the loop reads keys 0 to size minus 1, so the keys
     * must stay contiguous from 0.
     */
    public boolean checkAllDone() {
        int countIsDone = 0;
        if (paths != null) {
            for (int i = 0; i < paths.size(); i++) {
                if (paths.get(i).isDone()) {
                    countIsDone++;
                }
            }
        }
        Log.d(TAG, " Doneee " + countIsDone);
        if (countIsDone == 3) {
            return true;
        }
        return false;

    }

    @Override
    public final void onDraw(Canvas canvas) {

        super.onDraw(canvas);
        // HashMap order is not fixed, so the order in which overlapping strokes are drawn is not
        // fixed either.
        Iterator it = paths.entrySet().iterator();

        while (it.hasNext()) {
            Map.Entry pair = (Map.Entry) it.next();
            if (((PathModel) pair.getValue()).isTodraw()) {
                canvas.drawPath(((PathModel) pair.getValue()).getPath(), ((PathModel) pair.getValue()).getPaint());
                Log.d(TAG, " path " + pair.getKey() + " is drawing");
                // A done path flags its pair's images here, before the bitmap loop below, so the
                // correct frame shows in the same frame.
                if (((PathModel) pair.getValue()).isDone()) {
                    drawDoneImage(canvas, (int) pair.getKey());
                }
            }
        }

        // Images are drawn after the paths so they cover the line ends; each one is rescaled on
        // every draw.
        for (int i = 0; i < mBitmaps.size(); i++) {
            canvas.drawBitmap(bitmapResize(mBitmaps.get(i).getBitmap()), mBitmaps.get(i).getPos_x(),
                    mBitmaps.get(i).getPos_y(), mPaint);
            if (mBitmaps.get(i).isDone()) {
                canvas.drawBitmap(bitmapResize(mBitmaps.get(i).getCorrectbitmap()), mBitmaps.get(i).getPos_x(),
                        mBitmaps.get(i).getPos_y(), mPaint);
            }
        }

    }

    /**
     * Draws nothing itself; it maps a finished slot to its two images (slot k to images 2k and
     * 2k+1) and sets them done for the bitmap loop in onDraw.
     */
    private void drawDoneImage(Canvas canvas, int key) {
        if (key == 0) {
            mBitmaps.get(0).setDone(true);
            mBitmaps.get(1).setDone(true);
        } else if (key == 1) {
            mBitmaps.get(2).setDone(true);
            mBitmaps.get(3).setDone(true);
        } else if (key == 2) {
            mBitmaps.get(4).setDone(true);
            mBitmaps.get(5).setDone(true);
        }
    }


    /**
     * Replaces any earlier listener; a null listener simply silences the callbacks.
     */
    public void setOnMatchList(OnMatchedListener list) {
        mListener = list;
    }

    /**
     * The count argument is ignored; the listener only learns whether all three pairs are
     * finished.
     */
    public void matched(int count) {
        if (mListener != null) {
            mListener.onMatched(checkAllDone());
        }
    }

    public void nomatched() {

        if (mListener != null) {
            mListener.onWrong();
        }
    }

    public void correct() {

        if (mListener != null) {
            mListener.onCorrect();

        }

    }

    //select Path for drawing
    private void selectPath(int index, int color, float xPos, float yPos) {

        // A fresh paint is created on each selection, but the stroke is drawn with the path
        // model's own paint in onDraw.
        lPaint = new Paint();
        lPaint.setColor(color);
        lPaint.setStyle(Paint.Style.STROKE);
        lPaint.setStrokeJoin(Paint.Join.ROUND);
        lPaint.setStrokeCap(Paint.Cap.ROUND);
        lPaint.setStrokeWidth(10);

        if (paths != null) {
            // Rewinding clears any earlier stroke in this slot, so only the newest attempt for a
            // pair is kept.
            lPath = paths.get(index).getPath();
            lPath.rewind();
        }
        // Done slots keep their finished line and are never restarted.
        if (!paths.get(index).isDone()) {
            lPath.moveTo(xPos, yPos);
            paths.get(index).setTodraw(true);
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // More than one pointer marks the gesture as multi-touch, which suppresses scoring on
        // lift.
        if (event.getPointerCount() > 1) {
            // Multi-touch detected, handle accordingly
            Log.d(TAG, "Multitouch detected!");
            multiTouched = true;
        }

        // Reset the multi-touch flag after 300ms
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                multiTouched = false;
            }
        }, 300);

        float x = event.getX();
        float y = event.getY();
        // getAction is used without masking, so secondary pointer down and up actions match none
        // of these cases.
        switch (event.getAction()) {
            //Touch DOWN
            case MotionEvent.ACTION_DOWN:

                //check if first finger touch get the position of image
                touchDown = true;
                // The first image that passes the hit test wins, checked in order 0 to 5; each
                // branch records the image and its pair slot and starts a stroke at the touch
                // point.
                if (clickOnBitmap(mBitmaps.get(0), event, 0)) {
                    touchedIndex = 0;
                    pathIndex = 0;
                    selectPath(pathIndex, Color.RED, event.getX(), event.getY());
                    startX = event.getX();
                    startY = event.getY();
                    toDraw = true;
                } else if (clickOnBitmap(mBitmaps.get(1), event, 0)) {
                    touchedIndex = 1;
                    pathIndex = 0;
                    selectPath(pathIndex, Color.RED, event.getX(), event.getY());
                    startX = event.getX();
                    startY = event.getY();
                    toDraw = true;
                } else if (clickOnBitmap(mBitmaps.get(2), event, 1)) {
                    touchedIndex = 2;
                    pathIndex = 1;
                    selectPath(pathIndex, Color.GREEN, event.getX(), event.getY());
                    startX = event.getX();
                    startY = event.getY();
                    toDraw = true;
                } else if (clickOnBitmap(mBitmaps.get(3), event, 1)) {
                    touchedIndex = 3;
                    pathIndex = 1;
                    selectPath(pathIndex, Color.GREEN, event.getX(), event.getY());
                    startX = event.getX();
                    startY = event.getY();
                    toDraw = true;
                } else if (clickOnBitmap(mBitmaps.get(4), event, 2)) {
                    touchedIndex = 4;
                    pathIndex = 2;
                    selectPath(pathIndex, Color.BLUE, event.getX(), event.getY());
                    startX = event.getX();
                    startY = event.getY();
                    toDraw = true;
                } else if (clickOnBitmap(mBitmaps.get(5), event, 2)) {
                    touchedIndex = 5;
                    pathIndex = 2;
                    selectPath(pathIndex, Color.BLUE, event.getX(), event.getY());
                    startX = event.getX();
                    startY = event.getY();
                    toDraw = true;
                } else {
                    // 7 is the marker for a touch down on no image; moves then draw nothing.
                    toDraw = false;
                    touchedIndex = 7;
                }
                break;
            //MOVE touch
            case MotionEvent.ACTION_MOVE:
                if (lPath != null) {
                    if (toDraw) {
                        // Example: with the last point at (100, 100), a move to (102, 101) gives
                        // dx 2 and dy 1 and is skipped, while (103, 101) gives dx 3 and adds a
                        // segment.
                        float dx = Math.abs(event.getX() - mX);
                        float dy = Math.abs(event.getY() - mY);
                        if (dx >= TOUCH_TOLERANCE || dy >= TOUCH_TOLERANCE) {
                            mX = event.getX();
                            mY = event.getY();
                            // Straight mode replaces the whole path with one segment from the
                            // start point to the finger on each move.
                            if (isStraightLine) {
                                lPath.rewind();
                                lPath.moveTo(startX, startY);
                            }
                            lPath.lineTo(mX, mY);
                        }
                        // Redraws on every move while drawing, even when no segment was added.
                        invalidate();
                    }
                }
                break;

            //Touch UP
            case MotionEvent.ACTION_UP:

                // Cleared before the hit tests below, so lifting on an image plays no sound.
                touchDown = false;
                //check on which image the finger was lifted
                if (!touchDown) {
                    Log.d(TAG, " TOUCH IMAGE INDEX " + touchedIndex);
                    // Each hit test also rejects images of finished pairs; a lift over no open
                    // image hides the current stroke unless its slot is done.
                    if (clickOnBitmap(mBitmaps.get(0), event, 0)) {
                        correctPathDone(0, 0, event);
                    } else if (clickOnBitmap(mBitmaps.get(1), event, 0)) {
                        correctPathDone(0, 1, event);
                    } else if (clickOnBitmap(mBitmaps.get(2), event, 1)) {
                        correctPathDone(1, 2, event);
                    } else if (clickOnBitmap(mBitmaps.get(3), event, 1)) {
                        correctPathDone(1, 3, event);
                    } else if (clickOnBitmap(mBitmaps.get(4), event, 2)) {
                        correctPathDone(2, 4, event);
                    } else if (clickOnBitmap(mBitmaps.get(5), event, 2)) {
                        correctPathDone(2, 5, event);
                    } else {
                        deletePath(pathIndex);
                    }

                }
                invalidate();
                break;

        }
        return true;
    }

    private void _correctPathDone(int pathIndex, int imageIndex) {
        if (!multiTouched) {
            if (!paths.get(pathIndex).isDone()) {
                paths.get(pathIndex).setTodraw(false);
                Log.d(TAG, "Done  " + pathIndex);
                matched(imageIndex);
            }
        } else {
            Log.d(TAG, "isMultiTouched true " + multiTouched);
        }
    }

    /**
     * Judges a lift on image imageIndex. Lifting on the same image, or after a touch down on no
     * image, just hides the lifted image's slot. Lifting on the partner marks that slot done. For
     * example, a touch down on image 2 and a lift on image 3 calls checkDone(1). Any other image
     * counts as wrong: for example, a touch down on image 0 and a lift on image 4 lowers the score
     * and hides slot this.pathIndex, which is 0. After any of these, unless multi-touched, the
     * listener gets the all-done status.
     */
    private void correctPathDone(int pathIndex, int imageIndex, MotionEvent event) {

        if (!multiTouched) {
            //stopping drawing when lift finger on the same bitmap pair
            if (touchedIndex == imageIndex || touchedIndex == 7) {
                paths.get(pathIndex).setTodraw(false);
            }

            //checking correct pair with bitmap
            else if (imageIndex == 0 && touchedIndex == 1) {
                checkDone(pathIndex);
            } else if (imageIndex == 1 && touchedIndex == 0) {
                checkDone(pathIndex);
            } else if (imageIndex == 2 && touchedIndex == 3) {
                checkDone(pathIndex);
            } else if (imageIndex == 3 && touchedIndex == 2) {
                checkDone(pathIndex);
            } else if (imageIndex == 4 && touchedIndex == 5) {
                checkDone(pathIndex);
            } else if (imageIndex == 5 && touchedIndex == 4) {
                checkDone(pathIndex);
            }
            else {
                ((AntoMatchActivity) getContext()).score--;
                myMediaPlayer.playSound(R.raw.wrong);
                nomatched();
                // This uses the field, the slot from touch down, not the parameter, so the stroke
                // being drawn is the one hidden.
                deletePath(this.pathIndex);
            }
            matched(1);
        } else {
            // A lift during multi-touch discards the stroke without any scoring.
            deletePath(this.pathIndex);
        }
    }

    /**
     * Marks the slot done and keeps it visible; from then on its images fail every hit test, so
     * the pair cannot be scored again.
     */
    private void checkDone(int pathIndex) {
        if (paths != null) {
            paths.get(pathIndex).setDone(true);
            paths.get(pathIndex).setTodraw(true);
            ((AntoMatchActivity) getContext()).score++;
            myMediaPlayer.playSound(R.raw.right);
            correct();
    }
    }
    /**
     * Hides a stroke only if its slot is unfinished, so completed lines always stay on screen.
     */
    private void deletePath(int index) {
        if (paths.get(index) != null) {
            if (!paths.get(index).isDone()) {
                paths.get(index).setTodraw(false);
            }
        }
    }

    private void stopDraw(int index) {
        if (paths.get(index) != null) {
            paths.get(index).setTodraw(false);
        }
    }
}
