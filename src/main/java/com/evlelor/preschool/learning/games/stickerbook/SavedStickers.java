/*
 * Holds saved sticker names in six category lists, which Gson maps to and from the JSON keys given
 * by each @SerializedName. The no-argument constructor leaves every list null for Gson to fill.
 * Each getter returns the stored list itself, and each setter stores the list it is given.
 */
package com.evlelor.preschool.learning.games.stickerbook;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SavedStickers {
    @SerializedName("animals")
    ArrayList<String> animals;
    @SerializedName("foods")
    ArrayList<String> foods;
    @SerializedName("monsters")
    ArrayList<String> monsters;
    @SerializedName("toys")
    ArrayList<String> toys;
    @SerializedName("vehicals")
    ArrayList<String> vehicals;
    @SerializedName("specials")
    ArrayList<String> specials;

    public SavedStickers(){

    }

    public ArrayList<String> getAnimals() {
        return animals;
    }

    public ArrayList<String> getFoods() {
        return foods;
    }

    public ArrayList<String> getMonsters() {
        return monsters;
    }

    public ArrayList<String> getSpecials() {
        return specials;
    }

    public ArrayList<String> getToys() {
        return toys;
    }

    public ArrayList<String> getVehicals() {
        return vehicals;
    }

    public void setAnimals(ArrayList<String> animals) {
        this.animals = animals;
    }

    public void setFoods(ArrayList<String> foods) {
        this.foods = foods;
    }

    public void setMonsters(ArrayList<String> monsters) {
        this.monsters = monsters;
    }

    public void setSpecials(ArrayList<String> specials) {
        this.specials = specials;
    }

    public void setToys(ArrayList<String> toys) {
        this.toys = toys;
    }

    public void setVehicals(ArrayList<String> vehicals) {
        this.vehicals = vehicals;
    }

    /**
     * Arguments come in the order animals, foods, monsters, toys, vehicals, specials, which
     * differs from the order of the getters, so callers must pass them by position in this order.
     */
    public SavedStickers(ArrayList<String> animal, ArrayList<String> foods, ArrayList<String> monster, ArrayList<String> toy, ArrayList<String> vehical,ArrayList<String> special){
        this.animals = animal;
        this.foods = foods;
        this.monsters = monster;
        this.toys = toy;
        this.vehicals = vehical;
        this.specials = special;
    }
}
