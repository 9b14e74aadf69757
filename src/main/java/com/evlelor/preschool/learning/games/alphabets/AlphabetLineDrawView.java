/*
 * Runs a matching game in which the child draws a line between two pictures of a pair: images 0-1
 * share path 0, images 2-3 path 1 and images 4-5 path 2. ACTION_DOWN on an image selects its
 * pair's path and anchors the line at the touch point, ACTION_MOVE extends it, and ACTION_UP over
 * the partner image marks the path done, plays a sound, raises the activity's score and notifies
 * the listener. Lifting anywhere else hides the unfinished line. The fields touchedImageIndex,
 * currentPathIndex, touchStartX/Y and multiTouched carry the state of the pressed image from the
 * down event to the up event. onDraw then paints visible paths, flags matched pairs and draws each
 * image with its match overlay.
 */
package com.evlelor.preschool.learning.games.alphabets;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;
import com.evlelor.preschool.learning.games.puzzles.opositematch.BitmapModel;
import com.evlelor.preschool.learning.games.puzzles.opositematch.OnMatchedListener;
import com.evlelor.preschool.learning.games.puzzles.opositematch.PathModel;
import com.evlelor.preschool.learning.games.puzzles.opositematch.PosModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class AlphabetLineDrawView extends View {

    private static final String TAG = "LineMatchView";
    private  Paint mPaint;
    private  Paint lPaint;
    private  Path  lPath;
    /**
     * Pictures in pose order; touch handling reads indexes 0 to 5 directly, so six entries are
     * expected.
     */
    private ArrayList<BitmapModel> mBitmaps;
    /**
     * Keys 0, 1 and 2, one PathModel per picture pair; checkAllDone and onDraw rely on exactly
     * these keys.
     */
    private HashMap<Integer, PathModel> paths;
    /**
     * Last point accepted by ACTION_MOVE; it is not reset on ACTION_DOWN, so the first move of a
     * gesture is measured against the previous gesture's last point.
     */
    private float mX;
    private float mY;
    private static final float TOUCH_TOLERANCE = 10f;
    private OnMatchedListener mListener;
    private Activity   activity;
    private boolean isStraightLine;
    private ArrayList<PosModel> poses;
    private MyMediaPlayer myMediaPlayer;
    public float touchStartX;
    public float touchStartY;
    /**
     * Image pressed at ACTION_DOWN, or 7 when the press hit no image that is still open.
     */
    public int touchedImageIndex;
    public boolean  touching;
    public int  currentPathIndex;
    /**
     * Static, so every instance of this view shares whether the current gesture may draw.
     */
    private static boolean toDraw;
    /**
     * Set by a multi-pointer event and by every successful hit in clickOnBitmap; cleared by a
     * callback posted one second after each touch event.
     */
    public boolean multiTouched;
    private boolean enableTouchUp;

    public AlphabetLineDrawView(Activity act, ArrayList<PosModel> posModels, boolean isStraightLine) {
        super(act);
        this.activity = act;
        this.poses = posModels;
        this.isStraightLine = isStraightLine;
        init();
    }
    private void init() {
        myMediaPlayer = MyMediaPlayer.getInstance(activity);
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        float screenHeight = metrics.heightPixels  ;
        float screenWidth = metrics.widthPixels ;
        float itemHeight = screenHeight / 4;
        float itemWidth = screenWidth / 6;
        mBitmaps = new ArrayList<>();
        // Pictures are built only when more than five poses are given; with fewer the list stays
        // empty.
        if(poses.size()>5){
            for (int i = 0; i < poses.size(); i++) {
                Bitmap lBitmap = ((BitmapDrawable) ResourcesCompat.getDrawable(getResources(), poses.get(i).getImg(), null)).getBitmap();
                Bitmap correctImage = ((BitmapDrawable) ResourcesCompat.getDrawable(getResources(), R.drawable.alphabet_match, null)).getBitmap();
                // Each picture gets the shared alphabet_match overlay, drawn over it once its pair
                // is matched, plus a size of a quarter screen height by a sixth of the width.
                mBitmaps.add(new BitmapModel(lBitmap,correctImage,(int)itemHeight,(int)itemWidth, poses.get(i).getX(), poses.get(i).getY(),false,poses.get(i).getSounds()));
            }
        }

        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG);
        mPaint.setColor(Color.RED);

        paths = new HashMap<>();
        lPath = new Path();
        int[] colors = {Color.RED, Color.BLUE, getResources().getColor(R.color.darkgreen)};
        // Creates the three pair paths in red, blue and dark green, all visible-by-flag and not
        // done; onDraw strokes each path with this stored paint.
        for(int i=0;i<3;i++){
            Paint lPaint = new Paint();
            lPaint.setColor(colors[i]);
            lPaint.setStyle(Paint.Style.STROKE);
            lPaint.setStrokeJoin(Paint.Join.ROUND);
            lPaint.setStrokeCap(Paint.Cap.ROUND);
            lPaint.setStrokeWidth(10);
            Path path = new Path();
            PathModel pathModel = new PathModel(i,path, lPaint,true,false);
            paths.put(i, pathModel) ;
            Log.d(TAG, " select Paths "+ paths.size());
        }
    }

    /**
     * Keeps the aspect ratio while fitting inside a maxImageSize square: a 400x200 image with max
     * 100 gives ratio min(0.25, 0.5) = 0.25 and a 100x50 result.
     */
    public static Bitmap scaleDown(Bitmap realImage, float maxImageSize) {
        float ratio = Math.min(
                maxImageSize / realImage.getWidth(),
                maxImageSize / realImage.getHeight());
        int width = Math.round(ratio * realImage.getWidth());
        int height = Math.round(ratio * realImage.getHeight());
        Bitmap newBitmap = Bitmap.createScaledBitmap(realImage, width,
                height, true);
        return newBitmap;
    }
    /**
     * Points lPath at the pair's stored Path and starts a new subpath at the touch point; the
     * paint built here is kept in lPaint only, since onDraw uses the PathModel's own paint.
     */
    private void selectPath(int index, int color, float lx, float ly) {
        lPaint = new Paint();
        lPaint.setColor(color);
        lPaint.setStyle(Paint.Style.STROKE);
        lPaint.setStrokeJoin(Paint.Join.ROUND);
        lPaint.setStrokeCap(Paint.Cap.ROUND);
        lPaint.setStrokeWidth(10);

        if(paths!=null){
            lPath = paths.get(index).getPath();
        }
        // A finished pair keeps its line unchanged; only an open pair gets a new start point and
        // is made visible.
        if(!paths.get(index).isDone()){
            lPath.moveTo(lx, ly);
            paths.get(index).setTodraw(true);
        }
    }

    /**
     * Counts done paths by looking up keys 0 to size-1 and reports true only when all three pairs
     * are matched.
     */
    public boolean checkAllDone() {
        int count = 0;
        if(paths!=null){
         for(int i=0;i<paths.size();i++){
            if(paths.get(i).isDone()){
                count++;
            }
         }
        }
        Log.d(TAG, " Doneee "+ count);
        if(count == 3){
            return true;
        }else{
            return false;
        }
    }

    public void correct() {
        if (mListener != null) {
            mListener.onCorrect();
        }
    }

    /**
     * The index is not used; the listener receives whether every pair is now done.
     */
    public void matched(int index) {
        if (mListener != null) {
            mListener.onMatched(checkAllDone());
        }
    }
    public void nomatched() {
        if (mListener != null) {
            mListener.onWrong();
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Paths are drawn before pictures, and drawDoneImage flags the pair's pictures here, so
        // the overlay appears in the same frame as the finished line.
        Iterator it = paths.entrySet().iterator();
        while(it.hasNext()){
            Map.Entry pair = (Map.Entry)it.next();
              if(((PathModel)pair.getValue()).isTodraw()){
                 canvas.drawPath(((PathModel)pair.getValue()).getPath(), ((PathModel)pair.getValue()).getPaint());
                 Log.d(TAG, " path "+pair.getKey()+" is drawing");
                 if(((PathModel)pair.getValue()).isDone()){
                   drawDoneImage(canvas, (Integer) pair.getKey());
                 }
               }
        }

        for (int i = 0; i < mBitmaps.size(); i++) {
            Bitmap scaledBitmap = bitmapResize(mBitmaps.get(i).getBitmap());
            Log.d(TAG, "Final bitmap hight " +scaledBitmap.getHeight()+ " width " +scaledBitmap.getWidth());
            canvas.drawBitmap(scaledBitmap, mBitmaps.get(i).getPos_x(), mBitmaps.get(i).getPos_y(), mPaint);
            if(mBitmaps.get(i).isDone()){
                Bitmap correctBitmap = bitmapResize(mBitmaps.get(i).getCorrectbitmap());
                canvas.drawBitmap( correctBitmap, mBitmaps.get(i).getPos_x(), mBitmaps.get(i).getPos_y(), mPaint);
            }
        }
    }

    /**
     * Both branches of each test use the same height, so the result is always itemHeight-5 tall
     * and itemWidth wide, minus 5 more when the source is wider than itemWidth, ignoring aspect
     * ratio. On a 2160x1080 landscape screen item size is 480x240, giving 480x235 for a small
     * source or 475x235 for a wide one.
     */
    public  Bitmap bitmapResize(Bitmap lBitmap) {
        int height = lBitmap.getHeight();
        int width = lBitmap.getWidth();
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        float itemHeight = metrics.heightPixels / 4.5f;
        float itemWidth = metrics.widthPixels / 8f;
        Bitmap scaled = null;
        Bitmap resized = null;
        if(height > itemHeight){
            scaled = Bitmap.createScaledBitmap(lBitmap, (int)itemWidth, (int)itemHeight-5, true);
        }else{
            scaled = Bitmap.createScaledBitmap(lBitmap, (int)itemWidth, (int)itemHeight-5, true);
        }
        if(width > itemWidth){
            resized = Bitmap.createScaledBitmap(scaled, (int)itemWidth-5, (int)itemHeight-5, true);
        }else{
            resized = Bitmap.createScaledBitmap(scaled, (int)itemWidth, (int)itemHeight-5, true);
        }
        return resized;
    }

    /**
     * Unlike bitmapResize this only shrinks: a bitmap no larger than the item size in either
     * direction is returned as is. The width test uses the original width, and itemWidth comes
     * from integer division, e.g. 2160 / 8 = 270.
     */
    public  Bitmap bitmapSmallResize(Bitmap lBitmap) {
        int height = lBitmap.getHeight();
        int width = lBitmap.getWidth();
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        float itemHeight = (float) (metrics.heightPixels / 4.5);
        float itemWidth = metrics.widthPixels / 8;
        Bitmap bMap = lBitmap;
        int targetHeight = (int)itemHeight;

        if(height > itemHeight){
            targetHeight -= 5;
            bMap = Bitmap.createScaledBitmap(lBitmap, (int)itemWidth, targetHeight, true);
        }
        if(width > itemWidth){
            bMap = Bitmap.createScaledBitmap(bMap, (int)itemWidth-5, targetHeight, true);
        }
        return bMap;
    }

    /**
     * Marks both pictures of the finished pair so their overlays are drawn; keys outside 0 to 2
     * change nothing.
     */
    private void drawDoneImage(Canvas canvas, int keyIndex) {
        if(keyIndex == 0){
            mBitmaps.get(0).setDone(true);
            mBitmaps.get(1).setDone(true);
        }else if(keyIndex == 1){
            mBitmaps.get(2).setDone(true);
            mBitmaps.get(3).setDone(true);
        }else if(keyIndex == 2){
            mBitmaps.get(4).setDone(true);
            mBitmaps.get(5).setDone(true);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // A second pointer counts as multitouch; the one-second reset below is posted on every
        // event, so the flag can clear in the middle of a long gesture.
        if(event.getPointerCount()>1){
           Log.d(TAG, "Multitouch detected!");
           multiTouched = true;
        }
        final Handler handler = new Handler(Looper.myLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                multiTouched = false;
            }
        }, 1000);

        final float x = event.getX();
        final float y = event.getY();

        switch (event.getAction()) {

            // Pictures are tested in order 0 to 5 and the first open hit wins; clickOnBitmap also
            // plays that picture's sound, because touching is set first.
            case MotionEvent.ACTION_DOWN:

               touching = true;
               if(clickOnBitmap(mBitmaps.get(0), event, 0)){
                   touchedImageIndex = 0;
                   currentPathIndex = 0;
                   // The color argument passed for each pair does not affect the drawn stroke,
                   // which uses the paint stored for that path.
                   selectPath(0, Color.RED, event.getX(), event.getY());
                   touchStartX = event.getX();
                   touchStartY = event.getY();
                   toDraw = true;
               }else if(clickOnBitmap(mBitmaps.get(1), event, 0)){
                   touchedImageIndex = 1;
                   currentPathIndex = 0;
                   selectPath(0, Color.RED, event.getX(), event.getY());
                   touchStartX = event.getX();
                   touchStartY = event.getY();
                   toDraw = true;
               }else if(clickOnBitmap(mBitmaps.get(2), event, 1)){
                   touchedImageIndex = 2;
                   currentPathIndex = 1;
                   selectPath(1, Color.GREEN, event.getX(), event.getY());
                   touchStartX = event.getX();
                   touchStartY = event.getY();
                   toDraw = true;
               }else if(clickOnBitmap(mBitmaps.get(3), event, 1)){
                   touchedImageIndex = 3;
                   currentPathIndex = 1;
                   selectPath(1, Color.GREEN, event.getX(), event.getY());
                   touchStartX = event.getX();
                   touchStartY = event.getY();
                   toDraw = true;
               }else if(clickOnBitmap(mBitmaps.get(4), event, 2)){
                   touchedImageIndex = 4;
                   currentPathIndex = 2;
                   selectPath(2, Color.BLUE, event.getX(), event.getY());
                   touchStartX = event.getX();
                   touchStartY = event.getY();
                   toDraw = true;
               }else if(clickOnBitmap(mBitmaps.get(5), event, 2)){
                   touchedImageIndex = 5;
                   currentPathIndex = 2;
                   selectPath(2, Color.BLUE, event.getX(), event.getY());
                   touchStartX = event.getX();
                   touchStartY = event.getY();
                   toDraw = true;
               }else{
                   // 7 marks a miss, so correctPathDone treats a later lift on any picture as not
                   // matching a pressed image.
                   touchedImageIndex = 7;
                   toDraw = false;
               }
               break;
            case MotionEvent.ACTION_MOVE:
               if(lPath!=null && toDraw){
                float dx = Math.abs(x - mX);
                float dy = Math.abs(y - mY);
                // Moves under 10 px on both axes are skipped to avoid redrawing for jitter.
                if (dx >= TOUCH_TOLERANCE || dy >= TOUCH_TOLERANCE) {
                    mX = event.getX();
                    mY = event.getY();
                    // Straight mode clears the path and keeps one segment from the start point to
                    // the finger; otherwise each move adds another segment from the start point,
                    // so earlier segments remain.
                    if(isStraightLine){
                        lPath.rewind();
                        lPath.moveTo(touchStartX, touchStartY);
                    }else{
                        lPath.moveTo(touchStartX, touchStartY);
                    }
                   lPath.lineTo(mX, mY);
                 }
                // Invalidates on every drawing move, even when the point was skipped.
                invalidate();
                }

                break;
            case MotionEvent.ACTION_UP:
                touching = false;
                Log.d(TAG, " TOUCH IMAGE INDEX " +touchedImageIndex);

                // Hit-testing runs with touching false, so no picture sound plays on lift; a lift
                // on a finished pair's picture counts as a miss.
                if(clickOnBitmap(mBitmaps.get(0), event, 0)){
                    correctPathDone(0, 0, event);
                }else if(clickOnBitmap(mBitmaps.get(1), event, 0)){
                    correctPathDone(0, 1, event);
                }else if(clickOnBitmap(mBitmaps.get(2), event, 1)){
                    correctPathDone(1, 2, event);
                }else if(clickOnBitmap(mBitmaps.get(3), event, 1)){
                    correctPathDone(1, 3, event);
                }else if(clickOnBitmap(mBitmaps.get(4), event, 2)){
                    correctPathDone(2, 4, event);
                }else if(clickOnBitmap(mBitmaps.get(5), event, 2)){
                    correctPathDone(2, 5, event);
                }else{
                    // Lifting outside any open picture hides the line of the pair chosen at
                    // ACTION_DOWN.
                    deletePath(currentPathIndex);
                }
                invalidate();
                break;
        }
        return true;
    }

    /**
     * Only visibility changes: the Path geometry is left as is, and finished paths are never
     * hidden here.
     */
    private void deletePath(int index) {
        if(paths.get(index)!=null){
           if(!paths.get(index).isDone()){
              paths.get(index).setTodraw(false);
           }
        }
    }

    // Images 0-1, 2-3 and 4-5 form the matching pairs.
    private void correctPathDone(int pathIndex, int imageIndex, MotionEvent event) {
        // The up hit in clickOnBitmap sets multiTouched just before this call, so this branch runs
        // whenever the lift lands on an open picture.
        if(multiTouched){
            // Lifting on the same picture that was pressed, or after a missed press, just hides
            // the line without scoring.
            if(touchedImageIndex!=imageIndex && touchedImageIndex!=7){
                if(imageIndex == 0 && touchedImageIndex == 1){
                    checkDone(pathIndex, event);
                }else if(imageIndex == 1 && touchedImageIndex == 0){
                    checkDone(pathIndex, event);
                }
                else if(imageIndex == 2 && touchedImageIndex == 3){
                    checkDone(pathIndex, event);
                }else if(imageIndex == 3 && touchedImageIndex == 2){
                    checkDone(pathIndex, event);
                }
                else if(imageIndex == 4 && touchedImageIndex == 5){
                    checkDone(pathIndex, event);
                }else if(imageIndex == 5 && touchedImageIndex == 4){
                    checkDone(pathIndex, event);
                }else{
                    // A lift on a picture of another pair costs a point: e.g. pressing image 0 and
                    // lifting on image 2 calls this with pathIndex 1, and the red path 0 in
                    // currentPathIndex is hidden.
                    myMediaPlayer.playSound(R.raw.drag_wrong);
                    deletePath(currentPathIndex);
                    ((AlphabetLineMatchActivity)activity).score--;
                    nomatched();
                }
            }else{
                paths.get(pathIndex).setTodraw(false);
            }
            // Reports progress to the listener after both right and wrong lifts.
            matched(1);

        }
        else{
            paths.get(pathIndex).setTodraw(false);
        }
    }

    /**
     * Marks nothing done: when no multitouch is flagged it hides an open path and reports
     * progress.
     */
    private void _correctPathDone(int pathIndex, int imageIndex) {
        if(!multiTouched){
            if(!paths.get(pathIndex).isDone()){
                paths.get(pathIndex).setTodraw(false);
                Log.d(TAG, "Done  "+ pathIndex);
               matched(imageIndex);
            }
        }
        else{
           Log.d(TAG, "isMultiTouched true "+ multiTouched);
        }
    }

    /**
     * Marks the pair done, keeps its line visible, plays the success sound, raises the activity's
     * score and calls onCorrect.
     */
    private void checkDone(int pathIndex, MotionEvent event) {
        if(paths.get(pathIndex)!=null){
            paths.get(pathIndex).setDone(true);
            paths.get(pathIndex).setTodraw(true);
            myMediaPlayer.playSound(R.raw.right);
            ((AlphabetLineMatchActivity)activity).score++;
            correct();
            // Redraws the final segment to the exact lift point, since the last move may have been
            // skipped by the 10 px tolerance.
            mX = event.getX();
            mY = event.getY();
            if(isStraightLine){
                paths.get(pathIndex).getPath().rewind();
                paths.get(pathIndex).getPath().moveTo(touchStartX, touchStartY);
            }else{
                paths.get(pathIndex).getPath().moveTo(touchStartX, touchStartY);
            }
            paths.get(pathIndex).getPath().lineTo(mX, mY);
        }
    }

    /**
     * Hits use the half-open box from the picture's position to position plus its model size; a
     * picture whose pair path is already done never counts as hit.
     */
    private boolean clickOnBitmap(BitmapModel lBitmapModule, MotionEvent event, int pathIndex) {
        int bx = (int)lBitmapModule.getPos_x();
        int by = (int)lBitmapModule.getPos_y();
        Log.d(TAG, "bx :"+bx + " by :"+by + " bitmap h :"+lBitmapModule.getHeight()
                +" w :"+lBitmapModule.getWidth());

        if ((event.getX() >= bx) && (event.getX() < (bx + lBitmapModule.getWidth()))
                && (event.getY() >= by) && (event.getY() < (by + lBitmapModule.getHeight()))){
            if(!paths.get(pathIndex).isDone()){
                if(touching){
                   // Sound plays only while the finger is down, so ACTION_DOWN gives feedback but
                   // ACTION_UP does not.
                   myMediaPlayer.playSound(lBitmapModule.getSound());
                }
                multiTouched = true;
                return true;
            }
        }else{
            return false;
        }
        return false;
    }

    public void setOnMatchList(OnMatchedListener listener) {
        this.mListener = listener;
    }
}
