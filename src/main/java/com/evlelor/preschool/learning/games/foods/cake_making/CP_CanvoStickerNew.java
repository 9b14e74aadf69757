/*
 * Custom view that stretches a background bitmap over itself and draws a stack of square sticker
 * bitmaps on top, each moved to its position, rotated about its centre and optionally mirrored.
 * addNewSticker decodes and scales a resource into a sticker and appends it. A touch on a resting
 * sticker removes it and reports its data to the listener. The checkPixels overloads sample the
 * scaled background under the centre of a dragged CP_CustomSticker: a pixel with a nonzero red
 * channel counts as a hit, and a miss or a wrong id sets the last sticker falling. moveSticker's
 * animator then forces redraws, and each onDraw calls Update to move falling stickers down.
 * scaledBackground is only built in onDraw, so checkPixels needs at least one draw first.
 */
package com.evlelor.preschool.learning.games.foods.cake_making;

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

import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;

import java.util.ArrayList;
import java.util.Iterator;

public class CP_CanvoStickerNew extends View {
    /**
     * List order is drawing order: later entries are painted over earlier ones, and onTouchEvent
     * scans from the end so the topmost sticker wins.
     */
    private ArrayList<CP_StickerNew> mStickers = new ArrayList();
    private OnStickerTouchListener onStickerTouchListener;
    /**
     * Index of the most recently added sticker, or -1 after a touch removal or removeSticker.
     */
    public int selectedIndex = -1;
    public final Context context;
    public Drawable background;
    public Bitmap scaledBackground;
    public ValueAnimator animator;
    /**
     * Only read by resize_Bitmap, where it fixes the side length of the square output bitmap.
     */
    public int size = 20;
    public int width = 0, height = 0;
    public final Matrix matrix = new Matrix();
    /**
     * Set on the first draw where the view has a size and kept afterwards, so the background is
     * always drawn into that first rectangle.
     */
    public Rect bounds = null;
    public MyMediaPlayer mediaPlayer;

    /**
     * backGround is a drawable resource id resolved through getBackGround; this constructor also
     * creates the media player that the id-checking checkPixels overloads use.
     */
    public CP_CanvoStickerNew(Context context, int size, int backGround) {
        super(context);
        this.context = context;
        this.size = size;
        mediaPlayer=new MyMediaPlayer(context);
        this.background = getBackGround(backGround);
        new Paint(Paint.ANTI_ALIAS_FLAG);
    }
    /**
     * Uses the given drawable as is and also stores it in the static MyConstant_CP.drawable, where
     * other code can read it.
     */
    public CP_CanvoStickerNew(Context context, int size, Drawable backGround) {
        super(context);
        this.context = context;
        this.size = size;
        this.background = backGround;
        MyConstant_CP.drawable = backGround;
        new Paint(Paint.ANTI_ALIAS_FLAG);
    }
    /**
     * Runs at the end of every onDraw, so falling stickers move 30 px per drawn frame. For
     * example, a sticker at y=100 in a 400 px high view reaches 430 after 11 frames, passes the
     * height check and is dropped.
     */
    private void Update() {
        Iterator<CP_StickerNew> it = this.mStickers.iterator();

        while (it.hasNext()) {
            CP_StickerNew next = it.next();
            // A new CP_Point is built rather than changing the old one, because addNewSticker
            // stores the caller's point by reference.
            if (next.isMove()) {
                next.setPos(new CP_Point(next.position.x, next.position.y + 30));
            }
        }
        // Removal happens in a second pass through the iterator's own remove, so the list is not
        // changed while the first loop walks it.
        Iterator<CP_StickerNew> removalIterator = this.mStickers.iterator();
        while (removalIterator.hasNext()) {
            CP_StickerNew fallenSticker = removalIterator.next();
            // position.y is the top edge, so a sticker is only removed once it has slid completely
            // below the view.
            if (fallenSticker.position.y > getHeight()) {
                removalIterator.remove();
                fallenSticker.setMove(false);
            }
        }
    }

    /**
     * A drawableId of 0 is ignored. Otherwise the image is squeezed into a stickerSize by
     * stickerSize square whatever its aspect ratio, appended on top, selected and redrawn.
     */
    public void addNewSticker(int drawableId, float rotation, int stickerSize, CP_Point point, boolean flip) {
        if (drawableId != 0) {
            Log.d("dsds", "drawable: " + drawableId);
            Log.d("dsds", "rotation: " + rotation);
            Log.d("dsds", "size: " + stickerSize);
            Log.d("dsds", "point.x: " + point.x);
            Bitmap decodedBitmap = BitmapFactory.decodeResource(this.context.getResources(), drawableId);
            Bitmap scaledBitmap = Bitmap.createScaledBitmap(decodedBitmap, stickerSize, stickerSize, false);
            // createScaledBitmap can return the same object when no scaling is needed, so the
            // source is only recycled when a separate copy was made.
            if (scaledBitmap != decodedBitmap) {
                decodedBitmap.recycle();
            }
            CP_StickerNew cpStickerNew = new CP_StickerNew();
            cpStickerNew.rotation = 0.0f;
            cpStickerNew.paint = new Paint();
            cpStickerNew.paint.setAntiAlias(true);
            cpStickerNew.position = point;
            cpStickerNew.size = stickerSize;
            cpStickerNew.drawableId = drawableId;
            // The hit rectangle is the unrotated square at the given point, so touches ignore
            // rotation and flip.
            cpStickerNew.bounds = new Rect(point.x, point.y, point.x + stickerSize, point.y + stickerSize);
            cpStickerNew.move = false;
            cpStickerNew.setRotation(rotation);
            cpStickerNew.setBitmap(scaledBitmap);
            cpStickerNew.setFlip(flip);
            this.mStickers.add(cpStickerNew);
            Log.d("dsds", "size: " + this.mStickers.size());
            this.selectedIndex = this.mStickers.size() - 1;
            invalidate();
        }
    }

    public void addOnStickerTouchListener(OnStickerTouchListener onStickerTouchListener) {
        this.onStickerTouchListener = onStickerTouchListener;
    }

    public void checkPixels(int i, Bitmap bitmap) {
    }

    /**
     * The test point is the sticker view's centre, for example getX 100 and width 80 give x 140,
     * and it is used directly as a pixel coordinate in this view. Inside the background, a nonzero
     * red channel returns true with no sound. Any other colour sets the last sticker falling and
     * returns false, so the list must not be empty then. A point outside the background returns
     * false and nothing falls.
     */
    public boolean checkPixels(CP_CustomSticker CP_CustomSticker) {
        float x = CP_CustomSticker.getX() + (CP_CustomSticker.getWidth() / 2.0f);
        float y = (CP_CustomSticker.getY() + (CP_CustomSticker.getHeight() / 2.0f));
        Log.e("tempSticker", "h: " + CP_CustomSticker.getHeight());
        if (x >= 0 && y >= 0 && x < this.scaledBackground.getWidth() && y < this.scaledBackground.getHeight() && x < this.scaledBackground.getWidth() && y < this.scaledBackground.getHeight() && x < this.scaledBackground.getWidth() && y < this.scaledBackground.getHeight()) {
            int pixel = this.scaledBackground.getPixel((int) x, (int) y);
            int pixel2 = this.scaledBackground.getPixel((int) x, (int) y);
            int pixel3 = this.scaledBackground.getPixel((int) x, (int) y);
            int pixel4 = this.scaledBackground.getPixel((int) x, (int) y);
            int pixel5 = this.scaledBackground.getPixel((int) x, (int) y);
            Log.e("PIXELS", ": pixel: " + pixel);
            Log.e("PIXELS", ": pixel1: " + pixel2);
            Log.e("PIXELS", ": pixel2: " + pixel3);
            Log.e("PIXELS", ": pixel3: " + pixel4);
            Log.e("PIXELS", ": pixel4: " + pixel5);
            // The five samples all read the same pixel, so the result depends only on that pixel's
            // red channel.
            if (Color.red(pixel) != 0 || Color.red(pixel2) != 0 || Color.red(pixel3) != 0 || Color.red(pixel4) != 0 || Color.red(pixel5) != 0) {
                return true;
            }
            this.mStickers.get(this.mStickers.size() - 1).setMove(true);
            moveSticker();
            return false;
        }
        Log.e("WH1", this.scaledBackground.getWidth() + " , " + this.scaledBackground.getHeight());
        return false;
    }

    /**
     * Red hit with selectedId equal to correctId, or with forceCorrect, plays applause and returns
     * true. A red hit with a wrong id plays the mm_mm sound and then falls through to the miss
     * path. A non-red pixel falls silently. A point at or past the right or bottom edge returns
     * false without sound or falling.
     */
    public boolean checkPixels(CP_CustomSticker CP_CustomSticker, int selectedId, int correctId, boolean forceCorrect) {

        float x = CP_CustomSticker.getX() + (CP_CustomSticker.getWidth() / 2.0f);
        float y = (CP_CustomSticker.getY() + (CP_CustomSticker.getHeight() / 2.0f));
        Log.e("tempSticker", "h: " + CP_CustomSticker.getHeight());
        if (x < this.scaledBackground.getWidth() && y < this.scaledBackground.getHeight() && x < this.scaledBackground.getWidth() && y < this.scaledBackground.getHeight() && x < this.scaledBackground.getWidth() && y < this.scaledBackground.getHeight()) {
            int pixel = this.scaledBackground.getPixel((int) x, (int) y);
            int pixel2 = this.scaledBackground.getPixel((int) x, (int) y);
            int pixel3 = this.scaledBackground.getPixel((int) x, (int) y);
            int pixel4 = this.scaledBackground.getPixel((int) x, (int) y);
            int pixel5 = this.scaledBackground.getPixel((int) x, (int) y);
            Log.e("PIXELS", ": pixel: " + pixel);
            Log.e("PIXELS", ": pixel1: " + pixel2);
            Log.e("PIXELS", ": pixel2: " + pixel3);
            Log.e("PIXELS", ": pixel3: " + pixel4);
            Log.e("PIXELS", ": pixel4: " + pixel5);
            if (Color.red(pixel) != 0 || Color.red(pixel2) != 0 || Color.red(pixel3) != 0 || Color.red(pixel4) != 0 || Color.red(pixel5) != 0) {
                MyMediaPlayer mediaPlayer = this.mediaPlayer;
                if ((selectedId == correctId) || forceCorrect) {
                    mediaPlayer.speakApplause();
                return true;
                }
                mediaPlayer.playSound(R.raw.mm_mm);
            }
            this.mStickers.get(this.mStickers.size() - 1).setMove(true);
            moveSticker();
            return false;
        }
        Log.e("WH1", this.scaledBackground.getWidth() + " , " + this.scaledBackground.getHeight());
        return false;
    }

    /**
     * Same decision as the single-id overload, but any of four ids counts as correct. For example,
     * selectedId 7 against 3, 5, 7, 9 plays applause and returns true. Here the bounds test is
     * written as an early return that also rejects negative coordinates.
     */
    public boolean checkPixels(CP_CustomSticker CP_CustomSticker, int selectedId, int correctId1, int correctId2, int correctId3, int correctId4, boolean forceCorrect) {
        float x = CP_CustomSticker.getX() + (CP_CustomSticker.getWidth() / 2.0f);
        float y = (CP_CustomSticker.getY() + (CP_CustomSticker.getHeight() / 2.0f));
        Log.e("tempSticker", "h: " + CP_CustomSticker.getHeight());
        if (x < 0 || y < 0 || x >= this.scaledBackground.getWidth() || y >= this.scaledBackground.getHeight() || x >= this.scaledBackground.getWidth() || y >= this.scaledBackground.getHeight() || x >= this.scaledBackground.getWidth() || y >= this.scaledBackground.getHeight()) {
            Log.e("WH1", this.scaledBackground.getWidth() + " , " + this.scaledBackground.getHeight());
            return false;
        }
        int pixel = this.scaledBackground.getPixel((int) x, (int) y);
        int pixel2 = this.scaledBackground.getPixel((int) x, (int) y);
        int pixel3 = this.scaledBackground.getPixel((int) x, (int) y);
        int pixel4 = this.scaledBackground.getPixel((int) x, (int) y);
        int pixel5 = this.scaledBackground.getPixel((int) x, (int) y);
        Log.e("PIXELS", ": pixel: " + pixel);
        Log.e("PIXELS", ": pixel1: " + pixel2);
        Log.e("PIXELS", ": pixel2: " + pixel3);
        Log.e("PIXELS", ": pixel3: " + pixel4);
        Log.e("PIXELS", ": pixel4: " + pixel5);
        if (Color.red(pixel) != 0 || Color.red(pixel2) != 0 || Color.red(pixel3) != 0 || Color.red(pixel4) != 0 || Color.red(pixel5) != 0) {
            MyMediaPlayer mediaPlayer = this.mediaPlayer;
            if ((selectedId == correctId1
                    || selectedId == correctId2
                    || selectedId == correctId3
                    || selectedId == correctId4
                    || forceCorrect)) {
                mediaPlayer.speakApplause();
                return true;
            }
            mediaPlayer.playSound(R.raw.mm_mm);
            }
        this.mStickers.get(this.mStickers.size() - 1).setMove(true);
        moveSticker();
            return false;

    }

    /**
     * Same flow as the single-id overload, with six accepted ids.
     */
    public boolean checkPixels(CP_CustomSticker CP_CustomSticker, int selectedId, int correctId1, int correctId2, int correctId3, int correctId4, int correctId5, int correctId6, boolean forceCorrect) {

        float x = CP_CustomSticker.getX() + (CP_CustomSticker.getWidth() / 2.0f);
        float y = (CP_CustomSticker.getY() + (CP_CustomSticker.getHeight() / 2.0f));
        Log.e("tempSticker", "h: " + CP_CustomSticker.getHeight());
        if (x < this.scaledBackground.getWidth() && y < this.scaledBackground.getHeight() && x < this.scaledBackground.getWidth() && y < this.scaledBackground.getHeight() && x < this.scaledBackground.getWidth() && y < this.scaledBackground.getHeight()) {
            int pixel = this.scaledBackground.getPixel((int) x, (int) y);
            int pixel2 = this.scaledBackground.getPixel((int) x, (int) y);
            int pixel3 = this.scaledBackground.getPixel((int) x, (int) y);
            int pixel4 = this.scaledBackground.getPixel((int) x, (int) y);
            int pixel5 = this.scaledBackground.getPixel((int) x, (int) y);
            Log.e("PIXELS", ": pixel: " + pixel);
            Log.e("PIXELS", ": pixel1: " + pixel2);
            Log.e("PIXELS", ": pixel2: " + pixel3);
            Log.e("PIXELS", ": pixel3: " + pixel4);
            Log.e("PIXELS", ": pixel4: " + pixel5);
            if (Color.red(pixel) != 0 || Color.red(pixel2) != 0 || Color.red(pixel3) != 0 || Color.red(pixel4) != 0 || Color.red(pixel5) != 0) {
                MyMediaPlayer mediaPlayer = this.mediaPlayer;
                if ((selectedId == correctId1 || selectedId == correctId2 || selectedId == correctId3 || selectedId == correctId4 || selectedId == correctId5 || selectedId == correctId6 ||
                        forceCorrect)) {
                    mediaPlayer.speakApplause();
                    return true;
                }
                mediaPlayer.playSound(R.raw.mm_mm);
            }
            this.mStickers.get(this.mStickers.size() - 1).setMove(true);
            moveSticker();
            return false;
        }
        Log.e("WH1", this.scaledBackground.getWidth() + " , " + this.scaledBackground.getHeight());
        return false;
    }


    /**
     * Indexes at or past the end are ignored. It neither resets selectedIndex nor calls
     * invalidate, so the caller must trigger a redraw.
     */
    public void deleteSticker(int index) {
        if (index < this.mStickers.size()) {
            this.mStickers.remove(index);
        }
    }

    /**
     * Also replaces the background field, so the next onDraw rescales the new drawable.
     */
    public Drawable getBackGround(int drawableId) {
        this.background = ContextCompat.getDrawable(this.context, drawableId);
        return this.background;
    }

    /**
     * A single animator is reused; its listeners are cleared before adding one so repeated calls
     * do not stack them, and start restarts it. For 10 seconds each update calls invalidate, which
     * makes onDraw run Update and pull the falling stickers down.
     */
    public void moveSticker() {
        if (this.animator == null) {
            this.animator = ValueAnimator.ofInt(0, 10);
        }
        this.animator.removeAllUpdateListeners();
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

    /**
     * Every draw rebuilds scaledBackground at the current view size from the background's bitmap,
     * so background must be a BitmapDrawable. Each sticker's matrix translates to its position,
     * then rotates about its centre (position plus size/2, for example (100,110) for a 100 px
     * sticker at (50,60)). Flipped stickers rotate the opposite way and are mirrored horizontally
     * about that same centre. Update runs after painting, so any movement shows on the next frame.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.width = getWidth();
        this.height = getHeight();
        // Drawing is skipped only when both dimensions are zero.
        if (this.width != 0 || this.height != 0) {

            if (this.bounds == null) {
                this.bounds = new Rect(0, 0, this.width, this.height);
                Log.e("Width", canvas.getWidth() + "");
                this.background.setBounds(this.bounds);
            }
            this.scaledBackground = Bitmap.createScaledBitmap(((BitmapDrawable) this.background).getBitmap(), this.width, this.height, false);
            Paint paint = new Paint();
            paint.setColor(Color.RED);
            canvas.drawBitmap(this.scaledBackground, null, this.bounds, paint);
            Log.e("Width2", this.scaledBackground.getWidth() + "");
            for (int i = 0; i < this.mStickers.size(); i++) {
                CP_StickerNew sticker = this.mStickers.get(i);
                int left = sticker.position.x;
                float translateX = (float) left;
                int top = sticker.position.y;
                float translateY = (float) top;
                this.matrix.setTranslate(translateX, translateY);
                if (sticker.flip) {
                    this.matrix.postRotate(-sticker.rotation, (float) ((sticker.size / 2) + left), (float) ((sticker.size / 2) + top));
                    this.matrix.postScale(-1.0f, 1.0f, (float) ((sticker.size / 2) + sticker.position.x), (float) ((sticker.size / 2) + sticker.position.y));
                } else {
                    this.matrix.postRotate(sticker.rotation, (float) ((sticker.size / 2) + left), (float) ((sticker.size / 2) + top));
                    this.matrix.postScale(1.0f, 1.0f, (float) ((sticker.size / 2) + sticker.position.x), (float) ((sticker.size / 2) + sticker.position.y));
                }
                canvas.drawBitmap(sticker.bitmap, this.matrix, sticker.paint);
            }
            Update();
        }
    }

    /**
     * onDraw reads both sizes from getWidth and getHeight again, so these stored values are
     * replaced on the next draw.
     */
    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.width = w;
        this.height = 0;
    }

    /**
     * Does nothing when no listener has been added.
     */
    public void onStickerTouched(int drawableResId, int size, CP_Point position, float rotation, boolean flip) {
        OnStickerTouchListener onStickerTouchListener = this.onStickerTouchListener;
        if (onStickerTouchListener != null) {
            onStickerTouchListener.onStickerTouched(drawableResId, size, position, rotation, flip);
        }
    }

    /**
     * Only ACTION_DOWN changes state: the topmost resting sticker under the finger is reported,
     * removed and deselected, while falling stickers cannot be picked. UP and MOVE are consumed
     * and just redraw; every other action returns false and leaves the event unconsumed.
     */
    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        float x = motionEvent.getX();
        float y = motionEvent.getY();
        int action = motionEvent.getAction() & MotionEvent.ACTION_MASK;
        if (action != MotionEvent.ACTION_DOWN) {
            if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_MOVE) {
                return false;
            }
        } else {
            for (int i = this.mStickers.size() - 1; i >= 0; i--) {
                if (this.mStickers.get(i).contains((int) x, (int) y) && !this.mStickers.get(i).isMove()) {
                    CP_StickerNew sticker = this.mStickers.get(i);
                    int drawableId = sticker.drawableId;
                    CP_Point position = sticker.position;
                    float rotation = sticker.rotation;
                    boolean flip = sticker.flip;
                    onStickerTouched(drawableId, sticker.size, position, rotation, flip);
                    this.mStickers.remove(i);
                    this.selectedIndex = -1;
                    break;
                }
            }
        }
        invalidate();
        return true;
    }

    /**
     * Does nothing when nothing is selected or the index no longer fits the list.
     */
    public void removeSticker() {
        if (this.selectedIndex != -1 && this.selectedIndex < this.mStickers.size()) {
            this.mStickers.remove(this.selectedIndex);
            this.selectedIndex = -1;
            invalidate();
        }
    }

    /**
     * The result is always size by size, whatever newWidth and newHeight are. The source is
     * centred on (newWidth/2, newHeight/2) and scaled about that point. For example, a 200x100
     * bitmap with both targets at 100 is drawn at (-50,0) and, with scale 0.5 by 1, ends up
     * spanning 0 to 100 on both axes. Anything outside the size square is clipped.
     */
    public Bitmap resize_Bitmap(Bitmap bitmap, int newHeight, int newWidth) {
        Bitmap resizedBitmap = Bitmap.createBitmap(this.size, this.size, Bitmap.Config.ARGB_8888);
        float scaleX = ((float) newWidth) / ((float) bitmap.getWidth());
        float scaleY = ((float) newHeight) / ((float) bitmap.getHeight());
        float centerX = ((float) newWidth) / 2.0f;
        float centerY = ((float) newHeight) / 2.0f;
        Matrix scaleMatrix = new Matrix();
        scaleMatrix.setScale(scaleX, scaleY, centerX, centerY);
        Canvas canvas = new Canvas(resizedBitmap);
        canvas.setMatrix(scaleMatrix);
        // Paint.FILTER_BITMAP_FLAG smooths the scaled bitmap.
        canvas.drawBitmap(bitmap, centerX - (((float) bitmap.getWidth()) / 2.0f), centerY - (((float) bitmap.getHeight()) / 2.0f), new Paint(Paint.FILTER_BITMAP_FLAG));
        return resizedBitmap;
    }

    private void resetSticker(int i, int i1) {
    }

    /**
     * Receives the data of the sticker a touch removed; position is that sticker's own point
     * object.
     */
    public interface OnStickerTouchListener {
        void onStickerTouched(int drawableId, int size, CP_Point position, float rotation, boolean flip);
    }
}
