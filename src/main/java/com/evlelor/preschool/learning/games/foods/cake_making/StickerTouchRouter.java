/*
 * Connects two sticker listener interfaces to one PizzaDesignActivity, so a single object can act
 * as listener for both CP_CanvoStickerNew and CP_StickerAdapter; it keeps no state beyond the
 * activity reference.
 */
package com.evlelor.preschool.learning.games.foods.cake_making;

/**
 * onStickerTouch goes to onStickerDropDelete and onStickerTouched to addCustomSticker, both
 * with arguments passed through unchanged.
 */
public final class StickerTouchRouter implements CP_CanvoStickerNew.OnStickerTouchListener, CP_StickerAdapter.OnStickerTouchListener {
    /**
     * Target of both callbacks; no filtering or checks happen before the calls.
     */
    public final PizzaDesignActivity activity;

    public StickerTouchRouter(PizzaDesignActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStickerTouch(int position, boolean inApp) {
        activity.onStickerDropDelete(position, inApp);
    }

    @Override
    public void onStickerTouched(int stickerId, int stickerType, final CP_Point point, final float stickerScale, final boolean isFilp) {
        activity.addCustomSticker(stickerId, stickerType, point, stickerScale, isFilp);

    }
}
