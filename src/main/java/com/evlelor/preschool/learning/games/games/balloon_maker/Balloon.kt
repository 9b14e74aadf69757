/*
 * Holds resource values for one balloon's shape, shadow, color, sounds, face and tag. Two shorter
 * constructors fill only the shape fields or only the color fields and set every other field to 0.
 */
package com.evlelor.preschool.learning.games.games.balloon_maker

data class Balloon (
    var balloonShapeBase : Int,
    var balloonShapeShadow: Int,
    var shapeSound : Int,
    var colorImage : Int,
    var color: Int,
    var colorSound : Int,
    var colorTag : Int,
    var faceExp : Int,
    var tag : Int
){
    constructor(balloonShapeBase: Int, balloonShapeShadow: Int, shapeSound: Int) :
        this(balloonShapeBase, balloonShapeShadow, shapeSound, 0, 0, 0, 0, 0, 0)

    /**
     * faceExp and tag also stay 0 here, as in the shape-only constructor.
     */
    constructor(colorImage: Int, color: Int, colorSound: Int, colorTag: Int) :
        this(0, 0, 0, colorImage, color, colorSound, colorTag, 0, 0)
}
