package com.evlelor.preschool.learning.games.firebase;

/**
 * Told by FirebaseConfig once the fetched Remote Config values are copied into MyConstant.
 */
public interface ConfigListener {
    void onDataLoaded();
}
