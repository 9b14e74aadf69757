package com.evlelor.preschool.learning.games.spelling.swapspelling;

/**
 * Told by SwapSpellAdapter when a letter tile is touched, so the screen can start dragging it.
 */
public interface OnStartDragListener {

    void onStartDrag(SwapSpellAdapter.ViewHolder viewHolder);
}
