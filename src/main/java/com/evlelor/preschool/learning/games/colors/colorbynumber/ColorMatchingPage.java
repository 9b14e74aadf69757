/*
 * Shows a line-art bitmap as a color-by-number page: number labels are drawn over it, taps are
 * judged against the chosen color, matching regions are flood filled and a short splash plays at
 * the tap. The art is kept twice as row-major, white-backed pixel arrays. coloredPixels is painted
 * by fillColor and compared with selectedColor on each tap. borderPixels is changed by tap fills
 * and copied back into the displayed bitmap. Results reach the host through the
 * OnActionChangeListener callbacks, and viewWidth serves as the row stride of both arrays, so the
 * bitmap is expected to be as wide as the view.
 */
package com.evlelor.preschool.learning.games.colors.colorbynumber;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.colors.halfcoloring.ColorFiller;

import java.util.ArrayList;
import java.util.Iterator;

public class ColorMatchingPage extends View {

    /**
     * Labels added by drawText, drawn in insertion order on every onDraw.
     */
    public ArrayList colorNumbers;
    /**
     * Created lazily by the first fillColor call or matching tap and then reused by both, so
     * whichever comes first decides whether it works on coloredPixels or borderPixels;
     * derefFloodFiller drops it so the next call builds a new one.
     */
    public ColorFiller floodFiller = null;
    /**
     * Also the row stride for turning a touch point into a pixel index.
     */
    public int viewWidth = 0;
    public int viewHeight = 0;
    /**
     * Splash size, worked out once from the view height while still 0.
     */
    public int scaledWidth = 0;
    public int scaledHeight = 0;
    public int touchX = 0;
    public int touchY = 0;
    public int selectedColor = 0;
    public boolean splashActive = false;
    /**
     * Frames drawn since the last splash started; 5 means idle, and a tap resets it to 0 so onDraw
     * shows five frames.
     */
    public int splashFrame = 5;
    /**
     * Raised by 50 on each splash frame, restarting from 50 on each tap.
     */
    public int splashAlpha = 50;
    public Drawable splashFirst;
    public Drawable splashSecond;
    private Bitmap borderImage;
    private int[] borderPixels;
    private Paint paint;
    private Paint paintText;
    /**
     * Row-major copy (index = y * width + x) of the art composited on white.
     */
    private int[] coloredPixels;

    /**
     * Both pixel arrays start as the same copy of bitmap drawn over opaque white, so transparent
     * areas read as white; the bitmap object itself becomes borderImage and is later overwritten
     * by tap fills.
     */
    public ColorMatchingPage(Context context, Bitmap bitmap) {
        super(context);
        colorNumbers = new ArrayList();
        coloredPixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        borderPixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        splashFirst = ResourcesCompat.getDrawable(getResources(), R.drawable.splash_1, null);
        splashSecond = ResourcesCompat.getDrawable(getResources(), R.drawable.splash_2, null);
        Bitmap createBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        borderImage = bitmap;
        Canvas canvas = new Canvas(createBitmap);
        canvas.drawColor(-1);
        canvas.drawBitmap(borderImage, 0.0f, 0.0f, paint);
        createBitmap.getPixels(coloredPixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        createBitmap.getPixels(borderPixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        createBitmap.recycle();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.GREEN);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paintText = new Paint(Paint.ANTI_ALIAS_FLAG);
        paintText = new Paint(Paint.ANTI_ALIAS_FLAG);
        paintText.setColor(Color.BLACK);
        paintText.setStyle(Paint.Style.FILL);
        paintText.setTextAlign(Paint.Align.CENTER);
        paintText.setTypeface(Typeface.createFromAsset(context.getAssets(), "english.ttf"));
        Path path = new Path();
    }

    /**
     * These two constructors leave the pixel arrays, paints and splash drawables unset, so only
     * the Bitmap constructor readies the view for drawing and touches.
     */
    public ColorMatchingPage(Context context, AttributeSet set) {
        super(context, set);
    }

    public ColorMatchingPage(Context context, AttributeSet set, int defStyleAttr) {
        super(context, set, defStyleAttr);
    }

    /**
     * Reports whether the pixel at row-major index n of coloredPixels is anything but white; after
     * clearMemory the array is null, the exception is swallowed and the answer is false.
     */
    public boolean isItAlreadyFilled(int n) {
        try {
            if (coloredPixels[n] != Color.WHITE) {
                return true;
            } else
                return false;
        } catch (NullPointerException e) {

        }
        return false;
    }

    /**
     * Same test on borderPixels, with no null handling.
     */
    public boolean isItAlreadyFilledTwo(int n) {
        if (borderPixels[n] != Color.WHITE)
            return true;
        else
            return false;
    }

    public void addOnActionChangeListener(OnActionChangeListener onActionChangeListener) {
        this.onActionChangeListener = onActionChangeListener;
    }

    /**
     * Drops references so the bitmap and arrays can be collected; afterwards taps throw a
     * NullPointerException that onTouchEvent catches and ignores.
     */
    public void clearMemory() {
        if (borderImage != null)
            borderImage = null;
        if (coloredPixels != null)
            coloredPixels = null;
        if (borderPixels != null)
            borderPixels = null;
    }

    public void derefFloodFiller() {
        floodFiller = null;
    }

    /**
     * Queues label pointNumber centred on (x, y) and requests a redraw; nothing is stored once
     * colorNumbers is null.
     */
    public void drawText(String pointNumber, float x, float y) {
        if (colorNumbers != null) {
            colorNumbers.add(new ColorNumber(x, y, pointNumber));
            Log.d("CNBG", pointNumber + " colorNumbers size " + colorNumbers.size());
        }
        invalidate();
    }

    /**
     * Flood fills coloredPixels from (fillColorX, fillColorY) with selectedColor through
     * ColorFiller, built on first use with white as its first argument and tolerance 60; later
     * calls only change its fill color.
     */
    public void fillColor(int selectedColor, int fillColorX, int fillColorY) {
        ColorFiller floodFiller = this.floodFiller;
        int viewWidth = this.viewWidth;
        if (floodFiller == null) {
            this.floodFiller = new ColorFiller(Color.WHITE, selectedColor, coloredPixels, coloredPixels, viewWidth, this.viewHeight);
            this.floodFiller.setTolerance(60);
            this.floodFiller.floodFill(fillColorX, fillColorY);
        } else {
            this.floodFiller.setFillColor(selectedColor);
            this.floodFiller.floodFill(fillColorX, fillColorY);
        }
        invalidate();
    }

    private OnActionChangeListener onActionChangeListener;

    public void onCorrectColor() {
        if (onActionChangeListener != null)
            onActionChangeListener.onCorrectColor();
    }

    /**
     * Redraws from scratch each time: white background, the art, every label, then one splash
     * frame while a splash is running.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        viewWidth = getWidth();
        viewHeight = getHeight();
        // Example: a view height of 1000 gives a 200 px tall splash; a 300x200 drawable has ratio
        // 1.5, so the splash is 300 px wide.
        if (scaledWidth == 0) {
            float ratio = (float) splashFirst.getIntrinsicWidth() / splashFirst.getIntrinsicHeight();
            scaledHeight = viewHeight / 5;
            scaledWidth = (int) (ratio * scaledHeight);
        }
        // Text size follows view height, e.g. 1200 px gives 50.
        paintText.setTextSize(viewHeight / 24);
        canvas.drawColor(Color.WHITE);
        if (borderImage != null && viewWidth != 0)
            canvas.drawBitmap(borderImage, 0.0f, 0.0f, paint);

        for (Iterator it = colorNumbers.iterator(); it.hasNext(); ) {
            ColorNumber colorNumber = (ColorNumber) it.next();
            // Shifts the baseline so the glyphs are vertically centred on the label point: with
            // ascent -30 and descent 10 the baseline sits 10 px below it.
            int y = (int) (colorNumber.getY() - ((paintText.descent() + paintText.ascent())) / 2.0f);
            canvas.drawText(colorNumber.getPointNumber(), colorNumber.getX(), y, paintText);
        }
        // Splash animation at the last touch point, redrawn for a few frames
        if (splashFrame < 5 && splashActive) {
            // The first frame after a tap is drawn at alpha 100.
            splashAlpha += 50;
            splashFirst.setAlpha(splashAlpha);
            // Both splash layers get the same box, centred on the last tap; only splashFirst
            // carries the tint of the selected color.
            splashFirst.setBounds(touchX - scaledWidth / 2, touchY - scaledHeight / 2, touchX - scaledWidth / 2 + scaledWidth, touchY - scaledHeight / 2 + scaledHeight);
            splashSecond.setBounds(touchX - scaledWidth / 2, touchY - scaledHeight / 2, touchX - scaledWidth / 2 + scaledWidth, touchY - scaledHeight / 2 + scaledHeight);
            splashFirst.draw(canvas);
            splashSecond.draw(canvas);
            splashFrame++;
            // Each frame schedules the next until splashFrame reaches 5.
            invalidate();
        }
    }

    public void onFillingColor() {
        if (onActionChangeListener != null)
            onActionChangeListener.onFillingColor();
    }

    /**
     * Records the new size, sizes the splash once, then tells the listener.
     */
    @Override
    public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        viewWidth = width;
        viewHeight = height;
        paintText.setStrokeWidth(2.0f);
        if (scaledWidth == 0) {
            float ratio = (float) splashFirst.getIntrinsicWidth() / splashFirst.getIntrinsicHeight();
            scaledHeight = viewHeight / 5;
            scaledWidth = (int) (ratio * scaledHeight);
        }
        onSizeChanged();
    }

    /**
     * Consumes every event and redraws after each one, but only ACTION_UP changes state.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        try {
            // Only finger lifts are judged.
            if (event.getAction() == MotionEvent.ACTION_UP) {

                touchX = (int) event.getX();
                touchY = (int) event.getY();
                // Index of the touched pixel in the row-major pixel arrays
                int pixelIndex = touchY * viewWidth + touchX;
                if ((pixelIndex >= 0) && (pixelIndex < coloredPixels.length)) {
                    int pixelColor = coloredPixels[pixelIndex];
                    int selectedColor = this.selectedColor;
                    int viewWidth = this.viewWidth;
                    Drawable splashFirst = this.splashFirst;
                    // The tapped pixel in coloredPixels already holds the selected color, so the
                    // pick is right; borderPixels then decides whether the spot was still white
                    // (correct) or already painted (wrong position).
                    if (pixelColor == selectedColor) {
                        ColorFiller colorFiller = this.floodFiller;
                        if (colorFiller == null) {
                            this.floodFiller = new ColorFiller(Color.WHITE, selectedColor, borderPixels, borderPixels, viewWidth, viewHeight);
                            this.floodFiller.setTolerance(60);
                            if (!isItAlreadyFilledTwo(pixelIndex)) {
                                onCorrectColor();
                                onFillingColor();
                                splashFrame = 0;
                                splashAlpha = 50;
                                splashActive = true;
                                splashFirst.setColorFilter(new PorterDuffColorFilter(selectedColor, PorterDuff.Mode.SRC_ATOP));
                            } else {
                                onWrongPosition();
                                splashFrame = 0;
                                splashAlpha = 50;
                                splashActive = true;
                                splashFirst.setColorFilter(new PorterDuffColorFilter(selectedColor, PorterDuff.Mode.SRC_ATOP));
                            }
                            // Fills borderPixels from the tap, then copies the array into
                            // borderImage so the change shows on the next draw.
                            this.floodFiller.floodFill(touchX, touchY);
                            borderImage.setPixels(borderPixels, 0, viewWidth, 0, 0, viewWidth, viewHeight);
                        } else {
                            if (!isItAlreadyFilledTwo(pixelIndex)) {
                                onCorrectColor();
                                onFillingColor();
                                splashFrame = 0;
                                splashAlpha = 50;
                                splashActive = true;
                                splashFirst.setColorFilter(new PorterDuffColorFilter(selectedColor, PorterDuff.Mode.SRC_ATOP));
                            } else {
                                onWrongPosition();
                                splashFrame = 0;
                                splashAlpha = 50;
                                splashActive = true;
                                splashFirst.setColorFilter(new PorterDuffColorFilter(selectedColor, PorterDuff.Mode.SRC_ATOP));
                            }
                            // Reuses the filler but sets its fill color first, since an earlier
                            // fillColor call or tap may have used another.
                            colorFiller.setFillColor(this.selectedColor);
                            colorFiller.floodFill(touchX, touchY);
                            borderImage.setPixels(borderPixels, 0, viewWidth, 0, 0, viewWidth, viewHeight);
                        }
                    } else if (pixelColor == -1) {
                        onWrongPosition();
                        splashFrame = 0;
                        splashAlpha = 50;
                        splashActive = true;
                        splashFirst.setColorFilter(new PorterDuffColorFilter(selectedColor, PorterDuff.Mode.SRC_ATOP));
                    } else {
                        onWrongColor();
                    }
                }
            }
        } catch (NullPointerException ex) {
            ex.printStackTrace();
        }
        invalidate();
        return true;
    }

    public void onWrongColor() {
        if (onActionChangeListener != null)
            onActionChangeListener.onWrongColor();
    }

    public void onWrongPosition() {
        if (onActionChangeListener != null)
            onActionChangeListener.onWrongPosition();
    }

    /**
     * Replaces the displayed art and rebuilds borderPixels from it over white; the array is only
     * allocated when null, so it keeps its old size and the new bitmap is expected to fit it;
     * coloredPixels is left as is.
     */
    public void setBorderBitmap(Bitmap bitmap) {
        if (borderPixels == null)
            borderPixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        if (borderImage != null)
            borderImage = null;
        Bitmap createBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        borderImage = bitmap;
        Canvas canvas = new Canvas(createBitmap);
        canvas.drawColor(-1);
        canvas.drawBitmap(borderImage, 0.0f, 0.0f, paint);
        createBitmap.getPixels(borderPixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        createBitmap.recycle();
        invalidate();
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    /**
     * Callbacks through which the view reports tap results and size changes to its host; each
     * forwarding method skips the call when no listener is set.
     */
    public interface OnActionChangeListener {
        public void onCorrectColor();

        public void onFillingColor();

        public void onSizeChanged();

        public void onWrongColor();

        public void onWrongPosition();
    }

    /**
     * Forwards a size change to the listener; called at the end of onSizeChanged(int, int, int,
     * int).
     */
    public void onSizeChanged() {
        if (onActionChangeListener != null)
            onActionChangeListener.onSizeChanged();
    }

}
