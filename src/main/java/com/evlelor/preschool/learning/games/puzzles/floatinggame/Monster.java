/*
 * Holds one game item: a monster drawable, its balloon drawable, and an int tag that
 * FloatingGameActivity compares to decide whether a balloon was dropped on the right monster.
 */
package com.evlelor.preschool.learning.games.puzzles.floatinggame;

public class Monster {
    public int monster;
    public int balloon;
    public int tag;

    public Monster(int monster, int balloon, int tag) {
        this.monster = monster;
        this.balloon = balloon;
        this.tag = tag;
    }

    public int getBalloon() {
        return balloon;
    }

    public int getMonster() {
        return monster;
    }

    public int getTag() {
        return tag;
    }

    public void setBalloon(int balloon) {
        this.balloon = balloon;
    }

    public void setMonster(int monster) {
        this.monster = monster;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }
}
