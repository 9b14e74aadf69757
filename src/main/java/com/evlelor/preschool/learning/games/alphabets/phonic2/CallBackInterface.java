package com.evlelor.preschool.learning.games.alphabets.phonic2;

/**
 * Each round fragment calls its method when its letter is done: leaf calls callBackMethod,
 * balloon callBackMethod1, egg callBackMethod3 and cookie callBackMethod4. The host then shows
 * the next round.
 */
public interface CallBackInterface {
    void callBackMethod();

    void callBackMethod1();

    void callBackMethod3();

    void callBackMethod4();
}
