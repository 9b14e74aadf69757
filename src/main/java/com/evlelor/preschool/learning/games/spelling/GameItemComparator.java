package com.evlelor.preschool.learning.games.spelling;

import com.evlelor.preschool.learning.games.GameItem;

import java.util.Comparator;

/**
 * Orders the word games by age group, youngest first; games of one age keep their order.
 */
class GameItemComparator implements Comparator<GameItem> {

    @Override
    public int compare(GameItem first, GameItem second) {
        return Integer.compare(first.getAge(), second.getAge());
    }
}
