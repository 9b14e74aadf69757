/*
 * Packs three different click handlers into one View.OnClickListener: the int action picks which
 * static method runs, and the three stored objects are cast to the types that method takes before
 * the clicked view is passed along. Callers must pair each action code with objects of the
 * matching types, or the cast throws ClassCastException on click.
 */
package com.evlelor.preschool.learning.games;

import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;

import com.google.android.exoplayer2.ExoPlayer;
import com.evlelor.preschool.learning.games.games.coding_game.CodingGameActivity;

public final class ActionClickListener implements View.OnClickListener {
    public final int action;

    public final Object context;
    public final Object firstArg;
    public final Object secondArg;

    public ActionClickListener(Object context, Object firstArg, Object secondArg, int action) {
        this.action = action;
        this.context = context;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final void onClick(View view) {
        // Codes 0 and 1 are matched exactly; every other value, negative ones included, falls to
        // the coding-game branch.
        switch (action) {
            case 0:
                HomeActivity.exitDialog(
                        (HomeActivity) context,
                        (ExoPlayer[]) firstArg,
                        (Dialog) secondArg,
                        view
                );
                return;
            case 1:
                MoreAppsAdapterM.moreApps(
                        (MoreAppsAdapterM) context,
                        (String) firstArg,
                        (MoreAppModel) secondArg,
                        view
                );
                return;
            default:
                CodingGameActivity.nextAction(
                        (CodingGameActivity) context,
                        (CheckBox) firstArg,
                        (String) secondArg,
                        view
                );
        }
    }
}
