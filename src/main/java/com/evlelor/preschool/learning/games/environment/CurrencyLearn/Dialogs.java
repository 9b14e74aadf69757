package com.evlelor.preschool.learning.games.environment.CurrencyLearn;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;

import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
import com.evlelor.preschool.learning.games.SharedPreference;

/**
 * The premium button's question: a subscriber is not asked; anyone else is asked to buy, and yes
 * opens the subscription screen (tagged with the game's name when one is given).
 */
public final class Dialogs {

    private Dialogs() {
    }

    public static void buyNowDialog(Activity activity, String gameName, SharedPreference sharedPreference) {
        if (sharedPreference.getIsSubscribed(activity)) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle("Premium")
                .setMessage("Unlock all games ?")
                .setPositiveButton("Buy now", (dialog, which) -> {
                    Intent intent = new Intent(activity, SubscriptionActivity.class);
                    if (gameName != null) {
                        intent.putExtra("Game_Name", gameName);
                    }
                    activity.startActivity(intent);
                })
                .setNegativeButton("Not now", null)
                .show();
    }
}
