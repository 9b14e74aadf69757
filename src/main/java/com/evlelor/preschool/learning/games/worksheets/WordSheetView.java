/*
 * Finger-painting and flood-fill colouring surface for a worksheet screen. Strokes, eraser passes
 * and fills all land in one static backing bitmap, canvasBitmap, through its canvas
 * drawCanvasBook, and dispatchDraw shows that bitmap with the optional kid image on top.
 * onSizeChanged creates the bitmap and then calls the hosting activity's insertBitmap.
 * onTouchEvent either builds a smoothed Path (tool not 0) or, on lift, flood-fills from the lift
 * point (tool 0). Tool choice, colours, brush size and the pixel buffer are static fields of
 * MyConstant shared with WorkSheetDrawActivity.
 */
package com.evlelor.preschool.learning.games.worksheets;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.coloringbook.QueueLinearFloodFiller;
import com.plattysoft.leonids.ParticleSystem;

public class WordSheetView extends View {

    /**
     * Frame counter cycling 0..99 in dispatchDraw, used to space out the eraser sound.
     */
    public int              gapPlaySound   		= 0;
    /**
     * Destination rectangle for every bitmap draw, reset to the view size on each frame.
     */
    public final RectF		viewBounds				= new RectF();

    /**
     * Last touch point: the quadratic control point for the next segment and the spot where fills
     * and sparkles start.
     */
    private float mX, mY;
    /**
     * Zero, so every ACTION_MOVE passes the distance check and extends the path.
     */
    private static final float TOUCH_TOLERANCE = 0;
    /**
     * Set on any non-fill ACTION_DOWN and cleared on lift; the eraser ring is drawn only while it
     * is set and tool 2 is selected.
     */
    private boolean drawEraser = false;

    private WordSheetView drawingPicture;
    /**
     * Static, so the backing canvas and bitmap are shared by every instance of this view.
     */
    public static Canvas drawCanvasBook;
    private Path drawPath;
    private Paint circlePaint;
    private Paint drawPaint;
    private Paint canvasPaint;
    public static Bitmap canvasBitmap;
    public Bitmap kidBitmap;
    /**
     * True once the kid image has been stamped into the backing bitmap; kidBitmapNeedDrawn asks
     * for a fresh stamp after new strokes.
     */
    public boolean kidBitmapDrawn;
    public boolean kidBitmapNeedDrawn;
    public final WorkSheetDrawActivity drawActivity;

    public WordSheetView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        // The view must be inflated by a WorkSheetDrawActivity; any other context makes this cast
        // throw ClassCastException.
        drawActivity = (WorkSheetDrawActivity) context;
        setupDrawing();
        drawingPicture = this;

    }

    // SETTING DEFULT VALUE
    private void setDefaultBrushSize(){
        // Writes the shared static size, which ACTION_DOWN reapplies to the paint for every new
        // stroke.
        MyConstant.BRUSH_SIZE = 40;
        drawPaint.setStrokeWidth(MyConstant.BRUSH_SIZE);
    }

    //setIMage point
    private void setPointOfSparkImage(float i, float j) {
        // Moves the activity's shared sparkle view to the touch point so the particles burst from
        // there.
        WorkSheetDrawActivity.iv.setX(i);
        WorkSheetDrawActivity.iv.setY(j);

    }

    // Setting Up Drawing Tools
    private void setupDrawing(){

        drawPath = new Path();
        drawPaint = new Paint();
        drawPaint.setAntiAlias(true);
        drawPaint.setStyle(Paint.Style.STROKE);
        drawPaint.setStrokeJoin(Paint.Join.ROUND);
        drawPaint.setStrokeCap(Paint.Cap.ROUND);
        // Rounds sharp corners of the path with a 10-pixel radius.
        CornerPathEffect effect = new CornerPathEffect(10);
        drawPaint.setPathEffect(effect);

        canvasPaint = new Paint(Paint.DITHER_FLAG);
        circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        circlePaint.setColor(Color.BLACK);
        setDefaultBrushSize();

    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        // Refreshed before any drawing so it matches the current view size.
        viewBounds.set(0, 0, getWidth(), getHeight());
        gapPlaySound++;
        // Wraps to 0 on the 100th frame, so the eraser sound fires when the counter is 0, 30, 60
        // or 90: four times per 100 frames.
        if(gapPlaySound == 100)
            gapPlaySound = 0;
        canvas.save();
        try {
            // draws view
            canvas.drawBitmap(canvasBitmap,null,viewBounds,canvasPaint);

            // Draws the in-progress path into the backing bitmap itself, not onto the screen
            // canvas; because the bitmap was already drawn above, the newest segment appears on
            // the next frame.
            drawCanvasBook.drawPath(drawPath, drawPaint);

            // draw kid image on top
            if (kidBitmap!=null){canvas.drawBitmap(kidBitmap, null, viewBounds, canvasPaint);}

            // Eraser ring: a black disc of radius eraseR under a white disc of 0.9 times that
            // radius, so with eraseR 50 the white is 45 and the border 5 pixels wide.
            if (MyConstant.SELECTED_TOOL== 2 && drawEraser){	//DRAW THE CIRCLE
                if(gapPlaySound%30==0)
                {
                    drawActivity.mediaPlayer.playSound(R.raw.eraser);
                }
                // Clears any pattern shader so the eraser stroke paints plain white.
                drawPaint.setShader(null);
                circlePaint.setColor(Color.BLACK);
                canvas.drawCircle(MyConstant.eraseX, MyConstant.eraseY, MyConstant.eraseR, circlePaint);
                circlePaint.setColor(Color.WHITE);
                canvas.drawCircle(MyConstant.eraseX, MyConstant.eraseY, (float)(MyConstant.eraseR* 0.9), circlePaint);
            }
            canvas.restore();

            super.dispatchDraw(canvas);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    // Called when view size changes and when view first assigned size.
    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Only while the shared counter is below 2 after this increment is the backing bitmap
        // created; later size changes keep the existing bitmap.
        MyConstant.onSizeCalled++;
        if (MyConstant.onSizeCalled < 2)
        {

            if(MyConstant.drawWidth == 0 || MyConstant.drawHeight == 0){	//FOR IMAGE
                MyConstant.drawWidth = 700;
                MyConstant.drawHeight = 700;
            }

            // create canvas bitmap
            canvasBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);

            // create drawing canvas
            drawCanvasBook = new Canvas(canvasBitmap);

            // to get all the pixels
            MyConstant.drawWidth = canvasBitmap.getWidth();
            // The pixel buffer and the getPixels/setPixels strides used by fills depend on these
            // matching the bitmap exactly.
            MyConstant.drawHeight = canvasBitmap.getHeight();

            // One int per pixel, row-major, with width as the stride.
            MyConstant.pixels = new int[MyConstant.drawWidth * MyConstant.drawHeight];
            System.err.println( "  MyConstant.pixels:" + MyConstant.pixels.length);

            // Get reference to activity and draw bitmap
            WorkSheetDrawActivity wordSheetdrawActivity =  WorkSheetDrawActivity.getWorkSheetDrawActivity();

            // Runs only after drawCanvasBook exists, so the activity can draw its picture into it.
            wordSheetdrawActivity.insertBitmap();

        }
    }

    // Handles a user's drawing touches.
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // get user's finger movements

        float touchX = event.getX();
        float touchY = event.getY();

        //If user drawing on canvas
        MyConstant.eraseX = touchX;
        // Updated for every event so the eraser ring follows the finger.
        MyConstant.eraseY = touchY;

        switch (event.getAction() & MotionEvent.ACTION_MASK) {

            //Move Finger

            case MotionEvent.ACTION_MOVE:
                // Fill tool does not draw paths
                if(MyConstant.SELECTED_TOOL == 0) {

                }

                // Else draw on canvas

                else{
                    float dx = Math.abs(touchX - mX);
                    float dy = Math.abs(touchY - mY);
                    if (dx >= TOUCH_TOLERANCE || dy >= TOUCH_TOLERANCE) {
                        // Curves to the midpoint of the old and new points with the old point as
                        // control, so a move from (10,10) to (20,30) ends at (15,20) and the line
                        // smooths out.
                        drawPath.quadTo(mX, mY, (touchX + mX) / 2, (touchY + mY) / 2);
                        mX = touchX;
                        mY = touchY;
                    }

                }
                break;

            //Put Finger Off Screen
            case MotionEvent.ACTION_UP:
                try {
                    // The spark effect and random sound play on every lift, for fill and draw
                    // tools alike.
                    setPointOfSparkImage(mX, mY);
                    startOneShotParticle(WorkSheetDrawActivity.iv);
                    drawActivity.mediaPlayer.playColorRandomSound();
                    System.err.println("MyConstant.SELECTED_TOOL up::" + MyConstant.SELECTED_TOOL);
                    if (MyConstant.SELECTED_TOOL == 0) {

                        System.err.println("ooo::>>" + kidBitmap + "--" + kidBitmapDrawn + "---" + kidBitmapNeedDrawn);
                        if (kidBitmap != null) {
                            // Restamps the kid image into the backing bitmap if it was never drawn
                            // there or strokes have been added since, so its outlines bound the
                            // fill.
                            if (!kidBitmapDrawn || kidBitmapNeedDrawn) {
                                System.err.println("ooo::" + drawCanvasBook + "--" + kidBitmap + "---" + canvasPaint);
                                drawCanvasBook.drawBitmap(kidBitmap, null, viewBounds, canvasPaint);

                                kidBitmapDrawn = true;
                                kidBitmapNeedDrawn = false;
                            }
                        }

                        // Copies the whole backing bitmap into the shared MyConstant.pixels array;
                        // the fill runs between this copy-out and the setPixels copy-back below.
                        canvasBitmap.getPixels(
                                MyConstant.pixels,
                                0,
                                MyConstant.drawWidth,
                                0,
                                0,
                                MyConstant.drawWidth,
                                MyConstant.drawHeight);

                        // The colour under the lift point becomes the region to replace.
                        int targetColor = canvasBitmap.getPixel((int) mX, (int) mY);

                        int clickedColor = targetColor;
                        int r = Color.red(clickedColor);
                        int g = Color.green(clickedColor);
                        int b = Color.blue(clickedColor);
                        // Pure greys (equal channels below 255) are filled as if white, so a
                        // (128,128,128) pixel gives target WHITE; pure black (0,0,0) returns false
                        // here and no fill happens, so outlines stay untouched.
                        if (r < 255 && r == g && r == b) // grey shades are filled as white, black is not filled
                        {
                            if (r > 0) {
                                clickedColor = Color.WHITE;
                                targetColor = clickedColor;
                            } else {
                                return false;
                            }
                        }
                        invalidate();

                        QueueLinearFloodFiller filler;
                        filler = new QueueLinearFloodFiller(
                                targetColor,
                                MyConstant.DRAW_COLOR);

                        // Pixels within this tolerance of the target colour join the filled
                        // region.
                        filler.setTolerance(60);
                        filler.floodFill((int) mX, (int) mY);

                        // Writes the filled array back, using the same stride and size as the
                        // read.
                        canvasBitmap.setPixels(
                                MyConstant.pixels,
                                0,
                                MyConstant.drawWidth,
                                0,
                                0,
                                MyConstant.drawWidth,
                                MyConstant.drawHeight);
                    } else {

                        // kidBitmap will be drawn in canvasBitmap
                        kidBitmapNeedDrawn = true;

                        // Draws final Path
                        drawPath.lineTo(mX, mY);

                        // draws final path
                        drawCanvasBook.drawPath(drawPath, drawPaint);
                        // Clearing the path after committing it stops dispatchDraw from redrawing
                        // the finished stroke.
                        drawPath.reset();
                        drawEraser = false;
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;

            //Put Finger On Screen
            case MotionEvent.ACTION_DOWN:
                mX = event.getX();
                mY = event.getY();
                if (MyConstant.SELECTED_TOOL != 0)
                {
                    // Each stroke starts at the current shared brush size; the eraser branch below
                    // overrides it.
                    drawPaint.setStrokeWidth(MyConstant.BRUSH_SIZE);
                    // Tool 2 is the eraser; a selected pattern keeps the shader set by setPattern
                    // and only refreshes the colour.
                    if(MyConstant.SELECTED_TOOL == 2 || WorkSheetDrawActivity.ispatternClicked)
                    {
                        System.err.println("test--1");


                        if(MyConstant.SELECTED_TOOL == 2)
                        {
                            System.err.println("test--2");
                            drawPaint.setShader(null);
                            drawPaint.setColor(Color.WHITE);
                            drawPaint.setStrokeWidth(MyConstant.ERASER_WIDTH);

                        }
                        else
                        {
                            System.err.println("test--3");
                            drawPaint.setColor(MyConstant.DRAW_COLOR);
                        }

                    }
                    else
                    {

                        System.err.println("test--4");
                        setPathColor(MyConstant.DRAW_COLOR);
                    }
                    System.err.println("test--5");
                    // Starts a new subpath at the touch point; without moveTo the stroke would
                    // join the previous one.
                    drawPath.moveTo(touchX, touchY);
                    drawEraser = true;
                }
                else {
                    System.err.println("MyConstant.SELECTED_TOOL test--6"+MyConstant.DRAW_COLOR);
                    // With the fill tool no path is started; the paint colour is only synced for
                    // later strokes.
                    drawPaint.setColor(MyConstant.DRAW_COLOR);
                    setPathColor(MyConstant.DRAW_COLOR);
                }
                System.err.println("MyConstant.SELECTED_TOOL::"+MyConstant.SELECTED_TOOL);
                break;
            default:
                // Other actions, such as pointer-down for a second finger, are declined and
                // trigger no redraw.
                return false;
        }
        //redraw
        invalidate();
        return true;
    }

    /**
     * Prepares a blank sheet: wipes an existing backing bitmap to white, or builds it from the
     * shared drawWidth and drawHeight if none exists yet.
     */
    public void setKidsImage() {
        invalidate();
        if (canvasBitmap!= null) {
            canvasBitmap.eraseColor(Color.WHITE);
        } else {
            onSizeChanged(MyConstant.drawWidth,
                    MyConstant.drawHeight,
                    MyConstant.drawWidth,
                    MyConstant.drawHeight);
        }

        // Forces the next fill to stamp the kid image into the cleared bitmap.
        kidBitmapDrawn = false;
    }

    public void setPathColor(int newColor){
        System.err.println("color cliked inside color");
        // Dropping the shader makes the plain colour take effect; otherwise a pattern set earlier
        // would keep painting.
        drawPaint.setShader(null);
        drawPaint.setColor(newColor);
    }

    public void setPattern(String patternImageName){
        System.err.println("color cliked inside pattern" + patternImageName);
        invalidate();
        Resources res = getResources();
        Context context = drawActivity;
        int resID;
        // Looks the drawable up by name in this app's package.
        resID = res.getIdentifier(patternImageName, "drawable",context.getPackageName());
        Bitmap pattern = BitmapFactory.decodeResource(getResources(), resID);
        System.err.println("testingg::"+resID+"--"+patternImageName+"--"+pattern+"--"+context.getPackageName());
        // REPEAT on both axes tiles the pattern across the whole stroke area.
        BitmapShader patternBMPshader = new BitmapShader(pattern,
                Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        // Opaque white keeps the shader's pixels at full alpha, since the paint colour's alpha
        // still applies when a shader is set.
        drawPaint.setColor(Color.WHITE);
        drawPaint.setShader(patternBMPshader);

    }

    //   CLEAR CANVAS
    public void startNew(){

        // SRC leaves opaque white pixels, as setKidsImage does.
        drawCanvasBook.drawColor(Color.WHITE, PorterDuff.Mode.SRC);
        // The kid image was erased with everything else, so it must be stamped again before the
        // next fill.
        kidBitmapDrawn = false;
        invalidate();
    }

    //Animating View
    public void startOneShotParticle(View emitter) {
        // Five one-shot bursts, each with at most 5 particles, lifetimes of 200 to 400 ms and 2 to
        // 4 particles emitted at the emitter view's position.
        new ParticleSystem(drawActivity, 5, R.drawable.spark_bluedot, 200)
                .setSpeedRange(0.45f, 0.75f)
                .oneShot(emitter, 4);
        new ParticleSystem(drawActivity, 5, R.drawable.effect_star1, 300)
                .setSpeedRange(0.35f, 0.7f)
                .oneShot(emitter, 3);
        new ParticleSystem(drawActivity, 5, R.drawable.effect_star2, 400)
                .setSpeedRange(0.3f, 0.68f)
                .oneShot(emitter, 2);
        new ParticleSystem(drawActivity, 5, R.drawable.effect_star3, 250)
                .setSpeedRange(0.42f, 0.6f)
                .oneShot(emitter, 4);
        new ParticleSystem(drawActivity, 5, R.drawable.spark_yellowdot, 350)
                .setSpeedRange(0.37f, 0.65f)
                .oneShot(emitter, 3);

    }

}
