package com.evlelor.preschool.learning.games.games.hide_n_seek;

/**
 * Told by a hide-and-seek scene when its animal starts hiding and when the child finds it.
 */
public interface AnimalFoundListner {

    void onStartHide();

    void onFound();
}
