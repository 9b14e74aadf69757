package com.evlelor.preschool.learning.games.environment.brushteeth;

import com.evlelor.preschool.learning.games.R;

/**
 * Pictures of the five germs the brushing game draws: frame one while a germ crawls, frame two
 * while a brushed germ shows before it respawns. Germ picks one of the five by its antNo.
 */
public class GermKeys {
    public static final int[] germsFrameOne = {R.drawable.germ1_frame1, R.drawable.germ2_frame1, R.drawable.germ3_frame1, R.drawable.germ4_frame1, R.drawable.germ5_frame1};
    public static final int[] germsFrameTwo = {R.drawable.germ1_frame2, R.drawable.germ2_frame2, R.drawable.germ3_frame2, R.drawable.germ4_frame2, R.drawable.germ5_frame2};
}
