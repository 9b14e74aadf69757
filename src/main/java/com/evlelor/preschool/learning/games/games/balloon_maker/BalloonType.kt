package com.evlelor.preschool.learning.games.games.balloon_maker

/**
 * The three steps of making a balloon: pick its shape, then its colour, then its face.
 */
enum class BalloonType {
    BalloonShape,
    BalloonColor,
    BalloonFacialExp
}
