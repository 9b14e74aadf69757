package com.evlelor.preschool.learning.games.math.Math_QSet;

import com.evlelor.preschool.learning.games.R;

/**
 * The question set of differences: the addition set's screen asking "a - b = ?".
 */
public class Math_QSetSubActivity extends Math_QSetAddActivity {

    @Override
    public String operator() {
        return "-";
    }

    @Override
    public String gameName() {
        return getString(R.string.math_sub_set);
    }
}
