package com.evlelor.preschool.learning.games.games.arrowNballoon;

import com.evlelor.preschool.learning.games.R;

/**
 * Balloon colours with their pictures (same index), and the ten battery pictures from full (0) to
 * empty (9).
 */
public class AppKeys {
    public static final String[] colors = {"red", "blue", "green", "yellow", "pink"};
    public static final int[] drawables = {R.drawable.balloon1, R.drawable.balloon2, R.drawable.balloon3, R.drawable.balloon4, R.drawable.balloon5};
    public static final int[] batteries = {R.drawable.battery_0, R.drawable.battery_1, R.drawable.battery_2, R.drawable.battery_3, R.drawable.battery_4,
            R.drawable.battery_5, R.drawable.battery_6, R.drawable.battery_7, R.drawable.battery_8, R.drawable.battery_9};
}
