package com.example.balloonview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Handler;
import android.os.Looper;

/**
 * The balloon celebration: start(speed) sends TempData.BALLOON_COUNT balloons up from below the
 * view; once every balloon has flown off, died of age or been tapped away, the end listeners run.
 * Each frame is drawn into a bitmap the size of the view, which destroyBitmaps frees.
 */
public class BalloonAnimation extends AbstractBalloonAnimation {
    private static final long FRAME_MS = 16;

    /** Other names the games use for the end listener. */
    public interface OnAnimationEnd extends OnAnimationEndListener {
    }

    public interface AnimationEndListener extends OnAnimationEndListener {
    }

    public interface BalloonAnimationListener extends OnAnimationEndListener {
    }

    public interface OnAnimationEnds extends OnAnimationEndListener {
    }

    public interface BalloonAnimationEndedListener extends OnAnimationEndListener {
    }

    public interface AnimatorListener extends OnAnimationEndListener {
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable frameTask = this::nextFrame;
    private MovingBalloons balloons;
    private Bitmap frame;
    private Canvas frameCanvas;

    public BalloonAnimation(Context context) {
        super(context);
    }

    /** True while no celebration is running, so a new one may start. */
    public boolean isItReady() {
        return balloons == null;
    }

    /**
     * Speeds 1 to 35 make the balloons rise faster; any other value gives the normal speed.
     */
    public void start(int speed) {
        int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
        int height = getHeight() > 0 ? getHeight() : getResources().getDisplayMetrics().heightPixels;
        TempData.SCREEN_WIDTH = width;
        TempData.SCREEN_HEIGHT = height;
        // Balloon's speeds divide the height by 36 and that by 4 again, so it needs at least 144 px.
        TempData.BALLOON_HEIGHT = Math.max(height / 4, 144);
        TempData.BALLOON_WIDTH = TempData.BALLOON_HEIGHT * 2 / 3;
        TempData.deadBallons = 0;
        if (frame == null || frame.getWidth() != width || frame.getHeight() != height) {
            destroyBitmaps();
            frame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            frameCanvas = new Canvas(frame);
        }
        balloons = new MovingBalloons(getContext(), height, TempData.BALLOON_COUNT, width, speed);
        notifyStart();
        handler.post(frameTask);
    }

    private void nextFrame() {
        if (balloons == null || frameCanvas == null) {
            return;
        }
        frameCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        balloons.floatBalloons(frameCanvas);
        invalidate();
        if (balloons.isDead()) {
            balloons = null;
            frameCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            notifyEnd(this, TempData.BALLOON_COUNT);
        } else {
            handler.postDelayed(frameTask, FRAME_MS);
        }
    }

    public void destroyBitmaps() {
        handler.removeCallbacks(frameTask);
        balloons = null;
        if (frame != null) {
            frame.recycle();
            frame = null;
            frameCanvas = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        destroyBitmaps();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (frame != null) {
            canvas.drawBitmap(frame, 0, 0, null);
        }
    }
}
