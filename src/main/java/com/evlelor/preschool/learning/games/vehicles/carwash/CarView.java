package com.evlelor.preschool.learning.games.vehicles.carwash;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/** The clean vehicle under the wash layers (WashView): shows the picture it is given. */
public class CarView extends AppCompatImageView {

    public CarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPicBitmap(int drawableResId) {
        setImageResource(drawableResId);
    }
}
