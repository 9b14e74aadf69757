package com.evlelor.preschool.learning.games.puzzles.floatinggame;

/**
 * Ids of a window's monster layout and of its floating copy.
 */
public class MonsterView {
    private final int monster;
    private final int floatMonster;

    public MonsterView(int monster, int floatMonster) {
        this.monster = monster;
        this.floatMonster = floatMonster;
    }

    public int getMonster() {
        return monster;
    }

    public int getFloatMonster() {
        return floatMonster;
    }
}
