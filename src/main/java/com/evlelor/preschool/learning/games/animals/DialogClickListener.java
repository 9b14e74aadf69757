/*
 * Handles clicks on dialog buttons for two games, passing the stored dialog and the clicked view
 * to an activity method chosen by type. Types 0 and 1 need a FarmvsjungleActivity; any other type
 * needs a FishTrashGameActivity.
 */
package com.evlelor.preschool.learning.games.animals;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public final class DialogClickListener implements View.OnClickListener {
    public final int type;
    public final AppCompatActivity activity;
    public final Dialog dialog;

    public DialogClickListener(AppCompatActivity activity, Dialog dialog, int type) {
        this.type = type;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The cast happens only at click time, so a mismatched type and activity throws
        // ClassCastException then.
        switch (type) {
            case 0:
                ((FarmvsjungleActivity) activity).dismissDialogAndExit(dialog, view);
                return;
            case 1:
                ((FarmvsjungleActivity) activity).dismissDialogAndOpenFishGame(dialog, view);
                return;
            default:
                ((FishTrashGameActivity) activity).onReplayClicked(dialog, view);
                return;
        }
    }
}
