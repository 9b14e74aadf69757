/*
 * Routes a click to a handler on one of several activity types, chosen by the index fixed at
 * construction, so one listener class can serve buttons in different screens. The activity is held
 * as a plain AppCompatActivity and cast in onClick to the type the index implies, so each index
 * must be paired with a matching activity or the cast fails at runtime.
 */
package com.evlelor.preschool.learning.games.numbers;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public final class ActivityClickListener implements View.OnClickListener {
    public final int index;
    public final AppCompatActivity activity;

    public ActivityClickListener(AppCompatActivity appCompatActivity, int index) {
        this.index = index;
        this.activity = appCompatActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {

        int id = this.index;
        AppCompatActivity appCompatActivity = this.activity;
        // Indexes 0 to 3 each select one activity type; any other value, negatives included, goes
        // to WhichOnNumActivity.
        switch (id) {
            case 0:
                ((ArrangeCalculatorActivity) appCompatActivity).openSubscription(view);
                return;
            case 1:
                ListNumberTracing2Activity.onViewClick((ListNumberTracing2Activity) appCompatActivity, view);
                return;
            case 2:
                ListNumberTracingActivity.onViewClick((ListNumberTracingActivity) appCompatActivity, view);
                return;
            case 3:
                NumQuizActivity.openSubscription((NumQuizActivity) appCompatActivity, view);
                return;
            default:
                WhichOnNumActivity.onViewClick((WhichOnNumActivity) appCompatActivity, view);
                return;
        }
    }
}
