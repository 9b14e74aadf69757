/*
 * Draws a line-matching board of tiles 0 to 5 in three pairs (0 with 1, 2 with 3, 4 with 5), where
 * the user joins partners by dragging a line and each pair owns one PathModel keyed 0 to 2.
 * ACTION_DOWN on an unfinished tile selects its pair's path and start point, ACTION_MOVE extends
 * that path toward the finger, and ACTION_UP hands the tile under the finger to correctPathDone,
 * which finishes the pair or counts a wrong match. Scores live on the hosting
 * MatchCorrectSpellingActivity, and results go to an OnMatchedListener. onDraw strokes visible
 * paths, flags finished pairs' tiles done, then draws the tiles with their overlays.
 */
package com.evlelor.preschool.learning.games.spelling.matchspelling;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.core.ScreenWH;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;
import com.evlelor.preschool.learning.games.puzzles.opositematch.BitmapModel;
import com.evlelor.preschool.learning.games.puzzles.opositematch.OnMatchedListener;
import com.evlelor.preschool.learning.games.puzzles.opositematch.PathModel;
import com.evlelor.preschool.learning.games.puzzles.opositematch.PosModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MatchLineDrawView extends View {

    private static final String TAG = "LineMatchView";
    /**
     * Minimum movement in pixels along either axis before ACTION_MOVE adds a point; smaller moves
     * only invalidate.
     */
    private static final float TOUCH_TOLERANCE = 10;
    /**
     * Path that ACTION_MOVE extends; after selectPath it is the very object held by the selected
     * PathModel, so edits made here show up in onDraw.
     */
    private Path lPath;
    /**
     * Rebuilt by selectPath, but onDraw strokes each PathModel's own paint, not this one.
     */
    private Paint lPaint;
    private ArrayList<BitmapModel> mBitmaps;
    private ArrayList<PosModel> poses;
    private Paint mPaint;
    private OnMatchedListener mListener;
    /**
     * Last point accepted by ACTION_MOVE; ACTION_DOWN does not reset it, so the first move of a
     * gesture is measured from the previous gesture's last point.
     */
    private float mX, mY;
    /**
     * startX and startY hold the touch-down point; every drawn segment and the final segment in
     * checkDone begin here.
     */
    public float startY;
    public float startX;
    /**
     * Static, so all instances of this view share it; true only while the current gesture began on
     * an unfinished tile.
     */
    private static boolean toDraw;
    public float screenHeight;
    private boolean enableTouchUp;
    /**
     * Tile 0 to 5 hit at touch down, or 7 when the down missed every tile.
     */
    public int touchedIndex;
    /**
     * Pair index 0, 1 or 2 chosen at touch down; correctPathDone's parameter of the same name
     * shadows it.
     */
    public int pathIndex;
    /**
     * True from down to up; clickOnBitmap plays a tile's sound only while it is set, so a tile
     * sounds on down but not on release.
     */
    public boolean touchDown;
    private boolean isStraightLine;
    private Activity activity;
    /**
     * Set by a multi-pointer event or by any tile hit in clickOnBitmap, and cleared by delayed
     * resets; correctPathDone judges a release only while it is true.
     */
    public boolean multiTouched = false;
    private MyMediaPlayer myMediaPlayer;
    public ArrayList extraBitmaps;
    /**
     * Three PathModels keyed 0, 1 and 2, one per tile pair.
     */
    private HashMap<Integer, PathModel> paths;

    public MatchLineDrawView(Activity c, ArrayList<PosModel> poses, boolean isStraightLine) {
        super(c);
        this.activity = c;
        this.poses = poses;
        this.isStraightLine = isStraightLine;
        init();
    }

    public MatchLineDrawView(Activity c, ArrayList<PosModel> poses, ArrayList<Bitmap> extraBitmaps, boolean isStraightLine) {
        super(c);
        this.activity = c;
        this.poses = poses;
        this.extraBitmaps = extraBitmaps;
        this.isStraightLine = isStraightLine;
        init();
    }

    private void init() {
        myMediaPlayer = MyMediaPlayer.getInstance(activity);
        screenHeight = ScreenWH.getHeight(activity);
        float screenWidth = ScreenWH.getWidth(activity);

        // Tile size given to every BitmapModel: a quarter of the screen height and a sixth of its
        // width.
        float height = screenHeight / 4;
        float width = screenWidth / 6;
        mBitmaps = new ArrayList<BitmapModel>();

        // Tiles are built only for more than five poses; even slots 0, 2 and 4 take the pose's
        // drawable, and odd slots 1, 3 and 5 take extraBitmaps entries 0, 1 and 2, so that list
        // needs three bitmaps.
        if (poses.size() > 5) {
            for (int i = 0; i < poses.size(); i++) {
                Bitmap itemBG = ((BitmapDrawable) ResourcesCompat.getDrawable(getResources(), R.drawable.match_item_bg, null)).getBitmap();

                Bitmap itemImage = (i == 0 || i == 2 || i == 4) ?
                        ((BitmapDrawable) ResourcesCompat.getDrawable(getResources(), poses.get(i).getImg(), null)).getBitmap()
                        : i == 1 ? (Bitmap) extraBitmaps.get(0) : null;

                // Any slot above 5 keeps a null image.
                itemImage = i == 3 ? (Bitmap) extraBitmaps.get(1) : itemImage;
                itemImage = i == 5 ? (Bitmap) extraBitmaps.get(2) : itemImage;

                Bitmap correctImage = ((BitmapDrawable) ResourcesCompat.getDrawable(getResources(), R.drawable.alphabet_match, null)).getBitmap();
                mBitmaps.add(new BitmapModel(itemBG, itemImage, correctImage, (int) height, (int) width, poses.get(i).getX(), poses.get(i).getY(), false, poses.get(i).getSounds()));
            }
        }
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG);
        mPaint.setColor(Color.RED);

        paths = new HashMap<>();
        lPath = new Path();

        // Each pair's path gets its own stroke paint here: path 0 red, path 1 blue, path 2 color9.
        int[] colors = {Color.RED, Color.BLUE, getResources().getColor(R.color.color9)};

        for (int i = 0; i < 3; i++) {
            Paint lPaint = new Paint();
            lPaint.setColor(colors[i]);
            lPaint.setStyle(Paint.Style.STROKE);
            lPaint.setStrokeJoin(Paint.Join.ROUND);
            lPaint.setStrokeCap(Paint.Cap.ROUND);
            lPaint.setStrokeWidth(10);

            Path lPath = new Path();
            PathModel pathModel = new PathModel(i, lPath, lPaint, true, false);
            paths.put(i, pathModel);
            Log.d(TAG, " select Paths " + paths.size());
        }
    }

    /**
     * Makes the longer side equal maxImageSize and keeps the aspect ratio, e.g. 400x200 with 100
     * gives ratio 0.25 and 100x50; images below the limit are scaled up.
     */
    public static Bitmap scaleDown(Bitmap realImage, float maxImageSize) {
        float ratio = Math.min(
                maxImageSize / realImage.getWidth(),
                maxImageSize / realImage.getHeight());
        int width = Math.round(ratio * realImage.getWidth());
        int height = Math.round(ratio * realImage.getHeight());
        return Bitmap.createScaledBitmap(realImage, width, height, true);
    }

    /**
     * Points lPath at the pair's stored path and, unless that pair is finished, starts a new
     * subpath at the touch point and makes it visible; the color only reaches the lPaint field.
     */
    private void selectPath(int index, int color, float x, float y) {
        lPaint = new Paint();
        lPaint.setColor(color);
        lPaint.setStyle(Paint.Style.STROKE);
        lPaint.setStrokeJoin(Paint.Join.ROUND);
        lPaint.setStrokeCap(Paint.Cap.ROUND);
        lPaint.setStrokeWidth(10);

        if (paths != null)
            lPath = paths.get(index).getPath();
        if (!paths.get(index).isDone()) {
            lPath.moveTo(x, y);
            paths.get(index).setTodraw(true);
        }
    }

    /**
     * Hides and clears an unfinished path; finished paths stay shown.
     */
    private void deletePath(int index) {
        if (paths.get(index) != null) {
            if (!paths.get(index).isDone()) {
                paths.get(index).setTodraw(false);
                paths.get(index).getPath().rewind();
            }
        }
    }

    /**
     * Hides the path without clearing its geometry, whether finished or not.
     */
    private void stopDraw(int index) {
        if (paths.get(index) != null) {
            paths.get(index).setTodraw(false);
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Map.Entry<Integer, PathModel> entry : paths.entrySet()) {
            if (entry.getValue().isTodraw()) {
                canvas.drawPath(entry.getValue().getPath(), entry.getValue().getPaint());
                Log.d(TAG, " path " + entry.getKey() + " is drawing");

                if (entry.getValue().isDone()) {
                    drawDoneImage(canvas, entry.getKey());
                }

            }
        }
        // Each tile is rescaled on every draw: background and overlay to the bitmapResize2 size at
        // the tile position, and the item image to the smaller bitmapResize size, offset 50 right
        // and 25 down.
        for (int i = 0; i < mBitmaps.size(); i++) {
            Bitmap bitmapBG = bitmapResize2(mBitmaps.get(i).getBitmap_bg());
            Bitmap itemBitmap = bitmapResize(mBitmaps.get(i).getBitmap());
            Log.d(TAG, "Final bitmap hight " + itemBitmap.getHeight() + " width " + itemBitmap.getWidth());
            canvas.drawBitmap(bitmapBG, mBitmaps.get(i).getPos_x(), mBitmaps.get(i).getPos_y(), mPaint);
            canvas.drawBitmap(itemBitmap, mBitmaps.get(i).getPos_x() + 50, mBitmaps.get(i).getPos_y() + 25, mPaint);
            if (mBitmaps.get(i).isDone()) {
                Bitmap correctbitmap = bitmapResize2(mBitmaps.get(i).getCorrectbitmap());
                canvas.drawBitmap(correctbitmap, mBitmaps.get(i).getPos_x(), mBitmaps.get(i).getPos_y(), mPaint);
            }
        }
    }

    /**
     * Path n marks tiles 2n and 2n+1 done; any other index does nothing.
     */
    private void drawDoneImage(Canvas canvas, int index) {
        if (index == 0) {
            mBitmaps.get(0).setDone(true);
            mBitmaps.get(1).setDone(true);
        } else if (index == 1) {
            mBitmaps.get(2).setDone(true);
            mBitmaps.get(3).setDone(true);
        } else if (index == 2) {
            mBitmaps.get(4).setDone(true);
            mBitmaps.get(5).setDone(true);
        }

    }

    /**
     * Runs one gesture: down picks a tile and its pair's path, move draws toward the finger, and
     * up judges the tile under the finger; always returning true keeps the rest of the gesture
     * coming to this view.
     */
    @Override

    public boolean onTouchEvent(MotionEvent event) {
        if (event.getPointerCount() > 1) {
            Log.d(TAG, "Multitouch detected!");
            multiTouched = true;
        }

        // Reset the flag after a delay
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                // Every event posts a separate reset, so a flag raised by a hit or by two fingers
                // is cleared by the next reset already queued, at most one second later.
                multiTouched = false;
            }
        }, 1000); // 1-second delay

        float x1 = event.getX();
        float y1 = event.getY();
        // getAction is not masked, so secondary-pointer down and up events match no case and are
        // ignored.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDown = true;
                // Tiles are tested in order 0 to 5 with their pair index; the first unfinished
                // tile under the finger wins, and its sound plays because touchDown is already
                // set.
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
                    selectPath(pathIndex, getResources().getColor(R.color.color9), event.getX(), event.getY());
                    startX = event.getX();
                    startY = event.getY();
                    toDraw = true;
                } else if (clickOnBitmap(mBitmaps.get(3), event, 1)) {
                    touchedIndex = 3;
                    pathIndex = 1;
                    selectPath(pathIndex, getResources().getColor(R.color.color9), event.getX(), event.getY());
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
                    toDraw = false;
                    touchedIndex = 7;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (lPath != null && toDraw) {
                    float dx = Math.abs(event.getX() - mX);
                    float dy = Math.abs(event.getY() - mY);
                    // Example: last point (100,100) and finger at (105,112) give dy 12, so the
                    // point is accepted.
                    if (dx >= TOUCH_TOLERANCE || dy >= TOUCH_TOLERANCE) {
                        mX = event.getX();
                        mY = event.getY();
                        // A straight line keeps one segment from the down point to the finger;
                        // otherwise each accepted point adds another segment from the down point,
                        // leaving a fan of lines.
                        if (isStraightLine) {
                            lPath.rewind();
                            lPath.moveTo(startX, startY);
                        } else {
                            lPath.moveTo(startX, startY);
                        }
                        lPath.lineTo(mX, mY);
                    }
                    invalidate();
                }

                break;
            case MotionEvent.ACTION_UP:
                // Cleared before the hit tests, so releasing over a tile plays no sound.
                touchDown = false;
                Log.d(TAG, " TOUCH IMAGE INDEX " + touchedIndex);
                // The pair index passed on belongs to the tile under the release point, which may
                // differ from the pathIndex chosen at down.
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
                    // A release over no unfinished tile clears the path picked at down, unless
                    // that path is already finished.
                    deletePath(pathIndex);
                }
                invalidate();
                break;
        }
        return true;
    }

    /**
     * Judges a release over tile clickIndex: the partner of the down tile finishes the pair, any
     * other tile counts as wrong, and releasing on the down tile itself or after a missed down
     * only hides the path.
     */
    private void correctPathDone(int pathIndex, int clickIndex, MotionEvent event) {
        if (multiTouched) {
            if (touchedIndex != clickIndex && touchedIndex != 7) {
                // Partners are 0/1, 2/3 and 4/5, and each pairing is accepted in either direction.
                if (clickIndex == 0 && touchedIndex == 1) {
                    checkDone(pathIndex, event);
                } else if (clickIndex == 1 && touchedIndex == 0) {
                    checkDone(pathIndex, event);
                } else if (clickIndex == 2 && touchedIndex == 3) {
                    checkDone(pathIndex, event);
                } else if (clickIndex == 3 && touchedIndex == 2) {
                    checkDone(pathIndex, event);
                } else if (clickIndex == 4 && touchedIndex == 5) {
                    checkDone(pathIndex, event);
                } else if (clickIndex == 5 && touchedIndex == 4) {
                    checkDone(pathIndex, event);
                } else {
                    // Wrong tile: this.pathIndex, the path drawn from the down tile, is cleared,
                    // and the score drops on the activity, which must be a
                    // MatchCorrectSpellingActivity; e.g. down on tile 2 and up on tile 4 clears
                    // path 1.
                    myMediaPlayer.playSound(R.raw.drag_wrong);
                    deletePath(this.pathIndex);
                    ((MatchCorrectSpellingActivity) activity).score--;
                    nomatched();
                }
            } else {
                paths.get(pathIndex).setTodraw(false);
            }
            // onMatched follows every judged release, right or wrong, and carries whether all
            // three paths are done.
            matched(1);
        } else {
            paths.get(pathIndex).setTodraw(false);
        }
    }

    /**
     * Marks the path done and visible, plays the right sound, raises the score and calls
     * onCorrect, then redraws the final segment from the down point to the release point so the
     * line ends where the finger lifted.
     */
    private void checkDone(int pathIndex, MotionEvent event) {
        if (paths.get(pathIndex) != null) {
            paths.get(pathIndex).setDone(true);
            paths.get(pathIndex).setTodraw(true);
            myMediaPlayer.playSound(R.raw.right);
            ((MatchCorrectSpellingActivity) activity).score++;
            correct();
            mX = event.getX();
            mY = event.getY();
            if (isStraightLine) {
                paths.get(pathIndex).getPath().rewind();
                paths.get(pathIndex).getPath().moveTo(startX, startY);
            } else {
                paths.get(pathIndex).getPath().moveTo(startX, startY);
            }
            paths.get(pathIndex).getPath().lineTo(mX, mY);
        }
    }

    /**
     * Acts only when multiTouched is false: hides an unfinished path and reports onMatched, and
     * matched ignores the touchIndex it receives.
     */
    private void _correctPathDone(int pathIndex, int touchIndex) {
        if (!multiTouched) {
            if (!paths.get(pathIndex).isDone()) {
                paths.get(pathIndex).setTodraw(false);
                Log.d(TAG, "Done  " + pathIndex);
                matched(touchIndex);
            }
        } else {
            Log.d(TAG, "isMultiTouched true " + multiTouched);
        }

    }

    public void correct() {
        if (mListener != null) {
            mListener.onCorrect();
        }
    }

    /**
     * Hit test over the half-open rectangle spanned by the tile's position and its stored width
     * and height; a tile counts only while its pair's path is unfinished, and a hit also sets
     * multiTouched.
     */
    private boolean clickOnBitmap(BitmapModel bitmapModel, MotionEvent event, int pairIndex) {
        int bx = bitmapModel.getPos_x();
        int by = bitmapModel.getPos_y();
        Log.d(TAG, "bx :" + bx + " by :" + by + " bitmap h :" + bitmapModel.getHeight() + " w :" + bitmapModel.getWidth());
        if (event.getX() >= bx && event.getX() < bx + bitmapModel.getWidth() && event.getY() >= by && event.getY() < by + bitmapModel.getHeight()) {
            if (!paths.get(pairIndex).isDone()) {
                if (touchDown) {
                    myMediaPlayer.playSound(bitmapModel.getSound());
                }
                multiTouched = true;
                return true;
            }
        }
        return false;
    }

    /**
     * Both height branches scale to the same size, so the result is always the screen width over 7
     * by the screen height over 4.8 minus 5, and 5 narrower when the source is wider than the
     * limit; aspect ratio is not kept. Example: a 1920x1080 screen gives 274x220, or 269x220.
     */
    public Bitmap bitmapResize(Bitmap bitmap) {
        Bitmap scaledBitmap = null;
        int currentBitmapHeight = bitmap.getHeight();
        int currentBitmapWidth = bitmap.getWidth();
        float MAX_HEIGHT = ScreenWH.getHeight(activity) / 4.8f;
        float MAX_WIDTH = ScreenWH.getWidth(activity) / 7f;

        int nextBitmapHeight = (int) MAX_HEIGHT;
        int nextBitmapWidth = (int) MAX_WIDTH;


        if (currentBitmapHeight > MAX_HEIGHT) {
            scaledBitmap = Bitmap.createScaledBitmap(bitmap, nextBitmapWidth, nextBitmapHeight - 5, true);
        } else {
            scaledBitmap = Bitmap.createScaledBitmap(bitmap, nextBitmapWidth, nextBitmapHeight - 5, true);
        }
        if (currentBitmapWidth > MAX_WIDTH) {
            scaledBitmap = Bitmap.createScaledBitmap(scaledBitmap, nextBitmapWidth - 5, nextBitmapHeight - 5, true);
        } else {
            scaledBitmap = Bitmap.createScaledBitmap(scaledBitmap, nextBitmapWidth, nextBitmapHeight - 5, true);
        }
        return scaledBitmap;
    }

    /**
     * Same fixed-size rule with limits of a quarter of the height and a fifth of the width: a
     * 1920x1080 screen gives 384x265, or 379x265 for a source wider than 384.
     */
    public Bitmap bitmapResize2(Bitmap bitmap) {
        Bitmap scaledBitmap = null;
        int currentBitmapHeight = bitmap.getHeight();
        int currentBitmapWidth = bitmap.getWidth();
        float MAX_HEIGHT = ScreenWH.getHeight(activity) / 4f;
        float MAX_WIDTH = ScreenWH.getWidth(activity) / 5f;

        int nextBitmapHeight = (int) MAX_HEIGHT;
        int nextBitmapWidth = (int) MAX_WIDTH;


        if (currentBitmapHeight > MAX_HEIGHT) {
            scaledBitmap = Bitmap.createScaledBitmap(bitmap, nextBitmapWidth, nextBitmapHeight - 5, true);
        } else {
            scaledBitmap = Bitmap.createScaledBitmap(bitmap, nextBitmapWidth, nextBitmapHeight - 5, true);
        }
        if (currentBitmapWidth > MAX_WIDTH) {
            scaledBitmap = Bitmap.createScaledBitmap(scaledBitmap, nextBitmapWidth - 5, nextBitmapHeight - 5, true);
        } else {
            scaledBitmap = Bitmap.createScaledBitmap(scaledBitmap, nextBitmapWidth, nextBitmapHeight - 5, true);
        }
        return scaledBitmap;
    }

    /**
     * Unlike the other two, rescales only when the source exceeds a limit and otherwise returns
     * the input unchanged; each exceeded limit triggers a scale to both limits, with 5 pixels
     * taken off every exceeded side.
     */
    public Bitmap bitmapSmallResize(Bitmap bitmap) {

        Bitmap scaledBitmap = bitmap;
        int currentBitmapHeight = bitmap.getHeight();
        int currentBitmapWidth = bitmap.getWidth();
        float MAX_HEIGHT = (float) (ScreenWH.getHeight(activity) / 4.5);
        float MAX_WIDTH = ScreenWH.getWidth(activity) / 8;

        int nextBitmapHeight = (int) MAX_HEIGHT;
        int nextBitmapWidth = (int) MAX_WIDTH;

        if (currentBitmapHeight > MAX_HEIGHT) {
            nextBitmapHeight -= 5;
            scaledBitmap = Bitmap.createScaledBitmap(scaledBitmap, nextBitmapWidth, nextBitmapHeight, true);

        }
        if (currentBitmapWidth > MAX_WIDTH) {
            nextBitmapWidth -= 5;
            scaledBitmap = Bitmap.createScaledBitmap(scaledBitmap, nextBitmapWidth, nextBitmapHeight, true);

        }
        return scaledBitmap;
    }


    public void setOnMatchList(OnMatchedListener listener) {
        this.mListener = listener;
    }

    /**
     * The index argument is ignored; listeners receive only the all-done result.
     */
    public void matched(int index) {
        if (mListener != null)
            mListener.onMatched(checkAllDone());
    }

    /**
     * Counts finished paths over keys 0 to size-1 and returns true only when exactly three are
     * done, which covers all pairs of this board.
     */
    public boolean checkAllDone() {
        int natchpointindex = 0;
        if (paths != null) {
            for (int i = 0; i < paths.size(); i++) {
                if (paths.get(i).isDone()) {
                    natchpointindex = natchpointindex + 1;
                }

            }

        }
        Log.d(TAG, " Doneee " + natchpointindex);
        return natchpointindex == 3;
    }

    public void nomatched() {
        if (mListener != null)
            mListener.onWrong();
    }
}
