package com.evlelor.preschool.learning.games.foods;

/**
 * A food picture with its tag (the matching key). The letter games also keep its first letter,
 * sound tag and spoken sound; the monster game keeps the code of its colour.
 */
public class FoodItem {
    public int picture;
    public String first_letter;
    public String food_tag;
    public String soundTag;
    public int sound;
    public int color_code;

    public FoodItem(int picture, String first_letter, String food_tag, int sound) {
        this.picture = picture;
        this.first_letter = first_letter;
        this.food_tag = food_tag;
        this.sound = sound;
    }

    public FoodItem(int picture, String first_letter, String food_tag, String soundTag, int sound) {
        this(picture, first_letter, food_tag, sound);
        this.soundTag = soundTag;
    }

    public FoodItem(int picture, int color_code, String food_tag) {
        this.picture = picture;
        this.color_code = color_code;
        this.food_tag = food_tag;
    }

    public int getPicture() {
        return picture;
    }

    public String getFirst_letter() {
        return first_letter;
    }

    public String getFood_tag() {
        return food_tag;
    }

    public String getSoundTag() {
        return soundTag;
    }

    public int getSound() {
        return sound;
    }

    public int getColor_code() {
        return color_code;
    }
}
