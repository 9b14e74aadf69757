/*
 * Routes a view click to one of two handlers on a MonsterShadowActivity, picked by the mode fixed
 * at construction: mode 0 calls the activity's own onClick, and any other mode calls the static
 * handleViewClick with the activity.
 */
package com.evlelor.preschool.learning.games.games.shadow;

import android.view.View;

public final class MonsterShadowClickListener implements View.OnClickListener {

    public final int mode;
    public final MonsterShadowActivity activity;
    public MonsterShadowClickListener(MonsterShadowActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                activity.onClick(view);
                break;
            default:
                MonsterShadowActivity.handleViewClick(activity, view);
                break;
        }
    }
}
