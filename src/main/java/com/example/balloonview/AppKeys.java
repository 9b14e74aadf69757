package com.example.balloonview;

import com.evlelor.preschool.learning.games.R;

/**
 * Balloon colours and their pictures, paired by index: Balloon picks one index for both.
 */
public final class AppKeys {
    public static final String[] colors = {"red", "yellow", "sky", "pink", "violet"};
    public static final int[] drawables = {R.drawable.balloon_red_float, R.drawable.balloon_yellow_float,
            R.drawable.balloon_sky_float, R.drawable.balloon_pink_float, R.drawable.balloon_violet_float};

    private AppKeys() {
    }
}
