package com.evlelor.preschool.learning.games.environment;

import java.util.ArrayList;

/**
 * Told which card of the pairs list the child tapped (the list and the card's position).
 */
public interface RecyclerViewInterface {

    void OnItemClick(ArrayList items, int pos);
}
