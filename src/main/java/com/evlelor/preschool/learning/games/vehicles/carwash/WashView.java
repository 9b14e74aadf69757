/*
 * Runs a five-stage car wash drawing game on an offscreen layer bitmap. Touch strokes build paths
 * that either clear the layer through a CLEAR xfermode or paint a texture onto it. onDraw
 * composites that layer over the car image according to the static CarWashActivity.stage. On each
 * finger lift in stages 1 to 3, asyncJob counts the fully transparent layer pixels and, past a
 * threshold for that stage, advances the stage and calls switchTool, which loads the next tool
 * bitmap and shader. Stage 4 advances once a touch-driven fade reaches zero, and stage 5 reports
 * progress to the activity.
 */
package com.evlelor.preschool.learning.games.vehicles.carwash;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.app.GameHelpers;

import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.core.AsyncJob;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;

public class WashView extends View {

    /**
     * Static, so every WashView shares one layer; each initialize replaces it with a fresh
     * view-sized bitmap, and asyncJob scans whichever one is current.
     */
    public static Bitmap canvasBitmap;
    public final RectF viewRect;
    /**
     * Stroke width in pixels for both paints; drawPaint is given it again on every ACTION_DOWN.
     */
    public final int brushWidth = 100;
    public int scrubCounter, progress, viewWidth, viewHeight, texture1ResId, texture2ResId, carImageResId, texture3ResId;
    /**
     * targetTransparent is the stage 2 goal and transparentPerc the last measured cleared
     * fraction, both between 0 and 1.
     */
    public float targetTransparent, transparentPerc;
    public Bitmap toolBitmap, texture1, texture2, carImage, texture3;
    /**
     * jobRunning stops a second scan from starting while one is pending; backgroundDrawn makes
     * stage 1 paint texture1 onto the layer only once.
     */
    public boolean jobRunning = false, backgroundDrawn;
    public final MyMediaPlayer mediaPlayer;
    /**
     * gapPlaySound counts touch events from 0 to 99 to pace the sounds; fadeAlpha is the stage 4
     * alpha, which switchTool resets to 255.
     */
    public int gapPlaySound = 0, fadeAlpha = 0xFF;
    /**
     * Last touch point, which is also where the tool bitmap is centred.
     */
    private float mX, mY;
    /**
     * eraserPath is cleared into the layer in stages 1 and 4; drawPath is painted in stage 2 and
     * cleared in stages 3 and 5.
     */
    private Path eraserPath, drawPath;
    private Canvas drawCanvas;
    private Paint drawPaint, eraserpaint, mBitmapPaint;

    public WashView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        viewRect = new RectF();
        mediaPlayer = MyMediaPlayer.getInstance(context);

        eraserPath = new Path();
        drawPath = new Path();

        drawPaint = new Paint(Paint.DITHER_FLAG);
        drawPaint.setAntiAlias(true);
        drawPaint.setStyle(Paint.Style.STROKE);
        drawPaint.setStrokeJoin(Paint.Join.ROUND);
        drawPaint.setStrokeCap(Paint.Cap.ROUND);

        // Rounds path corners with a 10 pixel radius so quick zigzag strokes look smooth.
        drawPaint.setPathEffect(new CornerPathEffect(10));

        eraserpaint = new Paint();
        eraserpaint.setAntiAlias(true);
        eraserpaint.setDither(true);
        // CLEAR writes all-zero pixels, which is exactly the value getPercTransparent counts as
        // transparent.
        eraserpaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        eraserpaint.setStyle(Paint.Style.STROKE);
        eraserpaint.setStrokeJoin(Paint.Join.ROUND);
        eraserpaint.setStrokeCap(Paint.Cap.ROUND);
        eraserpaint.setStrokeWidth(brushWidth);
        eraserpaint.setColor(Color.TRANSPARENT);

        mBitmapPaint = new Paint(Paint.DITHER_FLAG);

        // The view has no size yet during construction, so this call builds nothing; setup happens
        // once onSizeChanged or setPictures runs with a size.
        initialize();
    }

    public static void applaud(WashView washView) {
        washView.playRandomApplause();
    }

    /**
     * Counts only pixels exactly equal to Color.TRANSPARENT, so a partly transparent pixel counts
     * as opaque. It calls getPixel once per pixel, about two million calls for a 1080 by 1920
     * bitmap. A zero-size bitmap gives 0/0, which is NaN.
     */
    public static float getPercTransparent(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int pixelsTransparent = 0;

        for (int i = 0; i < width; i++)
            for (int j = 0; j < height; j++) {
                int pixel = bitmap.getPixel(i, j);
                if (pixel == Color.TRANSPARENT) {
                    pixelsTransparent++;
                }
            }
        return (float) pixelsTransparent / (float) (height * width);
    }

    /**
     * Builds the layer and the four textures, each scaled to the view size, but only when both
     * dimensions are nonzero. It runs from the constructor, onSizeChanged and setPictures, so
     * setup happens on whichever of these calls finds a size.
     */
    private void initialize() {
        viewHeight = getHeight();
        viewWidth = getWidth();

        if (viewHeight != 0 && viewWidth != 0) {
            canvasBitmap = Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.ARGB_8888);
            drawCanvas = new Canvas(canvasBitmap);

            if (canvasBitmap == null) {
                canvasBitmap = Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.ARGB_8888);
                drawCanvas = new Canvas(canvasBitmap);
            }

            texture1 = BitmapFactory.decodeResource(getResources(), texture1ResId);
            texture1 = Bitmap.createScaledBitmap(texture1, viewWidth, viewHeight, false);

            texture2 = BitmapFactory.decodeResource(getResources(), texture2ResId);
            texture2 = Bitmap.createScaledBitmap(texture2, viewWidth, viewHeight, false);

            carImage = BitmapFactory.decodeResource(getResources(), carImageResId);
            carImage = Bitmap.createScaledBitmap(carImage, viewWidth, viewHeight, false);

            texture3 = BitmapFactory.decodeResource(getResources(), texture3ResId);
            texture3 = Bitmap.createScaledBitmap(texture3, viewWidth, viewHeight, false);

            // Stage 2 ends once the cleared fraction falls below this value. Painting with a
            // texture2 shader leaves texture2's own transparent pixels clear, so the floor is
            // texture2's share plus a 0.15 margin: a texture that is 30% transparent gives a
            // target of 0.45.
            targetTransparent = getPercTransparent(texture2) + 0.15f;

            // Passing true prepares the shader and tool for the current stage, then sets
            // toolBitmap to null without centring the tool.
            switchTool(true);
        }
    }

    private void playRandomApplause() {
        // An index with no case plays no sound.
        switch (GameHelpers.randomIndex(5)) {
            case 0:
                mediaPlayer.playSound(R.raw.doing_great);
                break;
            case 1:
                mediaPlayer.playSound(R.raw.keep_going);
                break;
            case 2:
                mediaPlayer.playSound(R.raw.almost_there);
                break;
            case 3:
                mediaPlayer.playSound(R.raw.awesome);
                break;
        }
    }

    /**
     * Skips null and already recycled bitmaps, so repeated calls do nothing.
     */
    private void recycleBitmap(Bitmap bmp) {
        if (bmp != null && !bmp.isRecycled()) {
            bmp.recycle();
        }
    }

    /**
     * Stage 5 calls this on every fifth touch event; the stage 5 drawing branch uses none of these
     * four bitmaps.
     */
    private void recycleBitmaps() {
        recycleBitmap(texture1);
        recycleBitmap(carImage);
        recycleBitmap(texture3);
        recycleBitmap(texture2);
    }

    /**
     * Runs only when jobRunning was false, and onPostExecute sets it back to false, so at most one
     * scan is pending. Stages 1 and 3 need the cleared share to rise above 0.9 and 0.8. Stage 2
     * needs it to fall below targetTransparent, because that stage paints the layer back in.
     */
    public void asyncJob() {
        transparentPerc = 0;
        // Measures the cleared share of the canvas and advances the stage once it is reached
        AsyncJob asyncJob = new AsyncJob(new AsyncJob.AsyncCallBack() {
            @Override
            public void doInBackground() {
                float percentage = getPercTransparent(canvasBitmap);
                transparentPerc = percentage;
            }

            @Override
            public void onPostExecute() {
                jobRunning = false;
                if (CarWashActivity.stage == 1) {
                    if (transparentPerc > 0.9f) {
                        mediaPlayer.playSound(R.raw.colortouch6);
                        applaud(WashView.this);
                        CarWashActivity.stage = 2;
                        // With false, switchTool shows and centres the tool for the new stage
                        // before the activity's showTool is called.
                        switchTool(false);
                        ((CarWashActivity) getContext()).showTool();
                    }
                } else if (CarWashActivity.stage == 2) {
                    if (transparentPerc < targetTransparent) {
                        mediaPlayer.playSound(R.raw.colortouch6);
                        applaud(WashView.this);
                        CarWashActivity.stage = 3;
                        switchTool(false);
                        ((CarWashActivity) getContext()).showTool();
                    }
                } else if (CarWashActivity.stage == 3) {
                    if (transparentPerc > 0.8f) {
                        mediaPlayer.playSound(R.raw.colortouch6);
                        applaud(WashView.this);
                        CarWashActivity.stage = 4;
                        switchTool(false);
                        ((CarWashActivity) getContext()).showTool();
                    }
                }
            }
        });
        asyncJob.execute();
    }

    public void centerTool() {
        mX = (float) getWidth() / 2;
        mY = (float) getHeight() / 2;
        invalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The destination rectangle uses the activity's width and height fields rather than this
        // view's size, so the view-sized layer is scaled into that rectangle.
        viewRect.set(0, 0, ((CarWashActivity) getContext()).width, ((CarWashActivity) getContext()).height);

        // Until initialize creates the layer, only the tool is drawn.
        if (drawCanvas != null) {
            if (CarWashActivity.stage == 1) {
                if (carImage != null)
                    canvas.drawBitmap(carImage, null, viewRect, mBitmapPaint);

                // texture1 covers the layer once; strokes then clear holes in it, so the car drawn
                // underneath shows through.
                if (texture1 != null && !backgroundDrawn) {
                    backgroundDrawn = true;
                    drawCanvas.drawBitmap(texture1, null, viewRect, mBitmapPaint);
                }

                // The whole accumulated eraserPath is cleared again on each frame, which changes
                // nothing where pixels are already clear.
                drawCanvas.drawPath(eraserPath, eraserpaint);
                canvas.drawBitmap(canvasBitmap, null, viewRect, mBitmapPaint);
            } else if (CarWashActivity.stage == 2) {
                if (carImage != null)
                    canvas.drawBitmap(carImage, null, viewRect, mBitmapPaint);

                // drawPaint carries the texture2 shader, so strokes repaint texture2 at the same
                // positions on the layer.
                drawCanvas.drawPath(drawPath, drawPaint);
                canvas.drawBitmap(canvasBitmap, null, viewRect, mBitmapPaint);
            } else if (CarWashActivity.stage == 3) {
                // The stroke is cleared from the layer and drawn on screen with the texture3
                // shader first, so the layer drawn on top lets that stroke show only where it has
                // been cleared. No car image is drawn in this stage.
                drawCanvas.drawPath(drawPath, eraserpaint);
                canvas.drawPath(drawPath, drawPaint);
                canvas.drawBitmap(canvasBitmap, null, viewRect, mBitmapPaint);
            } else if (CarWashActivity.stage == 4) {
                if (texture3 != null) {
                    // This alpha stays on mBitmapPaint, so it also applies to the layer draw below
                    // and to later draws with this paint. Because texture3 is drawn source-over on
                    // every frame, it stacks up on the layer.
                    mBitmapPaint.setAlpha(fadeAlpha);
                    drawCanvas.drawBitmap(texture3, 0, 0, mBitmapPaint);
                }

                drawCanvas.drawPath(eraserPath, eraserpaint);
                canvas.drawBitmap(canvasBitmap, null, viewRect, mBitmapPaint);
            } else if (CarWashActivity.stage == 5) {
                drawCanvas.drawPath(drawPath, eraserpaint);
                canvas.drawBitmap(canvasBitmap, null, viewRect, mBitmapPaint);
            }
        }

        Bitmap toolBitmapCopy = toolBitmap;
        if (toolBitmapCopy != null) {
            // Centres the tool on the last touch point: a 200 by 171 tool at (500, 400) is drawn
            // from (400, 314.5).
            canvas.drawBitmap(toolBitmapCopy, (mX - (toolBitmapCopy.getWidth() / 2.0f)), (mY - (toolBitmapCopy.getHeight() / 2.0f)), null);
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        this.viewHeight = h;
        this.viewWidth = w;
        initialize();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The counter wraps from 99 to 0, which keeps a period of 5 even but not periods of 15 or
        // 9. Stage 3 plays at 90 and again at 0, ten events later, and stage 5 plays at 99 and
        // then at 0.
        gapPlaySound++;
        if (gapPlaySound == 100)
            gapPlaySound = 0;

        if (CarWashActivity.stage == 1) {
            if (gapPlaySound % 5 == 0)
                ((CarWashActivity) getContext()).mediaPlayer.playSound(R.raw.scratchcar);
        } else if (CarWashActivity.stage == 2) {
            if (gapPlaySound % 5 == 0)
                ((CarWashActivity) getContext()).mediaPlayer.playSound(R.raw.eraser);
        } else if (CarWashActivity.stage == 3) {
            if (gapPlaySound % 15 == 0)
                ((CarWashActivity) getContext()).mediaPlayer.playSound(R.raw.jetspray);
        } else if (CarWashActivity.stage == 4) {
            if (gapPlaySound % 5 == 0)
                ((CarWashActivity) getContext()).mediaPlayer.playSound(R.raw.dryer);
        } else if (CarWashActivity.stage == 5) {
            if (gapPlaySound % 9 == 0)
                ((CarWashActivity) getContext()).mediaPlayer.playSound(R.raw.cleanlast);
        }

        // Every fifth touch event takes 20 off the alpha; thirteen steps take 255 to -5, which is
        // clamped to 0, so the fade needs about 65 events.
        if (CarWashActivity.stage == 4) {
            if (gapPlaySound % 5 == 0)
                fadeAlpha -= 20;

            if (fadeAlpha < 0) {
                fadeAlpha = 0;
            }
        }

        // Each fifth stage 5 event adds 10 to progress, so progress reaches 100 fifty events after
        // switchTool resets the counters; nothing here caps it.
        if (CarWashActivity.stage == 5) {
            scrubCounter++;
            if (scrubCounter == 100)
                scrubCounter = 0;

            if (scrubCounter % 5 == 0) {
                progress += 10;
                ((CarWashActivity) getContext()).updateProgress(progress);
                recycleBitmaps();
            }
        }

        float touchX = event.getX();
        float touchY = event.getY();

        // Masking with 0xFF strips the pointer index, leaving the plain action code.
        switch (event.getAction() & 0xFF) {

            case MotionEvent.ACTION_DOWN:
                mX = event.getX();
                mY = event.getY();

                drawPaint.setStrokeWidth(brushWidth);
                System.err.println("test--3");
                drawPaint.setColor(Color.WHITE);
                System.err.println("test--5");
                // A new contour starts in both paths; earlier strokes stay in them until ACTION_UP
                // or switchTool resets a path.
                drawPath.moveTo(touchX, touchY);
                eraserPath.moveTo(touchX, touchY);
                break;

            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(touchX - mX);
                float dy = Math.abs(touchY - mY);
                // For absolute values this test is true unless a value is NaN, so every move
                // extends the paths.
                if (dx >= 0.0f || dy >= 0.0f) {
                    // Each segment bends toward the previous touch and ends halfway to the new
                    // one: moving from (100, 100) to (120, 110) ends the segment at (110, 105).
                    drawPath.quadTo(mX, mY, (touchX + mX) / 2.f, (touchY + mY) / 2.f);
                    eraserPath.quadTo(mX, mY, (touchX + mX) / 2.f, (touchY + mY) / 2.f);
                    mX = touchX;
                    mY = touchY;
                }
                break;

            case MotionEvent.ACTION_UP:
                // If drawCanvas is still null because the view never got a size, the draw throws
                // and the catch only prints the trace.
                try {
                    if (CarWashActivity.stage == 1) {
                        // eraserPath is not reset here, so the full stroke history stays in it and
                        // onDraw keeps clearing all of it.
                        eraserPath.lineTo(mX, mY);
                        drawCanvas.drawPath(eraserPath, eraserpaint);
                        drawPath.reset();
                        if (!jobRunning) {
                            jobRunning = true;
                            asyncJob();
                        }
                    } else if (CarWashActivity.stage == 2) {
                        // drawPath is reset after it is painted into the layer, so onDraw repaints
                        // only the stroke in progress.
                        drawPath.lineTo(mX, mY);
                        drawCanvas.drawPath(drawPath, drawPaint);
                        drawPath.reset();
                        if (!jobRunning) {
                            jobRunning = true;
                            asyncJob();
                        }
                    } else if (CarWashActivity.stage == 3) {
                        // Unlike stages 1 and 2, drawPath is not reset here. onDraw therefore
                        // keeps erasing the whole stroke history in stage 3. The lift erases it as
                        // well, so the check measures what the next frame shows.
                        drawPath.lineTo(mX, mY);
                        drawCanvas.drawPath(drawPath, eraserpaint);
                        if (!jobRunning) {
                            jobRunning = true;
                            asyncJob();
                        }
                    } else if (CarWashActivity.stage == 4) {
                        eraserPath.lineTo(mX, mY);
                        drawCanvas.drawPath(eraserPath, eraserpaint);
                        drawPath.reset();
                        // Stage 4 advances on a lift once the fade has reached 0, with no
                        // transparency scan.
                        if (fadeAlpha == 0) {
                            mediaPlayer.playSound(R.raw.colortouch6);
                            playRandomApplause();
                            CarWashActivity.stage = 5;
                            switchTool(false);
                            ((CarWashActivity) getContext()).showTool();
                        }
                    }
                    break;
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                break;

            // Other actions, such as ACTION_CANCEL, return false without a redraw, although the
            // counters above have already advanced.
            default:
                return false;
        }

        invalidate();
        return true;
    }

    /**
     * The parameter order differs from the field order: the second argument is the car image and
     * the third is texture2.
     */
    public void setPictures(int texture1, int carImage, int texture2, int texture3) {
        texture1ResId = texture1;
        texture2ResId = texture2;
        carImageResId = carImage;
        texture3ResId = texture3;
        initialize();
    }

    /**
     * Sets up the paint and tool bitmap for the current stage and resets fadeAlpha to 255. Passing
     * true then hides the tool; passing false centres it and lets stage 1 repaint texture1 on its
     * next frame.
     */
    public void switchTool(boolean doNothing) {
        fadeAlpha = 255;
        if (CarWashActivity.stage == 1) {
            if (texture1 != null) {
                BitmapShader shader = new BitmapShader(texture1, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                drawPaint.setColor(Color.WHITE);
                drawPaint.setShader(shader);
                toolBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.car_wash_tool1);
                // The tool is a sixth of the view width wide and a seventh of it high, using
                // integer division: a view 1200 pixels wide gives 200 by 171.
                toolBitmap = Bitmap.createScaledBitmap(toolBitmap, viewWidth / 6, viewWidth / 7, false);
            }
        } else if (CarWashActivity.stage == 2) {
            // The shader works in layer coordinates and the texture is view-sized, so painted
            // strokes show the texture at the same spot it would have when drawn whole.
            BitmapShader shader = new BitmapShader(texture2, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
            drawPaint.setColor(Color.WHITE);
            drawPaint.setShader(shader);
            toolBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.car_wash_tool2);
            toolBitmap = Bitmap.createScaledBitmap(toolBitmap, viewWidth / 6, viewWidth / 7, false);
        } else if (CarWashActivity.stage == 3) {
            BitmapShader shader = new BitmapShader(texture3, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
            drawPaint.setColor(Color.WHITE);
            drawPaint.setShader(shader);
            toolBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.car_wash_tool3);
            toolBitmap = Bitmap.createScaledBitmap(toolBitmap, viewWidth / 6, viewWidth / 7, false);
        } else if (CarWashActivity.stage == 4) {
            // Clearing both paths stops earlier strokes from being erased again in the new stage.
            drawPath.reset();
            eraserPath.reset();
            toolBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.car_wash_tool4);
            toolBitmap = Bitmap.createScaledBitmap(toolBitmap, viewWidth / 6, viewWidth / 7, false);
        } else if (CarWashActivity.stage == 5) {
            drawPath.reset();
            eraserPath.reset();
            toolBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.car_wash_tool5);
            toolBitmap = Bitmap.createScaledBitmap(toolBitmap, viewWidth / 6, viewWidth / 7, false);
            // Restarts the stage 5 progress count from zero.
            progress = 0;
            scrubCounter = 0;
        }

        if (doNothing) {
            toolBitmap = null;
        } else {
            centerTool();
            backgroundDrawn = false;
        }
        invalidate();
    }
}
