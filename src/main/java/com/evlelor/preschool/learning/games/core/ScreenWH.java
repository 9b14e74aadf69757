package com.evlelor.preschool.learning.games.core;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * Full screen size in pixels, the base every screen sizes its views from.
 */
public class ScreenWH {

    public static int getWidth(Activity activity) {
        return getMetrics(activity).widthPixels;
    }

    public static int getHeight(Activity activity) {
        return getMetrics(activity).heightPixels;
    }

    private static DisplayMetrics getMetrics(Activity activity) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(displayMetrics);
        return displayMetrics;
    }
}
