package com.evlelor.preschool.learning.games.foods.cake_making;

/**
 * The pizza maker's one listener for its sticker lists and its pizza canvas: a sticker touched on
 * the canvas or a topping touched in a list is added as a floating sticker (onAdd); a tap on a
 * group of the main list reloads the topping list (onDropDelete).
 */
public interface OnStickerTouchListener extends CP_CanvoStickerNew.OnStickerTouchListener, CP_StickerAdapter.OnStickerTouchListener {

    void onAdd(int drawableId, int size, CP_Point point, float angle, boolean flipped);

    void onDropDelete(int position, boolean inApp);

    @Override
    default void onStickerTouched(int drawableId, int size, CP_Point position, float rotation, boolean flip) {
        onAdd(drawableId, size, position, rotation, flip);
    }

    @Override
    default void onStickerTouch(int position, boolean inApp) {
        onDropDelete(position, inApp);
    }
}
