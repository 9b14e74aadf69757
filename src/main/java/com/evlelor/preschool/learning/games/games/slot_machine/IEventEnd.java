package com.evlelor.preschool.learning.games.games.slot_machine;

/**
 * Told by a reel (ImageViewScrolling) which face it stopped on and after how many steps.
 */
public interface IEventEnd {

    void eventEnd(int result, int step);
}
