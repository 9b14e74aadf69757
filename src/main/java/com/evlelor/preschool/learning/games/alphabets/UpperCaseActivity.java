package com.evlelor.preschool.learning.games.alphabets;

import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;

/**
 * Capital letters A to Z: the same screen and play as LowerCaseActivity, with the capital letter
 * pictures. The Case* listeners forward to it under id 1.
 */
public class UpperCaseActivity extends LowerCaseActivity {

    @Override
    protected int[] letterBitmaps() {
        return MyConstant.upercase_bitmaps;
    }

    @Override
    protected int caseId() {
        return 1;
    }

    @Override
    protected int gameName() {
        return R.string.alpha_upperCase;
    }
}
