/*
 * An RxJava Consumer that holds the adapter, paths, text, positions and views of one story
 * download, and on accept passes the downloaded byte array with them to a static StoryAdapter
 * callback. type 0 routes to onDrawableDownloaded and any other value to onOneDownloaded.
 */
package com.evlelor.preschool.learning.games.storybook;

import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;

import io.reactivex.functions.Consumer;

public final class StoryBytesConsumer implements Consumer {
    public final LottieAnimationView animationPlus;
    public final ImageView image;
    // selects which StoryAdapter callback receives the downloaded bytes
    public final int type;
    public final StoryAdapter adapter;
    public final String path;
    public final String url;
    public final int position;
    public final String text;
    public final int picPosition;

    public StoryBytesConsumer(StoryAdapter adapter, String path, String url, int position, String text, int picPosition, LottieAnimationView animationPlus, ImageView image, int type) {
        this.type = type;
        this.adapter = adapter;
        this.path = path;
        this.url = url;
        this.position = position;
        this.text = text;
        this.picPosition = picPosition;
        this.animationPlus = animationPlus;
        this.image = image;
    }

    @Override
    public final void accept(Object data) {
        switch (this.type) {
            case 0:
                StoryAdapter.onDrawableDownloaded(this.adapter, this.path, this.url, this.position, this.text, this.picPosition, this.animationPlus, this.image, (byte[]) data);
                return;
            default:
                StoryAdapter.onOneDownloaded(this.adapter, this.path, this.url, this.position, this.text, this.picPosition, this.animationPlus, this.image, (byte[]) data);
                return;
        }
    }
}
