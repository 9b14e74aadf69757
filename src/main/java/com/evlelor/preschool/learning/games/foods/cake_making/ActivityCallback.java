/*
 * Adapts two listener interfaces onto one CakeMakingEasyActivity: a finished balloon animation
 * triggers onHideAndReplay, and a canvas sticker touch goes to addCustomSticker with every
 * argument unchanged.
 */
package com.evlelor.preschool.learning.games.foods.cake_making;

import com.example.balloonview.BalloonAnimation;

public final class ActivityCallback implements BalloonAnimation.OnAnimationEndListener, CP_CanvoStickerNew.OnStickerTouchListener {
    /**
     * Receives every forwarded call; being final, one instance always serves the same activity.
     */
    public final CakeMakingEasyActivity activity;

    public ActivityCallback(CakeMakingEasyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        activity.onHideAndReplay();
    }

    @Override
    public void onStickerTouched(final int stickerId, int stickerType, final CP_Point point, final float stickerScale, final boolean isFilp) {
        activity.addCustomSticker(stickerId, stickerType, point, stickerScale, isFilp);
    }
}
