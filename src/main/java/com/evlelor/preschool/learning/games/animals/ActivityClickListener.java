/*
 * A single class serves three screens: the int fixed at construction decides which activity class
 * the stored AppCompatActivity is cast to on each click, and which of its methods gets the clicked
 * view.
 */
package com.evlelor.preschool.learning.games.animals;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

// Routes a click to the activity callback selected by type.
public final class ActivityClickListener implements View.OnClickListener {
    public final int type;
    public final AppCompatActivity activity;

    public ActivityClickListener(AppCompatActivity appCompatActivity, int i) {
        type = i;
        activity = appCompatActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (type) {
            case 0:
                ((AnimalMatchActivity) activity).openSubscription(view);
                return;
            case 1:
                AnimalPlayActivity.handleViewClick((AnimalPlayActivity) activity, view);
                return;
            // Any type other than 0 or 1 lands here. The cast runs only at click time, so a type
            // paired with the wrong activity throws ClassCastException on the click.
            default:
                ((FishTrashGameActivity) activity).openSubscription(view);
                return;
        }
    }
}
