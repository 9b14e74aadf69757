package com.evlelor.preschool.learning.games.games.shadow;

/**
 * Told which hat of the list the child tapped.
 */
public interface HatClickListner {

    void onclick(int position);
}
