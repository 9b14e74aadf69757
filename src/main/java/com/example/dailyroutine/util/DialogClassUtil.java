package com.example.dailyroutine.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.example.dailyroutine.R;
import com.example.dailyroutine.ui.DialogYesNoListener;

/**
 * The routine screens' small dialogs: a yes/no question over a given view, and a short toast.
 */
public class DialogClassUtil {

    /**
     * Shows view (holding the yes and no buttons) as a dialog; either button answers and closes it.
     */
    public AlertDialog alertDialog(View view, Activity activity, DialogYesNoListener listener) {
        AlertDialog dialog = new AlertDialog.Builder(activity).setView(view).setCancelable(true).show();
        view.findViewById(R.id.yes).setOnClickListener(v -> {
            dialog.dismiss();
            listener.onYes();
        });
        view.findViewById(R.id.no).setOnClickListener(v -> {
            dialog.dismiss();
            listener.onNo();
        });
        return dialog;
    }

    public void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
