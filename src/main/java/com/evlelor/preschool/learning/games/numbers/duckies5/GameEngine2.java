package com.evlelor.preschool.learning.games.numbers.duckies5;

import android.view.SurfaceHolder;

import com.evlelor.preschool.learning.games.games.fruitscatching.GameEngine;

/**
 * Game loop of NutCollectView: the catching games' fixed-rate loop.
 */
public class GameEngine2 extends GameEngine {

    public GameEngine2(NutCollectView game, SurfaceHolder surfaceHolder) {
        super(game, surfaceHolder);
    }
}
