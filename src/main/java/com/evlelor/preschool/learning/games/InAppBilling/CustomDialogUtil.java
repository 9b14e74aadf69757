package com.evlelor.preschool.learning.games.InAppBilling;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.callback.DialogShopListener;

/**
 * The shop dialog of a pack (dialog_shop): buy tells the listener, "full version" opens the shop
 * page, close dismisses it.
 */
public class CustomDialogUtil {
    public void showShopDialog(View dialogView, Activity activity, DialogShopListener listener) {
        AlertDialog dialog = new AlertDialog.Builder(activity).setView(dialogView).create();
        View.OnClickListener click = view -> onShopDialogClick(dialog, listener, view);
        dialogView.findViewById(R.id.btn_buy_amount).setOnClickListener(click);
        dialogView.findViewById(R.id.tv_full_version).setOnClickListener(click);
        dialogView.findViewById(R.id.close).setOnClickListener(click);
        dialog.show();
    }

    public static void onShopDialogClick(AlertDialog dialog, DialogShopListener listener, View view) {
        int id = view.getId();
        if (id == R.id.btn_buy_amount) {
            listener.buy();
        } else if (id == R.id.tv_full_version) {
            dialog.dismiss();
            listener.openShopPage();
        } else {
            dialog.dismiss();
        }
    }
}
