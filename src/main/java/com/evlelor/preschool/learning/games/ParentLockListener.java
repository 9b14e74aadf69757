package com.evlelor.preschool.learning.games;

/**
 * Called by ParentLockDialog only when the grown-up answers its question correctly.
 */
public interface ParentLockListener {
    void onCorrect();
}
