/*
 * Forwards three callback kinds to CakeMakingHardActivity: balloon animation end to
 * onBalloonAnimationEnd, canvas sticker touches to onCanvasStickerTouch, and adapter sticker
 * touches to one of two methods picked by the choice.
 */
package com.evlelor.preschool.learning.games.foods.cake_making;

import com.example.balloonview.BalloonAnimation;

public final class CakeHardStickerListener implements CP_StickerAdapter.OnStickerTouchListener, BalloonAnimation.OnAnimationEndListener, CP_CanvoStickerNew.OnStickerTouchListener {
    /**
     * Only onStickerTouch reads this; onFinish and onStickerTouched call the same method whatever
     * its value.
     */
    public final int choice;

    public final CakeMakingHardActivity activity;

    public CakeHardStickerListener(CakeMakingHardActivity activity, int choice) {
        this.choice = choice;
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        activity.onBalloonAnimationEnd();
    }

    @Override
    public void onStickerTouch(int position, boolean inApp) {
        // Choice 0 goes to onStickerTouch; any other value calls loadInitialStickers with the same
        // position and flag.
        switch (choice) {
            case 0:
                activity.onStickerTouch(position, inApp);
                break;
            default:
                activity.loadInitialStickers(position, inApp);
                break;
        }
    }

    @Override
    public void onStickerTouched(int stickerId, int stickerLayer, CP_Point position, float scale, boolean sticky_visibilty_Flag) {
        activity.onCanvasStickerTouch(stickerId, stickerLayer, position, scale, sticky_visibilty_Flag);
    }
}
