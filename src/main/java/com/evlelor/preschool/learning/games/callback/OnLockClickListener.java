package com.evlelor.preschool.learning.games.callback;

/**
 * A tap on the lock of a locked item, given the item's position in the list.
 */
public interface OnLockClickListener {
    void onLockClick(int position);
}
