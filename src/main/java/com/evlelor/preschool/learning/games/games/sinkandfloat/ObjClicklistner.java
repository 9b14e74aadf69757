package com.evlelor.preschool.learning.games.games.sinkandfloat;

/**
 * Told which object the child picked from the list: its picture and how it behaves in water.
 */
public interface ObjClicklistner {

    void onClick(int drawableId, int animationIndex);
}
