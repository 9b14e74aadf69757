package com.evlelor.preschool.learning.games.database;

/**
 * A child's profile as kept in the users table: avatar index (into MyConstant.avatars), name and
 * age.
 */
public class Player {
    private int picture;
    private final String name;
    private int age;

    public Player(int picture, String name, int age) {
        this.picture = picture;
        this.name = name;
        this.age = age;
    }

    public int getPicture() {
        return picture;
    }

    public void setPicture(int picture) {
        this.picture = picture;
    }

    public String getName() {
        return name;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }
}
