package com.evlelor.preschool.learning.games.animals;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

/**
 * A background that scrolls sideways without end: its background drawable is drawn twice, side
 * by side, shifted a little more on every frame while it runs. start() and stop() run and halt
 * it; setSpeed sets the shift per frame in pixels.
 */
public class MyParallaxView extends View {

    private float speed = 4f;
    private float offset;
    private boolean running = true;

    public MyParallaxView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public void start() {
        running = true;
        invalidate();
    }

    public void stop() {
        running = false;
    }

    @Override
    public void draw(Canvas canvas) {
        Drawable image = getBackground();
        if (image == null) {
            super.draw(canvas);
            return;
        }
        int w = getWidth();
        int h = getHeight();
        image.setBounds(0, 0, w, h);
        canvas.save();
        canvas.translate(-offset, 0);
        image.draw(canvas);
        canvas.translate(w, 0);
        image.draw(canvas);
        canvas.restore();
        if (running && w > 0) {
            offset = (offset + speed) % w;
            postInvalidateOnAnimation();
        }
    }
}
