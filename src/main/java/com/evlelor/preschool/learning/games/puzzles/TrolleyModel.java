/*
 * Pairs the back and front drawable ids of one trolley; both are fixed at construction and only
 * read afterwards.
 */
package com.evlelor.preschool.learning.games.puzzles;

/**
 * Back and front halves of one ropeway trolley.
 */
public class TrolleyModel {
    private final int trolley_back;
    private final int trolley_front;

    public TrolleyModel(int trolley_back, int trolley_front) {
        this.trolley_back = trolley_back;
        this.trolley_front = trolley_front;
    }

    public int getTrolley_back() {
        return trolley_back;
    }

    public int getTrolley_front() {
        return trolley_front;
    }
}
