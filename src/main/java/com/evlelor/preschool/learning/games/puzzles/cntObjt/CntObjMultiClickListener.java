/*
 * Routes a click to a static onItemClick on one of three targets, chosen by kind, and passes param
 * and the clicked view along. Kind 0 casts target to CntObjActivity, 1 casts it to AdAdapter, and
 * any other value casts it to MysticMathLevelAdapter. A target that does not match its kind throws
 * ClassCastException.
 */
package com.evlelor.preschool.learning.games.puzzles.cntObjt;

import android.view.View;

import com.android.pipepuzzle.level.MysticMathLevelAdapter;
import com.evlelor.preschool.learning.games.settings.AdAdapter;

public final class CntObjMultiClickListener implements View.OnClickListener {

    public final  int kind;
    public final  Object target;
    public final  int param;

    public CntObjMultiClickListener(Object target, int param,int kind) {
        this.kind=kind;
        this.target = target;
        this.param = param;
    }

    @Override
    public final void onClick(View view) { switch (kind){
        case 0: CntObjActivity.onItemClick((CntObjActivity) this.target, this.param,view); break;
        case 1: AdAdapter.onItemClick((AdAdapter) target, param,view); break;
        default: MysticMathLevelAdapter.onItemClick((MysticMathLevelAdapter) target, param,view);
    }
    }
}
