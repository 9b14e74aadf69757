package com.evlelor.preschool.learning.games.games.duel_fireworks;

import com.evlelor.preschool.learning.games.R;

/**
 * Star pictures a firework particle can be drawn with, picked by TempData.STAR_NO.
 */
public class AppKeys {
    public static final int[] startDrawables = {R.drawable.star, R.drawable.star_1, R.drawable.star_2, R.drawable.star_3, R.drawable.star_4};
}
