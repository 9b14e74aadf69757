package com.evlelor.preschool.learning.games.puzzles.opositematch;

/**
 * What the line match view reports to its screen.
 */
public interface OnMatchedListener {
    void onMatched(boolean isMatched);

    void onCorrect();

    void onWrong();
}
