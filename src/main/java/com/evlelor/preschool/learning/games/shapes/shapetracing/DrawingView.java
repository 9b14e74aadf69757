/*
 * Custom view for a shape-tracing game: it reveals each outline from a list of SVG path strings
 * with a moving dash, then places checkpoint dots along it and lets the user paint over them.
 * setList parses the outline at index and animates the phase property from 1 to 0 through
 * setPhase; when that ends it adds DrawPoints and sets ready, which gates all touch input. Finger
 * strokes are smoothed into touchPath, committed to mainBitmap, and fill (or in erase mode unfill)
 * any checkpoint whose hit box they reach. A stroke that leaves every checkpoint filled moves on
 * to the next outline or, after the last, reports completion through the OnAnimationUpdate
 * listener. onSizeChanged creates the canvases and centring offsets that drawing and touch
 * handling rely on.
 */
package com.evlelor.preschool.learning.games.shapes.shapetracing;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.PathMeasure;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.graphics.PathParser;

import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.shapes.shapetracing.Model.Gems;

import java.util.ArrayList;

public class DrawingView extends View {

    public final Paint pointPaint = new Paint();
    public final Paint strokePaint = new Paint();
    public final Paint brushPaint = new Paint();
    public final Path touchPath = new Path();
    public final RectF viewRect = new RectF();
    public final RectF pathRect = new RectF();
    public final RectF hintRect = new RectF();
    /**
     * Taken by casting the context, so inflating this view anywhere but a ShapeTracingActivity
     * fails; it supplies bitmapW, bitmapH and the completed flag.
     */
    public final ShapeTracingActivity activity;
    /**
     * Checkpoints of the current outline, added when the reveal animation ends and emptied only
     * when a lifted stroke finds them all filled.
     */
    public final ArrayList drawPoints = new ArrayList();
    public Bitmap hintBitmap;
    /**
     * Holds committed strokes; pathBitmap, in contrast, is cleared and redrawn with the current
     * outline on every frame.
     */
    public Bitmap mainBitmap;
    public Bitmap pathBitmap;
    public Canvas mainCanvas;
    public Canvas pathCanvas;
    /**
     * Colours indexed by MyConstant.count give the default brush colour and the colour of filled
     * dots.
     */
    public ArrayList gemsList = new ArrayList<>();
    private boolean erase = false;
    /**
     * Null until setColor is called; while null the brush uses the gem colour.
     */
    private Integer brushColor;
    /**
     * False while an outline is being revealed and true once its checkpoints exist; touch input is
     * ignored while false.
     */
    public boolean ready = false;
    private int eraseR = 30;
    /**
     * Previous touch point, used as the control point when smoothing the stroke.
     */
    private float mX, mY;
    /**
     * Shift that centres the activity's bitmapW by bitmapH shape inside the view, set in
     * onSizeChanged.
     */
    public int offsetX;
    public int offsetY;

    public ArrayList pathDataList;
    /**
     * Length of the current outline, used both as the dash interval and as the base of the
     * animation duration.
     */
    public float pathLength;
    public ObjectAnimator phaseAnimator;

    public Path currentPath = new Path();
    /**
     * Position in pathDataList of the outline being traced; setList reads the entry at this
     * position.
     */
    public int index = 0;
    public int gapPlaySound = 0;
    private Paint circlePaint;

    /**
     * Set on ACTION_DOWN so the first ACTION_MOVE starts a fresh sub-path at the move point.
     */
    public boolean newStroke = true;
    public OnAnimationUpdate updateListener;

    public DrawingView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        activity = (ShapeTracingActivity) context;
        setGemsList(gemsList);
        // Starts the last touch point at (-30, -30), outside the view, until the first touch sets
        // it.
        mX = -eraseR;
        mY = -eraseR;

        circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        circlePaint.setColor(Color.BLACK);



        strokePaint.setAntiAlias(true);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setPathEffect(new CornerPathEffect(10));
        strokePaint.setStrokeWidth(15);
        strokePaint.setColor(Color.BLACK);
        // Alpha is set after setColor because setColor replaces the alpha too; 120 of 255 gives a
        // translucent guide line.
        strokePaint.setAlpha(120);

        pointPaint.setAntiAlias(true);
        pointPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        pointPaint.setStrokeJoin(Paint.Join.ROUND);
        pointPaint.setStrokeCap(Paint.Cap.ROUND);
        pointPaint.setPathEffect(new CornerPathEffect(10));
        pointPaint.setStrokeWidth(5);
        pointPaint.setColor(Color.BLACK);
        pointPaint.setAlpha(120);

        brushPaint.setAntiAlias(true);
        brushPaint.setStyle(Paint.Style.STROKE);
        brushPaint.setStrokeJoin(Paint.Join.ROUND);
        brushPaint.setStrokeCap(Paint.Cap.ROUND);
        brushPaint.setPathEffect(new CornerPathEffect(10));
        // No colour is set here; onDraw picks the brush colour on every frame.
        brushPaint.setStrokeWidth(15);
    }

    /**
     * These static helpers let the listeners built in setList reach the private callbacks.
     */
    public static void notifyEnd(DrawingView view) {
        view.onEnd();
    }

    public static void notifyStart(DrawingView view) {
        view.onStart();
    }

    public static void notifyUpdate(DrawingView view, float x, float y) {
        view.onUpdate(x, y);
    }

    /**
     * Intervals {L, L} with offset phase times L reveal the first (1 - phase) times L of the path;
     * for L = 600 and phase 0.75 the offset is 450 and 150 px show, phase 1 shows none and phase 0
     * shows all.
     */
    private static PathEffect createPathEffect(float pathLength, float phase,
                                               float offset) {
        return new DashPathEffect(new float[]{pathLength, pathLength},
                Math.max(phase * pathLength, offset));
    }

    /**
     * Each callback does nothing when no listener has been set.
     */
    private void onComplete() {
        if (updateListener != null) {
            updateListener.onDrawComplete();
        }
    }

    private void onEnd() {
        if (updateListener != null) {
            updateListener.onEnd();
        }
    }

    private void onStart() {
        if (updateListener != null) {
            updateListener.onStart();
        }
    }

    private void onTouch() {
        if (updateListener != null) {
            updateListener.onTouch();
        }
    }

    private void onTouchUpdate(float x, float y) {
        if (updateListener != null) {
            updateListener.onTouchUpdate(x, y);
        }
    }

    private void onUpdate(float x, float y) {
        if (updateListener != null) {
            updateListener.onUpdate(x, y);
        }
    }



    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        viewRect.set(0, 0, getWidth(), getHeight());
        pathRect.set(offsetX, offsetY, getWidth() + offsetX, getHeight() + offsetY);
        // Erase mode paints white, an explicit setColor colour comes next, and otherwise the gem
        // colour at MyConstant.count is used.
        brushPaint.setColor(erase ? Color.WHITE : brushColor != null ? brushColor
                : getResources().getColor(((Gems) gemsList.get(MyConstant.count)).getGem_color()));
        // The live stroke is drawn into mainBitmap every frame so it shows while the finger moves;
        // ACTION_UP clears touchPath afterwards.
        mainCanvas.drawPath(touchPath, brushPaint);
        canvas.drawBitmap(mainBitmap, null, viewRect, brushPaint);

        if (pathDataList != null) {

            // The outline is parsed again each frame and pathBitmap is cleared first, so an
            // outline from a previous index never lingers.
            currentPath.reset();
            pathCanvas.drawColor(Color.WHITE, PorterDuff.Mode.CLEAR);
            currentPath = PathParser.createPathFromPathData((String) pathDataList.get(index));
            pathCanvas.drawPath(currentPath, strokePaint);
            // pathRect is the view size shifted by the offsets, so the outline is drawn unscaled
            // and centred.
            canvas.drawBitmap(pathBitmap, null, pathRect, strokePaint);
        }

        if (hintBitmap != null) {
            // The hint is drawn at the same offset and at the activity's bitmap size, over the
            // outline.
            hintRect.set(offsetX, offsetY, offsetX + activity.bitmapW, offsetY + activity.bitmapH);
            canvas.drawBitmap(hintBitmap, null, hintRect, strokePaint);
        }

        if (ready) {
            for (int i = 0; i < drawPoints.size(); i++) {
                if (((DrawPoints) drawPoints.get(i)).filled) {
                    pointPaint.setColor(getResources().getColor(((Gems) gemsList.get(MyConstant.count)).getGem_color()));
                } else {
                    pointPaint.setColor(Color.BLACK);
                }
                // Reapplied because setColor just replaced the alpha.
                pointPaint.setAlpha(120);
                canvas.drawCircle(((DrawPoints) drawPoints.get(i)).centerX, ((DrawPoints) drawPoints.get(i)).centerY, 30, pointPaint);
            }
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // For w = 1080 and bitmapW = 800 the offset is 140; integer division drops half pixels,
        // and the offset is negative if the shape is wider than the view.
        offsetX = (w - activity.bitmapW) / 2;
        offsetY = (h - activity.bitmapH) / 2;
        // New bitmaps are created on each size change, so strokes committed before it are lost.
        mainBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        mainCanvas = new Canvas(mainBitmap);
        pathBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        pathCanvas = new Canvas(pathBitmap);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!ready) {
            // Returning false on the down event means the rest of that gesture is not delivered to
            // this view.
            return false;
        }

        float x = event.getX();
        float y = event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mX = x;
                mY = y;
                newStroke = true;
                touchPath.moveTo(x, y);
                touchPath.lineTo(x, y);
                Log.d("ZZZ", "onTouchEvent: ");
                // True in draw mode to fill dots and false in erase mode to unfill them; changes
                // here do not call onTouch, only those during a move do.
                boolean newVal = !erase;
                for (int i = 0; i < drawPoints.size(); i++) {
                    if (((DrawPoints) drawPoints.get(i)).filled != newVal &&
                            ((DrawPoints) drawPoints.get(i)).bounds.contains(x, y)) {
                        ((DrawPoints) drawPoints.get(i)).filled = newVal;

                    }
                }

                break;

            case MotionEvent.ACTION_MOVE:
                boolean state = !erase;
                if (newStroke) {
                    newStroke = false;
                    touchPath.moveTo(x, y);
                    touchPath.lineTo(x, y);
                }
                for (int i = 0; i < drawPoints.size(); i++) {
                    if (((DrawPoints) drawPoints.get(i)).filled != state &&
                            ((DrawPoints) drawPoints.get(i)).bounds.contains(x, y)) {
                        ((DrawPoints) drawPoints.get(i)).filled = state;
                        // Fires once for each dot whose state changes.
                        onTouch();
                    }
                }

                float dx = Math.abs(x - mX);
                float dy = Math.abs(y - mY);
                if (dx >= 0 || dy >= 0) {
                    // Curves towards the midpoint with the previous point as control; from (100,
                    // 100) to a touch at (120, 110) the curve ends at (110, 105).
                    touchPath.quadTo(mX, mY, (x + mX) / 2, (y + mY) / 2);
                    mX = x;
                    mY = y;
                }
                break;
            case MotionEvent.ACTION_UP:
                mX = event.getX();
                mY = event.getY();
                // The lift point is reported before the stroke is committed to mainBitmap and
                // touchPath is reset.
                onTouchUpdate(mX, mY);
                touchPath.lineTo(x, y);
                mainCanvas.drawPath(touchPath, brushPaint);
                touchPath.reset();
                // The completion check runs only in draw mode, so erasing never advances the
                // outline.
                if (!erase) {
                    boolean full = true;
                    // An empty drawPoints leaves full true, which counts as complete.
                    for (int i = 0; i < drawPoints.size(); i++) {
                        if (!((DrawPoints) drawPoints.get(i)).filled) {
                            full = false;
                        }
                    }
                    if (full) {
                        // With outlines left, the index advances and setList starts the next
                        // reveal, which turns ready off again.
                        if (index < pathDataList.size() - 1) {
                            index++;

                            Log.d("TAG", "onTouchEvent: " + index);
                            setList(pathDataList);
                        } else {
                            // After the last outline, completion is reported only while the
                            // activity is not yet completed, and the painted strokes are wiped.
                            if (!activity.completed) {
                                onComplete();
                                if (mainCanvas != null) {
                                    mainCanvas.drawColor(0, PorterDuff.Mode.CLEAR);

                                }
                            }
                        }
                        // Clearing after setList is safe because the new checkpoints are only
                        // added when the new animation ends.
                        drawPoints.clear();
                        if (pathCanvas != null) {
                            pathCanvas.drawColor(0, PorterDuff.Mode.CLEAR);
                        }


                    }
                }

                break;
        }
        invalidate();
        // May be false right after a completed stroke, since setList has just reset ready.
        return ready;
    }

    public void setColor(int color) {
        brushColor = color;
        brushPaint.setColor(color);
        invalidate();
    }

    /**
     * Erase mode uses a white 30 px brush; leaving it needs no colour reset because onDraw picks
     * the colour each frame.
     */
    public void setErase(boolean isErase) {
        erase = isErase;
        if (erase) {
            brushPaint.setColor(Color.WHITE);
            brushPaint.setStrokeWidth(30);
            return;
        }
        brushPaint.setStrokeWidth(10);
    }

    public void setGemsList(ArrayList<Gems> gemsList) {
        this.gemsList = gemsList;
    }

    public void setHintBmp(Bitmap hintBitmap) {
        this.hintBitmap = hintBitmap;
        invalidate();
    }


    /**
     * index is not reset here, so the list passed in must have an entry at the current index.
     */
    public void setList(ArrayList<String> listData) {
        ready = false;
        pathDataList = listData;

        currentPath = PathParser.createPathFromPathData(listData.get(index));
        final PathMeasure pathMeasure = new PathMeasure(currentPath, false);
        pathLength = pathMeasure.getLength();

        // ObjectAnimator calls setPhase with values running from 1 down to 0.
        phaseAnimator = ObjectAnimator.ofFloat(this, "phase",
                1.0f, 0.0f);
        // About 3 ms per pixel of outline: a 600.7 px path is cast to 600 and lasts 1800 ms.
        phaseAnimator.setDuration((long) pathLength * 3);
        phaseAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                notifyStart(DrawingView.this);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                notifyEnd(DrawingView.this);
                // The checkpoint count and their spacing are both height / 11; a 1100 px tall view
                // gives 100 points at distances 0, 100, up to 9900, and PathMeasure pins any
                // distance past the outline's length to its end point.
                int stp = 11;
                int l = getHeight() / stp;
                for (int i = 0; i < l; i++) {
                    float[] point = new float[2];
                    pathMeasure.getPosTan(i * l, point, null);
                    drawPoints.add(new DrawPoints(point[0] + offsetX, point[1] + offsetY, false));
                }
                // Set last so touches are only accepted once the checkpoints exist.
                ready = true;
            }
        });
        phaseAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float[] point = new float[2];
                // getAnimatedFraction is the same interpolated fraction that drives the phase, so
                // the reported point stays at the tip of the revealed line.
                float angle = animation.getAnimatedFraction();
                pathMeasure.getPosTan(pathMeasure.getLength() * angle, point, null);
                notifyUpdate(DrawingView.this, point[0] + offsetX, point[1] + offsetY);
                Log.d("ANIMATOR_TEST", point[0] + " : " + animation.getCurrentPlayTime());
            }
        });
        phaseAnimator.start();
    }

    public void setOnAnimationUpdateListener(OnAnimationUpdate updateListener) {
        this.updateListener = updateListener;
    }

    /**
     * Rebuilds the dash effect for the new phase and redraws, which is what moves the reveal on
     * each animation frame.
     */
    public void setPhase(float phase) {
        Log.d("pathview", "setPhase called with:" + String.valueOf(phase));
        strokePaint.setPathEffect(createPathEffect(pathLength, phase, 0.0f));
        invalidate();
    }

    /**
     * Cancelling a started animation still delivers onAnimationEnd to the listener from setList,
     * so checkpoints are added and ready is set.
     */
    public void stopAnimator() {
        if (phaseAnimator != null) {
            phaseAnimator.cancel();
        }
    }

    /**
     * Callbacks for the start, progress and end of each reveal, dot changes during a move, finger
     * lift, and completion after the last outline.
     */
    public interface OnAnimationUpdate {

        void onDrawComplete();

        void onEnd();

        void onStart();

        void onTouch();

        void onTouchUpdate(float x, float y);

        void onUpdate(float x, float y);

    }
}
