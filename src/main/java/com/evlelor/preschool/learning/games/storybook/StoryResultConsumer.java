/*
 * An RxJava Consumer whose owner, target and extra are untyped and cast only on accept, with type
 * choosing the callback. Types 0 and 1 pass a Throwable to StoryAdapter's failure handlers, with
 * an ImageView and a Lottie view. Any other type passes a Bitmap to DownloadHelper2 with a String
 * and an ImageService2, so whoever builds it must pair the type with objects of the matching
 * classes.
 */
package com.evlelor.preschool.learning.games.storybook;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.evlelor.preschool.learning.games.core.download.DownloadHelper2;
import com.evlelor.preschool.learning.games.core.download.ImageService2;

import io.reactivex.functions.Consumer;

public final class StoryResultConsumer implements Consumer {
    public final Object target;
    public final Object extra;
    // selects which callback receives the result and how the captured values are cast
    public final int type;
    public final Object owner;

    public StoryResultConsumer(Object owner, Object target, Object extra, int type) {
        this.type = type;
        this.owner = owner;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void accept(Object value) {
        switch (this.type) {
            case 0:
                StoryAdapter.onOneDownloadFailed((StoryAdapter) this.owner, (ImageView) this.target, (LottieAnimationView) this.extra, (Throwable) value);
                return;
            case 1:
                StoryAdapter.onDrawableDownloadFailed((StoryAdapter) this.owner, (ImageView) this.target, (LottieAnimationView) this.extra, (Throwable) value);
                return;
            default:
                DownloadHelper2.onStickerBitmapLoaded((DownloadHelper2) this.owner, (String) this.target, (ImageService2) this.extra, (Bitmap) value);
                return;
        }
    }
}
