package com.example.dailyroutine.ui;

/**
 * The answer of a yes/no dialog from DialogClassUtil.
 */
public interface DialogYesNoListener {
    void onYes();

    void onNo();
}
