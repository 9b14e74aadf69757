package com.evlelor.preschool.learning.games.calendar.christmas_design;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Draws a background stretched to the view and a list of stickers on top. Touching a sticker
 * passes its data to the listener and removes it from this view.
 */
public class CT_CanvoStickerNew extends View {
    public Bitmap backgroundBitmap;
    public ValueAnimator animator;
    private ArrayList<CT_StickerNew> mStickers;
    public final Context context;
    public Drawable background;
    public int selectedIndex;
    public int bitmapSize = 20;
    private OnStickerTouchListener onStickerTouchListener;
    public int viewWidth = 0;

    public int viewHeight = 0;

    public final Matrix drawMatrix;
    public Rect bounds = null;

    /**
     * i is the size of the square canvas that resize_Bitmap draws into. i2 is a drawable resource
     * id for the background.
     */
    public CT_CanvoStickerNew(Context context, int i, int i2) {
        super(context);
        this.mStickers = new ArrayList();
        this.selectedIndex = -1;
        this.drawMatrix = new Matrix();
        this.context = context;
        this.bitmapSize = i;
        this.background = getBackGround(i2);
        new Paint(1);
    }

    // Moves falling stickers down and drops the ones that left the view.
    private void Update() {
        Iterator it = this.mStickers.iterator();
        while (it.hasNext()) {
            CT_StickerNew ctSticker = (CT_StickerNew) it.next();
            if (ctSticker.isMove()) {
                CT_Point Point = ctSticker.position;
                // Falling stickers move 30 px per drawn frame. Update runs from onDraw, so how
                // fast they fall depends on how often the view is redrawn.
                ctSticker.setPos(new CT_Point(Point.x, Point.y + 30));
            }
        }
        // A sticker is dropped once its top edge passes the bottom of the view. Iterator.remove
        // avoids a ConcurrentModificationException.
        Iterator<CT_StickerNew> it2 = this.mStickers.iterator();
        while (it2.hasNext()) {
            CT_StickerNew next = it2.next();
            if (next.position.y > getHeight()) {
                it2.remove();
                next.setMove(false);
            }
        }
    }

    private void resetSticker(int i, int i2) {
    }

    public void addNewSticker(int i, float f, int i2, CT_Point Point, boolean z) {
        // A resource id of 0 adds nothing.
        if (i != 0) {
            Log.d("dsds", "drawable: " + i);
            Log.d("dsds", "rotation: " + f);
            Log.d("dsds", "size: " + i2);
            Log.d("dsds", "point.x: " + Point.x);
            Bitmap resizedBitmap;
            Bitmap decodeResource = BitmapFactory.decodeResource(this.context.getResources(), i);
            // Scaled to an i2 by i2 square, so a non-square image is stretched. The decoded
            // original is recycled right after.
            resizedBitmap = Bitmap.createScaledBitmap(decodeResource, i2, i2, false);
            decodeResource.recycle();
            CT_StickerNew ctSticker = new CT_StickerNew();
            ctSticker.rotation = 0;
            ctSticker.paint = new Paint();
            ctSticker.paint.setAntiAlias(true);
            ctSticker.position = Point;
            ctSticker.size = i2;
            ctSticker.drawableRes = i;
            // The hit area is set here from the starting point and size. Later calls to setPos do
            // not move it.
            ctSticker.hitRect = new Rect(Point.x, Point.y, Point.x + i2, Point.y + i2);
            ctSticker.moving = false;
            ctSticker.setRotation(f);
            ctSticker.setBitmap(resizedBitmap);
            ctSticker.setFlip(z);
            this.mStickers.add(ctSticker);
            Log.d("dsds", "size: " + this.mStickers.size());
            // The newest sticker becomes the selected one, which is what removeSticker acts on.
            this.selectedIndex = this.mStickers.size() - 1;
            invalidate();
        }
    }

    public void addOnStickerTouchListener(OnStickerTouchListener onStickerTouchListener2) {
        this.onStickerTouchListener = onStickerTouchListener2;
    }


    public void checkPixels(int i, Bitmap bitmap) {
    }

    /**
     * Indices at or past the end are ignored.
     */
    public void deleteSticker(int i) {
        if (i < this.mStickers.size()) {
            this.mStickers.remove(i);
        }
    }

    public Drawable getBackGround(int i) {
        this.background = ContextCompat.getDrawable(this.context, i);
        return this.background;
    }

    /**
     * The animator only asks for redraws for 10 seconds. The falling itself happens in Update,
     * which each redraw calls. Animated values run from 0 to 10, so the check always passes.
     */
    public void moveSticker() {
        if (this.animator == null) {
            this.animator = ValueAnimator.ofInt(new int[]{0, 10});
        }
        this.animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                if (((Integer) valueAnimator.getAnimatedValue()).intValue() <= 10) {
                    invalidate();
                }
            }
        });
        this.animator.setDuration(10000);
        this.animator.start();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.viewWidth = getWidth();
        this.viewHeight = getHeight();
        // Nothing is drawn until the view has been given a size.
        if (this.viewWidth == 0 && this.viewHeight == 0) {
            return;
        }
        // Bounds are set once on the first draw and never recomputed.
        if (this.bounds == null) {
            this.bounds = new Rect(0, 0, this.viewWidth, this.viewHeight);
            Log.e("Width", "" + canvas.getWidth());
            this.background.setBounds(this.bounds);
        }
        // The background must be a BitmapDrawable, or this cast throws. It is rescaled to the view
        // size on every frame. checkPixels reads this bitmap, so it needs at least one draw first.
        this.backgroundBitmap = Bitmap.createScaledBitmap(((BitmapDrawable) this.background).getBitmap(), this.viewWidth, this.viewHeight, false);
        Paint paint = new Paint();
        paint.setColor(Color.RED);
        canvas.drawBitmap(this.backgroundBitmap, null, this.bounds, paint);
        Log.e("Width2", "" + this.backgroundBitmap.getWidth());
        for (int i = 0; i < this.mStickers.size(); i++) {
            CT_StickerNew ctSticker = (CT_StickerNew) this.mStickers.get(i);
            // The transform is: move to position, rotate about the sticker's centre, then mirror
            // if flipped. A flipped sticker rotates by the negated angle. Example: size 100 at
            // (40, 60) turns about (90, 110). An odd size rounds down (101 gives 50).
            this.drawMatrix.setTranslate((float) ctSticker.position.x, (float) ctSticker.position.y);
            if (ctSticker.flipped) {
                Matrix matrix = this.drawMatrix;
                float f = -ctSticker.rotation;
                int i2 = ctSticker.size;
                matrix.postRotate(f, (float) ((i2 / 2) + ctSticker.position.x), (float) ((i2 / 2) + ctSticker.position.y));
                Matrix matrix2 = this.drawMatrix;
                int i3 = ctSticker.size;
                matrix2.postScale(-1.0f, 1.0f, (float) ((i3 / 2) + ctSticker.position.x), (float) ((i3 / 2) + ctSticker.position.y));
            } else {
                Matrix matrix3 = this.drawMatrix;
                float f2 = ctSticker.rotation;
                int i4 = ctSticker.size;
                matrix3.postRotate(f2, (float) ((i4 / 2) + ctSticker.position.x), (float) ((i4 / 2) + ctSticker.position.y));
                Matrix matrix4 = this.drawMatrix;
                int i5 = ctSticker.size;
                matrix4.postScale(1.0f, 1.0f, (float) ((i5 / 2) + ctSticker.position.x), (float) ((i5 / 2) + ctSticker.position.y));
            }
            canvas.drawBitmap(ctSticker.bitmap, this.drawMatrix, ctSticker.paint);
        }
        // Runs after drawing, so movement and removal show up on the next frame.
        Update();
    }

    @Override
    public final void onSizeChanged(int i, int i2, int i3, int i4) {
        super.onSizeChanged(i, i2, i3, i4);
        this.viewWidth = i;
        this.viewHeight = 0;
    }

    public void onStickerTouched(int drawable, int size, CT_Point point, float rotation, boolean flipped) {
        OnStickerTouchListener onStickerTouchListener2 = this.onStickerTouchListener;
        if (onStickerTouchListener2 != null) {
            onStickerTouchListener2.onStickerTouched(drawable, size, point, rotation, flipped);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        float x = motionEvent.getX();
        float y = motionEvent.getY();
        // 0, 1 and 2 are ACTION_DOWN, ACTION_UP and ACTION_MOVE. Any other action is not consumed.
        int actionMasked = motionEvent.getAction() & 0xff;
        if (actionMasked == 0) {
            // The list is searched from the end, so the sticker drawn last (on top) wins. At most
            // one sticker is taken per touch, and the listener gets its data before it is removed.
            for (int size = this.mStickers.size() - 1; size >= 0; size--) {
                if (((CT_StickerNew) this.mStickers.get(size)).contains((int) x, (int) y)) {
                    CT_StickerNew ctSticker = (CT_StickerNew) this.mStickers.get(size);
                    onStickerTouched(ctSticker.drawableRes, ctSticker.size, ctSticker.position, ctSticker.rotation, ctSticker.flipped);
                    this.mStickers.remove(size);
                    this.selectedIndex = -1;
                    break;
                }
            }
        } else if (!(actionMasked == 1 || actionMasked == 2)) {
            return false;
        }
        invalidate();
        return true;
    }

    public void removeSticker() {
        int i = this.selectedIndex;
        // -1 means nothing is selected.
        if (i != -1) {
            this.mStickers.remove(i);
            invalidate();
        }
    }

    /**
     * Draws into a bitmapSize square, scaling x to width i2 and y to height i about (i2/2, i/2).
     * Example: a 200x100 bitmap with i=50, i2=100 scales by 0.5 both ways and fills 0..100 by
     * 0..50.
     */
    public Bitmap resize_Bitmap(Bitmap bitmap, int i, int i2) {
        int i3 = this.bitmapSize;
        Bitmap createBitmap = Bitmap.createBitmap(i3, i3, Bitmap.Config.ARGB_8888);
        float floatValue = ((Float) new Float((float) i2).floatValue()) / ((float) bitmap.getWidth());
        float floatValue2 = ((Float) new Float((float) i).floatValue()) / ((float) bitmap.getHeight());
        float f = ((float) i2) / 2.0f;
        float f2 = ((float) i) / 2.0f;
        Matrix matrix = new Matrix();
        matrix.setScale(floatValue, floatValue2, f, f2);
        Canvas canvas = new Canvas(createBitmap);
        canvas.setMatrix(matrix);
        // Paint flag 2 is FILTER_BITMAP_FLAG, which smooths the scaled pixels.
        canvas.drawBitmap(bitmap, f - bitmap.getWidth() / 2.0f, f2 - bitmap.getHeight() / 2.0f, new Paint(2));
        return createBitmap;
    }

    // Samples the background at the sticker's centre and 100px around it; if none has red, the last sticker starts falling.
    public void checkPixels(CT_CustomSticker imageItem) {
        int pixel = 0;
        int pixel1 = 0;
        int pixel2 = 0;
        int pixel3 = 0;
        int pixel4 = 0;
        // The centre is in view coordinates, which match backgroundBitmap because that bitmap is
        // scaled to the view.
        float x = imageItem.getX() + (imageItem.getWidth() / 2.0f);
        float y = imageItem.getY() + (imageItem.getHeight() / 2.0f);
        float f = x + 100.0f;
        float f2 = y + 100.0f;
        float f3 = x - 100.0f;
        float f4 = y - 100.0f;
        Log.e("tempSticker", "h: " + imageItem.getHeight());
        // Only the right and bottom edges are checked here, for all five points. A point left of
        // or above 0 stays 0 below, which counts as no red.
        if (x < ((float) this.backgroundBitmap.getWidth()) && y < ((float) this.backgroundBitmap.getHeight()) && f < ((float) this.backgroundBitmap.getWidth()) && f2 < ((float) this.backgroundBitmap.getHeight()) && f3 < ((float) this.backgroundBitmap.getWidth()) && f4 < ((float) this.backgroundBitmap.getHeight())) {
            if (x >= 0.0f && y >= 0.0f) {
                pixel = this.backgroundBitmap.getPixel((int) x, (int) y);
            }
            if (f >= 0.0f && y >= 0.0f) {
                pixel1 = (int) this.backgroundBitmap.getPixel((int) f, (int) y);
            }
            if (x >= 0.0f && f2 >= 0.0f) {
                pixel2 = (int) this.backgroundBitmap.getPixel((int) x, (int) f2);
            }
            if (f3 >= 0.0f && y >= 0.0f) {
                pixel3 = (int) this.backgroundBitmap.getPixel((int) f3, (int) y);
            }
            if (x >= 0.0f && f4 >= 0.0f) {
                pixel4 = (int) this.backgroundBitmap.getPixel((int) x, (int) f4);
            }
            // This acts on the most recently added sticker and assumes the list is not empty.
            if (Color.red(pixel) == 0 && Color.red(pixel1) == 0 && Color.red(pixel2) == 0 && Color.red(pixel3) == 0 && Color.red(pixel4) == 0) {
                ((CT_StickerNew) this.mStickers.get(this.mStickers.size() - 1)).setMove(true);
                moveSticker();
            }
            Log.e("PIXELS", ": pixel: " + pixel);
            Log.e("PIXELS", ": pixel1: " + pixel1);
            Log.e("PIXELS", ": pixel2: " + pixel2);
            Log.e("PIXELS", ": pixel3: " + pixel3);
            Log.e("PIXELS", ": pixel4: " + pixel4);
        }
        Log.e("WH1", "" + this.backgroundBitmap.getWidth() + " , " + this.backgroundBitmap.getHeight());
    }

    public CT_CanvoStickerNew(Context context2, int i, Drawable drawable) {
        super(context2);
        this.mStickers = new ArrayList();
        this.selectedIndex = -1;
        this.drawMatrix = new Matrix();
        this.context = context2;
        this.bitmapSize = i;
        this.background = drawable;
        // Also published through the static MyConstant_CT.drawable.
        MyConstant_CT.drawable = drawable;
        new Paint(1);
    }

    public interface OnStickerTouchListener {
        void onStickerTouched(int i, int i2, CT_Point Point, float f, boolean z);
    }
}
