/*
 * Lets one listener class serve four unrelated click sites by holding a selector int and two
 * objects. onClick casts target and extra to the types the chosen handler needs and passes the
 * clicked view along, so a mismatch between kind and the objects given at construction fails with
 * a ClassCastException only when the view is clicked.
 */
package com.evlelor.preschool.learning.games.InAppBilling;

import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.CheckBox;

import androidx.appcompat.app.AlertDialog;

import com.inmobi.media.c8;
import com.inmobi.media.o8;
import com.evlelor.preschool.learning.games.callback.DialogShopListener;
import com.evlelor.preschool.learning.games.foods.cake_making.PizzaDesignActivity;
import com.evlelor.preschool.learning.games.games.coding_game.CodingGameActivity;

// Forwards a click to one of several handlers, selected by kind.
public final class RoutedClickListener implements View.OnClickListener {

    /**
     * Values 0, 1 and 2 pick the shop dialog, pizza play button and coding-game checkbox handlers;
     * any other value, including negatives, goes to the default branch.
     */
    public final int kind;
    public final Object target;
    public final Object extra;

    public RoutedClickListener(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                CustomDialogUtil.onShopDialogClick((AlertDialog) target, (DialogShopListener) extra, view);
                return;
            }
            case 1: {
                PizzaDesignActivity.bridgePlayTapped((PizzaDesignActivity) target, (TranslateAnimation) extra, view);
                return;
            }
            case 2: {
                CodingGameActivity.onCheckBoxClick((CodingGameActivity) target, (CheckBox) extra, view);
                return;
            }
            // Catches every kind outside 0 to 2, so target and extra must then be an o8 and a c8.
            default:
                o8.a((o8) target, (c8) extra, view);
        }
    }
}
