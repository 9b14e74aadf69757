/*
 * Static data shared by the balloon game: drawable ids for boats and balloons, colour strings, the
 * current boat size and the per-slot colour list that BalloonCanvas fills.
 */
package com.evlelor.preschool.learning.games.games.balance_balloon;

import com.evlelor.preschool.learning.games.R;

import java.util.ArrayList;

public class GameData {
    /**
     * Set by BalloonCanvas: the intrinsic size in its constructor, then rescaled to the view
     * height in onSizeChanged.
     */
    public static int BOAT_HEIGHT;
    public static int BOAT_WIDTH;

    /**
     * Entries 0 to 3 are the normal boat images; entry i + 4 is the one shown after a hit.
     */
    public static int[] hotAirBalloons = {R.drawable.bb_par_deer_1a, R.drawable.bb_par_fox_1a, R.drawable.bb_par_penguin_1a, R.drawable.bb_par_rabbit_1a, R.drawable.bb_par_deer_1b, R.drawable.bb_par_fox_1b, R.drawable.bb_par_penguin_1b,R.drawable.bb_par_rabbit_1b};

    public static final String[] colorCodes = {"#9400d3", "#A4C639", "#FFA500", "#FFC0CB", "#FF0000", "#87CEEB", "#EE82EE", "#FFFF00"};

    public static final String[] colorNames = {"balloon_dark_violet", "balloon_green", "balloon_orange", "balloon_pink", "balloon_red", "balloon_sky", "balloon_violet", "balloon_yellow"};

    /**
     * Holds eight entries, like colorCodes and colorNames, so an index into it is also in range
     * for those arrays.
     */
    public static final int[] balloons = {R.drawable.balloon_dark_violet, R.drawable.balloon_green_h, R.drawable.balloon_orange_h, R.drawable.balloon_pink_h, R.drawable.balloon_red_h, R.drawable.balloon_sky_h, R.drawable.balloon_violet_h, R.drawable.balloon_yellow_h};

    /**
     * Index into balloons for each of BalloonCanvas's four slots, in slot order.
     */
    public static ArrayList<Integer> balloonColors = new ArrayList<>();

}
