package com.evlelor.preschool.learning.games.games.ant_smasher;

import com.evlelor.preschool.learning.games.R;

/**
 * Bug pictures, five kinds (Ant and CPUAnt pick one with nextInt(5)): two crawl frames and the
 * squashed frame of each.
 */
public class AntGameKeys {
    public static final int[] bugsFrameOne = {R.drawable.bug1_frame1, R.drawable.bug2_frame1, R.drawable.bug3_frame1, R.drawable.bug4_frame1, R.drawable.bug5_frame1};
    public static final int[] bugsFrameTwo = {R.drawable.bug1_frame2, R.drawable.bug2_frame2, R.drawable.bug3_frame2, R.drawable.bug4_frame2, R.drawable.bug5_frame2};
    public static final int[] bugsFrameThree = {R.drawable.bug1_dead, R.drawable.bug2_dead, R.drawable.bug3_dead, R.drawable.bug4_dead, R.drawable.bug5_dead};
}
