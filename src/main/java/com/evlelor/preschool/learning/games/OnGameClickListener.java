package com.evlelor.preschool.learning.games;

/**
 * Tile taps from GameSubMenuAdapter and MyGameSubMenuAdapter: a game tile, or its info button in
 * parent mode.
 */
public interface OnGameClickListener {
    void onGameClick(GameItem gameItem, int position);

    void onInfoClick(int position);
}
