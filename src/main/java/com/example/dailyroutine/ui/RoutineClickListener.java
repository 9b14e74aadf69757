/*
 * Sends dialog button clicks to handlers by an action code fixed at construction: 0 and 1 go to
 * RoutineActivity's denied-dialog retry and close handlers, and any other code goes to
 * CustomPoseUtil.playClickAndDismiss.
 */
package com.example.dailyroutine.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.example.dailyroutine.Editor.CustomPoseUtil;

public final class RoutineClickListener implements View.OnClickListener {
    public final int action;
    public final Dialog dialog;
    public final Context context;

    public RoutineClickListener(Context context, Dialog dialog, int action) {
        this.action = action;
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Codes 0 and 1 cast context to RoutineActivity, so they need that activity as the
        // context; the default branch passes the context through unchanged.
        switch (action) {
            case 0:
                RoutineActivity.onDeniedDialogRetry((RoutineActivity) context, dialog, v);
                break;
            case 1:
                RoutineActivity.onDeniedDialogClose((RoutineActivity) context, dialog, v);
                break;
            default:
                CustomPoseUtil.playClickAndDismiss(context, dialog, v);
                break;
        }
    }
}
