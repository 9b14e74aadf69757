/*
 * Mutable holder that pairs two strings, mons_ideal and mons_eat, with either a string tag or an
 * int src, depending on which constructor is used. The fields are public, so callers can read or
 * change them directly as well as through the getters and setters.
 */
package com.evlelor.preschool.learning.games.foods.Vege_fruitSort;

public class MonsterModel {

    public MonsterModel(String mons_ideal, String mons_eat,String tag) {
        this.mons_ideal = mons_ideal;
        this.mons_eat = mons_eat;
        this.tag = tag;
    }


    public String mons_ideal;
    public String mons_eat;

    public String getMons_eat() {
        return mons_eat;
    }

    public String getMons_ideal() {
        return mons_ideal;
    }

    public int getSrc() {
        return src;
    }

    public String getTag() {
        return tag;
    }

    public void setMons_eat(String mons_eat) {
        this.mons_eat = mons_eat;
    }

    public void setMons_ideal(String mons_ideal) {
        this.mons_ideal = mons_ideal;
    }

    public void setSrc(int src) {
        this.src = src;
    }

    public String tag;
    /**
     * Stays 0 when an object is built with the tag constructor, and tag stays null when it is
     * built with the src constructor.
     */
    public int src=0;

    public  MonsterModel(String mons_ideal,String mons_eat,int src)
    {
        this.mons_ideal=mons_ideal;
        this.mons_eat=mons_eat;
        this.src=src;
    }



}
