/*
 * Sends view clicks to static handlers on two activities according to an action code fixed at
 * construction, casting the stored activity to the type that code expects.
 */
package com.example.dailyroutine.ui;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public final class ActivityClickListener implements View.OnClickListener {
    public final int action;
    public final AppCompatActivity activity;

    public ActivityClickListener(AppCompatActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Codes 0 and 1 go to RoutineSetActivity and any other value goes to ReminderActivity,
        // which uses 2; a mismatched activity throws ClassCastException on click.
        switch (action) {
            case 0:
                RoutineSetActivity.handleOkClick((RoutineSetActivity) activity, v);
                break;
            case 1:
                RoutineSetActivity.handleTimeSpanClose((RoutineSetActivity)activity, v);
                break;
            default:
                ReminderActivity.onOkClicked((ReminderActivity) activity, v);
                break;
        }
    }
}
