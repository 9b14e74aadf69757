/*
 * One click listener class for two actions on a FactoryGameActivity: kind 0 passes the clicked
 * view to callLeoTouched, and any other kind passes it to callOnBackButtonClick. The activity is
 * fixed at construction.
 */
package com.evlelor.preschool.learning.games.alphabets.factorygame;

import android.view.View;

public final class FactoryClickListener implements View.OnClickListener {
    public final int kind;
    public final FactoryGameActivity activity;

    public FactoryClickListener(FactoryGameActivity factoryGameActivity, int kind) {
        this.kind = kind;
        this.activity = factoryGameActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                FactoryGameActivity.callLeoTouched(this.activity, view);
                return;
            default:
                FactoryGameActivity.callOnBackButtonClick(this.activity, view);
                return;
        }
    }
}
