package com.evlelor.preschool.learning.games.numbers.turkeyRun;

import android.view.SurfaceHolder;

/**
 * Game loop of TurkeyView: the catching games' fixed-rate loop.
 */
public class GameEngine extends com.evlelor.preschool.learning.games.games.fruitscatching.GameEngine {

    public GameEngine(TurkeyView game, SurfaceHolder surfaceHolder) {
        super(game, surfaceHolder);
    }
}
