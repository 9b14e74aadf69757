/*
 * Custom view that paints a background drawable stretched to its full size and, on top of it, a
 * list of square sticker bitmaps. Each sticker is placed by its top-left point, rotated about its
 * center and optionally mirrored. Stickers are added from drawable resources, and the newest one
 * becomes selected. A press on a sticker removes it and hands its resource, size, point, rotation
 * and flip to the registered listener. selectedIndex tracks the selected sticker across adds and
 * removals.
 */
package com.evlelor.preschool.learning.games.scene_design;

import android.graphics.Point;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

public class CanvoStickerNew extends View {

    /**
     * Drawing order: index 0 is painted first, at the bottom, and the last entry is on top; touch
     * handling searches from the end so the topmost sticker is hit first.
     */
    private ArrayList<StickerNew> mStickers = new ArrayList<>();
    /**
     * -1 means no selection; it is set to the newest sticker on add and cleared by a touch
     * removal, by removeSticker and by deleting the selected index.
     */
    public int selectedIndex = -1;
    /**
     * Only resize_Bitmap reads this, as the side of its square output bitmap.
     */
    public int targetSize = 20;
    public int viewWidth = 0;
    public int viewHeight = 0;
    /**
     * Shared by every sticker in onDraw; setTranslate resets it each time, so one sticker's
     * transform never carries over to the next.
     */
    public final Matrix matrix;
    public Rect bounds = null;
    public final Context context;
    public final Drawable backgroundDrawable;
    private OnStickerTouchListener onStickerTouchListener;

    public CanvoStickerNew(Context context, int resized_px, int drawableID) {
        super(context);
        this.matrix = new Matrix();
        new Paint(Paint.ANTI_ALIAS_FLAG);
        this.context = context;
        this.targetSize = resized_px;
        backgroundDrawable = ContextCompat.getDrawable(context, drawableID);
    }

    /**
     * A zero resource id is ignored. The resource is decoded and stretched to newSize by newSize
     * without keeping its aspect ratio, and the caller's Point object itself becomes the sticker
     * position, so later changes to that Point move the sticker.
     */
    public void addNewSticker(int drawable, float rotation, int newSize, Point point, boolean flip) {
        if (drawable != 0) {
            Log.d("dsds", "drawable: " + drawable);
            Log.d("dsds", "rotation: " + rotation);
            Log.d("dsds", "size: " + newSize);
            Log.d("dsds", "point.x: " + point.x);
            Bitmap bitmapDraw = BitmapFactory.decodeResource(this.context.getResources(), drawable);
            Bitmap bitmapMain = Bitmap.createScaledBitmap(bitmapDraw, newSize, newSize, false);
            // A picture already newSize square comes back as itself, the bitmap kept for drawing.
            if (bitmapMain != bitmapDraw) {
                bitmapDraw.recycle();
            }
            StickerNew sticker = new StickerNew();
            sticker.rotation = 0.0f;
            sticker.paint = new Paint();
            sticker.paint.setAntiAlias(true);
            sticker.position = point;
            sticker.size = newSize;
            sticker.resourceId = drawable;
            // The hit box ignores rotation and flip: a 100 px sticker at (40,60) answers touches
            // inside (40,60)-(140,160) even when drawn turned 45 degrees.
            sticker.bounds = new Rect(point.x, point.y, point.x + newSize, point.y + newSize);
            sticker.setRotation(rotation);
            sticker.setBitmap(bitmapMain);
            sticker.setFlip(flip);
            mStickers.add(sticker);
            Log.d("dsds", "size: " + mStickers.size());
            selectedIndex = mStickers.size() - 1;
            invalidate();
        }
    }

    public void addOnStickerTouchListener(OnStickerTouchListener stickerTouchListener) {
        this.onStickerTouchListener = stickerTouchListener;
    }

    /**
     * Keeps selectedIndex on the same sticker: with sticker 3 selected, removing index 1 makes it
     * 2, and removing the selected index clears it.
     */
    public void deleteSticker(int index) {
        if (index < mStickers.size()) {
            mStickers.remove(index);
            if (index == selectedIndex) {
                selectedIndex = -1;
            } else if (index < selectedIndex) {
                selectedIndex--;
            }
            invalidate();
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        viewWidth = getWidth();
        viewHeight = getHeight();
        // Drawing is skipped only when both sides are zero; a view with just one zero side still
        // draws.
        if (viewWidth == 0 && viewHeight == 0) {
            return;
        }
        // Background bounds are set on the first draw that has a size and reset whenever the view
        // size changes afterwards.
        if (bounds == null || bounds.width() != viewWidth || bounds.height() != viewHeight) {
            bounds = new Rect(0, 0, viewWidth, viewHeight);
            backgroundDrawable.setBounds(bounds);
        }
        backgroundDrawable.draw(canvas);
        for (int i = 0; i < mStickers.size(); i++) {
            StickerNew sticker = mStickers.get(i);
            // Translate first, then rotate about the sticker center, position plus size/2 with
            // integer halving, so a 101 px sticker turns about position plus 50.
            matrix.setTranslate((float) sticker.position.x, (float) sticker.position.y);
            // Negating the angle and then mirroring about the same center gives the same result as
            // mirroring the picture first and then rotating it by the stored angle.
            if (sticker.flipped) {
                matrix.postRotate(-sticker.rotation, (float) ((sticker.size / 2) + sticker.position.x), (float) (sticker.position.y + (sticker.size / 2)));
                matrix.postScale(-1.0f, 1.0f, (float) ((sticker.size / 2) + sticker.position.x), (float) (sticker.position.y + (sticker.size / 2)));
            } else {
                matrix.postRotate(sticker.rotation, (float) ((sticker.size / 2) + sticker.position.x), (float) (sticker.position.y + (sticker.size / 2)));
                matrix.postScale(1.0f, 1.0f, (float) ((sticker.size / 2) + sticker.position.x), (float) (sticker.position.y + (sticker.size / 2)));
            }
            canvas.drawBitmap(sticker.bitmap, matrix, sticker.paint);
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = 0;
    }

    public void onStickerTouched(int drawable, int newSize, Point point, float rotation, boolean flip) {
        if (onStickerTouchListener != null) {
            onStickerTouchListener.onStickerTouched(drawable, newSize, point, rotation, flip);
        }
    }

    /**
     * Down, up and move are consumed and trigger a redraw, so the rest of a gesture keeps
     * arriving; any other action returns false without redrawing. Only down changes state.
     */
    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        float x = motionEvent.getX();
        float y = motionEvent.getY();
        // Masking with ACTION_MASK drops the pointer index bits.
        int action = motionEvent.getAction() & MotionEvent.ACTION_MASK;
        if (action == MotionEvent.ACTION_DOWN) {
            // Stops at the first hit, so where stickers overlap only the topmost one under the
            // finger is taken.
            for (int size = mStickers.size() - 1; size >= 0; size--) {
                if (mStickers.get(size).contains((int) x, (int) y)) {
                    StickerNew sticker = mStickers.get(size);
                    int resourceId = sticker.resourceId;
                    float rotation = sticker.rotation;
                    boolean flip = sticker.flipped;
                    // The listener runs before the removal and receives the sticker's own Point
                    // object.
                    onStickerTouched(resourceId, sticker.size, sticker.position, rotation, flip);
                    mStickers.remove(size);
                    // Selection is cleared whichever sticker was removed, even when the selected
                    // one survives.
                    selectedIndex = -1;
                    break;
                }
            }
        } else if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_MOVE) {
            return false;
        }
        invalidate();
        return true;
    }

    /**
     * Removes the selected sticker; does nothing when nothing is selected.
     */
    public void removeSticker() {
        int index = selectedIndex;
        if (index != -1) {
            mStickers.remove(index);
            selectedIndex = -1;
            invalidate();
        }
    }

    /**
     * height is the target height and width the target width; the result is always targetSize
     * square, cropping whatever falls outside. With a 200x100 bitmap, height=50 and width=100,
     * drawing at (-50,-25) scaled 0.5 about (50,25) fills (0,0) to (100,50).
     */
    public Bitmap resize_Bitmap(Bitmap bitmap, int height, int width) {
        Bitmap resized = Bitmap.createBitmap(targetSize, targetSize, Bitmap.Config.ARGB_8888);
        float scaleX = ((float) width) / ((float) bitmap.getWidth());
        float scaleY = ((float) height) / ((float) bitmap.getHeight());
        float centerX = ((float) width) / 2.0f;
        float centerY = ((float) height) / 2.0f;
        Matrix matrix = new Matrix();
        matrix.setScale(scaleX, scaleY, centerX, centerY);
        Canvas canvas = new Canvas(resized);
        canvas.setMatrix(matrix);
        canvas.drawBitmap(bitmap, centerX - (((float) bitmap.getWidth()) / 2.0f), centerY - (((float) bitmap.getHeight()) / 2.0f), new Paint(Paint.FILTER_BITMAP_FLAG));
        return resized;
    }

    private void resetSticker(int i, int i2) {
    }

    /**
     * The arguments carry the same values as addNewSticker's parameters, in a different order.
     */
    public interface OnStickerTouchListener {
        void onStickerTouched(int resourceId, int size, Point point, float rotation, boolean flip);
    }
}
