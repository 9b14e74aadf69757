package com.evlelor.preschool.learning.games.alphabets.Bubble;

import android.widget.ImageView;

/**
 * A letter placed in one chamber of the boat, with that chamber's view.
 */
public class BoatLetterModel {

    public String letter;
    public ImageView chamber_image;

    public BoatLetterModel(String letter, ImageView chamber_image) {
        this.letter = letter;
        this.chamber_image = chamber_image;
    }

    public ImageView getChamber_image() {
        return chamber_image;
    }
}
