/*
 * A square sticker view that can be dragged inside its parent RelativeLayout, resized, rotated,
 * mirrored, dropped or deleted through handle buttons inflated from custom_sticker. All geometry
 * lives in one shared layoutParams object: drag and zoom rewrite its margins and width/height,
 * rotation sets the view's rotation, and each handler ends with setLayoutParams so the parent lays
 * it out again. Whether the scale handle grows or shrinks depends on scalePosDeg, which only the
 * rotation handle and the restoring constructor update. Delete, drop and flip are reported to an
 * OnEventChangeListener with the sticker's index in its parent, and delete and drop then detach
 * that listener. Two constructors wire the same handlers: one for a fresh sticker, one that
 * restores a saved position, angle and flip.
 */
package com.evlelor.preschool.learning.games.scene_design;

import android.graphics.Point;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.gms.internal.firebase_auth_api.GameUtils;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;

/**
 * Keeps its scale, angle, flip and touch-tracking state in fields that the anonymous touch
 * listeners read and write. Every handler casts getParent() to RelativeLayout, so the sticker must
 * be added to a RelativeLayout before it is touched.
 */
public class CustomSticker extends RelativeLayout {

    /**
     * Reference side length that zoom multiplies by scaleFactor: twice mSize for a new sticker,
     * mSize itself for a restored one.
     */
    public final int baseSize;
    public final int drawableId;
    /**
     * Side length currently applied to layoutParams; zoom compares each new size against it to
     * work out how far to shift the margins.
     */
    public int currentSize;
    /**
     * Cumulative zoom, multiplied or divided by 1.01 per step. It starts at 1 in both
     * constructors, so a restored sticker zooms relative to its restored size.
     */
    public float scaleFactor = 1f;

    public LayoutInflater mInflater;

    /**
     * Refreshed from getParent() inside the handlers, because the view has no parent while it is
     * being built. zoomInSticker reads it, so it must be assigned before that method runs.
     */
    public RelativeLayout parentLayout;

    public final RelativeLayout.LayoutParams layoutParams;
    /**
     * currentDegree is the rotation applied to the view. scalePosDeg is set to currentDegree + 45
     * whenever the angle changes, and it selects the direction table the scale handle uses.
     * Rotation gestures keep currentDegree in [-135, 225), so scalePosDeg then lies in [-90, 270).
     */
    public float currentDegree = 0, scalePosDeg = 0;
    /**
     * downOffsetX/Y hold the finger position minus the margins at touch-down, for dragging.
     * centerX/Y hold the sticker center in screen coordinates, for rotating. lastX/Y hold the
     * previous finger position, for the scale handle.
     */
    public int downOffsetX, downOffsetY, centerX, centerY, lastX, lastY;
    /**
     * Only this inner image is mirrored by the flip handle, so the handle buttons keep their
     * orientation.
     */
    public final ImageView stickerImage;
    /**
     * Tracks the mirrored state so that each flip press toggles the image's scaleX between 1 and
     * -1.
     */
    public boolean flipped = false;

    /**
     * Alias for this, used inside the anonymous listeners, where this would refer to the listener
     * itself.
     */
    public final CustomSticker stickerView;
    /**
     * Single listener slot. addOnEventChangeListener sets it, and it is cleared after a delete or
     * drop is reported.
     */
    private OnEventChangeListener onEventChangeListener;

    /**
     * Creates a fresh sticker. For example, mSize 100 gives a 200 x 200 box 50 px from the top
     * with a left margin of 0, unrotated and not flipped.
     */
    @SuppressLint("ClickableViewAccessibility")
    public CustomSticker(Context context, int mSize, int mStickerId) {
        super(context);
        stickerView = this;
        baseSize = mSize * 2;
        currentSize = baseSize;
        drawableId = mStickerId;

        downOffsetY = 0;
        downOffsetX = 0;
        centerY = 0;
        centerX = 0;

        mInflater = LayoutInflater.from(context);
        // Attaching the inflated layout to this view lets findViewById reach the handle buttons
        // and the image right away.
        mInflater.inflate(R.layout.custom_sticker, this, true);

        ImageButton delButton, rotateButton, scaleButton, dropButton, flipButton;
        delButton = (ImageButton) findViewById(R.id.del);
        rotateButton = (ImageButton) findViewById(R.id.rotate);
        scaleButton = (ImageButton) findViewById(R.id.scale);
        dropButton = (ImageButton) findViewById(R.id.drop);
        flipButton = (ImageButton) findViewById(R.id.flip);

        layoutParams = new LayoutParams(baseSize, baseSize);
        layoutParams.topMargin = mSize / 2;
        setLayoutParams(layoutParams);

        stickerImage = findViewById(R.id.sticker_image);
        stickerImage.setImageResource(mStickerId);

        // Dragging the body: on touch-down the finger's offset from the current margins is stored,
        // and each move sets the margins to finger minus that offset, so the grabbed point stays
        // under the finger.
        stickerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                final int action = motionEvent.getAction();
                switch (action) {

                    case MotionEvent.ACTION_DOWN: {
                        // performClick lets any click handling and accessibility click events run,
                        // which a plain touch listener would otherwise skip.
                        stickerView.invalidate();
                        stickerView.performClick();

                        downOffsetX = (int) (motionEvent.getRawX() - layoutParams.leftMargin);
                        downOffsetY = (int) (motionEvent.getRawY() - layoutParams.topMargin);
                        break;
                    }

                    case MotionEvent.ACTION_MOVE: {
                        int rawX = (int) motionEvent.getRawX();
                        int rawY = (int) motionEvent.getRawY();

                        Log.d("dsds", "moving");
                        int offsetX = rawX - downOffsetX;
                        int offsetY = rawY - downOffsetY;
                        parentLayout = (RelativeLayout) getParent();
                        // Each axis updates only while the new margin lies strictly between 0 and
                        // parent size minus sticker size. In a 1000 px wide parent, a 200 px
                        // sticker accepts left margins 1 to 799; a move outside that range leaves
                        // that axis in place while the other axis can still change.
                        if (offsetX > 0 && offsetX < (parentLayout.getWidth() - stickerView.getWidth())) {
                            layoutParams.leftMargin = rawX - downOffsetX;
                        }
                        if (offsetY > 0 && offsetY < (parentLayout.getHeight() - stickerView.getHeight())) {
                            layoutParams.topMargin = rawY - downOffsetY;
                        }

                        stickerView.setLayoutParams(layoutParams);
                        break;
                    }

                }
                // Returning true for every event, ACTION_DOWN included, is what makes Android keep
                // sending the following MOVE events to this listener.
                return true;
            }
        });

        // Scale handle: each move compares the finger with its previous position, and the
        // direction table for the current scalePosDeg decides whether that step zooms in or out by
        // one 1.01 factor.
        scaleButton.setOnTouchListener(new OnTouchListener() {

            @SuppressLint("NewApi")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                final int action = event.getAction();
                switch (action) {

                    case MotionEvent.ACTION_DOWN: {
                        stickerView.invalidate();
                        stickerView.performClick();
                        // Sets the baseline for the first move; without it, the first comparison
                        // would use the last point of the previous gesture.
                        lastX = (int) event.getRawX();
                        lastY = (int) event.getRawY();
                        break;
                    }

                    case MotionEvent.ACTION_MOVE: {
                        int x = (int) event.getRawX();
                        int y = (int) event.getRawY();

                        parentLayout = (RelativeLayout) getParent();

                        // An unrotated fresh sticker (scalePosDeg 0) lands here. Any move to the
                        // right zooms in, a leftward move that also changes y zooms out, and a
                        // purely vertical move or a purely horizontal leftward move does nothing.
                        if (scalePosDeg >= -45 && scalePosDeg < 45) {
                            if (x > lastX && y >= lastY) {
                                zoomInSticker();
                            } else if (x < lastX && y < lastY) {
                                zoomOutSticker();
                            } else if (x > lastX && y <= lastY) {
                                zoomInSticker();
                            } else if (x < lastX && y > lastY) {
                                zoomOutSticker();
                            }
                        } else if (scalePosDeg >= -90 && scalePosDeg < -45) {
                            if (x >= lastX && y < lastY) {
                                zoomInSticker();
                            } else if (x < lastX && y > lastY) {
                                zoomOutSticker();
                            } else if (x <= lastX && y < lastY) {
                                zoomInSticker();
                            } else if (x > lastX && y > lastY) {
                                zoomOutSticker();
                            }
                        } else if (scalePosDeg >= 225 && scalePosDeg <= 270) {
                            if (x >= lastX && y < lastY) {
                                zoomInSticker();
                            } else if (x < lastX && y > lastY) {
                                zoomOutSticker();
                            } else if (x <= lastX && y < lastY) {
                                zoomInSticker();
                            } else if (x > lastX && y > lastY) {
                                zoomOutSticker();
                            }
                        } else if (scalePosDeg >= 135 && scalePosDeg < 225) {
                            if (x < lastX && y <= lastY) {
                                zoomInSticker();
                            } else if (x > lastX && y > lastY) {
                                zoomOutSticker();
                            } else if (x < lastX && y >= lastY) {
                                zoomInSticker();
                            } else if (x > lastX && y < lastY) {
                                zoomOutSticker();
                            }
                        } else if (scalePosDeg >= 45 && scalePosDeg < 135) {
                            if (x <= lastX && y > lastY) {
                                zoomInSticker();
                            } else if (x >= lastX && y < lastY) {
                                zoomOutSticker();
                            } else if (x >= lastX && y > lastY) {
                                zoomInSticker();
                            } else if (x <= lastX && y < lastY) {
                                zoomOutSticker();
                            }
                        } else if (scalePosDeg >= 0 && scalePosDeg <= 90) {
                            if (x > lastX && y > lastY) {
                                zoomInSticker();
                            } else if (x > lastX && y < lastY) {
                                zoomOutSticker();
                            } else if (x < lastX && y > lastY) {
                                zoomInSticker();
                            } else if (x < lastX && y < lastY) {
                                zoomOutSticker();
                            }
                        } else if (scalePosDeg > 90 && scalePosDeg <= 180) {
                            if (x < lastX && y > lastY) {
                                zoomInSticker();
                            } else if (x < lastX && y < lastY) {
                                zoomOutSticker();
                            } else if (x > lastX && y > lastY) {
                                zoomInSticker();
                            } else if (x > lastX && y < lastY) {
                                zoomOutSticker();
                            }
                        } else if (scalePosDeg > 180 && scalePosDeg <= 270) {
                            if (x < lastX && y < lastY) {
                                zoomInSticker();
                            } else if (x < lastX && y > lastY) {
                                zoomOutSticker();
                            } else if (x > lastX && y < lastY) {
                                zoomInSticker();
                            } else if (x > lastX && y > lastY) {
                                zoomOutSticker();
                            }
                        } else if (scalePosDeg > -90 && scalePosDeg <= 0) {
                            if (x > lastX && y < lastY) {
                                zoomInSticker();
                            } else if (x > lastX && y > lastY) {
                                zoomOutSticker();
                            } else if (x < lastX && y < lastY) {
                                zoomInSticker();
                            } else if (x < lastX && y > lastY) {
                                zoomOutSticker();
                            }
                        }
                        // Zoom only edits layoutParams, so this call is what applies the new size
                        // and margins. lastX/Y then advance, so the next move is compared with
                        // this one.
                        stickerView.setLayoutParams(layoutParams);
                        lastX = x;
                        lastY = y;
                        break;
                    }
                }
                return true;
            }
        });

        // Rotation handle: the angle of the finger around the center measured at touch-down,
        // shifted by a fixed 135 degrees, becomes the view's rotation.
        rotateButton.setOnTouchListener(new OnTouchListener() {

            @SuppressLint("NewApi")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {

                    case MotionEvent.ACTION_DOWN: {
                        stickerView.invalidate();
                        stickerView.performClick();
                        Log.d("dsds", "rotating");
                        // This is the center in screen coordinates (parent position plus margins),
                        // taken from the unrotated box.
                        // The view rotates around its own center by default, so this point does
                        // not move when the sticker turns.
                        int[] parentPos = new int[2];
                        ((View) getParent()).getLocationOnScreen(parentPos);
                        centerX = parentPos[0] + layoutParams.leftMargin + layoutParams.width / 2;
                        centerY = parentPos[1] + layoutParams.topMargin + layoutParams.height / 2;
                        break;
                    }

                    case MotionEvent.ACTION_MOVE: {
                        int x = (int) event.getRawX();
                        int y = (int) event.getRawY();

                        // Example: a finger 100 px left of and 100 px below the center gives an
                        // angle of 135, so currentDegree becomes 0. A finger 100 px right of and
                        // 100 px below the center gives 45, so currentDegree becomes -90.
                        float angle = getAngle(x - centerX, y - centerY);
                        currentDegree = angle - 135;
                        if (currentDegree >= 360) {
                            currentDegree = currentDegree % 360;
                        }
                        Log.d("dsds", "currentDegree: " + currentDegree);
                        Log.d("dsds", "scalePosDeg: " + scalePosDeg);
                        // Keeps the scale handle's direction table in step with the new angle.
                        scalePosDeg = currentDegree + 45;
                        parentLayout = (RelativeLayout) getParent();
                        stickerView.setRotation(currentDegree);
                        stickerView.setLayoutParams(layoutParams);
                        break;
                    }
                }
                return true;
            }
        });

        // The drop handle acts on touch-down only, and returning true consumes the rest of the
        // gesture.
        dropButton.setOnTouchListener(new View.OnTouchListener() {

            @SuppressLint("NewApi")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {

                    case MotionEvent.ACTION_DOWN: {
                        Log.d("dsds", "worked");
                        dropSticker();
                    }

                }
                return true;
            }
        });

        flipButton.setOnTouchListener(new View.OnTouchListener() {

            @SuppressLint("NewApi")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        // The listener is told before the state toggles, so getFlipValue still
                        // returns the old value during the onFlip callback.
                        onFlip();
                        if (flipped) {
                            flipped = false;
                            stickerImage.setScaleX(1);
                            stickerView.performClick();
                            stickerView.invalidate();
                        } else {
                            flipped = true;
                            stickerImage.setScaleX(-1);
                            stickerView.performClick();
                            stickerView.invalidate();
                        }
                    }
                }
                return true;
            }
        });

        // Delete uses a click listener rather than a raw touch listener, so it fires on release. A
        // sticker without a parent reports nothing.
        delButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                parentLayout = (RelativeLayout) getParent();
                if (parentLayout != null) {
                    onDelete(parentLayout.indexOfChild(stickerView));
                }
            }
        });

    }

    /**
     * Hands the bounce_low animation resource, 100L and the given view to
     * GameUtils.startAnimation, only when a context is available.
     */
    private void animateClick(View view) {
        Context context = getContext();
        if (context != null) {
            GameUtils.startAnimation(context, R.anim.bounce_low, 100L, view);
        }
    }

    /**
     * Replaces any earlier listener, since only one is kept. It must be registered again after a
     * delete or drop if further events are wanted.
     */
    public void addOnEventChangeListener(OnEventChangeListener onEventChangeListener) {
        this.onEventChangeListener = onEventChangeListener;
    }

    /**
     * Can also be called from code. It reports the sticker's index among its parent's children to
     * onDrop, or nothing when the sticker has no parent.
     */
    public void dropSticker() {
        stickerView.invalidate();
        stickerView.performClick();
        parentLayout = (RelativeLayout) getParent();
        if (parentLayout != null) {
            onDrop(parentLayout.indexOfChild(stickerView));
        }
    }

    // Angle of the vector (dx, dy) in degrees, normalized to [0, 360)
    public float getAngle(float dx, float dy) {
        // Screen y grows downward, so angles increase clockwise. dx 0 and dy 10 gives 90; dx 0 and
        // dy -10 gives -90, which is returned as 270.
        float angle = (float) Math.toDegrees(Math.atan2(dy, dx));
        return angle < 0 ? angle + 360 : angle;
    }

    /**
     * The cast requires the image resource to decode to a BitmapDrawable. The returned bitmap
     * carries neither the flip nor the rotation, which callers read separately.
     */
    public Bitmap getBitmap() {
        stickerImage.invalidate();
        return ((BitmapDrawable) stickerImage.getDrawable()).getBitmap();
    }

    public float getCurrentAngle() {
        return currentDegree;
    }

    public int getDrawableId() {
        return drawableId;
    }

    public boolean getFlipValue() {
        return flipped;
    }

    /**
     * Top-left position as left and top margins inside the parent, the form the restoring
     * constructor takes as p.
     */
    public Point getPoints() {
        return new Point(layoutParams.leftMargin, layoutParams.topMargin);
    }

    /**
     * Current side length after zooming. Passing it to the restoring constructor reproduces the
     * same box, because that constructor does not double mSize.
     */
    public int getSize() {
        return layoutParams.width;
    }

    /**
     * Reports once and then clears the listener, so a second delete, a later drop or a flip goes
     * nowhere until a listener is added again.
     */
    public void onDelete(int index) {
        OnEventChangeListener listener = this.onEventChangeListener;
        if (listener != null) {
            listener.onDelete(index);
            this.onEventChangeListener = null;
        }
    }

    /**
     * Same one-shot rule as onDelete: after the report, the listener is cleared.
     */
    public void onDrop(int index) {
        OnEventChangeListener listener = this.onEventChangeListener;
        if (listener != null) {
            listener.onDrop(index);
            this.onEventChangeListener = null;
        }
    }

    /**
     * Unlike delete and drop, a flip leaves the listener registered.
     */
    public void onFlip() {
        OnEventChangeListener listener = this.onEventChangeListener;
        if (listener != null) {
            listener.onFlip();
        }
    }

    /**
     * Grows by one 1.01 step and keeps the center in place by pulling both margins back by half
     * the growth. It does nothing unless the larger box still fits in the parent from the current
     * margins and both margins are positive.
     */
    public void zoomInSticker() {
        float newScale = scaleFactor * 1.01f;
        int newSize = (int) (baseSize * newScale);
        if (layoutParams.topMargin + newSize <= parentLayout.getHeight()
                && layoutParams.leftMargin + newSize <= parentLayout.getWidth()) {
            int topMargin = layoutParams.topMargin;
            if (topMargin > 0) {
                int leftMargin = layoutParams.leftMargin;
                if (leftMargin > 0) {
                    // Integer halving: baseSize 200 at scale 1 gives newSize 202 and diff 1. A
                    // growth of 1 px gives diff 0, so the margins stay and the box grows only to
                    // the right and down.
                    int diff = (newSize - currentSize) / 2;
                    layoutParams.width = newSize;
                    layoutParams.height = newSize;
                    layoutParams.topMargin = topMargin - diff;
                    layoutParams.leftMargin = leftMargin - diff;
                    currentSize = newSize;
                    // scaleFactor changes only when the size is applied, so a blocked step does
                    // not build up scale.
                    scaleFactor *= 1.01f;
                }
            }
        }
    }

    /**
     * Shrinks by one 1.01 step as long as the result is at least MyConstant.STICKER_SIZE. There is
     * no parent bounds check here, so this method does not need parentLayout.
     */
    public void zoomOutSticker() {
        float scale = scaleFactor;
        if ((int) (baseSize * (scale / 1.01f)) >= MyConstant.STICKER_SIZE) {
            scaleFactor = scale / 1.01f;
            int newSize = (int) (baseSize * scaleFactor);
            // diff is negative when shrinking. For example, currentSize 202 shrinking to 200 gives
            // diff -1, so both margins grow by 1 and the center stays put.
            int diff = (newSize - currentSize) / 2;
            layoutParams.width = newSize;
            layoutParams.height = newSize;
            layoutParams.topMargin -= diff;
            layoutParams.leftMargin -= diff;
            currentSize = newSize;
        }
    }

    /**
     * Same outcome as zoomOutSticker, but it computes the new size before changing scaleFactor and
     * assigns scaleFactor last.
     */
    public void zoomOutStickerTwo() {
        float scale = scaleFactor;
        int newSize = (int) (baseSize * (scale / 1.01f));
        if (newSize >= MyConstant.STICKER_SIZE) {
            int diff = (newSize - currentSize) / 2;
            layoutParams.width = newSize;
            layoutParams.height = newSize;
            layoutParams.topMargin -= diff;
            layoutParams.leftMargin -= diff;
            currentSize = newSize;
            scaleFactor = scale / 1.01f;
        }
    }

    // Constructor for restoring sticker state
    public CustomSticker(Context context, int mSize, int mStickerId, Point p, float degree, boolean flipped) {
        super(context);
        stickerView = this;
        // mSize is used as is here rather than doubled, and scaleFactor starts again at 1.
        baseSize = mSize;
        currentSize = mSize;
        drawableId = mStickerId;

        this.flipped = flipped;

        this.currentDegree = degree;
        // Derives the scale-handle direction from the restored angle, using the same relation the
        // rotation handle keeps.
        scalePosDeg = currentDegree + 45;

        downOffsetY = 0;
        downOffsetX = 0;
        centerY = 0;
        centerX = 0;

        mInflater = LayoutInflater.from(context);
        mInflater.inflate(R.layout.custom_sticker, this, true);

        ImageButton delButton, rotateButton, scaleButton, dropButton, flipusgButton;
        delButton = (ImageButton) findViewById(R.id.del);
        rotateButton = (ImageButton) findViewById(R.id.rotate);
        scaleButton = (ImageButton) findViewById(R.id.scale);
        dropButton = (ImageButton) findViewById(R.id.drop);
        flipusgButton = (ImageButton) findViewById(R.id.flip);

        layoutParams = new LayoutParams(mSize, mSize);
        layoutParams.leftMargin = p.x;
        layoutParams.topMargin = p.y;
        // setRotation pivots around the view's center by default, so restoring the margins and the
        // angle puts the box back where it was.
        setRotation(currentDegree);
        setLayoutParams(layoutParams);

        stickerImage = findViewById(R.id.sticker_image);
        stickerImage.setImageResource(mStickerId);
        // Reapplies the mirror so that getFlipValue and the drawn image agree from the start.
        if (this.flipped) {
            stickerImage.setScaleX(-1);
            invalidate();
        } else {
            stickerImage.setScaleX(1);
            invalidate();
        }

        // The handlers below repeat the fresh constructor's drag, scale, rotate, drop and flip
        // logic, operating on this sticker's restored state.
        stickerView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                final int action = motionEvent.getAction();
                switch (action) {

                    case MotionEvent.ACTION_DOWN: {
                        stickerView.invalidate();
                        stickerView.performClick();

                        downOffsetX = (int) (motionEvent.getRawX() - layoutParams.leftMargin);
                        downOffsetY = (int) (motionEvent.getRawY() - layoutParams.topMargin);
                        break;
                    }

                    case MotionEvent.ACTION_MOVE: {
                        int rawX = (int) motionEvent.getRawX();
                        int rawY = (int) motionEvent.getRawY();

                        Log.d("dsds", "moving");
                        int offsetX = rawX - downOffsetX;
                        int offsetY = rawY - downOffsetY;
                        parentLayout = (RelativeLayout) getParent();
                        if (offsetX > 0 && offsetX < (parentLayout.getWidth() - stickerView.getWidth())) {
                            layoutParams.leftMargin = rawX - downOffsetX;
                        }
                        if (offsetY > 0 && offsetY < (parentLayout.getHeight() - stickerView.getHeight())) {
                            layoutParams.topMargin = rawY - downOffsetY;
                        }

                        stickerView.setLayoutParams(layoutParams);
                        break;
                    }

                }
                return true;
            }
        });

        scaleButton.setOnTouchListener(new OnTouchListener() {

            @SuppressLint("NewApi")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {

                    case MotionEvent.ACTION_DOWN: {
                        stickerView.invalidate();
                        stickerView.performClick();
                        lastX = (int) event.getRawX();
                        lastY = (int) event.getRawY();
                        break;
                    }

                    case MotionEvent.ACTION_MOVE: {
                        int x = (int) event.getRawX();
                        int y = (int) event.getRawY();

                        parentLayout = (RelativeLayout) getParent();

                        if (scalePosDeg >= -45 && scalePosDeg < 45) {
                            if (x > lastX && y >= lastY) {
                                zoomInSticker();
                            } else if (x < lastX && y < lastY) {
                                zoomOutSticker();
                            } else if (x > lastX && y <= lastY) {
                                zoomInSticker();
                            } else if (x < lastX && y > lastY) {
                                zoomOutSticker();
                            }
                        } else if (scalePosDeg >= -90 && scalePosDeg < -45) {
                            if (x >= lastX && y < lastY) {
                                zoomInSticker();
                            } else if (x < lastX && y > lastY) {
                                zoomOutSticker();
                            } else if (x <= lastX && y < lastY) {
                                zoomInSticker();
                            } else if (x > lastX && y > lastY) {
                                zoomOutSticker();
                            }
                        } else if (scalePosDeg >= 225 && scalePosDeg <= 270) {
                            if (x >= lastX && y < lastY) {
                                zoomInSticker();
                            } else if (x < lastX && y > lastY) {
                                zoomOutSticker();
                            } else if (x <= lastX && y < lastY) {
                                zoomInSticker();
                            } else if (x > lastX && y > lastY) {
                                zoomOutSticker();
                            }
                        } else if (scalePosDeg >= 135 && scalePosDeg < 225) {
                            if (x < lastX && y <= lastY) {
                                zoomInSticker();
                            } else if (x > lastX && y > lastY) {
                                zoomOutSticker();
                            } else if (x < lastX && y >= lastY) {
                                zoomInSticker();
                            } else if (x > lastX && y < lastY) {
                                zoomOutSticker();
                            }
                        } else if (scalePosDeg >= 45 && scalePosDeg < 135) {
                            if (x <= lastX && y > lastY) {
                                zoomInSticker();
                            } else if (x >= lastX && y < lastY) {
                                zoomOutSticker();
                            } else if (x >= lastX && y > lastY) {
                                zoomInSticker();
                            } else if (x <= lastX && y < lastY) {
                                zoomOutSticker();
                            }
                        } else if (scalePosDeg >= 0 && scalePosDeg <= 90) {
                            if (x > lastX && y > lastY) {
                                zoomInSticker();
                            } else if (x > lastX && y < lastY) {
                                zoomOutSticker();
                            } else if (x < lastX && y > lastY) {
                                zoomInSticker();
                            } else if (x < lastX && y < lastY) {
                                zoomOutSticker();
                            }
                        } else if (scalePosDeg > 90 && scalePosDeg <= 180) {
                            if (x < lastX && y > lastY) {
                                zoomInSticker();
                            } else if (x < lastX && y < lastY) {
                                zoomOutSticker();
                            } else if (x > lastX && y > lastY) {
                                zoomInSticker();
                            } else if (x > lastX && y < lastY) {
                                zoomOutSticker();
                            }
                        } else if (scalePosDeg > 180 && scalePosDeg <= 270) {

                            if (x < lastX && y < lastY) {
                                zoomInSticker();
                            } else if (x < lastX && y > lastY) {
                                zoomOutSticker();
                            } else if (x > lastX && y < lastY) {
                                zoomInSticker();
                            } else if (x > lastX && y > lastY) {
                                zoomOutSticker();
                            }
                        } else if (scalePosDeg > -90 && scalePosDeg <= 0) {

                            if (x > lastX && y < lastY) {
                                zoomInSticker();
                            } else if (x > lastX && y > lastY) {
                                zoomOutSticker();
                            } else if (x < lastX && y < lastY) {
                                zoomInSticker();
                            } else if (x < lastX && y > lastY) {
                                zoomOutSticker();
                            }
                        }
                        stickerView.setLayoutParams(layoutParams);
                        lastX = x;
                        lastY = y;
                        break;
                    }
                }
                return true;
            }
        });

        rotateButton.setOnTouchListener(new OnTouchListener() {

            @SuppressLint("NewApi")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {

                    case MotionEvent.ACTION_DOWN: {
                        stickerView.invalidate();
                        stickerView.performClick();
                        Log.d("dsds", "rotating");
                        // Same screen-coordinate center as in the first constructor, taken from
                        // the unrotated box.
                        int[] parentPos = new int[2];
                        ((View) getParent()).getLocationOnScreen(parentPos);
                        centerX = parentPos[0] + layoutParams.leftMargin + layoutParams.width / 2;
                        centerY = parentPos[1] + layoutParams.topMargin + layoutParams.height / 2;
                        break;
                    }

                    case MotionEvent.ACTION_MOVE: {
                        int x = (int) event.getRawX();
                        int y = (int) event.getRawY();

                        float angle = getAngle(x - centerX, y - centerY);
                        currentDegree = angle - 135;
                        if (currentDegree >= 360) {
                            currentDegree = currentDegree % 360;
                        }
                        Log.d("dsds", "currentDegree: " + currentDegree);
                        scalePosDeg = currentDegree + 45;
                        parentLayout = (RelativeLayout) getParent();
                        stickerView.setRotation(currentDegree);
                        stickerView.setLayoutParams(layoutParams);
                        break;
                    }
                }
                return true;
            }
        });

        dropButton.setOnTouchListener(new View.OnTouchListener() {

            @SuppressLint("NewApi")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {

                    case MotionEvent.ACTION_DOWN: {
                        Log.d("dsds", "worked");
                        dropSticker();
                        break;
                    }
                }
                return true;
            }
        });

        flipusgButton.setOnTouchListener(new View.OnTouchListener() {

            @SuppressLint("NewApi")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {

                    case MotionEvent.ACTION_DOWN: {
                        onFlip();
                        // CustomSticker.this is needed because the constructor parameter flipped
                        // shadows the field inside this listener.
                        if (CustomSticker.this.flipped) {
                            CustomSticker.this.flipped = false;
                            stickerImage.setScaleX(1);
                            stickerView.performClick();
                            stickerView.invalidate();
                        } else {
                            CustomSticker.this.flipped = true;
                            stickerImage.setScaleX(-1);
                            stickerView.performClick();
                            stickerView.invalidate();
                        }
                        break;
                    }
                }
                return true;
            }
        });

        delButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                parentLayout = (RelativeLayout) getParent();
                onDelete(parentLayout.indexOfChild(stickerView));
            }
        });

    }

    /**
     * Callbacks that the owning screen implements. index is the sticker's position among its
     * parent's children, taken from indexOfChild.
     */
    public interface OnEventChangeListener {
        void onDelete(int index);

        void onDrop(int index);

        void onFlip();
    }
}
