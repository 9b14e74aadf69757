// Stand-in for the RocketView library (not served by Maven Central): a View that, on start(count),
// flies count simple drawn rockets from the bottom edge to above the top edge in a short animation,
// then calls every end listener added. The listener shapes are the ones the app's games use:
// OnAnimationEndListener (any of its three methods may be overridden), AnimationListener and a
// one-argument lambda.
package com.subhajit.rocketview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.function.Consumer;

public class RocketAnimation extends View {
    private static final long DURATION = 2000;
    private static final int[] COLOURS = {
            Color.RED, Color.BLUE, Color.rgb(0, 150, 0), Color.MAGENTA, Color.rgb(255, 140, 0)};

    private final List<Object> listeners = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final Random random = new Random();
    private float[] startX = new float[0];
    private float[] delay = new float[0];
    private float progress;
    private boolean running;

    public RocketAnimation(Context context) {
        super(context);
    }

    public interface OnAnimationEndListener {
        default void onAnimationEnd() {
        }

        default void onAnimationEnd(RocketAnimation rocketAnimation) {
        }

        default void onFinish() {
        }
    }

    public interface AnimationListener {
        void onAnimationEnd();
    }

    public void addOnAnimationEndListener(OnAnimationEndListener listener) {
        listeners.add(listener);
    }

    public void addOnAnimationEndListener(AnimationListener listener) {
        listeners.add(listener);
    }

    public void addOnAnimationEndListener(Consumer<RocketAnimation> listener) {
        listeners.add(listener);
    }

    /** Ready to start: no flight is running now. */
    public boolean isItReady() {
        return !running;
    }

    public void start(int count) {
        running = true;
        startX = new float[count];
        delay = new float[count];
        for (int i = 0; i < count; i++) {
            startX[i] = random.nextFloat();
            delay[i] = random.nextFloat() * 0.4f;
        }
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(DURATION);
        animator.addUpdateListener(a -> {
            progress = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                running = false;
                startX = new float[0];
                invalidate();
                for (Object listener : new ArrayList<>(listeners)) {
                    notifyEnd(listener);
                }
            }
        });
        animator.start();
    }

    @SuppressWarnings("unchecked")
    private void notifyEnd(Object listener) {
        if (listener instanceof OnAnimationEndListener) {
            OnAnimationEndListener l = (OnAnimationEndListener) listener;
            l.onAnimationEnd();
            l.onAnimationEnd(this);
            l.onFinish();
        } else if (listener instanceof AnimationListener) {
            ((AnimationListener) listener).onAnimationEnd();
        } else {
            ((Consumer<RocketAnimation>) listener).accept(this);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth();
        float h = getHeight();
        float size = Math.max(24f, Math.min(w, h) / 10f);
        for (int i = 0; i < startX.length; i++) {
            float t = Math.max(0f, (progress - delay[i]) / (1f - delay[i]));
            float x = size + startX[i] * (w - 2 * size);
            float y = h + size * 2 - t * (h + size * 5);
            paint.setColor(COLOURS[i % COLOURS.length]);
            canvas.drawRect(x - size / 4, y - size, x + size / 4, y + size, paint);
            path.reset();
            path.moveTo(x - size / 4, y - size);
            path.lineTo(x, y - size * 1.6f);
            path.lineTo(x + size / 4, y - size);
            path.close();
            canvas.drawPath(path, paint);
            paint.setColor(Color.YELLOW);
            canvas.drawCircle(x, y + size * 1.2f, size / 5, paint);
        }
    }
}
