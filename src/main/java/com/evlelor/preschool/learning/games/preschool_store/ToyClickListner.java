package com.evlelor.preschool.learning.games.preschool_store;

/**
 * Tap on a toy in the store's shelf (ToysAdapter) or in the collection (CollectedToysAdapter).
 */
public interface ToyClickListner {
    void onImageClick(int position, int toyImg);
}
