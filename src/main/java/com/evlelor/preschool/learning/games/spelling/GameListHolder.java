package com.evlelor.preschool.learning.games.spelling;

/**
 * Hands the click listener the loader, and through it the menu screen.
 */
class GameListHolder {

    public final GameListLoader loader;

    GameListHolder(GameListLoader loader) {
        this.loader = loader;
    }
}
