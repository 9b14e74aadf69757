package com.example.balloonview;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A view that plays a celebration and tells its listeners when it starts and when it has ended.
 */
public abstract class AbstractBalloonAnimation extends View {
    private final List<OnAnimationEndListener> listeners = new ArrayList<>();

    /**
     * The games override whichever of these callbacks they use; every one of them is called.
     */
    public interface OnAnimationEndListener {
        default void onAnimationStart() {
        }

        default void onAnimationEnd() {
        }

        default void onFinish() {
        }

        default void onAnimationEnded() {
        }

        default void onEnd() {
        }

        default void animationEnd() {
        }

        default void onAnimationsEnd() {
        }

        default void onAnimationEnd(BalloonAnimation view) {
        }

        default void onEnd(BalloonAnimation view) {
        }

        default void onEnded(BalloonAnimation view) {
        }

        default void onAnimationEnd(BalloonAnimation view, Vector2D position) {
        }

        default void onAnimationEnd(Object view) {
        }

        default void onAnimationEnd(String name) {
        }

        default void onAnimationEnd(int count) {
        }

        default void onEnd(int count) {
        }
    }

    public AbstractBalloonAnimation(Context context) {
        super(context);
    }

    public void addOnAnimationEndListener(OnAnimationEndListener listener) {
        listeners.add(listener);
    }

    public void addOnAnimationEndListener(Runnable listener) {
        listeners.add(new OnAnimationEndListener() {
            @Override
            public void onAnimationEnd() {
                listener.run();
            }
        });
    }

    protected void notifyStart() {
        for (OnAnimationEndListener listener : new ArrayList<>(listeners)) {
            listener.onAnimationStart();
        }
    }

    /**
     * Calls every end callback of every listener with this view, its position, the name
     * "balloons" and the number of balloons that flew.
     */
    protected void notifyEnd(BalloonAnimation view, int count) {
        Vector2D position = new Vector2D(getX(), getY());
        for (OnAnimationEndListener listener : new ArrayList<>(listeners)) {
            listener.onAnimationEnd();
            listener.onFinish();
            listener.onAnimationEnded();
            listener.onEnd();
            listener.animationEnd();
            listener.onAnimationsEnd();
            listener.onAnimationEnd(view);
            listener.onEnd(view);
            listener.onEnded(view);
            listener.onAnimationEnd(view, position);
            listener.onAnimationEnd((Object) view);
            listener.onAnimationEnd("balloons");
            listener.onAnimationEnd(count);
            listener.onEnd(count);
        }
    }
}
