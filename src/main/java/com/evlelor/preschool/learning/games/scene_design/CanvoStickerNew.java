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

/**
 * Draws the background drawable over the whole view, then every sticker in list order, so later
 * stickers paint on top of earlier ones.
 */
public class CanvoStickerNew extends View {

    private ArrayList<StickerNew> mStickers = new ArrayList<>();
    public int selectedIndex = -1;
    public int targetSize = 20;
    public int viewWidth = 0;
    public int viewHeight = 0;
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

    public void addNewSticker(int drawable, float rotation, int newSize, Point oldPoint, boolean flip) {
        if (drawable != 0) {
            Log.d("dsds", "drawable: " + drawable);
            Log.d("dsds", "rotation: " + rotation);
            Log.d("dsds", "size: " + newSize);
            Log.d("dsds", "point.x: " + oldPoint.x);
            Bitmap bitmapDraw = BitmapFactory.decodeResource(this.context.getResources(), drawable);
            Bitmap bitmapMain = Bitmap.createScaledBitmap(bitmapDraw, newSize, newSize, false);
            bitmapDraw.recycle();
            StickerNew sticker = new StickerNew();
            sticker.rotation = 0.0f;
            sticker.paint = new Paint();
            sticker.paint.setAntiAlias(true);
            sticker.position = oldPoint;
            sticker.size = newSize;
            sticker.resourceId = drawable;
            // Hit box is the unrotated square at the given point, e.g. point (100,50), size 80
            // gives Rect(100,50,180,130); rotation and flip do not change it.
            sticker.bounds = new Rect(oldPoint.x, oldPoint.y, oldPoint.x + newSize, oldPoint.y + newSize);
            sticker.setRotation(rotation);
            sticker.setBitmap(bitmapMain);
            sticker.setFlip(flip);
            mStickers.add(sticker);
            Log.d("dsds", "size: " + mStickers.size());
            // The newest sticker becomes the selected one that removeSticker deletes.
            selectedIndex = mStickers.size() - 1;
            invalidate();
        }
    }

    public void addOnStickerTouchListener(OnStickerTouchListener stickerTouchListener) {
        this.onStickerTouchListener = stickerTouchListener;
    }

    public void deleteSticker(int i) {
        if (i < mStickers.size()) {
            mStickers.remove(i);
            if (i == selectedIndex) {
                selectedIndex = -1;
            } else if (i < selectedIndex) {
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
        // Nothing is drawn until the view has been laid out.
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
            // setTranslate resets the shared matrix, so no transform carries over from the
            // previous sticker. Rotation and mirroring pivot on the sticker centre; size / 2 is
            // integer division, so size 81 pivots 40 px in.
            matrix.setTranslate((float) sticker.position.x, (float) sticker.position.y);
            if (sticker.flipped) {
                // Rotating by the negated angle and then mirroring equals mirroring first and
                // turning by the same angle as an unflipped sticker.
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
    public final void onSizeChanged(int i, int i2, int i3, int i4) {
        super.onSizeChanged(i, i2, i3, i4);
        viewWidth = i;
        viewHeight = 0;
    }

    public void onStickerTouched(int drawable, int newSize, Point oldPoint, float rotation, boolean flip) {
        if (onStickerTouchListener != null) {
            onStickerTouchListener.onStickerTouched(drawable, newSize, oldPoint, rotation, flip);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        float x = motionEvent.getX();
        float y = motionEvent.getY();
        // Masking with 255 drops the pointer index bits; action 0 is ACTION_DOWN.
        int action = motionEvent.getAction() & 255;
        if (action == 0) {
            // Searches from the top-most sticker down, so the one drawn last wins.
            for (int size = mStickers.size() - 1; size >= 0; size--) {
                int i = (int) x;
                int i2 = (int) y;
                if (mStickers.get(size).contains(i, i2)) {
                    StickerNew sticker = mStickers.get(size);
                    int resourceId = sticker.resourceId;
                    float rotation = sticker.rotation;
                    boolean flip = sticker.flipped;
                    // The listener gets the sticker's own Point object, then the sticker is
                    // removed from this view.
                    onStickerTouched(resourceId, sticker.size, sticker.position, rotation, flip);
                    mStickers.remove(size);
                    // Indices shift after removal, so the selection is cleared.
                    selectedIndex = -1;
                    break;
                }
            }
        } else if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_MOVE) {
            // Returning true for down, move and up keeps this view receiving the gesture.
            return false;
        }
        invalidate();
        return true;
    }

    /**
     * selectedIndex of -1 means nothing is selected.
     */
    public void removeSticker() {
        int i = selectedIndex;
        if (i != -1) {
            mStickers.remove(i);
            selectedIndex = -1;
            invalidate();
        }
    }

    /**
     * i is the target height and i2 the width; the result is always targetSize square, cropping
     * whatever falls outside. With a 200x100 bitmap, i=50 and i2=100, drawing at (-50,-25) scaled
     * 0.5 about (50,25) fills (0,0) to (100,50).
     */
    public Bitmap resize_Bitmap(Bitmap bitmap, int i, int i2) {
        Bitmap createBitmap = Bitmap.createBitmap(targetSize, targetSize, Bitmap.Config.ARGB_8888);
        float width = ((float) i2) / ((float) bitmap.getWidth());
        float height = ((float) i) / ((float) bitmap.getHeight());
        float width2 = ((float) i2) / 2.0f;
        float height2 = ((float) i) / 2.0f;
        Matrix matrix = new Matrix();
        matrix.setScale(width, height, width2, height2);
        Canvas canvas = new Canvas(createBitmap);
        canvas.setMatrix(matrix);
        canvas.drawBitmap(bitmap, width2 - (((float) bitmap.getWidth()) / 2.0f), height2 - (((float) bitmap.getHeight()) / 2.0f), new Paint(2));
        return createBitmap;
    }

    private void resetSticker(int i, int i2) {
    }

    /**
     * Arguments arrive in the order resource id, size, position, rotation, flip.
     */
    public interface OnStickerTouchListener {
        void onStickerTouched(int i, int i2, Point point, float f, boolean z);
    }
}
