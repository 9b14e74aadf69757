package com.evlelor.preschool.learning.games;

import android.app.Activity;

import com.evlelor.preschool.learning.games.SaveAndMoreApps.ParentVerifyDialog;

/**
 * The parent gate in front of settings and the menus' parent mode. It is the number question of
 * ParentVerifyDialog; the listener hears only a right answer, closing the dialog tells it nothing.
 */
public class ParentLockDialog extends ParentVerifyDialog {

    public ParentLockDialog(Activity activity, ParentLockListener listener) {
        super(activity, verified -> {
            if (verified) {
                listener.onCorrect();
            }
        });
    }
}
