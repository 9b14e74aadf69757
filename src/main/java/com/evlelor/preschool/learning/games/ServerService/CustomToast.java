package com.evlelor.preschool.learning.games.ServerService;

import android.content.Context;
import android.widget.Toast;

/**
 * Short messages of the sign-in and server screens.
 */
public class CustomToast {
    public static void showText(Context context, String text, int duration) {
        Toast.makeText(context, text, duration).show();
    }
}
