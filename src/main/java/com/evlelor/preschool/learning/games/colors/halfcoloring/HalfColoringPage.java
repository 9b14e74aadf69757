/*
 * Lets the child color the right half of a picture by matching its left half. Each tap on the
 * right half is mirrored across the vertical center line to a left-half pixel. A fill is allowed
 * only when that pixel already holds the selected color. The fill runs in ColorFiller over int
 * pixel copies, and the result is written back into the shown bitmap. borderPixels is the working
 * copy passed to the filler, and expPixels keeps the original picture for finding the color under
 * a tap. Fills, wrong taps and size changes are reported to one OnActionChangeListener.
 */
package com.evlelor.preschool.learning.games.colors.halfcoloring;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

public class HalfColoringPage extends View {

    private Paint paint;

    public int viewWidth = 0;
    public int viewHeight = 0;

    private Bitmap borderImage;

    /**
     * Pixels of the picture over white, row by row at the bitmap width; allocated once, on the
     * first non-null bitmap.
     */
    private int[] borderPixels;

    private int[] expPixels;

    public Rect drawRect = new Rect();

    /**
     * Created on the first accepted fill and reused afterwards, with only its fill color changed.
     */
    public ColorFiller colorFiller = null;

    /**
     * ARGB value from the palette, compared exactly with pixels.
     */
    public int selectedColor = 0;

    private OnActionChangeListener onActionChangeListener=null;

    /**
     * Holds a single listener; a second call replaces the first.
     */
    public void addOnActionChangeListener(OnActionChangeListener onActionChangeListener) {
        this.onActionChangeListener = onActionChangeListener;
    }

    public void onSizeChanged() {
        if (onActionChangeListener != null) {
            onActionChangeListener.onSizeChanged();
        }
    }

    public void onFillingColor() {
        if (onActionChangeListener != null) {
            onActionChangeListener.onFillingColor();
        }
    }

    public void onFillingWrongColor() {
        if (onActionChangeListener != null) {
            onActionChangeListener.onFillingWrongColor();
        }
    }

    public interface OnActionChangeListener {
        void onSizeChanged();

        void onFillingColor();

        void onFillingWrongColor();
    }

    public HalfColoringPage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HalfColoringPage(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * The bitmap is set before paint exists, so setBorderBitmap draws with a null paint, which
     * Canvas accepts.
     */
    public HalfColoringPage(Context context, Bitmap borderImage) {
        super(context);
        setBorderBitmap(borderImage);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.GREEN);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        Path mPath = new Path();
        drawRect = new Rect();
    }

    public void clearMemory() {
        if (borderImage != null) {
            borderImage.recycle();
            borderImage = null;
        }
    }

    /**
     * Stretches the image over the whole view; nothing is drawn until the view has a width.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        viewWidth = getWidth();
        viewHeight = getHeight();
        drawRect.set(0, 0, viewWidth, viewHeight);
        if (borderImage != null && viewWidth != 0) {
            canvas.drawBitmap(borderImage, null, drawRect, paint);
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
        onSizeChanged();
    }

    /**
     * Acts only when the finger lifts on the right half. With viewWidth 800 and a tap at x 600, y
     * 10, tmpX is 200 and pixIdx is 10 * 800 + 400 - 200 = 8200, which is row 10, column 200. The
     * index uses viewWidth as the row length, so the bitmap must have the view's size.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            try {
                int x = (int) event.getX();
                int y = (int) event.getY();
                int expColor = 0, expRed = 0, expGreen = 0, expBlue = 0;
                if (x >= viewWidth / 2) {
                    int tmpX = x - viewWidth / 2;
                    int pixIdx = y * viewWidth + viewWidth / 2 - tmpX;
                    if (pixIdx >= 0 && pixIdx < borderPixels.length) {
                        Log.d("dsds","selectedColor: "+selectedColor);
                        // The mirrored left-half pixel must already show the selected color,
                        // otherwise the tap counts as a wrong color.
                        if (borderPixels[pixIdx] == selectedColor) {
                            expColor = expPixels[pixIdx];
                            expRed = Color.red(expColor);
                            expGreen = Color.green(expColor);
                            expBlue = Color.blue(expColor);
                            // For a gray original pixel, pure black rejects the tap without
                            // redrawing. Any other gray, e.g. (128,128,128), is passed as white,
                            // and pure white stays as is.
                            if (expRed < 255 && expRed == expGreen && expRed == expBlue) {
                                if (expRed <= 0)
                                    return false;
                                expColor = Color.WHITE;
                            }
                            if (colorFiller == null) {
                                // The color found above reaches the filler only when it is
                                // created. After each fill, the working pixels are copied into the
                                // shown bitmap, which must be mutable.
                                colorFiller = new ColorFiller(expColor, selectedColor, borderPixels, expPixels, viewWidth, viewHeight);
                                colorFiller.setTolerance(60);
                                colorFiller.floodFill(x, y);
                                borderImage.setPixels(borderPixels, 0, viewWidth, 0, 0, viewWidth, viewHeight);
                                onFillingColor();
                            } else {
                                colorFiller.setFillColor(selectedColor);
                                colorFiller.floodFill(x, y);
                                borderImage.setPixels(borderPixels, 0, viewWidth, 0, 0, viewWidth, viewHeight);
                                onFillingColor();
                            }
                        } else {
                            onFillingWrongColor();
                        }
                    }
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
        invalidate();
        return true;
    }

    /**
     * Keeps the given bitmap itself as the shown image, so fills land in the caller's bitmap. The
     * picture is drawn over white into an ARGB_8888 copy, so transparent areas read as white. Both
     * arrays then get the same pixels. They are sized by the first bitmap only, so later bitmaps
     * must match its width and height.
     */
    public void setBorderBitmap(Bitmap borderBitmap) {
        if (borderBitmap != null) {
            if (borderPixels == null) {
                this.borderPixels = new int[borderBitmap.getWidth() * borderBitmap.getHeight()];
                this.expPixels = new int[borderBitmap.getWidth() * borderBitmap.getHeight()];
            }
            Bitmap tempBitmap = Bitmap.createBitmap(borderBitmap.getWidth(),borderBitmap.getHeight(),Bitmap.Config.ARGB_8888);
            this.borderImage = borderBitmap;
            Canvas tempCanvas = new Canvas(tempBitmap);
            tempCanvas.drawColor(Color.WHITE);
            tempCanvas.drawBitmap(borderImage, 0, 0, paint);
            tempBitmap.getPixels(this.borderPixels, 0, borderBitmap.getWidth(), 0, 0, borderBitmap.getWidth(), borderBitmap.getHeight());
            tempBitmap.getPixels(this.expPixels, 0, borderBitmap.getWidth(), 0, 0, borderBitmap.getWidth(), borderBitmap.getHeight());
            tempBitmap.recycle();
            invalidate();
        }
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }
}
