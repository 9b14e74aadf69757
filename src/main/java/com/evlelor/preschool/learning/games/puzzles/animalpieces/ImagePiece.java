package com.evlelor.preschool.learning.games.puzzles.animalpieces;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * One cut piece of the picture, with the tag of its place (1..4).
 */
public class ImagePiece extends AppCompatImageView {
    public String tag;
    private Bitmap imageBitmap;

    public ImagePiece(Context context) {
        super(context);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        imageBitmap = bm;
    }

    public Bitmap getImageBitmap() {
        return imageBitmap;
    }
}
