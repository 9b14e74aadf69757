/*
 * Holds the int values of one game entry and hands them back through getters, with no setters
 * after construction; ScoreUpdater passes name and category to Context.getString, so those two
 * hold string resource ids.
 */
package com.evlelor.preschool.learning.games.database;

public class Games {
    private int name, age_group, category, desc, picture;
    private int age;

    /**
     * Leaves age at its default 0, so getAge returns 0 for entries built here.
     */
    public Games(int name, int age_group, int category, int desc, int picture) {
        this.name = name;
        this.age_group = age_group;
        this.category = category;
        this.desc = desc;
        this.picture = picture;
    }

    public int getAge() {
        return age;
    }


    public int getAge_group() {
        return age_group;
    }

    public int getCategory() {
        return category;
    }

    public int getDesc() {
        return desc;
    }

    public int getName() {
        return name;
    }

    public int getPicture() {
        return picture;
    }

    public Games(int name, int age, int age_group, int category, int desc, int picture) {
        this.name = name;
        this.age = age;
        this.age_group = age_group;
        this.category = category;
        this.desc = desc;
        this.picture = picture;
    }
}
