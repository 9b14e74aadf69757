package com.evlelor.preschool.learning.games.foods.cake_making;

import android.content.Context;

/** Unit conversion for the sticker sizes of the cake maker. */
public class HelperClass {

    public static float pixelsToDp(Context context, float px) {
        return px / (context.getResources().getDisplayMetrics().densityDpi / 160f);
    }
}
