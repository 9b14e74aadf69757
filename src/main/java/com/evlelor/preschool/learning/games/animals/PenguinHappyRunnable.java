package com.evlelor.preschool.learning.games.animals;

import android.graphics.drawable.AnimationDrawable;
import android.widget.ImageView;

/** Ends the fishing penguin's happy dance: the animation stops and the penguin rests on its first frame. */
public final class PenguinHappyRunnable implements Runnable {
    private final AnimationDrawable animationDrawable;
    private final ImageView imageView;

    public PenguinHappyRunnable(AnimationDrawable animationDrawable, ImageView imageView) {
        this.animationDrawable = animationDrawable;
        this.imageView = imageView;
    }

    @Override
    public void run() {
        animationDrawable.stop();
        imageView.setImageDrawable(animationDrawable.getFrame(0));
    }
}
