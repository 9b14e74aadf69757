/*
 * Turns touches into strokes and fills on canvasBitmap, and composes the page on screen each
 * frame. Touch down picks the paint from the shared MyConstant settings (tool, colour, brush and
 * eraser width), moves grow drawPath, and lift either commits the path into canvasBitmap or, with
 * tool 0, flood-fills the tapped region through MyConstant.pixels. dispatchDraw then layers
 * canvasBitmap, the outline kidBitmap, the stickers and, while erasing, a ring cursor.
 * onSizeChanged must have made canvasBitmap before drawing or touching does anything. State is
 * shared through MyConstant statics and DrawActivityColoringBook statics (sparkImage,
 * ispatternClicked, drawActivity).
 */
package com.evlelor.preschool.learning.games.coloringbook;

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
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.plattysoft.leonids.ParticleSystem;

/**
 * Colouring-book canvas (the tracing canvas's sibling). Strokes and fills are committed into
 * canvasBitmap, and kidBitmap, the page outline, is drawn over it on screen; stickers sit on top.
 * With isDraw off (sticker mode) a touch moves the last sticker instead of drawing. The context
 * must be a DrawActivityColoringBook.
 */
public class DrawingPicture extends View {

    /**
     * Casting the context fails at once for any other host. The field initializers below run
     * before this body, so setupDrawing already sees drawEraser false and isDraw true.
     */
    public DrawingPicture(Context context, AttributeSet attrs) {
        super(context, attrs);
        activity = (DrawActivityColoringBook) context;
        setupDrawing();
        drawingPicture = this;
    }

    /**
     * The stroke being drawn, from touch down to lift; it is reset after it is committed.
     */
    private Path drawPath;

    private Paint drawPaint, canvasPaint, circlePaint;

    /**
     * Draws straight into canvasBitmap, so whatever it paints stays on the page.
     */
    public Canvas drawCanvasBook;
    public Bitmap canvasBitmap;
    public final DrawActivityColoringBook activity;
    public boolean isDraw = true;
    /**
     * stickers and stickerPoints are parallel lists: entry i of each is one sticker and its
     * top-left corner, and every add or clear touches both.
     */
    public final ArrayList<Bitmap> stickers = new ArrayList<>();
    public final ArrayList<float[]> stickerPoints = new ArrayList<>();
    /**
     * Frame counter from 0 to 99, used only to space out the eraser sound.
     */
    public int gapPlaySound = 0;
    public final RectF bounds = new RectF();

    /**
     * BRUSH_SIZE is a shared static, so making this view resets the brush size for every screen
     * that reads it.
     */
    private void setDefaultBrushSize() {
        MyConstant.BRUSH_SIZE = 40;
        drawPaint.setStrokeWidth(MyConstant.BRUSH_SIZE);

    }

    /**
     * Spark 이미지를 x,y 좌표로 설정 합니다.
     *
     * @param x float
     * @param y float
     */
    private void setPointOfSparkImage(float x, float y) {
        // Moves the static DrawActivityColoringBook.sparkImage so particle bursts start where the finger
        // lifted.
        DrawActivityColoringBook.sparkImage.setX(x);
        DrawActivityColoringBook.sparkImage.setY(y);
    }

    /**
     * 그리기 객체, canvas, paint 객체를 초기화 합니다.
     */
    private void setupDrawing() {
        drawPath = new Path();
        drawPaint = new Paint();
        drawPaint.setAntiAlias(true);
        drawPaint.setStyle(Paint.Style.STROKE);
        drawPaint.setStrokeJoin(Paint.Join.ROUND);
        drawPaint.setStrokeCap(Paint.Cap.ROUND);
        // Rounds the joins between path segments with a radius of 10 px.
        drawPaint.setPathEffect(new CornerPathEffect(10));

        canvasPaint = new Paint(Paint.DITHER_FLAG);
        circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        circlePaint.setColor(Color.BLACK);

        // 기본 브러시 크기
        setDefaultBrushSize();

    }

    /**
     * True from touch down to lift of a stroke; together with tool 2 it shows the eraser ring.
     */
    private boolean drawEraser = false;

    /**
     * drawing을 실행 했을때 실행되는 메서드. 오버라이딩 한 것임.
     *
     * @param canvas
     */
    @Override
    public final void dispatchDraw(Canvas canvas) {

        // The page bitmaps are stretched to the current view size, so a later size change still
        // fills the view.
        bounds.set(0,0,getWidth(),getHeight());

        // With the wrap at 100 the eraser sound plays at frames 0, 30, 60 and 90, i.e. gaps of 30,
        // 30, 30 and then 10 frames.
        gapPlaySound++;
        if (gapPlaySound == 100) {
            gapPlaySound = 0;
        }

        canvas.save();
        try {
            // The in-progress path is painted into canvasBitmap after the bitmap is shown, so each
            // new stretch of a stroke appears on the next frame; repainting the same growing path
            // each frame lands in place.
            canvas.drawBitmap(canvasBitmap, null, bounds, canvasPaint);
            drawCanvasBook.drawPath(drawPath, drawPaint);

            // The outline goes over the colours, so strokes never hide its lines on screen.
            if (kidBitmap != null) {
                canvas.drawBitmap(kidBitmap, null, bounds, canvasPaint);
            }
            for (int i = 0; i < stickers.size(); i++) {
                canvas.drawBitmap(stickers.get(i), stickerPoints.get(i)[0], stickerPoints.get(i)[1], canvasPaint);
            }

            // A black disc of radius eraseR with a white disc at 90% of it leaves a thin black
            // ring; with eraseR 50 the ring is 5 px wide.
            if (MyConstant.SELECTED_TOOL == 2 && drawEraser) {

                if (gapPlaySound % 30 == 0) {
                    activity.mediaPlayer.playSound(R.raw.eraser);
                }
                drawPaint.setShader(null);
                circlePaint.setColor(Color.BLACK);
                canvas.drawCircle(MyConstant.eraseX, MyConstant.eraseY, MyConstant.eraseR, circlePaint);
                circlePaint.setColor(Color.WHITE);

                canvas.drawCircle(MyConstant.eraseX, MyConstant.eraseY,
                        (float) (MyConstant.eraseR * .90), circlePaint);

            }

            canvas.restore();

            super.dispatchDraw(canvas);

        } catch (Exception e) {
            // A frame that throws, e.g. before canvasBitmap exists, is logged and skipped.
            e.printStackTrace();
        }

    }

    private DrawingPicture drawingPicture;

    /**
     * view가 화면에 활성화 되어 처음 보여질 때 실행되는 콜백 메서드.
     * 하나의 view가 하나의 윈도우에 포함되면서 캔버스와 페인트 객체를 초기화.
     * 단 여러번 호출 되기 때문에 플래그를 만들어서 한번만 실행되도록 처리 해야함
     */

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // onSizeCalled is a shared static, so only the first call creates the page; later size
        // changes keep it.
        MyConstant.onSizeCalled++;
        if (MyConstant.onSizeCalled < 2) {
            if (MyConstant.drawWidth == 0 || MyConstant.drawHeight == 0) {
                MyConstant.drawWidth = 700;
                MyConstant.drawHeight = 700;
            }

            // ARGB_8888 so getPixels and setPixels work on full 32-bit colours.
            canvasBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            drawCanvasBook = new Canvas(canvasBitmap);
            MyConstant.drawWidth = w;
            MyConstant.drawHeight = h;
            // Flood-fill buffer, one int per page pixel, e.g. 1080 x 1500 gives 1,620,000 entries.
            MyConstant.pixels = new int[MyConstant.drawWidth * MyConstant.drawHeight];
            System.err.println("  MyConstant.pixels:" + MyConstant.pixels.length);

            // Lets the activity put its first picture on the new page.
            DrawActivityColoringBook.drawActivity.insertBitmap();
        }
    }

    /**
     * Last touch point: control point for the next curve, and where the fill and sparks start on
     * lift.
     */
    private float mX, mY;
    /**
     * kidBitmapDrawn says the outline is already burnt into canvasBitmap; kidBitmapNeedDrawn says
     * a stroke since then may have covered it.
     */
    public boolean kidBitmapDrawn, kidBitmapNeedDrawn;

    /**
     * 화면에서 터치 이벤트가 있을 때 실행 되는 콜백 메서드.
     * ACTION_DOWN, ACTION_MOVE, ACTION_UP 이벤트에 따라서 실행하는 명령을 다르게 한다.
     *
     * @param event
     * @return true, 이벤트를 다 처리 했음을 의미.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Every event moves the eraser cursor, whatever the mode.
        float _x = event.getX();
        float _y = event.getY();
        MyConstant.eraseX = _x;
        MyConstant.eraseY = _y;

        // Sticker mode: the finger drags the last sticker placed.
        if (!isDraw) {
            // Any action, down, move or up, centres the newest sticker on the finger; e.g. a 300
            // px sticker under (500, 700) gets corner (350, 550).
            if (!stickers.isEmpty()) {
                Bitmap sticker = stickers.get(stickers.size() - 1);
                stickerPoints.set(stickers.size() - 1, new float[]{_x - sticker.getWidth() / 2f, _y - sticker.getHeight() / 2f});
                invalidate();
            }
            return true;
        }

        // The mask drops the pointer index so multi-touch down and up codes compare equal to the
        // base actions.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                mX = event.getX();
                mY = event.getY();

               // Tool 0 fills on lift and starts no path; other tools start a stroke.
               switch (MyConstant.SELECTED_TOOL) {
                    case 0:
                        System.err.println("MyConstant.SELECTED_TOOL test--6" + MyConstant.DRAW_COLOR);
                        drawPaint.setColor(MyConstant.DRAW_COLOR);
                        setPathColor(MyConstant.DRAW_COLOR);
                        break;
                    default:
                        drawPaint.setStrokeWidth(MyConstant.BRUSH_SIZE);
                        // A pattern keeps the shader set by setPattern and only sets the colour; a
                        // plain colour clears the shader.
                        if (MyConstant.SELECTED_TOOL == 2 || DrawActivityColoringBook.ispatternClicked) {
                            System.err.println("test--1");
                            // The eraser paints white with its own width.
                            if (MyConstant.SELECTED_TOOL == 2) {
                                System.err.println("test--2");
                                drawPaint.setShader(null);
                                drawPaint.setColor(Color.WHITE);
                                drawPaint.setStrokeWidth(MyConstant.ERASER_WIDTH);
                            } else {
                                System.err.println("test--3");
                                drawPaint.setColor(MyConstant.DRAW_COLOR);
                            }
                        } else {
                            System.err.println("test--4");
                            setPathColor(MyConstant.DRAW_COLOR);
                        }

                        System.err.println("test--5");
                        drawPath.moveTo(_x, _y);
                        // Shows the eraser ring until lift when tool 2 is active.
                        drawEraser = true;
                        break;
                }

                System.err.println("MyConstant.SELECTED_TOOL::" + MyConstant.SELECTED_TOOL);
                break;
            case MotionEvent.ACTION_MOVE:
                // The fill tool uses only the lift point.
                if (MyConstant.SELECTED_TOOL == 0)
                    break;
                float dx1 = Math.abs(_x - mX);
                float dy1 = Math.abs(_y - mY);

                if (dx1 >= 0 || dy1 >= 0) {
                    // Each move adds a curve from the previous point to the midpoint; e.g. from
                    // (100, 100) to (110, 120) gives quadTo(100, 100, 105, 110).
                    drawPath.quadTo(mX, mY, (_x + mX) / 2, (_y + mY) / 2);
                    mX = _x;
                    mY = _y;
                }
                break;
            case MotionEvent.ACTION_UP:
                try {
                    // Sparks burst where the finger last was.
                    setPointOfSparkImage(mX, mY);
                    startOneShotParticle(DrawActivityColoringBook.sparkImage);
                    activity.mediaPlayer.playColorRandomSound();
                    System.err.println("MyConstant.SELECTED_TOOL up::" + MyConstant.SELECTED_TOOL);
                    if (MyConstant.SELECTED_TOOL == 0) {
                        System.err.println("ooo::>>" + kidBitmap + "--" + kidBitmapDrawn + "---" + kidBitmapNeedDrawn);
                        // Burning the outline into the page makes its lines act as borders for the
                        // fill; it is redone after strokes that may have painted over them.
                        if (kidBitmap != null && (!kidBitmapDrawn || kidBitmapNeedDrawn)) {
                            System.err.println("ooo::" + drawCanvasBook + "--" + kidBitmap + "---" + canvasPaint);
                            drawCanvasBook.drawBitmap(kidBitmap, null, bounds, canvasPaint);
                            kidBitmapDrawn = true;
                            kidBitmapNeedDrawn = false;
                        }

                        // The filler works on MyConstant.pixels, so the page is copied in first
                        // and written back after.
                        canvasBitmap.getPixels(MyConstant.pixels, 0, MyConstant.drawWidth, 0, 0,
                                MyConstant.drawWidth, MyConstant.drawHeight);

                        int touchedRGB = canvasBitmap.getPixel((int) mX, (int) mY);
                        int redValue = Color.red(touchedRGB);
                        int greenValue = Color.green(touchedRGB);
                        int blueValue = Color.blue(touchedRGB);
                        // Grey taps are filled as if white. Pure black, an outline line, ends the
                        // touch with nothing filled and false returned. A grey of 200 lies within
                        // 60 of white and fills; a grey of 128 does not match white, so nothing
                        // fills.
                        if (redValue < 255 && redValue == greenValue && redValue == blueValue) {
                            if (redValue <= 0)
                                return false;
                            touchedRGB = Color.WHITE;
                        }
                        invalidate();
                        QueueLinearFloodFiller filler = new QueueLinearFloodFiller(touchedRGB,
                                MyConstant.DRAW_COLOR);
                        // Pixels whose R, G and B each lie within 60 of the target are filled,
                        // e.g. any channel at 195 or more around white.
                        filler.setTolerance(60);
                        filler.floodFill((int) mX, (int) mY);

                        canvasBitmap.setPixels(MyConstant.pixels, 0, MyConstant.drawWidth, 0, 0,
                                MyConstant.drawWidth, MyConstant.drawHeight);

                    } else {
                        // A stroke may have covered the outline, so the next fill must burn it in
                        // again.
                        kidBitmapNeedDrawn = true;
                        drawPath.lineTo(mX, mY);
                        // Commits the finished stroke to the page, then clears the path for the
                        // next one.
                        drawCanvasBook.drawPath(drawPath, drawPaint);
                        drawPath.reset();
                        drawEraser = false;
                    }

                } catch (Exception e) {
                    // A lift outside the page, where getPixel rejects the point, lands here and is
                    // only logged.
                    e.printStackTrace();
                }
                break;
            default:
                // Other actions, such as cancel or a second finger, are not consumed.
                return false;
        }
        invalidate();
        return true;
    }

    public Bitmap kidBitmap;

    /**
     * 캔버스를 흰색으로 초기화한다.
     */
    public void setKidsImage() {
        invalidate();

        // With no page yet, onSizeChanged is tried with the stored size; it only builds the page
        // if its shared counter allows.
        if (canvasBitmap != null) {
            // Fills with white, as startNew does.
            canvasBitmap.eraseColor(Color.WHITE);
        } else {
            onSizeChanged(MyConstant.drawWidth, MyConstant.drawHeight, MyConstant.drawWidth, MyConstant.drawHeight);
        }

        // The next fill burns the outline in again.
        kidBitmapDrawn = false;
    }

    /**
     * 유저가 선택한 색을 그려 넣는다.
     *
     * @param hexColor int
     */
    public void setPathColor(int hexColor) {
        System.err.println("color cliked inside color");
        // A shader would override the colour, so it is dropped first.
        drawPaint.setShader(null);
        drawPaint.setColor(hexColor);
    }

    /**
     * 유저가 선택한 문양을 그려 넣는다.
     *  @param patternName String
     */
    public void setPattern(String patternName) {
        System.err.println("color cliked inside pattern" + patternName);
        invalidate();
        // getIdentifier gives 0 for an unknown name, and decoding 0 yields no bitmap.
        int imgpt = getResources().getIdentifier(patternName, "drawable", activity.getPackageName());
        Bitmap patternBitmap = BitmapFactory.decodeResource(getResources(), imgpt);
        System.err.println("testingg::" + imgpt + "--" + patternName + "--" + patternBitmap + "--"
                + activity.getPackageName());
        // A colour entry's name ("Image 1") names no pattern drawable: the plain colour stays.
        if (patternBitmap == null) {
            setPathColor(MyConstant.DRAW_COLOR);
            return;
        }
        // REPEAT tiles the pattern over the whole stroke in both directions.
        BitmapShader fillBMPshader = new BitmapShader(patternBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        // With a shader only the paint's alpha is used, so opaque white keeps the pattern fully
        // opaque.
        drawPaint.setColor(Color.WHITE);
        drawPaint.setShader(fillBMPshader);
    }

    /**
     * 모두 삭제 버튼 클릭시 전체 초기화 한다.
     */
    public void startNew() {
        // SRC replaces every pixel, alpha included, with opaque white.
        drawCanvasBook.drawColor(Color.WHITE, PorterDuff.Mode.SRC);
        stickers.clear();
        stickerPoints.clear();
        kidBitmapDrawn = false;
        invalidate();
    }

    /**
     * Places a new sticker (a drawable id) in the middle of the page, a quarter of its height.
     */
    public void addNewSticker(int imageId) {
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), imageId);
        if (bitmap == null) {
            return;
        }
        // At least 1 px, since scaling to 0 throws; e.g. a 800 x 1200 view gives 300 px and corner
        // (250, 450).
        int size = Math.max(getHeight() / 4, 1);
        Bitmap sticker = Bitmap.createScaledBitmap(bitmap, size, size, true);
        stickers.add(sticker);
        stickerPoints.add(new float[]{(getWidth() - size) / 2f, (getHeight() - size) / 2f});
        invalidate();
    }

    /**
     * Five one-shot bursts from v, each with its own drawable, lifetime in ms and speed range, for
     * 16 particles in all.
     */
    public void startOneShotParticle(View v) {
        new ParticleSystem(activity, 5, R.drawable.spark_bluedot, 200).setSpeedRange(0.45f, 0.75f)
                .oneShot(v, 4);

        new ParticleSystem(activity, 5, R.drawable.effect_star1, 300).setSpeedRange(0.35f, 0.7f).oneShot(v,
                3);

        new ParticleSystem(activity, 5, R.drawable.effect_star2, 400).setSpeedRange(0.3f, 0.68f).oneShot(v,
                2);

        new ParticleSystem(activity, 5, R.drawable.effect_star3, 250).setSpeedRange(0.42f, 0.6f).oneShot(v,
                4);

        new ParticleSystem(activity, 5, R.drawable.spark_yellowdot, 350).setSpeedRange(0.37f, 0.65f).oneShot(
                v, 3);
    }
}
