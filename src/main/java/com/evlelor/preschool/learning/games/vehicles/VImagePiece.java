package com.evlelor.preschool.learning.games.vehicles;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

/** One cut piece of the vehicle picture; tag holds the index of its place in the picture. */
public class VImagePiece extends AppCompatImageView {
    public String tag;

    public VImagePiece(Context context) {
        super(context);
    }
}
