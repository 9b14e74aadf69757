/*
 * Draws a background drawable stretched over the view and, above it, sticker bitmaps placed at
 * their positions, turned about their centres and optionally mirrored, with later list entries on
 * top. addNewSticker adds and selects a sticker; deleteSticker, removeSticker and a touch-down
 * (reported to the listener) take stickers away. checkPixels samples backgroundBitmap, which
 * exists only after onDraw has drawn once at a non-zero size; if no sample has red, the last
 * sticker is set moving and an animator keeps calling invalidate. Each onDraw ends with Update,
 * which moves moving stickers 30 px down and drops those past the bottom.
 */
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

public class CT_CanvoStickerNew extends View {
    /**
     * Rebuilt on every draw at the view's size, so its pixel coordinates match view coordinates;
     * it stays null until the first non-empty draw, and checkPixels needs it.
     */
    public Bitmap backgroundBitmap;
    public ValueAnimator animator;
    /**
     * List order is draw order: index 0 is drawn first and the last entry ends up on top.
     */
    private ArrayList<CT_StickerNew> mStickers;
    public final Context context;
    public Drawable background;
    /**
     * -1 means no sticker is selected; any other value is an index into mStickers.
     */
    public int selectedIndex;
    /**
     * Read only by resize_Bitmap, as the side of the square bitmap it creates.
     */
    public int bitmapSize = 20;
    private OnStickerTouchListener onStickerTouchListener;
    public int viewWidth = 0;

    public int viewHeight = 0;

    public final Matrix drawMatrix;
    /**
     * Built once on the first non-empty draw and then kept, so a later size change does not change
     * where the background is drawn.
     */
    public Rect bounds = null;

    /**
     * bitmapSize is the size of the square canvas that resize_Bitmap draws into. backgroundRes is a
     * drawable resource id for the background.
     */
    public CT_CanvoStickerNew(Context context, int bitmapSize, int backgroundRes) {
        super(context);
        this.mStickers = new ArrayList();
        this.selectedIndex = -1;
        this.drawMatrix = new Matrix();
        this.context = context;
        this.bitmapSize = bitmapSize;
        this.background = getBackGround(backgroundRes);
        new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    // Moves falling stickers down and drops the ones that left the view.
    private void Update() {
        Iterator it = this.mStickers.iterator();
        while (it.hasNext()) {
            CT_StickerNew ctSticker = (CT_StickerNew) it.next();
            if (ctSticker.isMove()) {
                CT_Point position = ctSticker.position;
                // The position is replaced, not mutated, so the point given to addNewSticker keeps
                // its value. Example: y 100 becomes 130, then 160 on the following frames.
                ctSticker.setPos(new CT_Point(position.x, position.y + 30));
            }
        }
        // A sticker is dropped once its top edge passes the bottom of the view. Iterator.remove
        // avoids a ConcurrentModificationException. The selection follows its sticker, and ends
        // if that one is dropped.
        CT_StickerNew selected = this.selectedIndex == -1 ? null : this.mStickers.get(this.selectedIndex);
        Iterator<CT_StickerNew> it2 = this.mStickers.iterator();
        while (it2.hasNext()) {
            CT_StickerNew next = it2.next();
            // The check runs after the move step: in an 800 px tall view, a sticker at y 790 moves
            // to 820 and is dropped in the same call.
            if (next.position.y > getHeight()) {
                it2.remove();
                next.setMove(false);
            }
        }
        this.selectedIndex = this.mStickers.indexOf(selected);
    }

    private void resetSticker(int i, int i2) {
    }

    /**
     * A drawableRes of 0 is ignored. Otherwise the sticker is stored at point with a square bitmap
     * of the given size, becomes the selected one, and a redraw is requested.
     */
    public void addNewSticker(int drawableRes, float rotation, int size, CT_Point point, boolean flipped) {
        if (drawableRes != 0) {
            Log.d("dsds", "drawable: " + drawableRes);
            Log.d("dsds", "rotation: " + rotation);
            Log.d("dsds", "size: " + size);
            Log.d("dsds", "point.x: " + point.x);
            Bitmap resizedBitmap;
            Bitmap decoded = BitmapFactory.decodeResource(this.context.getResources(), drawableRes);
            // Scaled to a size by size square, so a non-square image is stretched. The decoded
            // original is recycled right after, unless it already was that size and so is the
            // bitmap kept for drawing.
            resizedBitmap = Bitmap.createScaledBitmap(decoded, size, size, false);
            if (resizedBitmap != decoded) {
                decoded.recycle();
            }
            CT_StickerNew ctSticker = new CT_StickerNew();
            ctSticker.rotation = 0;
            ctSticker.paint = new Paint();
            ctSticker.paint.setAntiAlias(true);
            ctSticker.position = point;
            ctSticker.size = size;
            ctSticker.drawableRes = drawableRes;
            // The hit area is an unrotated square from point: point (50,80) with size 100 gives
            // Rect(50,80,150,180). Rotation and flip are not taken into account.
            ctSticker.hitRect = new Rect(point.x, point.y, point.x + size, point.y + size);
            ctSticker.moving = false;
            ctSticker.setRotation(rotation);
            // A new sticker has no previous bitmap, so setBitmap has nothing to recycle here.
            ctSticker.setBitmap(resizedBitmap);
            ctSticker.setFlip(flipped);
            this.mStickers.add(ctSticker);
            Log.d("dsds", "size: " + this.mStickers.size());
            this.selectedIndex = this.mStickers.size() - 1;
            invalidate();
        }
    }

    /**
     * Only one listener is held, and a new one replaces the old.
     */
    public void addOnStickerTouchListener(OnStickerTouchListener listener) {
        this.onStickerTouchListener = listener;
    }


    public void checkPixels(int i, Bitmap bitmap) {
    }

    /**
     * Indices at or past the end are ignored. Deleting the selected sticker ends the selection.
     */
    public void deleteSticker(int index) {
        // A negative index is not caught here and reaches ArrayList.remove, which throws. Unlike
        // removeSticker, no redraw is requested.
        if (index < this.mStickers.size()) {
            this.mStickers.remove(index);
            if (index == this.selectedIndex) {
                this.selectedIndex = -1;
            } else if (index < this.selectedIndex) {
                // This keeps the selection on the same sticker: if 3 was selected and 1 is
                // deleted, the selection becomes 2.
                this.selectedIndex--;
            }
        }
    }

    /**
     * Also stores the result in the background field, so the constructor's own assignment writes
     * the same value again.
     */
    public Drawable getBackGround(int drawableRes) {
        this.background = ContextCompat.getDrawable(this.context, drawableRes);
        return this.background;
    }

    /**
     * The animator is created once and then reused, and each call adds another update listener to
     * it. Its frames only call invalidate, and each redraw runs Update, so a falling sticker moves
     * 30 px per drawn frame.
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
        // The animation runs for 10000 ms.
        this.animator.setDuration(10000);
        this.animator.start();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.viewWidth = getWidth();
        this.viewHeight = getHeight();
        // Nothing is drawn before the view has a size, and Update is skipped too.
        if (this.viewWidth == 0 && this.viewHeight == 0) {
            return;
        }
        if (this.bounds == null) {
            this.bounds = new Rect(0, 0, this.viewWidth, this.viewHeight);
            Log.e("Width", "" + canvas.getWidth());
            this.background.setBounds(this.bounds);
        }
        // The background must be a BitmapDrawable for this cast. It is stretched to the exact view
        // size, with the aspect ratio ignored.
        this.backgroundBitmap = Bitmap.createScaledBitmap(((BitmapDrawable) this.background).getBitmap(), this.viewWidth, this.viewHeight, false);
        Paint paint = new Paint();
        paint.setColor(Color.RED);
        canvas.drawBitmap(this.backgroundBitmap, null, this.bounds, paint);
        Log.e("Width2", "" + this.backgroundBitmap.getWidth());
        for (int i = 0; i < this.mStickers.size(); i++) {
            CT_StickerNew ctSticker = this.mStickers.get(i);
            // setTranslate resets the matrix, so no transform carries over from the previous
            // sticker.
            this.drawMatrix.setTranslate((float) ctSticker.position.x, (float) ctSticker.position.y);
            if (ctSticker.flipped) {
                int size = ctSticker.size;
                // The rotation and the mirror both act about the centre, found with integer
                // division (size 101 gives an offset of 50). Mirroring after turning by -rotation
                // gives the mirrored image turned by +rotation, so flipped and unflipped stickers
                // lean the same way.
                this.drawMatrix.postRotate(-ctSticker.rotation, (float) ((size / 2) + ctSticker.position.x), (float) ((size / 2) + ctSticker.position.y));
                this.drawMatrix.postScale(-1.0f, 1.0f, (float) ((size / 2) + ctSticker.position.x), (float) ((size / 2) + ctSticker.position.y));
            } else {
                int size = ctSticker.size;
                this.drawMatrix.postRotate(ctSticker.rotation, (float) ((size / 2) + ctSticker.position.x), (float) ((size / 2) + ctSticker.position.y));
                // A scale of 1 changes nothing, so this branch has the same shape as the flipped
                // one.
                this.drawMatrix.postScale(1.0f, 1.0f, (float) ((size / 2) + ctSticker.position.x), (float) ((size / 2) + ctSticker.position.y));
            }
            canvas.drawBitmap(ctSticker.bitmap, this.drawMatrix, ctSticker.paint);
        }
        // Runs after drawing, so the new positions appear on the next frame.
        Update();
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        // onDraw overwrites both size fields from getWidth and getHeight before it uses them.
        super.onSizeChanged(w, h, oldw, oldh);
        this.viewWidth = w;
        this.viewHeight = 0;
    }

    public void onStickerTouched(int drawable, int size, CT_Point point, float rotation, boolean flipped) {
        OnStickerTouchListener listener = this.onStickerTouchListener;
        if (listener != null) {
            listener.onStickerTouched(drawable, size, point, rotation, flipped);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        float x = motionEvent.getX();
        float y = motionEvent.getY();
        // Any action other than ACTION_DOWN, ACTION_UP and ACTION_MOVE is not consumed.
        int actionMasked = motionEvent.getAction() & MotionEvent.ACTION_MASK;
        if (actionMasked == MotionEvent.ACTION_DOWN) {
            // Searches from the top-most sticker down and handles only the first hit. The hit
            // sticker's data goes to the listener, then the sticker is removed and the selection
            // is cleared.
            for (int size = this.mStickers.size() - 1; size >= 0; size--) {
                if (this.mStickers.get(size).contains((int) x, (int) y)) {
                    CT_StickerNew ctSticker = this.mStickers.get(size);
                    onStickerTouched(ctSticker.drawableRes, ctSticker.size, ctSticker.position, ctSticker.rotation, ctSticker.flipped);
                    this.mStickers.remove(size);
                    this.selectedIndex = -1;
                    break;
                }
            }
        } else if (!(actionMasked == MotionEvent.ACTION_UP || actionMasked == MotionEvent.ACTION_MOVE)) {
            return false;
        }
        // ACTION_UP and ACTION_MOVE only trigger a redraw.
        invalidate();
        return true;
    }

    public void removeSticker() {
        int index = this.selectedIndex;
        // Does nothing when no sticker is selected.
        if (index != -1) {
            this.mStickers.remove(index);
            this.selectedIndex = -1;
            invalidate();
        }
    }

    /**
     * Draws into a bitmapSize square, scaling x to width and y to height about (width/2, height/2).
     * Example: a 200x100 bitmap with height=50, width=100 scales by 0.5 both ways and fills 0..100
     * by 0..50.
     */
    public Bitmap resize_Bitmap(Bitmap bitmap, int height, int width) {
        // Anything that lands past bitmapSize is cut off: with bitmapSize 20 and width 100, only
        // columns 0 to 20 are kept.
        int canvasSize = this.bitmapSize;
        Bitmap resized = Bitmap.createBitmap(canvasSize, canvasSize, Bitmap.Config.ARGB_8888);
        float scaleX = ((float) width) / ((float) bitmap.getWidth());
        float scaleY = ((float) height) / ((float) bitmap.getHeight());
        float centerX = ((float) width) / 2.0f;
        float centerY = ((float) height) / 2.0f;
        Matrix matrix = new Matrix();
        matrix.setScale(scaleX, scaleY, centerX, centerY);
        Canvas canvas = new Canvas(resized);
        canvas.setMatrix(matrix);
        // FILTER_BITMAP_FLAG smooths the scaled pixels.
        canvas.drawBitmap(bitmap, centerX - bitmap.getWidth() / 2.0f, centerY - bitmap.getHeight() / 2.0f, new Paint(Paint.FILTER_BITMAP_FLAG));
        return resized;
    }

    // Samples the background at the sticker's centre and 100px around it; if none has red, the last sticker starts falling.
    public void checkPixels(CT_CustomSticker imageItem) {
        // A sample that is skipped keeps 0, which has red 0 and so counts as having no red.
        int pixel = 0;
        int pixel1 = 0;
        int pixel2 = 0;
        int pixel3 = 0;
        int pixel4 = 0;
        float x = imageItem.getX() + (imageItem.getWidth() / 2.0f);
        float y = imageItem.getY() + (imageItem.getHeight() / 2.0f);
        float rightX = x + 100.0f;
        float belowY = y + 100.0f;
        float leftX = x - 100.0f;
        float aboveY = y - 100.0f;
        Log.e("tempSticker", "h: " + imageItem.getHeight());
        // This test checks only the upper bounds; the lower bounds are checked for each sample.
        // Example: centre (50,300) gives leftX -50, so pixel3 stays 0.
        if (x < ((float) this.backgroundBitmap.getWidth()) && y < ((float) this.backgroundBitmap.getHeight()) && rightX < ((float) this.backgroundBitmap.getWidth()) && belowY < ((float) this.backgroundBitmap.getHeight()) && leftX < ((float) this.backgroundBitmap.getWidth()) && aboveY < ((float) this.backgroundBitmap.getHeight())) {
            if (x >= 0.0f && y >= 0.0f) {
                pixel = this.backgroundBitmap.getPixel((int) x, (int) y);
            }
            if (rightX >= 0.0f && y >= 0.0f) {
                pixel1 = this.backgroundBitmap.getPixel((int) rightX, (int) y);
            }
            if (x >= 0.0f && belowY >= 0.0f) {
                pixel2 = this.backgroundBitmap.getPixel((int) x, (int) belowY);
            }
            if (leftX >= 0.0f && y >= 0.0f) {
                pixel3 = this.backgroundBitmap.getPixel((int) leftX, (int) y);
            }
            if (x >= 0.0f && aboveY >= 0.0f) {
                pixel4 = this.backgroundBitmap.getPixel((int) x, (int) aboveY);
            }
            // Color.red takes the red channel (0 to 255). All five must be 0; a single sample with
            // red above 0 stops the fall.
            if (Color.red(pixel) == 0 && Color.red(pixel1) == 0 && Color.red(pixel2) == 0 && Color.red(pixel3) == 0 && Color.red(pixel4) == 0) {
                // Sets the last sticker in the list moving, not necessarily the one tied to
                // imageItem. The list must not be empty here.
                this.mStickers.get(this.mStickers.size() - 1).setMove(true);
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

    /**
     * Uses the drawable as the background directly and also stores it in the shared static
     * MyConstant_CT.drawable, where the last view built this way wins.
     */
    public CT_CanvoStickerNew(Context context, int bitmapSize, Drawable drawable) {
        super(context);
        this.mStickers = new ArrayList();
        this.selectedIndex = -1;
        this.drawMatrix = new Matrix();
        this.context = context;
        this.bitmapSize = bitmapSize;
        this.background = drawable;
        MyConstant_CT.drawable = drawable;
        new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    /**
     * Receives the data of a sticker that a touch removed from the view.
     */
    public interface OnStickerTouchListener {
        void onStickerTouched(int drawable, int size, CT_Point point, float rotation, boolean flipped);
    }
}
