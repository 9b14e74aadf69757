/*
 * Touch-driven washing surface. Strokes paint onto, or clear holes in, one shared off-screen
 * bitmap, and the static WashAnimalFragment.selectedTool picks stage 1 to 5. Touch events extend
 * the paths, and onDraw applies them to that bitmap before copying it to the screen. When a finger
 * lifts in stages 1 to 3, a background job measures what fraction of the bitmap's pixels are fully
 * transparent; once the stage's target is met, the tool number advances, switchTool loads the next
 * tool image and the listener's showTool is called. Stage 4 advances when its overlay has faded
 * out, and stage 5 reports growing progress to the listener.
 */
package com.evlelor.preschool.learning.rescueanimal.views;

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
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.core.AsyncJob;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;
import com.evlelor.preschool.learning.rescueanimal.fragment.WashAnimalFragment;

import java.util.Random;

public class AnimalWashView extends View {

    /**
     * Static, so every instance shares it, and each initialize call replaces it with a new blank
     * bitmap.
     */
    public static Bitmap canvasBitmap;
    int brushTextureId;
    private Canvas drawCanvas;
    int loafTextureId;
    int backgroundId;
    int overlayId;
    public int fHeight;
    public int fWidth;
    private float mX;
    private float mY;
    private Paint drawPaint;
    private Paint mBitmapPaint;
    private Paint eraserpaint;
    /**
     * Pixel width used for both paints. drawPaint gets it again on every ACTION_DOWN.
     */
    int strokeWidth = 100;
    private Path eraserPath;
    private Path drawPath;
    Bitmap brushTexture;
    Bitmap background;
    Bitmap overlay;
    Bitmap loafTexture;
    Bitmap toolBitmap;
    int toolHeight;
    int toolWidth;
    int viewHeight;
    int viewWidth;
    AsyncJob asyncJob;
    /**
     * Fraction from 0 to 1 of pixels that are exactly 0, written by the background job.
     */
    float cleanedRatio;
    /**
     * Stage 2 target, set in initialize from the loaf texture's own transparency.
     */
    float cleanThreshold;
    /**
     * Set on a finger lift before a measurement starts and cleared in onPostExecute, so
     * measurements never overlap. A lift during a running job is not measured.
     */
    boolean busy = false;
    /**
     * Counts touch events from 1 to 99 and wraps to 0 at 100. The modulo tests below use it to
     * space out sounds and the towel fade.
     */
    public int gapPlaySound = 0;
    private WashAnimalFragment activity;
    boolean textureDrawn = false;
    boolean toolPlaced = false;
    /**
     * Overlay alpha for the towel stage. switchTool resets it to 255.
     */
    int alpha = 255;
    RectF canvasRect = new RectF();
    RectF toolRect = new RectF();
    AwvListner listener;

    int dryerTicks;
    int progress;

    /**
     * Sets up two paints. drawPaint draws round, textured strokes. eraserpaint uses CLEAR mode, so
     * its strokes turn covered pixels into 0, the exact value getPercTransparent counts. The final
     * initialize usually returns at once, because the size is still 0 during construction.
     */
    public AnimalWashView(Context context, AttributeSet attrs, AwvListner listener) {
        super(context, attrs);

        player = MyMediaPlayer.getInstance(context);
        this.listener = listener;

        eraserPath = new Path();
        drawPath = new Path();
        drawPaint = new Paint(Paint.DITHER_FLAG);
        // Setup paint with stroke styles
        drawPaint.setAntiAlias(true);
        drawPaint.setStyle(Paint.Style.STROKE);
        drawPaint.setStrokeJoin(Paint.Join.ROUND);
        drawPaint.setStrokeCap(Paint.Cap.ROUND);
        drawPaint.setPathEffect(new CornerPathEffect(10));

        eraserpaint = new Paint();
        eraserpaint.setAntiAlias(true);
        eraserpaint.setDither(true);
        eraserpaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        eraserpaint.setStyle(Paint.Style.STROKE);
        eraserpaint.setStrokeJoin(Paint.Join.ROUND);
        eraserpaint.setStrokeCap(Paint.Cap.ROUND);
        eraserpaint.setStrokeWidth(strokeWidth);
        eraserpaint.setColor(Color.TRANSPARENT);
        mBitmapPaint = new Paint(Paint.DITHER_FLAG);

        initialize();
    }

    /**
     * Copies the shared bitmap first, so the background count reads fixed pixels while touches
     * keep drawing into canvasBitmap. The copy is recycled once counted.
     */
    private void asyncJob() {
        Log.d("TAG", "AsyncJob : working");
        cleanedRatio = 0;
        final Bitmap snapshot = canvasBitmap.copy(Bitmap.Config.ARGB_8888, false);
        asyncJob = new AsyncJob(new AsyncJob.AsyncCallBack() {
            @Override
            public void onPostExecute() {
                busy = false;
                // Stage 1 (brush) erases the dirt layer and advances once more than 90% of pixels
                // are clear.
                if (WashAnimalFragment.selectedTool == 1) {
                    if (cleanedRatio > 0.90f) {
                        player.playSound(R.raw.colortouch6);
                        playApplause(AnimalWashView.this);
                        WashAnimalFragment.selectedTool = 2;
                        switchTool(false);
                        listener.showTool();
                    }
                } else if (WashAnimalFragment.selectedTool == 2) {
                    // Stage 2 paints the loaf texture over the bitmap, so the transparent share
                    // falls. For example, a loaf texture that is 30% transparent gives a threshold
                    // of 0.45, and the stage ends once fewer than 45% of pixels remain clear.
                    if (cleanedRatio < cleanThreshold) {
                        player.playSound(R.raw.colortouch6);
                        playApplause(AnimalWashView.this);
                        WashAnimalFragment.selectedTool = 3;
                        switchTool(false);
                        listener.showTool();
                    }
                } else if (WashAnimalFragment.selectedTool == 3) {
                    // Stage 3 erases the foam and advances once more than 80% of pixels are clear.
                    if (cleanedRatio > 0.80f) {
                        player.playSound(R.raw.colortouch6);
                        playApplause(AnimalWashView.this);
                        WashAnimalFragment.selectedTool = 4;
                        switchTool(false);
                        listener.showTool();
                    }
                }
            }

            @Override
            public void doInBackground() {
                cleanedRatio = getPercTransparent(snapshot);
                snapshot.recycle();
            }
        });
        asyncJob.execute();

    }


    /**
     * Counts pixels whose packed ARGB value is exactly 0, meaning fully transparent black, and
     * divides by the pixel count. A semi-transparent pixel does not count. For example, 2,500
     * cleared pixels in a 100×100 bitmap give 0.25. Reading pixel by pixel with getPixel makes
     * this slow, which is why asyncJob runs it in the background.
     */
    public static float getPercTransparent(Bitmap mutableBitmap) {
        int width = mutableBitmap.getWidth();
        int height = mutableBitmap.getHeight();
        int count = 0;
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                int pixel = mutableBitmap.getPixel(x, y);
                if (pixel == 0) {
                    count++;
                }
            }
        }
        return (float) count / (float) (width * height);
    }

    /**
     * Returns at once until the view has a size. Otherwise it starts a new blank canvasBitmap,
     * which drops any strokes so far, decodes the four textures stretched to the view size, and
     * sets up the current stage with the tool image hidden. It is called from the constructor,
     * onSizeChanged and setPictures.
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
            brushTexture = BitmapFactory.decodeResource(getResources(), brushTextureId);
            brushTexture = Bitmap.createScaledBitmap(brushTexture, viewWidth, viewHeight, false);
            loafTexture = BitmapFactory.decodeResource(getResources(), loafTextureId);
            loafTexture = Bitmap.createScaledBitmap(loafTexture, viewWidth, viewHeight, false);
            background = BitmapFactory.decodeResource(getResources(), backgroundId);
            background = Bitmap.createScaledBitmap(background, viewWidth, viewHeight, false);
            overlay = BitmapFactory.decodeResource(getResources(), overlayId);
            overlay = Bitmap.createScaledBitmap(overlay, viewWidth, viewHeight, false);
            // Adds a 15-point margin over the loaf texture's own transparency, the level the
            // bitmap would have if fully covered by it.
            cleanThreshold = getPercTransparent(loafTexture) + 0.15f;
            switchTool(true);
        }
    }

    MyMediaPlayer player;

    /**
     * nextInt(5) returns 0 to 4, and 4 has no case, so one in five calls plays nothing.
     */
    private void playRandomApplause() {
        Random random = new Random();
        int r = random.nextInt(5);
        switch (r) {
            case 0:
                player.playSound(R.raw.doing_great);
                break;
            case 1:
                player.playSound(R.raw.keep_going);
                break;
            case 2:
                player.playSound(R.raw.almost_there);
                break;
            case 3:
                player.playSound(R.raw.awesome);
                break;
        }
    }

    private void recycleBitmap(Bitmap bitmap) {
        if (bitmap != null && bitmap.isRecycled() == false) {
            bitmap.recycle();
        }
    }

    /**
     * Frees only the four textures. canvasBitmap and toolBitmap are left alone, so the canvas and
     * the tool stay drawable.
     */
    private void recycleBitmaps() {
        recycleBitmap(brushTexture);
        recycleBitmap(background);
        recycleBitmap(overlay);
        recycleBitmap(loafTexture);
    }

    public void centerTool() {
        mX = getWidth() / 2.0f;
        mY = getHeight() / 2.0f;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Each stage first applies its pending path to the off-screen bitmap and then copies that
        // bitmap onto the view.
        canvasRect.set(0, 0, viewWidth, viewHeight);
        if (drawCanvas != null) {
            if (WashAnimalFragment.selectedTool == 1) {
                if (background != null)
                    canvas.drawBitmap(background, null, canvasRect, mBitmapPaint);
                // textureDrawn stamps the brush texture onto the bitmap only once per stage entry.
                // switchTool clears it.
                if (brushTexture != null && !textureDrawn) {
                    textureDrawn = true;
                    drawCanvas.drawBitmap(brushTexture, null, canvasRect, mBitmapPaint);
                }
                // eraserPath only grows during a stroke, so clearing it again every frame has no
                // further effect on already-cleared pixels.
                drawCanvas.drawPath(eraserPath, eraserpaint);
                canvas.drawBitmap(canvasBitmap, null, canvasRect, mBitmapPaint);
            } else if (WashAnimalFragment.selectedTool == 2) {
                if (background != null)
                    canvas.drawBitmap(background, null, canvasRect, mBitmapPaint);
                drawCanvas.drawPath(drawPath, drawPaint);
                canvas.drawBitmap(canvasBitmap, null, canvasRect, mBitmapPaint);
            } else if (WashAnimalFragment.selectedTool == 3) {
                // The stroke is cleared on the bitmap and also drawn directly on the screen
                // underneath the bitmap copy, so the textured stroke shows only through the
                // cleared areas.
                drawCanvas.drawPath(drawPath, eraserpaint);
                canvas.drawPath(drawPath, drawPaint);
                canvas.drawBitmap(canvasBitmap, null, canvasRect, mBitmapPaint);
            } else if (WashAnimalFragment.selectedTool == 4) {
                //towel
                if (overlay != null) {
                    // This also sets the alpha used for the copy to the screen on the next line,
                    // because the same paint is shared.
                    mBitmapPaint.setAlpha(alpha);
                    drawCanvas.drawBitmap(overlay, 0, 0, mBitmapPaint);
                }
                drawCanvas.drawPath(eraserPath, eraserpaint);
                canvas.drawBitmap(canvasBitmap, null, canvasRect, mBitmapPaint);

            } else if (WashAnimalFragment.selectedTool == 5) {
                //dryer
                drawCanvas.drawPath(drawPath, eraserpaint);
                canvas.drawBitmap(canvasBitmap, null, canvasRect, mBitmapPaint);
            }
        }
        if (toolBitmap != null) {
            // Centres the tool image on the last touch point, or on the view centre after
            // centerTool.
            toolRect.set(mX - toolWidth / 2.0f, mY - toolHeight / 2.0f, mX + toolWidth / 2.0f, mY + toolHeight / 2.0f);
            canvas.drawBitmap(toolBitmap, null, toolRect, null);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewHeight = h;
        viewWidth = w;
        initialize();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Counting happens before the action check, so events that fall to default and return
        // false still advance the counters.
        if (++gapPlaySound == 100)
            gapPlaySound = 0;
        if (WashAnimalFragment.selectedTool == 1) {
            if (gapPlaySound % 5 == 0)
                player.playSound(R.raw.scratchcar);
        } else if (WashAnimalFragment.selectedTool == 2) {
            if (gapPlaySound % 5 == 0)
                player.playSound(R.raw.eraser);
        } else if (WashAnimalFragment.selectedTool == 3) {
            if (gapPlaySound % 15 == 0)
                player.playSound(R.raw.jetspray);
        } else if (WashAnimalFragment.selectedTool == 4) {
            if (gapPlaySound % 9 == 0)
                player.playSound(R.raw.cleanlast);
        } else if (WashAnimalFragment.selectedTool == 5) {
            if (gapPlaySound % 5 == 0)
                player.playSound(R.raw.dryer);
        }
        // Every fifth counted event removes 20 alpha. Starting from 255, twelve steps leave 15 and
        // the thirteenth clamps to 0, so about 65 touch events fade the overlay fully.
        if (WashAnimalFragment.selectedTool == 4) {
            if (gapPlaySound % 5 == 0)
                alpha -= 20;
            if (alpha < 0)
                alpha = 0;
        }
        // Every fifth dryer event adds 10 to progress, so 100 is reached after 50 events. progress
        // is not capped here.
        if (WashAnimalFragment.selectedTool == 5) {
            if (++dryerTicks == 100)
                dryerTicks = 0;
            if (dryerTicks % 5 == 0) {
                progress += 10;
                listener.updateProgress(progress);
                // Runs on every progress step, but recycleBitmap skips bitmaps that are already
                // recycled.
                recycleBitmaps();
            }
        }
        float touchX = event.getX();
        float touchY = event.getY();
        // Masking the action turns multi-touch pointer actions into codes that fall to default.
        final int action = event.getAction() & MotionEvent.ACTION_MASK;

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                mX = event.getX();
                mY = event.getY();

                drawPaint.setStrokeWidth(strokeWidth);
                System.err.println("test--3");
                drawPaint.setColor(Color.WHITE);
                System.err.println("test--5");
                drawPath.moveTo(touchX, touchY);
                eraserPath.moveTo(touchX, touchY);
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(touchX - mX);
                float dy = Math.abs(touchY - mY);
                if (dx >= 0 || dy >= 0) {
                    // Curves to the midpoint between the previous and current points, using the
                    // previous point as the control point. For example, mX=10 and touchX=30 end
                    // the segment at 20, which smooths the stroke.
                    drawPath.quadTo(mX, mY, (touchX + mX) / 2, (touchY + mY) / 2);
                    eraserPath.quadTo(mX, mY, (touchX + mX) / 2, (touchY + mY) / 2);
                    mX = touchX;
                    mY = touchY;
                }
                break;
            case MotionEvent.ACTION_UP:
                Log.d("TAG", "onTouchEvent: called Action_up");
                try {
                    // For each stage, the lift closes the stroke, applies it to the bitmap, and
                    // then starts a measurement if none is running.
                    if (WashAnimalFragment.selectedTool == 1) {
                        eraserPath.lineTo(mX, mY);
                        drawCanvas.drawPath(eraserPath, eraserpaint);
                        drawPath.reset();
                        if (!busy) {
                            busy = true;
                            asyncJob();
                        }
                    } else if (WashAnimalFragment.selectedTool == 2) {
                        drawPath.lineTo(mX, mY);
                        drawCanvas.drawPath(drawPath, drawPaint);
                        drawPath.reset();
                        if (!busy) {
                            busy = true;
                            asyncJob();
                        }
                    } else if (WashAnimalFragment.selectedTool == 3) {
                        // The lift erases the stroke as onDraw does, so the check measures what
                        // the next frame shows.
                        drawPath.lineTo(mX, mY);
                        drawCanvas.drawPath(drawPath, eraserpaint);
                        if (!busy) {
                            busy = true;
                            asyncJob();
                        }
                    } else if (WashAnimalFragment.selectedTool == 4) {
                        //towel
                        eraserPath.lineTo(mX, mY);
                        drawCanvas.drawPath(eraserPath, eraserpaint);
                        drawPath.reset();
                        // The towel stage does not measure pixels; it advances only once the fade
                        // has brought alpha to 0.
                        if (alpha == 0) {
                            player.playSound(R.raw.colortouch6);
                            playRandomApplause();
                            WashAnimalFragment.selectedTool = 5;
                            switchTool(false);
                            listener.showTool();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                return false;
        }
        invalidate();
        return true;
    }

    /**
     * Before layout, initialize does nothing, and onSizeChanged later builds the bitmaps from
     * these stored ids.
     */
    public void setPictures(int brush, int background, int loaf, int overlay) {
        this.brushTextureId = brush;
        this.loafTextureId = loaf;
        this.backgroundId = background;
        this.overlayId = overlay;
        initialize();
    }

    /**
     * Only stores and logs the values; nothing in this class reads fWidth or fHeight.
     */
    public void setWH(int width, int height) {
        fWidth = width;
        fHeight = height;
        Log.d("AnimalWashView", " W : " + fWidth + " H : " + fHeight);
    }

    /**
     * Prepares the stage in selectedTool: it resets the towel alpha, points drawPaint's shader at
     * the texture to be painted, and loads that stage's tool image. Most tools are a quarter by a
     * fifth of the view width (250×200 on a 1000-pixel-wide view); stage 3 uses a third by a
     * quarter.
     */
    public void switchTool(boolean hideTool) {
        alpha = 255;
        if (WashAnimalFragment.selectedTool == 1) {
            // Only stage 1 checks its texture for null.
            if (brushTexture != null) {
                Shader textureShader = new BitmapShader(brushTexture, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                drawPaint.setColor(Color.WHITE);
                drawPaint.setShader(textureShader);
                toolBitmap = BitmapFactory.decodeResource(getResources(), com.evlelor.preschool.learning.rescueanimal.R.drawable.a_brush);
                toolBitmap = Bitmap.createScaledBitmap(toolBitmap, viewWidth / 4, viewWidth / 5, false);
            }
        } else if (WashAnimalFragment.selectedTool == 2) {
            Shader textureShader = new BitmapShader(loafTexture, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
            drawPaint.setColor(Color.WHITE);
            drawPaint.setShader(textureShader);
            toolBitmap = BitmapFactory.decodeResource(getResources(), com.evlelor.preschool.learning.rescueanimal.R.drawable.a_loaf);
            toolBitmap = Bitmap.createScaledBitmap(toolBitmap, viewWidth / 4, viewWidth / 5, false);
        } else if (WashAnimalFragment.selectedTool == 3) {
            Shader textureShader = new BitmapShader(overlay, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
            drawPaint.setColor(Color.WHITE);
            drawPaint.setShader(textureShader);
            toolBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.car_wash_tool3);
            toolBitmap = Bitmap.createScaledBitmap(toolBitmap, viewWidth / 3, viewWidth / 4, false);
        } else if (WashAnimalFragment.selectedTool == 4) {
            drawPath.reset();
            eraserPath.reset();
            toolBitmap = BitmapFactory.decodeResource(getResources(), com.evlelor.preschool.learning.rescueanimal.R.drawable.a_towl);
            toolBitmap = Bitmap.createScaledBitmap(toolBitmap, viewWidth / 4, viewWidth / 5, false);
        } else if (WashAnimalFragment.selectedTool == 5) {
            drawPath.reset();
            eraserPath.reset();
            toolBitmap = BitmapFactory.decodeResource(getResources(), com.evlelor.preschool.learning.rescueanimal.R.drawable.a_drier);
            toolBitmap = Bitmap.createScaledBitmap(toolBitmap, viewWidth / 4, viewWidth / 5, false);
            progress = 0;
            dryerTicks = 0;
        }
        // initialize passes true, so the tool image stays hidden and textureDrawn keeps its value.
        // A real stage change centres the tool and lets stage 1 stamp its texture again.
        if (hideTool)
            toolBitmap = null;
        else {
            centerTool();
            textureDrawn = false;
            toolPlaced = false;
        }
        if (toolBitmap != null) {
            toolHeight = toolBitmap.getHeight();
            toolWidth = toolBitmap.getWidth();
        }
        invalidate();
    }

    static void playApplause(AnimalWashView animalWashView) {
        animalWashView.playRandomApplause();
    }

    /**
     * showTool is called after each stage advance, and updateProgress receives the dryer's running
     * progress total.
     */
    public interface AwvListner {
        void showTool();

        void updateProgress(int progress);
    }
}
