/*
 * Builds a sticker view that the user can drag, scale, rotate, mirror, drop or delete inside a
 * parent RelativeLayout. Each constructor inflates custom_sticker_ct into this view, shows the
 * drawable, and attaches touch listeners to the body and to five buttons found by id. Position and
 * size both live in one shared LayoutParams object: its margins hold the position and its width
 * and height hold the size. Every gesture edits that object and then reapplies it, while rotation
 * goes through setRotation. Drop and delete send the sticker's child index to one registered
 * listener and then clear that listener.
 */
package com.evlelor.preschool.learning.games.calendar.christmas_design;

import android.animation.ValueAnimator;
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

import com.evlelor.preschool.learning.games.R;

/**
 * The parent is always cast to RelativeLayout, so an instance must be added to a RelativeLayout
 * before any gesture or button touch calls getParent.
 */
public class CT_CustomSticker extends RelativeLayout {

    /**
     * Running multiplier on baseSize; each zoom step multiplies or divides it by 1.01, and the
     * pixel size is recomputed from it rather than from the previous size.
     */
    public float scaleFactor = 1f;
    /**
     * Reference size that scaleFactor applies to; the first constructor doubles its argument, the
     * restoring one uses it unchanged.
     */
    public final int baseSize;
    /**
     * Pixel size last written to layoutParams, kept so a zoom step can work out how far to shift
     * the margins to keep the center in place.
     */
    public int currentSize;
    public final int drawableId;
    //==================================================
    public final CT_CustomSticker stickerView;
    public LayoutInflater mInflater;
    public RelativeLayout parentLayout;
    /**
     * touchOffsetX/Y hold the finger's offset from the top-left margin at the start of a drag;
     * centerX/Y hold the sticker center captured when a rotate gesture starts.
     */
    public int touchOffsetX, touchOffsetY, centerX, centerY;
    /**
     * The only LayoutParams this view uses; move, zoom and restore all mutate it in place, and
     * each change only takes effect on the next setLayoutParams call.
     */
    public final RelativeLayout.LayoutParams layoutParams;
    /**
     * currentDegree is the rotation passed to setRotation; scaleAngle is always currentDegree plus
     * 45 and picks which drag direction grows the sticker.
     */
    public float currentDegree = 0.0f, scaleAngle = 0.0f;
    public final ImageView stickerImage;
    //==================================================
    public boolean flipped = false;
    /**
     * Raw screen point of the previous scale-button event, so each move is compared with the one
     * just before it and not with the press point.
     */
    public int lastRawX;
    public int lastRawY;

    /**
     * Runs over 2000 ms with ValueAnimator's default accelerate-decelerate interpolator, so the
     * view speeds up and then slows down; the invalidate call in the listener targets this
     * sticker, not the moved view.
     */
    public void ValueAnimatorInt(final CT_CustomSticker view) {

        // Each frame adds the change since the last frame to Y, so the total movement is 2000.
        // For example, frames at 10 and 20 move the view 20.
        ValueAnimator animator = ValueAnimator.ofFloat(0, 2000);
        animator.setDuration(2000);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            // Per-animator state: each call creates a new listener, so every run starts from 0 and
            // counts its own frames.
            private float lastValue = 0f;

            @Override
            public void onAnimationUpdate(ValueAnimator updatedAnimation) {
                float progress = (float) updatedAnimation.getAnimatedValue();
                view.setY(view.getY() + progress - lastValue);
                lastValue = progress;
                invalidate();
            }
        });
        animator.start();

    }

    /**
     * Creates a new sticker at a fixed starting spot with no rotation and no flip.
     */
    @SuppressLint("ClickableViewAccessibility")
    public CT_CustomSticker(final Context context, final int size, final int resId) {
        super(context);
        stickerView = this;

        // A size argument of 100 gives a 200 by 200 sticker; zoomOutSticker will not shrink it
        // below MyConstant_CT.STICKER_SIZE.
        baseSize = size * 2;
        currentSize = baseSize;
        drawableId = resId;

        flipped = false;
        currentDegree = 0;
        scaleAngle = 0;

        // reset touch state
        touchOffsetX = 0;
        touchOffsetY = 0;
        centerX = 0;
        centerY = 0;


        mInflater = LayoutInflater.from(context);
        mInflater.inflate(R.layout.custom_sticker_ct, this, true);

        ImageButton deleteButton = (ImageButton) findViewById(R.id.del);
        ImageButton rotateButton = (ImageButton) findViewById(R.id.rotate);
        ImageButton scaleButton = (ImageButton) findViewById(R.id.scale);
        ImageButton dropButton = (ImageButton) findViewById(R.id.drop);
        ImageButton flipButton = (ImageButton) findViewById(R.id.flip);

        // stickerView parameters
        layoutParams = new RelativeLayout.LayoutParams(baseSize, baseSize);
        int center_pos = (size / 2);

        // With size 100, center_pos is 50, so the sticker starts at left 650 and top 50 in parent
        // coordinates.
        layoutParams.leftMargin = center_pos + 600;
        layoutParams.topMargin = center_pos;

        setLayoutParams(layoutParams);

        // create sticker
        stickerImage = (ImageView) findViewById(R.id.sticker_image);
        stickerImage.setImageResource(resId);

        // stickerView touch listener
        setOnTouchListener(new OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // The body listener moves the sticker; it returns true on ACTION_DOWN, which
                // Android requires before it delivers the later MOVE events of that gesture to
                // this view.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        stickerView.invalidate();
                        stickerView.performClick();
                        // Raw screen coordinates minus parent-relative margins: the offset absorbs
                        // both the grab point and the parent's place on screen, so later raw
                        // positions minus this offset give new margins directly.
                        touchOffsetX = (int) (event.getRawX() - layoutParams.leftMargin);
                        touchOffsetY = (int) (event.getRawY() - layoutParams.topMargin);
                        break;
                    }
                    case MotionEvent.ACTION_MOVE: {
                        int newX = (int) event.getRawX();
                        int newY = (int) event.getRawY();
                        Log.d("dsds", "moving");

                        // Candidate margins, e.g. offset 30 and raw x 100 give a left margin of
                        // 70.
                        int xDistance = newX - touchOffsetX;
                        int yDistance = newY - touchOffsetY;

                        parentLayout = (RelativeLayout) getParent();

                        // Each axis is checked on its own and only strictly inside 0 and parent
                        // size minus sticker size; a move past one edge freezes that axis while
                        // the other still follows the finger.
                        if ((xDistance > 0) && (xDistance < (parentLayout.getWidth() - stickerView.getWidth()))) {
                            layoutParams.leftMargin = newX - touchOffsetX;
                        }

                        if ((yDistance > 0) && (yDistance < (parentLayout.getHeight() - stickerView.getHeight()))) {
                            layoutParams.topMargin = newY - touchOffsetY;
                        }

                        // Reapplying the params makes the layout pick up the changed margins;
                        // editing the fields alone does not move the view.
                        stickerView.setLayoutParams(layoutParams);
                        break;
                    }
                }
                return true;
            }
        });
        // scale button touch listener
        scaleButton.setOnTouchListener(new OnTouchListener() {

            @SuppressLint("NewApi")
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {

                    case MotionEvent.ACTION_DOWN:
                        stickerView.invalidate();
                        stickerView.performClick();

                        // Records the press point so the first MOVE has something to compare with.
                        lastRawX = (int) event.getRawX();
                        lastRawY = (int) event.getRawY();
                        break;


                    case MotionEvent.ACTION_MOVE:
                        int newX = (int) event.getRawX();
                        int newY = (int) event.getRawY();
                        parentLayout = (RelativeLayout) getParent();

                        // Near zero rotation any rightward step grows the sticker, and a leftward
                        // step that also changes y shrinks it; a purely horizontal leftward step
                        // or a purely vertical step matches no test and leaves the size alone.
                        if ((scaleAngle >= -45) && (scaleAngle < 45)) {
                            if (newX > lastRawX && newY >= lastRawY) zoomInSticker();
                            else if (newX < lastRawX && newY < lastRawY) zoomOutSticker();
                            else if (newX > lastRawX && newY <= lastRawY) zoomInSticker();
                            else if (newX < lastRawX && newY > lastRawY) zoomOutSticker();
                        } else if ((scaleAngle >= -90) && (scaleAngle < -45)) {
                            // Rotated about a quarter turn back, an upward step grows the sticker
                            // and a downward step that also changes x shrinks it; the range 225 to
                            // 270 below uses the same tests.
                            if (newX >= lastRawX && newY < lastRawY) zoomInSticker();
                            else if (newX < lastRawX && newY > lastRawY) zoomOutSticker();
                            else if (newX <= lastRawX && newY < lastRawY) zoomInSticker();
                            else if (newX > lastRawX && newY > lastRawY) zoomOutSticker();
                        } else if ((scaleAngle >= 225) && (scaleAngle <= 270)) {
                            if (newX >= lastRawX && newY < lastRawY) zoomInSticker();
                            else if (newX < lastRawX && newY > lastRawY) zoomOutSticker();
                            else if (newX <= lastRawX && newY < lastRawY) zoomInSticker();
                            else if (newX > lastRawX && newY > lastRawY) zoomOutSticker();
                        } else if ((scaleAngle >= 135) && (scaleAngle < 225)) {
                            // Rotated near a half turn, a leftward step grows it and a rightward
                            // step that also changes y shrinks it.
                            if (newX < lastRawX && newY <= lastRawY) zoomInSticker();
                            else if (newX > lastRawX && newY > lastRawY) zoomOutSticker();
                            else if (newX < lastRawX && newY >= lastRawY) zoomInSticker();
                            else if (newX > lastRawX && newY < lastRawY) zoomOutSticker();
                        } else if ((scaleAngle >= 45) && (scaleAngle < 135)) {
                            // Rotated about a quarter turn forward, a downward step grows it and
                            // an upward step shrinks it.
                            if (newX <= lastRawX && newY > lastRawY) zoomInSticker();
                            else if (newX >= lastRawX && newY < lastRawY) zoomOutSticker();
                            else if (newX >= lastRawX && newY > lastRawY) zoomInSticker();
                            else if (newX <= lastRawX && newY < lastRawY) zoomOutSticker();
                        } else if ((scaleAngle >= 0) && (scaleAngle <= 90)) {
                            if (newX > lastRawX && newY > lastRawY) zoomInSticker();
                            else if (newX > lastRawX && newY < lastRawY) zoomOutSticker();
                            else if (newX < lastRawX && newY > lastRawY) zoomInSticker();
                            else if (newX < lastRawX && newY < lastRawY) zoomOutSticker();
                        } else if ((scaleAngle > 90) && (scaleAngle <= 180)) {
                            if (newX < lastRawX && newY > lastRawY) zoomInSticker();
                            else if (newX < lastRawX && newY < lastRawY) zoomOutSticker();
                            else if (newX > lastRawX && newY > lastRawY) zoomInSticker();
                            else if (newX > lastRawX && newY < lastRawY) zoomOutSticker();
                        } else if ((scaleAngle > 180) && (scaleAngle <= 270)) {
                            if (newX < lastRawX && newY < lastRawY) zoomInSticker();
                            else if (newX < lastRawX && newY > lastRawY) zoomOutSticker();
                            else if (newX > lastRawX && newY < lastRawY) zoomInSticker();
                            else if (newX > lastRawX && newY > lastRawY) zoomOutSticker();
                        } else if ((scaleAngle > -90) && (scaleAngle <= 0)) {
                            if (newX > lastRawX && newY < lastRawY) zoomInSticker();
                            else if (newX > lastRawX && newY > lastRawY) zoomOutSticker();
                            else if (newX < lastRawX && newY < lastRawY) zoomInSticker();
                            else if (newX < lastRawX && newY > lastRawY) zoomOutSticker();
                        }

                        // Zoom methods only edit layoutParams, so the new size and margins appear
                        // only after this call.
                        stickerView.setLayoutParams(layoutParams);
                        // Updating the last point on every move makes each step count once, by its
                        // own direction.
                        lastRawX = newX;
                        lastRawY = newY;
                        break;

                    default:
                        break;
                }
                return true;
            }

        });

        // rotate button touch listener
        rotateButton.setOnTouchListener(new OnTouchListener() {

            @SuppressLint("NewApi")
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {

                    case MotionEvent.ACTION_DOWN:
                        stickerView.invalidate();
                        stickerView.performClick();
                        Log.d("dsds", "rotating");
                        // Center in parent coordinates from the margins and half the current width
                        // and height, e.g. left 650 and width 200 give 750.
                        centerX = layoutParams.leftMargin + (layoutParams.width / 2);
                        centerY = layoutParams.topMargin + (layoutParams.height / 2);


                        break;
                    case MotionEvent.ACTION_MOVE:
                        int newX = (int) event.getRawX();
                        int newY = (int) event.getRawY();

                        int sideX = newX - centerX;
                        int sideY = newY - centerY;

                        // The 135-degree offset makes a finger at 135 degrees from the center,
                        // which is down and to the left since screen y grows downward, mean no
                        // rotation; e.g. sideX -50 and sideY 50 give atan2 135, so the rotation is
                        // 0.
                        currentDegree = getAngle(sideX, sideY) - 135f;

                        if (currentDegree >= 360f) currentDegree = currentDegree % 360f;

                        Log.d("dsds", "currentDegree: " + currentDegree);
                        Log.d("dsds", "scalePosDeg: " + scaleAngle);


                        // getAngle returns 0 up to 360, so currentDegree lies from -135 up to 225
                        // and scaleAngle from -90 up to 270, which the scale branches above cover.
                        scaleAngle = currentDegree + 45f;

                        parentLayout = (RelativeLayout) getParent();
                        //rotate
                        stickerView.setRotation(currentDegree);
                        // Rotation itself comes from setRotation; reapplying unchanged params only
                        // triggers another layout pass.
                        stickerView.setLayoutParams(layoutParams);

                        break;

                    default:
                        break;
                }
                return true;
            }

        });

        // drop button listener
        dropButton.setOnTouchListener(new OnTouchListener() {

            @SuppressLint("NewApi")
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        Log.d("dsds", "worked");
                        // Drop works on the press and not on release; the sticker's child index
                        // goes to the listener.
                        dropSticker();
                        break;
                    default:
                        break;
                }
                return true;
            }

        });

        // flip button listener
        flipButton.setOnTouchListener(new OnTouchListener() {

            @SuppressLint("NewApi")
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // The listener hears about the flip before the flag toggles, so during
                        // onFlip getFlipValue still returns the old state.
                        onFlip();

                        if (flipped) {
                            flipped = false;
                            // Only the inner image is mirrored with scaleX, so the buttons in the
                            // inflated layout keep their orientation.
                            stickerImage.setScaleX(1);
                            stickerView.performClick();
                            stickerView.invalidate();
                        } else {
                            flipped = true;
                            stickerImage.setScaleX(-1);
                            stickerView.performClick();
                            stickerView.invalidate();
                        }
                        break;
                    default:
                        break;
                }
                return true;
            }

        });

        // delete button listener
        deleteButton.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                parentLayout = (RelativeLayout) getParent();
                // Without a parent there is no index to report, so the press is ignored.
                if (parentLayout != null) {
                    onDelete(parentLayout.indexOfChild(stickerView));
                }
            }
        });
    }

    //**************************************************************************************
    // zoom in
    public void zoomInSticker() {
        // The next size is one 1.01 step up from baseSize, e.g. base 200 and factor 1 give 202,
        // with fractions dropped by the int cast.
        int newSize = (int) (baseSize * (scaleFactor * 1.01f));
        // Grows only if the new size fits inside the parent measured from the current margins, and
        // only while both margins are positive; once the sticker touches the top or left edge it
        // cannot grow.
        if (layoutParams.topMargin + newSize <= parentLayout.getHeight() &&
                layoutParams.leftMargin + newSize <= parentLayout.getWidth() && layoutParams.topMargin > 0 && layoutParams.leftMargin > 0) {
            // Half the growth is taken from each margin so the center stays put, e.g. 200 to 202
            // gives delta 1 and margins drop by 1; an odd growth loses half a pixel to integer
            // division.
            int deltaSize = (newSize - currentSize) / 2;

            layoutParams.width = newSize;
            layoutParams.height = newSize;
            layoutParams.topMargin -= deltaSize;
            layoutParams.leftMargin -= deltaSize;

            currentSize = newSize;
            // scaleFactor changes only when the resize is applied, so a blocked zoom-in does not
            // build up.
            scaleFactor *= 1.01f;
        }
    }

    // zoom out
    public void zoomOutSticker() {
        // Checks the size one step down before committing, e.g. factor 1.01 on base 200 gives 200,
        // which must be at least STICKER_SIZE.
        if ((int) (baseSize * (scaleFactor / 1.01f)) >= MyConstant_CT.STICKER_SIZE) {
            scaleFactor /= 1.01f;
            int newSize = (int) (baseSize * scaleFactor);
            // Negative here, so subtracting it pushes both margins out and keeps the center, e.g.
            // 202 to 200 gives delta -1 and margins rise by 1.
            int deltaSize = (newSize - currentSize) / 2;

            layoutParams.width = newSize;
            layoutParams.height = newSize;
            layoutParams.topMargin -= deltaSize;
            layoutParams.leftMargin -= deltaSize;

            currentSize = newSize;
        }
    }
    // **************************************************************************************

    //**************************************************************************************
    // zoom out
    public void zoomOutStickerTwo() {
        // Gives the same result as zoomOutSticker, but computes the smaller size first and divides
        // scaleFactor only after the resize is applied.
        int newSize = (int) (baseSize * (scaleFactor / 1.01f));
        if (newSize >= MyConstant_CT.STICKER_SIZE) {
            int deltaSize = (newSize - currentSize) / 2;

            layoutParams.width = newSize;
            layoutParams.height = newSize;
            layoutParams.topMargin -= deltaSize;
            layoutParams.leftMargin -= deltaSize;

            currentSize = newSize;
            scaleFactor /= 1.01f;
        }
    }
    // **************************************************************************************

    // ***************************************************************************************
    // flipped value get
    public boolean getFlipValue() {
        // Read together with getPoints, getSize and getCurrentAngle to supply the arguments of the
        // restoring constructor.
        return flipped;
    }

    // drawable get
    public int getDrawableId() {
        return drawableId;
    }

    // point get
    public CT_Point getPoints() {
        // Top-left margins in parent coordinates, taken before rotation, which is applied
        // separately around the view's pivot.
        return new CT_Point(layoutParams.leftMargin, layoutParams.topMargin);
    }

    // size get
    public int getSize() {
        // Current pixel width, which equals the height because every resize sets both to the same
        // value.
        return layoutParams.width;
    }

    // current angle get
    public float getCurrentAngle() {
        // Ranges from -135 up to 225 after a rotate gesture, or whatever angle was passed to the
        // restoring constructor.
        return currentDegree;
    }

    // bitmap get
    public Bitmap getBitmap() {
        stickerImage.invalidate();
        // The cast needs the resource set from resId to load as a BitmapDrawable; any other
        // drawable type throws ClassCastException here.
        BitmapDrawable drawable = (BitmapDrawable) stickerImage.getDrawable();
        return drawable.getBitmap();
    }
    // ***************************************************************************************

    // angle of the vector (xTouch, yTouch) in degrees, in the range 0..360
    public float getAngle(float xTouch, float yTouch) {
        double x = xTouch;
        double y = yTouch;

        float angle = (float) Math.toDegrees(Math.atan2(y, x));
        // atan2 gives -180 to 180 with y growing downward on screen, e.g. (0, 10) gives 90 and (0,
        // -10) gives -90, which becomes 270.
        if (angle < 0) {
            angle += 360;
        }
        return angle;
    }

    // restores a sticker with a saved size, position, angle and flip state
    @SuppressLint("ClickableViewAccessibility")
    public CT_CustomSticker(final Context context, final int size, final int resId, final CT_Point point,
                            final float angle, boolean getFlipValue) {
        // Same setup as the first constructor, except the saved state is applied before any
        // listener runs.
        super(context);
        stickerView = this;

        // Not doubled, so passing a saved getSize value restores the same pixel size; scaleFactor
        // still starts at 1, so later zoom steps work relative to the restored size.
        baseSize = size;
        currentSize = baseSize;
        drawableId = resId;

        flipped = getFlipValue;
        currentDegree = angle;
        // Keeps the same 45-degree relation the rotate gesture keeps, so the scale button uses the
        // right direction branch straight away.
        scaleAngle = angle + 45f;

        // reset touch state
        touchOffsetX = 0;
        touchOffsetY = 0;
        centerX = 0;
        centerY = 0;

        mInflater = LayoutInflater.from(context);
        mInflater.inflate(R.layout.custom_sticker_ct, this, true);

        ImageButton deleteButton = (ImageButton) findViewById(R.id.del);
        ImageButton rotateButton = (ImageButton) findViewById(R.id.rotate);
        ImageButton scaleButton = (ImageButton) findViewById(R.id.scale);
        ImageButton dropButton = (ImageButton) findViewById(R.id.drop);
        ImageButton flipButton = (ImageButton) findViewById(R.id.flip);

        // stickerView parameters
        layoutParams = new RelativeLayout.LayoutParams(size, size);
        layoutParams.leftMargin = point.x;
        layoutParams.topMargin = point.y;
        // Applied on this view, matching how the rotate listener rotates it, so a saved angle
        // looks the same after restore.
        setRotation(currentDegree);
        setLayoutParams(layoutParams);

        // create sticker
        stickerImage = (ImageView) findViewById(R.id.sticker_image);
        stickerImage.setImageResource(resId);
        // Restores the mirror state on the image only, matching how the flip button applies it.
        if (flipped) {
            stickerImage.setScaleX(-1);
            invalidate();
        } else {
            stickerImage.setScaleX(1);
            invalidate();
        }

        // stickerView touch listener
        setOnTouchListener(new OnTouchListener() {

            public boolean onTouch(View v, MotionEvent event) {

                // Move logic is the same as in the first constructor, using the saved margins as
                // the starting position.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        stickerView.invalidate();
                        stickerView.performClick();
                        touchOffsetX = (int) (event.getRawX() - layoutParams.leftMargin);
                        touchOffsetY = (int) (event.getRawY() - layoutParams.topMargin);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        int newX = (int) event.getRawX();
                        int newY = (int) event.getRawY();
                        Log.d("dsds", "moving");

                        int xDistance = newX - touchOffsetX;
                        int yDistance = newY - touchOffsetY;

                        parentLayout = (RelativeLayout) getParent();

                        if ((xDistance > 0) && (xDistance < (parentLayout.getWidth() - stickerView.getWidth()))) {
                            layoutParams.leftMargin = newX - touchOffsetX;
                        }

                        if ((yDistance > 0) && (yDistance < (parentLayout.getHeight() - stickerView.getHeight()))) {
                            layoutParams.topMargin = newY - touchOffsetY;
                        }

                        stickerView.setLayoutParams(layoutParams);

                        break;
                }
                return true;
            }
        });

        // scale button touch listener
        scaleButton.setOnTouchListener(new OnTouchListener() {

            @SuppressLint("NewApi")
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        stickerView.invalidate();
                        stickerView.performClick();
                        lastRawX = (int) event.getRawX();
                        lastRawY = (int) event.getRawY();
                        break;

                    case MotionEvent.ACTION_MOVE:
                        int newX = (int) event.getRawX();
                        int newY = (int) event.getRawY();
                        parentLayout = (RelativeLayout) getParent();
                        // The direction tables are the same as in the first constructor, driven by
                        // the restored scaleAngle.
                        if ((scaleAngle >= -45) && (scaleAngle < 45)) {
                            if (newX > lastRawX && newY >= lastRawY) zoomInSticker();
                            else if (newX < lastRawX && newY < lastRawY) zoomOutSticker();
                            else if (newX > lastRawX && newY <= lastRawY) zoomInSticker();
                            else if (newX < lastRawX && newY > lastRawY) zoomOutSticker();
                        } else if ((scaleAngle >= -90) && (scaleAngle < -45)) {
                            if (newX >= lastRawX && newY < lastRawY) zoomInSticker();
                            else if (newX < lastRawX && newY > lastRawY) zoomOutSticker();
                            else if (newX <= lastRawX && newY < lastRawY) zoomInSticker();
                            else if (newX > lastRawX && newY > lastRawY) zoomOutSticker();
                        } else if ((scaleAngle >= 225) && (scaleAngle <= 270)) {
                            if (newX >= lastRawX && newY < lastRawY) zoomInSticker();
                            else if (newX < lastRawX && newY > lastRawY) zoomOutSticker();
                            else if (newX <= lastRawX && newY < lastRawY) zoomInSticker();
                            else if (newX > lastRawX && newY > lastRawY) zoomOutSticker();
                        } else if ((scaleAngle >= 135) && (scaleAngle < 225)) {
                            if (newX < lastRawX && newY <= lastRawY) zoomInSticker();
                            else if (newX > lastRawX && newY > lastRawY) zoomOutSticker();
                            else if (newX < lastRawX && newY >= lastRawY) zoomInSticker();
                            else if (newX > lastRawX && newY < lastRawY) zoomOutSticker();
                        } else if ((scaleAngle >= 45) && (scaleAngle < 135)) {
                            if (newX <= lastRawX && newY > lastRawY) zoomInSticker();
                            else if (newX >= lastRawX && newY < lastRawY) zoomOutSticker();
                            else if (newX >= lastRawX && newY > lastRawY) zoomInSticker();
                            else if (newX <= lastRawX && newY < lastRawY) zoomOutSticker();
                        } else if ((scaleAngle >= 0) && (scaleAngle <= 90)) {
                            if (newX > lastRawX && newY > lastRawY) zoomInSticker();
                            else if (newX > lastRawX && newY < lastRawY) zoomOutSticker();
                            else if (newX < lastRawX && newY > lastRawY) zoomInSticker();
                            else if (newX < lastRawX && newY < lastRawY) zoomOutSticker();
                        } else if ((scaleAngle > 90) && (scaleAngle <= 180)) {
                            if (newX < lastRawX && newY > lastRawY) zoomInSticker();
                            else if (newX < lastRawX && newY < lastRawY) zoomOutSticker();
                            else if (newX > lastRawX && newY > lastRawY) zoomInSticker();
                            else if (newX > lastRawX && newY < lastRawY) zoomOutSticker();
                        } else if ((scaleAngle > 180) && (scaleAngle <= 270)) {
                            if (newX < lastRawX && newY < lastRawY) zoomInSticker();
                            else if (newX < lastRawX && newY > lastRawY) zoomOutSticker();
                            else if (newX > lastRawX && newY < lastRawY) zoomInSticker();
                            else if (newX > lastRawX && newY > lastRawY) zoomOutSticker();
                        } else if ((scaleAngle > -90) && (scaleAngle <= 0)) {
                            if (newX > lastRawX && newY < lastRawY) zoomInSticker();
                            else if (newX > lastRawX && newY > lastRawY) zoomOutSticker();
                            else if (newX < lastRawX && newY < lastRawY) zoomInSticker();
                            else if (newX < lastRawX && newY > lastRawY) zoomOutSticker();
                        }
                        // As in the first constructor, the zoom edits appear only after the params
                        // are reapplied, and the last point is then updated.
                        stickerView.setLayoutParams(layoutParams);
                        lastRawX = newX;
                        lastRawY = newY;
                        break;

                    default:
                        break;
                }
                return true;
            }

        });

        // rotate button touch listener
        rotateButton.setOnTouchListener(new OnTouchListener() {

            @SuppressLint("NewApi")
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        stickerView.invalidate();
                        stickerView.performClick();

                        Log.d("dsds", "rotating");
                        centerX = layoutParams.leftMargin + (layoutParams.width / 2);
                        centerY = layoutParams.topMargin + (layoutParams.height / 2);
                        break;

                    case MotionEvent.ACTION_MOVE:
                        int newX = (int) event.getRawX();
                        int newY = (int) event.getRawY();

                        int sideX = newX - centerX;
                        int sideY = newY - centerY;

                        // Same angle mapping as the first constructor; the saved angle is simply
                        // replaced by the first move.
                        currentDegree = getAngle(sideX, sideY) - 135f;

                        if (currentDegree >= 360f) currentDegree = currentDegree % 360f;

                        Log.d("dsds", "currentDegree: " + currentDegree);

                        scaleAngle = currentDegree + 45f;

                        parentLayout = (RelativeLayout) getParent();
                        //rotate
                        stickerView.setRotation(currentDegree);
                        stickerView.setLayoutParams(layoutParams);
                        break;

                    default:
                        break;
                }
                return true;
            }
        });

        // drop button listener
        dropButton.setOnTouchListener(new OnTouchListener() {

            @SuppressLint("NewApi")
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        Log.d("dsds", "worked");
                        dropSticker();
                        break;
                    default:
                        break;
                }
                return true;
            }

        });

        // flip button listener
        flipButton.setOnTouchListener(new OnTouchListener() {

            @SuppressLint("NewApi")
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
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
                        break;
                    default:
                        break;
                }
                return true;
            }

        });

        // delete button listener
        deleteButton.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                parentLayout = (RelativeLayout) getParent();
                // Unlike the first constructor, this reads the index without first checking that a
                // parent exists.
                onDelete(parentLayout.indexOfChild(stickerView));
            }
        });
    }

    /**
     * Shared by both drop buttons; it resolves the sticker's current position among its parent's
     * children at press time.
     */
    public void dropSticker() {
        final CT_CustomSticker view = stickerView;
        view.invalidate();
        view.performClick();
        parentLayout = (RelativeLayout) getParent();

        if (parentLayout != null) {
            // The index is read at the moment of the drop, so it reflects any children added or
            // removed since this sticker was added.
            int stId = parentLayout.indexOfChild(view);
            onDrop(stId);
        }
    }

    // drop listener
    public void onDrop(int indexOfChild) {
        // Forwards the drop once, then clears the listener, so later drops, and deletes sharing
        // the same field, are ignored until a listener is registered again.
        if (onEventChangeListener != null) {
            onEventChangeListener.onDrop(indexOfChild);
            onEventChangeListener = null;
        }
    }

    // delete listener
    public void onDelete(int indexOfChild) {
        // Same one-shot pattern as onDrop, and it clears the same field, so a delete after a drop
        // is not reported.
        if (onEventChangeListener != null) {
            onEventChangeListener.onDelete(indexOfChild);
            onEventChangeListener = null;
        }
    }

    // flip listener
    public void onFlip() {
        // Unlike drop and delete, the listener stays registered, so every flip is reported.
        if (onEventChangeListener != null) {
            onEventChangeListener.onFlip();
        }
    }

    /**
     * Holds only one listener; registering again replaces the previous one.
     */
    private OnEventChangeListener onEventChangeListener;

    /**
     * Must be called after each drop or delete if later events should still be reported, because
     * both clear this field.
     */
    public void addOnEventChangeListener(OnEventChangeListener onEventChangeListener) {
        this.onEventChangeListener = onEventChangeListener;
    }

    /**
     * Callbacks receive the sticker's child index in its parent RelativeLayout; onFlip carries no
     * index and fires before the flip state changes.
     */
    public interface OnEventChangeListener {
        public void onDrop(int index);

        public void onDelete(int index);

        public void onFlip();
    }
}
